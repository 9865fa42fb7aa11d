/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding and returns the plaintext as UTF-8.
 * It uses a key built from a constant string and the constant IV below.
 */
package app.log

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCrypto {
    val charset = Charsets.UTF_8
    val algorithm = "AES"
    val transformation = "AES/CBC/PKCS5Padding"
    val iv = byteArrayOf(
        0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07,
        0x08, 0x09, 0x0A, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F
    )

    fun decrypt(data: String): String {
        val secretBytes = "AES_KEY_16_BYTES".toByteArray(charset)
        val secretKey = SecretKeySpec(secretBytes, algorithm)
        val ivSpec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        // NO_WRAP expects input with no line breaks; a bad key length, bad padding or bad Base64
        // makes these calls throw.
        val c = Base64.decode(data, Base64.NO_WRAP)
        val decryptedBytes = cipher.doFinal(c)
        return String(decryptedBytes, charset)
    }
}
