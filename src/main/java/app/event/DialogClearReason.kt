/*
 * Lists the reasons a dialog may be cleared, as named constants.
 */
package app.event

/**
 * 清理dialog的原因
 */
enum class DialogClearReason {
    TOP,
    USER_CLICK,
    ZERO,
    ONE,
    TWO,
    THREE,
}
