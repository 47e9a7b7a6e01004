package app.bundle

/**
 * Every field has a default, so a no-argument constructor exists as well.
 */
data class BundleInfo(
    val moduleName: String? = "",
    val versionCode: Int = 0,
    val minAppVer: Int = 0,
    val maxAppVer: Int = 0,

    /** 文件md5  */
    val fileMd5: String? = "",

    /** 文件下载url  */
    val fileDownloadUrl: String? = ""
) {
    /**
     * The printed label reads EvvivoJSBundle, not the class name.
     */
    override fun toString(): String {
        return "EvvivoJSBundle(moduleName=$moduleName, versionCode=$versionCode, minAppVer=$minAppVer, maxAppVer=$maxAppVer, fileMd5=$fileMd5, fileDownloadUrl=$fileDownloadUrl)"
    }
}
