/*
 * Declares the state and actions of the ticket notification settings screen: the view only reads
 * LiveData, and settingsType tells it whether to show in-app ringtone and vibration controls or
 * defer to the OS.
 */
package com.ralrolor.helpdesk.presentation.settings

import android.net.Uri
import androidx.lifecycle.LiveData
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.dorvalin.ralrolor.backend.FormField

interface TicketNotificationSettingsViewModel {
    val formFields: LiveData<List<FormField>>
    val ringtoneName: LiveData<String>
    val vibrationSetting: LiveData<Boolean>
    val loading: LiveData<Boolean>
    val errorState: LiveData<FdError>
    val errorMessage: LiveData<ErrorMessage>
    val settingsType: LiveData<SettingsType>

    enum class SettingsType {
        IN_APP, OS
    }

    fun initialize()
    fun updateNotificationSetting(formFieldId: String, value: Boolean)
    /**
     * Returns a string resource id rather than text, so the caller resolves the label itself.
     */
    fun getNotificationLabel(
        agentType: AgentType, notificationPreferenceType: String
    ): Int
    fun setVibration(shouldVibrate: Boolean)
    fun fetchRingtoneUri()
    fun setRingtoneUri(uri: Uri?)
    fun refresh()
}
