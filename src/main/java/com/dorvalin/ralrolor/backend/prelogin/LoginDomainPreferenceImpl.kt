/*
 * Persists the full domain URL and the organisation login URL as two files under the app's
 * no-backup directory, using the shared readFromFile and writeToFile helpers. Both paths are fixed
 * when the object is built. Each getter reads its file again on every access and yields an empty
 * string until the first save writes the file.
 */
package com.dorvalin.ralrolor.backend.prelogin

import android.content.Context
import com.dorvalin.ralrolor.backend.readFromFile
import com.dorvalin.ralrolor.backend.writeToFile
import java.io.FileNotFoundException

class LoginDomainPreferenceImpl(
    private val context: Context
) : LoginDomainPreference {
    private val fullDomainPreferencePath = "/AppPreference/FULL_DOMAIN"

    private val fullDomainPath =
        context.noBackupFilesDir.absolutePath + fullDomainPreferencePath

    private val loginDomainPreferencePath = "/AppPreference/ORG_LOGIN_URL"

    private val loginDomainPath =
        context.noBackupFilesDir.absolutePath + loginDomainPreferencePath

    /**
     * Only FileNotFoundException is turned into an empty string; any other read error reaches the
     * caller.
     */
    override val saveDomainUrl: String
        get() = try{
            readFromFile(fullDomainPath)
        }catch (e: FileNotFoundException) {
            ""
        }

    override val saveOrgLoginURL: String
        get() = try{
            readFromFile(loginDomainPath)
        }catch (e: FileNotFoundException) {
            ""
        }

    override fun saveDomainUrl(value: String) = writeToFile(fullDomainPath,value)

    override fun saveOrgLoginURL(value: String) = writeToFile(loginDomainPath,value)

}
