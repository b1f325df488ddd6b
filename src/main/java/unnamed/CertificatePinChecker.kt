/*
 * Contract that takes one X509 certificate and returns a certificate, or null.
 */
package unnamed

import java.security.cert.X509Certificate

interface CertificatePinChecker {
    fun pinCertificate(chain: X509Certificate): X509Certificate?
}
