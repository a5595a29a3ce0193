package taskevents

import com.ralrolor.helpdesk.forms.FormType

/**
 * Asks the screen that holds the navigation graph (the field-service home, or the customer detail)
 * to open the service task create form for formType.
 */
data class TaskCreateEvent(val formType: FormType<*>)
