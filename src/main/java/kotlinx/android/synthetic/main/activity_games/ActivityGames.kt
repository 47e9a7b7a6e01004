@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_games

import android.app.Activity
import com.tencent.start.R

// The views of layout activity_games by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.main_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.main_list)
