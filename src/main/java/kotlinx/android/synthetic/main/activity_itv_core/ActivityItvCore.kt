@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_itv_core

import android.app.Activity
import com.tencent.start.R

// The views of layout activity_itv_core by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.gift_later_enter: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.gift_later_enter)

val Activity.gift_first_enter: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.gift_first_enter)

val Activity.open_nav_CL: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.open_nav_CL)

val Activity.main_FL: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.main_FL)

val Activity.icon_gift_focus: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.icon_gift_focus)

val Activity.enter_notify: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.enter_notify)

val Activity.icon_round_focus_gift: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.icon_round_focus_gift)

val Activity.nav_fragment: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.nav_fragment)
