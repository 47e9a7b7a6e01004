/*
 * Immutable record holding one latency sample's per-stage timings, a timestamp and a total.
 */
package app.codec.probe

data class CertificateData(
    val input: Int,
    val net: Int,
    val server: Int,
    val rec: Int,
    val decode: Int,
    val timeStamp : Long,
    val total : Int
)
