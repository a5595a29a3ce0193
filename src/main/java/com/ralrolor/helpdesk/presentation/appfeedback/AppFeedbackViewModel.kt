/*
 * State for the app feedback screen, exposed only as read-only LiveData.
 */
package com.ralrolor.helpdesk.presentation.appfeedback

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.Message

interface AppFeedbackViewModel {
	val submitProgress: LiveData<Int>
	val finish: LiveData<Unit>
	val addAttachment: LiveData<Unit>
	val message: LiveData<Message>
}
