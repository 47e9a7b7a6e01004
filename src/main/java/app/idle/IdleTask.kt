/*
 * Base task for StartIdleChecker; subclasses override its name and run.
 */
package app.idle

open class IdleTask {
    open var name: String = ""
    open fun run() {
    }
}
