/*
 * Holds one RouteConstants result code, defaulting to resultNavigateError (0).
 */
package app.route

data class RouteResult(
    val resultType: Int = RouteConstants.resultNavigateError
) {

    override fun toString(): String {
        return "StartRouteResponse(resultType=$resultType)"
    }
}
