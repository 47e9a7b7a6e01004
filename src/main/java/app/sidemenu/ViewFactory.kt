/*
 * Contract for turning an item of type T into a View.
 */
package app.sidemenu

import android.content.Context
import android.view.View

interface ViewFactory<T> {
    fun createView(context: Context, item: T): View
}
