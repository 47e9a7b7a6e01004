/*
 * Shows one titled row of cards: it inflates a title text and a grid list, attaches a CardAdapter,
 * and fills both from the CardData given to setRow. setRow hides the whole view when the row's
 * item list is empty. A null row is still shown, with a null title and null data. The stored row
 * lets isSelectedRow compare an index with its rowIndex. itemCount and the scroll and listener
 * methods hand off to the adapter or the list.
 */
package com.tencent.start.iui.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.tencent.start.ui.databinding.CardRowLayoutBinding

import app.start.core.card.CardData
import app.start.core.card.adapter.CardAdapter
import app.start.core.card.adapter.CardItemCallback
import com.tencent.start.common.utils.ScreenUtils as DensityUtil

class CardRowLayout : LinearLayout {
    private var context: Context? = null
    private lateinit var viewBinding: CardRowLayoutBinding
    private var row: CardData? = null
    private lateinit var gridAdapter: CardAdapter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain here, so init runs once and the lateinit fields are set
     * before any public method is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        this.context = context
        viewBinding = CardRowLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        // Item gap of 15 dp, converted to pixels for the screen density.
        viewBinding.rowGridView.horizontalSpacing = DensityUtil.dip2px(context, 15f)
        viewBinding.rowGridView.addItemDecoration(EndSpacingDecoration(context))
        // Created with null data; setRow supplies the items later.
        gridAdapter = CardAdapter(context, null)
        viewBinding.rowGridView.adapter = gridAdapter
    }

    /**
     * False until a non-null row is set; a row with rowIndex 2 gives true only for index 2.
     */
    fun isSelectedRow(index: Int): Boolean = if (row == null) {
        false
    } else index == row!!.rowIndex

    val itemCount: Int
      get() = gridAdapter.dataCount()

    fun smoothScrollToItem(position: Int) {
        viewBinding.rowGridView.smoothScrollToPosition(position)
    }

    fun setOnItemStateChaneListener(onItemSelectListener: CardItemCallback?) {
        gridAdapter.setOnItemStateChangeListener(onItemSelectListener)
    }

    fun scrollToItem(position: Int) {
        viewBinding.rowGridView.scrollToPosition(position)
    }

    fun setRow(row: CardData?) {
        // Stored before the empty check, so a hidden row still answers isSelectedRow.
        this.row = row
        // A row whose item list is empty is hidden entirely
        if (this.row != null && this.row!!.items != null && this.row!!
            .items!!.size == 0
        ) {
            visibility = GONE
            return
        }
        // Restores visibility in case an earlier call set GONE.
        visibility = VISIBLE
        viewBinding.rowNameTv.text = if (this.row == null) null else this.row!!.title
        gridAdapter.setData(if (this.row == null) null else this.row!!.items)
    }
}
