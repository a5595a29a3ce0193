package com.dorvalin.ralrolor.backend.login.data

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single

/**
 *  Domain Url Store to get and save Domain Url
 */
class DomainUrlStore(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            DOMAIN_URL_STORE, Context.MODE_PRIVATE)
    /**
     * Guards saveInPreferences so that saves through this instance run one at a time.
     */
    private val lock = Any()

    private fun saveInPreferences(key: String, value: String): Unit {
        // get a lock on the lock object
        synchronized(lock) {
            val edit = sharedPreferences.edit()
            edit.putString(key, value)
            // commit will block the caller
            // adding java docs of apply method
            // Unlike commit(), which writes its preferences out to persistent storage synchronously,
            // apply() commits its changes to the in-memory SharedPreferences immediately but
            // starts an asynchronous commit to disk and you won't be notified of any failures.
            // If another editor on this SharedPreferences does a regular commit() while a apply()
            // is still outstanding, the commit() will block until all async commits are completed
            // as well as the commit itself.
            edit.commit()
        }
    }

    fun getDomainUrl(): Single<String> =
            Single.fromCallable {
                // A read before any save returns the empty default.
                sharedPreferences.getString(DOMAIN_URL, "")
            }

    fun saveDomainUrl(url: String): Completable =
            Completable.fromAction { saveInPreferences(DOMAIN_URL, url) }

    /**
     * Synchronous twin of getDomainUrl; the elvis operator turns a platform null into an empty
     * string.
     */
    fun getDomain(): String = sharedPreferences.getString(DOMAIN_URL, "") ?: ""

    /**
     * Blocking variant of saveDomainUrl: the commit runs on the caller's thread.
     */
    fun saveDomain(url: String) {
        saveInPreferences(DOMAIN_URL, url)
    }
}
