/*
 * Cloud-config requester that marks itself as the test environment in its log lines.
 */
package app.update.evvivo

class TestUpdateRequester : CloudConfigRequester() {
    override fun isProduction() = false
}
