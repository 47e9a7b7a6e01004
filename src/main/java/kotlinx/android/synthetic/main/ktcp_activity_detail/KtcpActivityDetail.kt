@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.ktcp_activity_detail

import android.app.Activity
import com.tencent.start.R

// The views of layout ktcp_activity_detail by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.btn_game_server_ll: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.btn_game_server_ll)

val Activity.game_server_name: com.tencent.start.common.view.MarqueTextView
    get() = findViewById<com.tencent.start.common.view.MarqueTextView>(R.id.game_server_name)
