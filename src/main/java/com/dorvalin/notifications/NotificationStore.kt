/*
 * Persists the client's identifiers and tokens in encrypted shared preferences, one file per
 * account domain. The constructor opens the file before writing the Notification.Input values,
 * since every write dereferences preferences. Later setters store each new non-null value under a
 * fixed key, and getString reads it back.
 */
package com.dorvalin.notifications

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.IOException
import java.security.GeneralSecurityException

internal class NotificationStore @Throws(IOException::class, GeneralSecurityException::class) constructor(
    context: Context,
    input: Notification.Input
) {

    var preferences: SharedPreferences? = null
        private set

    /**
     * Assigning null clears the field but leaves the stored USER_ID in place; the properties below
     * behave the same way.
     */
    var userId: String? = null
        set(value) {
            field = value
            value?.let { putValue("USER_ID", it) }
        }

    var accountId: String? = null
        set(value) {
            field = value
            value?.let { putValue("ACCOUNT_ID", it) }
        }

    var irisId: String? = null
        set(value) {
            field = value
            value?.let { putValue("IRIS_ID", it) }
        }

    var firebaseToken: String? = null
        set(value) {
            field = value
            value?.let { putValue("FIREBASE_TOKEN", it) }
        }


    /**
     * For example, accountDomain example.com gives a file named example.com.notifications. The
     * Keystore master key is created on first use and reused after that.
     */
    init {
        if (preferences == null) {
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            preferences = EncryptedSharedPreferences.create(
                "${input.accountDomain}.notifications",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        setAccountDomain(input.accountDomain)
        setHostUrl(input.hostUrl)
        setIrisToken(input.token)
        // These assignments go through the property setters, so both values are persisted. irisId
        // and firebaseToken still start null here, even if they were stored earlier.
        accountId = input.accountId
        userId = input.userId
    }

    fun setAccountDomain(value: String?) {
        value?.let { putValue("ACCOUNT_DOMAIN", it) }
    }

    fun setHostUrl(value: String?) {
        value?.let { putValue("HOST_URL", it) }
    }

    fun setIrisToken(value: String?) {
        value?.let { putValue("IRIS_TOKEN", it) }
    }

    fun setPipeId(value: String?) {
        value?.let { putValue("PIPE_ID", it) }
    }
    /**
     * Each call commits its own editor with apply(), which writes to disk asynchronously. Any
     * other type is stored as text, so 1.5f becomes "1.5".
     */
    fun putValue(key: String, value: Any) {
        when (value) {
            is String -> preferences!!.edit().putString(key, value).apply()
            is Boolean -> preferences!!.edit().putBoolean(key, value).apply()
            is Int -> preferences!!.edit().putInt(key, value).apply()
            is Long -> preferences!!.edit().putLong(key, value).apply()
            else ->  preferences!!.edit().putString(key, value.toString()).apply()
        }
    }
    /**
     * Throws NullPointerException when the key has never been written.
     */
    fun getString(key: String): String{
        return preferences?.getString(key, null)!!
    }
}
