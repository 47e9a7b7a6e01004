/*
 * Every show helper first cancels the toast held in the shared currentToast, then builds a new one
 * with CustomToastBuilder from the application context. It stores whatever show() returns, so a
 * later call can replace that toast. The variants differ only in layout, duration, gravity and
 * text source (plain string, string resource or Spanned).
 */
package app.operating.dialogs

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import app.sidemenu.CustomToastBuilder
import app.sidemenu.WindowToast
import com.tencent.start.R

internal var currentToast: Toast? = null
/**
 * A top-level var already compiles to getCurrentToast/setCurrentToast, so these functions need
 * other JVM names to avoid a signature clash.
 */
@JvmName("currentToastOrNull") internal fun getCurrentToast(): Toast? = currentToast
@JvmName("replaceCurrentToast") internal fun setCurrentToast(toast: Toast?) { currentToast = toast }

// 扩展函数：显示Toast
internal fun Context.showToast(message: String) {
    currentToast?.cancel()
    // The applicationContext is used, so the toast does not reference the calling Activity.
    currentToast =
            CustomToastBuilder(applicationContext, R.layout.layout_custom_toast, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
                    .apply { setText(message) }
                    .build()
                    .show()
}

internal fun Context.showToastWithDuration(message: String, duration: Int) {
    currentToast?.cancel()
    // The duration is passed through unchanged, for example Toast.LENGTH_SHORT.
    currentToast =
            CustomToastBuilder(applicationContext, R.layout.layout_custom_toast, duration, Gravity.TOP, 0, 33)
                    .apply { setText(message) }
                    .build()
                    .show()
}

internal fun Context.showRichToast(spanned: Spanned) {
    currentToast?.cancel()
    currentToast =
            CustomToastBuilder(applicationContext, R.layout.layout_custom_toast, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
                    .apply {
                        setText("")
                        // Plain text is blanked first, and the styled Spanned content is supplied
                        // separately.
                        setSpanned(spanned)
                    }
                    .build()
                    .show()
}

internal fun Context.showMultiToast(message: String, gravity: Int = Gravity.TOP) {
    currentToast?.cancel()
    // This is the only variant that uses the multi-line layout and a short duration; gravity
    // defaults to top.
    currentToast =
            CustomToastBuilder(applicationContext, R.layout.layout_multi_toast, Toast.LENGTH_SHORT, gravity, 0, 33)
                    .apply { setText(message) }
                    .build()
                    .show()
}

internal fun Context.showToast(@StringRes textRes: Int) {
    currentToast?.cancel()
    // The builder resolves the string resource ID itself.
    currentToast =
            CustomToastBuilder(applicationContext, R.layout.layout_custom_toast, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
                    .apply { setTextRes(textRes) } // 使用资源ID
                    .build()
                    .show()
}

internal fun Context.showToast(@StringRes textRes: Int, duration: Int, gravity: Int) {
    currentToast?.cancel()
    currentToast =
            CustomToastBuilder(applicationContext, R.layout.layout_custom_toast, duration, gravity)
                    .apply { setTextRes(textRes) } // 使用资源ID
                    .build()
                    .show()
}

// 扩展函数：显示自定义布局Toast
internal fun Context.showToast(
    layoutId: Int,
    msg: String,
    duration: Int = Toast.LENGTH_LONG
) {
    currentToast?.cancel()
    // The caller picks the layout, which must suit CustomToastBuilder's setText.
    val customToast = CustomToastBuilder(applicationContext, layoutId, duration, Gravity.TOP, 0, 33)
        .apply { setText(msg) }
        .build()

    currentToast = customToast.show() // 直接生成标准Toast对象
}

// 扩展函数：自定义按钮等形式显示
internal fun Context.showButtonTips(
    layoutId: Int,
    context: Context,
    duration: Int
) {
    // The WindowToast is not stored, so currentToast still points at the toast just cancelled.
    currentToast?.cancel()
    try {
        // This uses the explicit context argument, not the receiver. Any exception while showing
        // is swallowed, so the caller carries on.
        WindowToast(context, layoutId, duration).show()
    } catch (e: Exception) {
        // 显示失败时忽略
    }
}

// 扩展函数：取消当前Toast
internal fun Context.cancelToast(): Unit? = currentToast?.cancel()
