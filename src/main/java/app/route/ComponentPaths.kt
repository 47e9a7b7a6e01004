package app.route

object ComponentPaths {
    /**
     * Differs from RouteConstants.pathEvvivo, which has no /component prefix.
     */
    const val evvivoPath = "/component/evvivo"
}
