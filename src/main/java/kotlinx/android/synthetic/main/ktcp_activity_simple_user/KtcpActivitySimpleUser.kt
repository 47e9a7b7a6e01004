@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.ktcp_activity_simple_user

import android.app.Activity
import com.tencent.start.R

// The views of layout ktcp_activity_simple_user by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.iv_avatar: com.tencent.start.richui.item.CircleImage
    get() = findViewById<com.tencent.start.richui.item.CircleImage>(R.id.iv_avatar)
