package app.login

/**
 * Progress of a QR-code login: the URL to show as a QR code, then each status change of the scan
 * (see LoginComponent.onQrCodeStatus for the codes).
 */
interface LoginEventListener {
    fun onQrCodeUrl(url: String)
    fun onQrCodeStatus(status: Int)
}
