/*
 * Cloud-config requester that marks itself as production in its log lines.
 */
package app.update.evvivo

class ProductionUpdateRequester : CloudConfigRequester() {
    override fun isProduction() = true
}
