@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_scan_qrcode

import android.app.Activity
import com.tencent.start.R

// The views of layout activity_scan_qrcode by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.container)

val Activity.iv_gen_qrCode: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_gen_qrCode)
