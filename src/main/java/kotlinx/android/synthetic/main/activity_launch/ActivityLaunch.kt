@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_launch

import android.app.Activity
import com.tencent.start.R

// The views of layout activity_launch by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.game_view: com.tencent.start.game.AdapterDecodeView
    get() = findViewById<com.tencent.start.game.AdapterDecodeView>(R.id.game_view)

val Activity.stub_login: android.view.ViewStub
    get() = findViewById<android.view.ViewStub>(R.id.stub_login)
