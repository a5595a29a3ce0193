/*
 * Computes a hex digest of the app's first signing certificate, using the MessageDigest algorithm
 * named by key. getSignatureDigest picks the package API by platform level, passes the first
 * signer to digestSignature, and returns an empty string if there is no signer or any step throws.
 */
package com.dorvalin.migration

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import logging.Logger
import java.security.MessageDigest

object SignatureHasher {

    // Formats the digest as colon-separated lowercase hex pairs
    private fun digestSignature(signature: Signature, key: String): String {
        val md = MessageDigest.getInstance(key)
        md.update(signature.toByteArray())
        val digest = md.digest()
        val toRet = StringBuilder()
        var i = 0
        while (i < digest.size) {
            if (i != 0) toRet.append(":")
            // Masking turns the signed byte into 0..255; for example -1 becomes 255, which gives
            // "ff".
            var b = digest[i].toInt() and 0xff
            var hex = Integer.toHexString(b)
            // Pads single-digit values so every pair has two characters; for example 10 gives "a",
            // written as "0a".
            if (hex.length == 1) toRet.append("0")
            toRet.append(hex)
            i++
        }
        return toRet.toString()
    }

    fun getSignatureDigest(context: Context, key: String): String {
        var sha1 = ""
        try {
            // From P on, signingInfo.apkContentsSigners is read; older levels use the deprecated
            // signatures array.
            val info: Signature? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val flags = PackageManager.GET_SIGNING_CERTIFICATES
                context.packageManager
                    .getPackageInfo(context.packageName, flags).signingInfo
                    .apkContentsSigners
                    .firstOrNull()
            } else {
                @Suppress("DEPRECATION")
                val flags = PackageManager.GET_SIGNATURES
                @Suppress("DEPRECATION")
                context.packageManager
                    .getPackageInfo(context.packageName, flags)
                    .signatures
                    .firstOrNull()
            }
            if (info != null) {
                sha1 = digestSignature(info, key)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        return sha1
    }
}
