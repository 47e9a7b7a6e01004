/*
 * Supplies the address that device certification requests are posted to.
 */
package com.tencent.start.certification

interface CertificateUrl {
    val deviceCertificationUrl: String
}
