/*
 * Main tab layout that joins a vertical card grid, a big background image and a SplashViewModel.
 * On attach it finds its children, sets up the grid's alignment and spacing, installs a
 * CardAdapter that reports back to this view, and observes the version info and card list with the
 * hosting activity as lifecycle owner. Card selection and clicks go to the CardEventListener given
 * by setFragmentEventListener, and selection also schedules the card's background on the big view.
 * scrollToTopRow moves focus back to the first card one step per call.
 */
package com.tencent.start.iui

import androidx.lifecycle.Observer
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ViewHolderTask
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.common.view.HomeBigBgView
import com.tencent.start.common.view.StartVerticalGridView
import com.tencent.start.iui.main.CardRowLayout
import com.tencent.start.ui.R
import com.tencent.start.ui.SplashActivity
import com.tencent.start.viewmodel.SplashViewModel

import app.shared.core.card.CardData
import app.shared.core.card.CardEventListener
import app.content.model.CardItem
import app.shared.core.card.list.CardAdapter
import app.shared.core.card.list.CardItemCallback
import app.shared.core.common.config.version.CertificateVersion
import app.crypto.DisplayUtils as DensityUtil

import org.koin.core.KoinComponent

class MainTabView : ConstraintLayout, CardItemCallback, KoinComponent {

    /**
     * Assigned in onAttachedToWindow, so onCardSelected before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBigBgView: HomeBigBgView
    private var gridView: StartVerticalGridView? = null
    private lateinit var mVerticalCardAdapter: CardAdapter
    private var cardListener: CardEventListener? = null
    private var viewCache: HashMap<Int, View>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Children are looked up on attach, which expects the layout to be inflated by then.
        mBigBgView = findViewById(R.id.big_bg_view)

        gridView = findViewById(R.id.container_list)
        gridView?.apply {
            // -1F is Leanback's disabled value for both percent offsets, so alignment rests on
            // absolute offsets; WINDOW_ALIGN_NO_EDGE keeps the selected row at the same place even
            // at the list's ends.
            setItemAlignmentOffsetPercent(-1F)
            setItemAlignmentOffsetWithPadding(true)
            setWindowAlignmentOffsetPercent(-1F)
            windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
            verticalSpacing = DensityUtil.dpToPx(this@MainTabView.context!!, 15F)
            setItemViewCacheSize(2)
        }

        // 初始化卡片列表
        mVerticalCardAdapter = CardAdapter(context!!, null, this@MainTabView)
        // The adapter starts without cards; they arrive through the cardList observer.
        gridView?.adapter = mVerticalCardAdapter
        // The hosting context must be a SplashActivity, or this cast throws ClassCastException.
        observeViewModel((context as SplashActivity)._viewModel)
    }

    /**
     * Removes every observer the activity owns on the version-info data, including the one added
     * in observeViewModel.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        (context as SplashActivity)._viewModel.versionInfo().updated()
                .removeObservers(context as AndroidXBaseActivity)
    }

    fun setFragmentEventListener(callback: CardEventListener) {
        cardListener = callback
    }

    private fun observeViewModel(model: SplashViewModel) {

        // On each non-null update the badge is re-chosen; the contentDescription values tell which
        // badge is showing, and a missing image view is skipped through the safe calls.
        model.versionInfo().updated().observe(context as AndroidXBaseActivity, Observer {
            if (it != null) {
                val certificateSign = findViewById<ImageView>(R.id.iv_certificate)
                if(CertificateVersion.isCertificateVersion()){
                    certificateSign?.contentDescription = "cert_flag"
                    certificateSign?.setBackgroundResource(R.drawable.ic_certificate_version_sign)
                }else{
                    certificateSign?.contentDescription = "fast_flag"
                    certificateSign?.setBackgroundResource(R.drawable.ic_mini_version_sign)
                }
            }
        })

        // Each emission replaces the adapter's whole card list.
        model.cardList().observe(context as AndroidXBaseActivity, Observer<List<CardData>> {
            mVerticalCardAdapter.setCards(it)
        })
    }

    /**
     * Both branches schedule the same background; they differ only in sending promoteUrl for
     * promotions and id otherwise.
     */
    override fun onCardSelected(cardItem: CardItem) {
        if (cardItem.isPromote) {
            cardListener?.onSelectItem(cardItem.promoteUrl)
            mBigBgView.scheduleLoad(cardItem.backgroundUrl)
        } else {
            cardListener?.onSelectItem(cardItem.id)
            mBigBgView.scheduleLoad(cardItem.backgroundUrl)
        }
    }
    
    override fun onCardClicked(cardItem: CardItem) {
        when {
            // Substring checks run in order, so a type containing both tags counts as evvivo. The
            // trailing code 2, 1 or 0 tells the listener which field it received.
            cardItem.extensionType.contains("evvivo_promote") -> cardListener?.onClickItem(cardItem.target,2)
            cardItem.extensionType.contains("web_promote") -> cardListener?.onClickItem(cardItem.promoteUrl,1)
            else -> cardListener?.onClickItem(cardItem.id,0)
        }
    }

    fun reset() {

    }

    /**
     * Returns true when it started a scroll. Example: on row 3 with card 2 focused, the first call
     * scrolls that row to card 0, the second scrolls the grid to row 0, and at row 0 card 0 it
     * returns false.
     */
    fun scrollToTopRow(): Boolean {
        // -1 covers both a missing grid and a grid with no selection.
        val currPos = gridView?.selectedPosition ?: -1
        if (currPos == -1) {
            return false
        }
        try {
            val holder = gridView?.findViewHolderForAdapterPosition(currPos)
            // A holder that is not laid out or not a card row falls through to false.
            if (holder is CardAdapter.CardViewHolder) {
                val cardRow: CardRowLayout = holder.getCardRow()
                val currFocusRowPos = cardRow.getSelectedIndex()
                // 存在横向滚动，则先横向滚动到第一个位置
                if (currPos != 0) {
                    // 列表纵向滚动
                    if (currFocusRowPos > 0) {
                        cardRow.scrollToIndex(0)
                    } else {
                        // SelectFirstCardTask runs on row 0's holder once it is selected, so focus
                        // lands on that row's first card.
                        gridView?.setSelectedPositionSmooth(0, SelectFirstCardTask)
                    }
                    return true
                } else {
                    // 纵向不滚动，不刷新
                    if (currFocusRowPos > 0) {
                        cardRow.scrollToIndex(0)
                        return true
                    }
                }
            }
        } catch (e: Exception) {
        }
        return false
    }


    fun getCachedView(resId : Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // A null result from findViewById is stored, reads back as a miss and is looked up again
        // next time.
        var view = viewCache?.get(resId)
        if (view == null) {
            view=findViewById<View>(resId)
            viewCache?.put(resId,view)
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Stateless and shared, so it can be passed to each smooth scroll without allocation.
     */
    private object SelectFirstCardTask: ViewHolderTask {
        override fun run(holder: RecyclerView.ViewHolder) {
            if (holder is CardAdapter.CardViewHolder) {
                val cardRow: CardRowLayout = holder.getCardRow()
                cardRow.setSelectedIndex(0)
            }
        }
    }
}
