/*
 * Defines a toast that can be shown in a root ViewGroup and can dismiss itself, reporting both
 * through registered listeners; callers assign sequenceId, while priority, duration and type
 * describe the toast.
 */
package app.toast

import android.content.Context
import android.view.ViewGroup

interface ToastComponent {
    /**
     * show方法
     */
    fun show(rootView: ViewGroup, context: Context)

    /**
     * 当前对象是否能够显示
     */
    fun canShow(): Boolean

    /**
     * Toast 对自身的手动dismiss方法
     */
    fun dismiss()

    /**
     * 注册一个监听对象,为何toast对自身的显示进行监听
     */
    fun setShowListener(showListener: ShowListener)

    /**
     * 注册一个监听对象,为何toast对自身的消失进行监听
     */
    fun setDismissListener(dismissListener: DismissListener)

    var sequenceId: Int

    val priority: Int

    /**
     * toast显示的时长
     */
    val duration: Int

    /**
     * toast 的类型
     */
    val type: Int
}
