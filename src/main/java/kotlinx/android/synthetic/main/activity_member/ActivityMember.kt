@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.activity_member

import android.app.Activity
import com.tencent.start.R

// The views of layout activity_member by id, as the Kotlin Android Extensions plugin makes them: each
// property looks its view up in the activity's content with findViewById.

val Activity.iv_vipQrCodeTips: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.iv_vipQrCodeTips)

val Activity.cl_recharge_content_bg: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.cl_recharge_content_bg)

val Activity.iv_vipQrCode: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.iv_vipQrCode)

val Activity.iv_avatar: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_avatar)

val Activity.btn_userprotocol: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.btn_userprotocol)

val Activity.btn_activecodered: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.btn_activecodered)

val Activity.rv_vip: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_vip)
