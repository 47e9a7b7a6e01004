/*
 * Bindable status with two texts and two flags; detail starts hidden and the status starts
 * enabled.
 */
package app.login2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ObservableStatus {
    val primaryText = ObservableField<String>()
    val secondaryText = ObservableField<String>()
    val showDetail = ObservableBoolean(false)
    val enabled = ObservableBoolean(true)
}
