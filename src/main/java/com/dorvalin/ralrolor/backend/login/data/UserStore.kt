/*
 * Keeps a user's auth token encrypted in a private shared-preferences file and reads it back as
 * plain text. saveToken encrypts through Encryption and writes under a lock with a blocking
 * commit. getPlainToken and getToken decrypt on read and return an empty string when nothing is
 * stored. isTokenAvailable only checks that the key is present, and removeToken deletes it.
 */
package com.dorvalin.ralrolor.backend.login.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.dorvalin.ralrolor.backend.login.encryption.Encryption
import timber.log.Timber
import io.reactivex.Single

/**
 *  Class to save or fetch User's auth token securely
 *  @param encryption encrypts and decrypts the stored token
 *  @param context used to open the shared preferences
 */
class UserStore(private val encryption: Encryption, context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(USER_STORE,
            Context.MODE_PRIVATE)
    private val lock = Any()

    private fun saveInPreferences(key: String, value: String) {
        // get a lock on the lock object
        synchronized(lock) {
            sharedPreferences.edit().putString(key, value).commit()
        }
    }

    fun getPlainToken(): String {
        Timber.tag(TAG).i("getPlainToken")
        var decryptToken = ""

        val encryptToken = sharedPreferences.getString(ENCRYPTED_TOKEN, "")
        // A missing or empty stored value skips decryption, so the result stays an empty string
        // instead of a decrypted empty string.
        if (!TextUtils.isEmpty(encryptToken)) {
            decryptToken = encryption.decryptString(encryptToken)
        }

        return decryptToken
    }

    fun getToken(): Single<String?> = Single.fromCallable { getPlainToken() }

    /**
     * Checks only that the key exists; the stored value is neither read nor decrypted.
     */
    fun isTokenAvailable() : Boolean {
        return sharedPreferences.contains(ENCRYPTED_TOKEN)
    }

    @SuppressLint("ApplySharedPref")
    fun removeToken(): io.reactivex.Completable {
        return io.reactivex.Completable.fromAction {
            sharedPreferences.edit().remove(ENCRYPTED_TOKEN).commit()
        }
    }

    /**
     * Encryption and the write both run inside the Completable, so nothing is stored until a
     * caller subscribes.
     */
    fun saveToken(token: String?): io.reactivex.Completable {
        return io.reactivex.Completable.fromAction {
            val encryptToken = encryption.encryptString(token)
            saveInPreferences(ENCRYPTED_TOKEN, encryptToken)
        }
    }
}

private const val TAG = "UserStore"

const val USER_STORE = TAG + ":userStore"

const val ENCRYPTED_TOKEN = TAG + ":encryptedToken"
