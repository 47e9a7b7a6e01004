/*
 * Contract for components registered in StartRouter, each with an init step and a snapshot string.
 */
package app.route

interface RouteComponent {
    fun init()
    fun getSnapshot(): String
}
