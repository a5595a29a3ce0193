package formstrings

import com.ralrolor.helpdesk.R

/** The string a form's texts fall back to when its FormConfig names none. */
object FormStrings {
    @JvmField val defaultText = R.string.form_default_text
}
