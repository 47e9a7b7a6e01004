@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_game_detail

import android.app.Activity
import com.tencent.start.R

// The views of layout activity_game_detail by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.tv_game_desc: com.tencent.start.common.view.StartExpandableTextView
    get() = findViewById<com.tencent.start.common.view.StartExpandableTextView>(R.id.tv_game_desc)

val Activity.banner: com.tencent.start.common.view.StartBanner
    get() = findViewById<com.tencent.start.common.view.StartBanner>(R.id.banner)

val Activity.guideline0: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guideline0)

val Activity.im_arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.im_arrow)

val Activity.tv_introduce: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_introduce)

val Activity.cl_game_desc: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_game_desc)

val Activity.btn_game_start: android.view.View
    get() = findViewById<android.view.View>(R.id.btn_game_start)

val Activity.btn_maintain: android.view.View
    get() = findViewById<android.view.View>(R.id.btn_maintain)
