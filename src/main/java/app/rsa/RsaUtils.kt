/*
 * Produces RSA-encrypted request parameters and runs one fire-and-forget fetch that uses them.
 * encryptParam URL-encodes text, encrypts it with the embedded X.509 public key under
 * RSA/ECB/PKCS1Padding, and Base64-encodes the result on one line. startFetch launches that
 * request on the IO dispatcher of the caller's scope. Its listener reports the outcome through Log
 * and logChunked, which splits long text across several log entries.
 */
package app.rsa

import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.annotation.RequiresApi
import com.tencent.start.sdk.StartSDK
import com.tencent.start.sdk.listener.CGHttpRequestListener
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RsaUtils {
    const val publicKeyBase64 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArjE5qVjIdbx/lOUTbWN0WW6rl1M+y5unq+TOaSJfWp8RrHP4UJ2zldqx7NigWpQqQhsRGkta99rgCEhShKPPlWYf1cQzOZufRfpJZ7udU96RMz+wO9T4hAa0eopbjMO+ELTeIgvMX0Eeub0V00K1vBtyRn1VNEwulK3vPd0MKxoOz60aca/OSIkxGwUj6DYGpnCUuSPFUW96ewRD8zfpVdF2vC3Zn4SL8TKR10MRiveuMKumJN0OU7TUpG741AA45XY2z8+loib/jiTT8VRRF4H8OH4iS5v1DknzP3zRjzu8beYGin+vNiU/TfQcTps4+Cz99mHcR6U2pEEeTle85QIDAQAB"

    // 编码参数。data=encrypt(urlencode(rawcontent))。
    // RSA加密公钥： publicKeyBase64
    fun encryptParam(rawData: String): String {
        // Example: "t=5" becomes "t%3D5" before encryption; PKCS#1 v1.5 caps the input at the
        // key's modulus size minus 11 bytes, so longer encoded text makes doFinal throw.
        val urlEncode = URLEncoder.encode(rawData, "UTF-8")
        return encodeBase64(rsaEncrypt(urlEncode.toByteArray(Charset.forName("UTF-8")), publicKeyBase64))
    }

    fun startFetch(viewModelScope: CoroutineScope) {
        // launchAiseeFetch is marked @RequiresApi(O), which is API 26, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT < 26)
            return
        launchAiseeFetch(viewModelScope)
    }

    private class AiseeHttpListener : CGHttpRequestListener {
        override fun onSuccess(msg: String?) {
            logChunked("djmResponse, success", "msg is $msg")
        }

        override fun onError(module: Int, errorCode: Int, subCode: Int) {
            Log.e("djmResponse, error", "module is $module, errorCode is $errorCode, subCode is $subCode")
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun launchAiseeFetch(viewModelScope: CoroutineScope) {
        viewModelScope.launch(Dispatchers.IO) {
            // The Base64 ciphertext can contain +, / and =, so it is URL-encoded a second time
            // before going into the query string.
            val httpUrl = "https://api.feedback.example/levels?appId=YOUR_APP_ID&pid=1&shape=tree&data=" + URLEncoder.encode(encryptParam("t=${System.currentTimeMillis()}"), "UTF-8")
            StartSDK.httpGet(httpUrl, AiseeHttpListener())
        }
    }

    // BASE64解密
    private fun decodeBase64(base64: String): ByteArray {
        return android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
    }

    // RSA加密
    @Throws(java.lang.Exception::class)
    private fun rsaEncrypt(plaintText: ByteArray, strPublicKey: String): ByteArray {
        val decoded = decodeBase64(strPublicKey)
        val x509EncodedKeySpec = X509EncodedKeySpec(decoded)
        val kf = KeyFactory.getInstance("RSA")
        val pubKey = kf.generatePublic(x509EncodedKeySpec)
        // 获得加密对象
        val c = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        c.init(Cipher.ENCRYPT_MODE, pubKey)
        return c.doFinal(plaintText)
    }

    // BASE64加密
    private fun encodeBase64(plaintText: ByteArray): String {
        // Base64.DEFAULT wraps its output with line breaks; the regex strips them so the value
        // stays on one line.
        return Base64.encodeToString(plaintText, Base64.DEFAULT).replace("[\\s*\t\n\r]".toRegex(), "")
    }

    // 拆分 logcat 格式化输出
    fun logChunked(tag: String?, msg: String?) {
        if (tag.isNullOrEmpty() || msg.isNullOrEmpty())
            return
        // logcat truncates very long single entries, so text over 3072 characters is logged in
        // pieces of at most 3072, each after a dashed prefix; a null or empty tag or message logs
        // nothing.
        if (msg.length > 3072) {
            var msg2: String = msg
            while (msg2.length > 3072) {
                val logContent = msg2.substring(0, 3072)
                msg2 = msg2.replace(logContent, "")
                Log.e(tag, "-------------------$logContent")
            }
            Log.e(tag, "-------------------$msg2")
        } else {
            Log.e(tag, msg)
        }
    }
}
