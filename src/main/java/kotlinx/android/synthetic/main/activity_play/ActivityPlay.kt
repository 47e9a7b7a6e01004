@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_play

import android.app.Activity
import com.tencent.start.R

// The views of layout activity_play by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.content_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.content_view)

val Activity.loading_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.loading_layout)

val Activity.game_view: com.tencent.start.game.TvGameView
    get() = findViewById<com.tencent.start.game.TvGameView>(R.id.game_view)

val Activity.ic_quit_guide: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ic_quit_guide)
