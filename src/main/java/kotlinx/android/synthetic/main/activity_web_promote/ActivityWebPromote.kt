@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_web_promote

import android.app.Activity
import com.tencent.start.R

// The views of layout activity_web_promote by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.wv_promote: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(R.id.wv_promote)
