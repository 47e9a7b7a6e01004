/*
 * Toggles between two guide images inside this layout according to the "controller_status" value
 * held in GameDataCache. The cache is obtained from Koin when the view is attached. The value is
 * observed with the hosting activity as lifecycle owner, so updates stop when that activity's
 * lifecycle ends. The cast requires the view's context to be an AndroidXBaseActivity.
 */
package com.tencent.start.richui.item.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.login2.GameDataCache
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity
import kotlin.jvm.JvmOverloads
import org.koin.core.KoinComponent

class StartPromoteOptions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The live data is requested with a null default, so the observer may receive null before
        // any status is set.
        val gameController = getKoin().get<GameDataCache>().getLiveData<Int>("controller_status", null)
        (context as AndroidXBaseActivity).let {
            gameController.observe(it, Observer { controllerStatus ->
                if (controllerStatus != null && controllerStatus == 4) {
                    // Only status 4 shows the start guide. Null or any other value falls to the
                    // else branch and shows the menu guide instead.
                    findViewById<ImageView>(R.id.options_guide_menu).visibility = View.GONE
                    findViewById<ImageView>(R.id.options_guide_start).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.options_guide_menu).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.options_guide_start).visibility = View.GONE
                }
            })
        }
    }
}
