package formstrings

import com.ralrolor.helpdesk.R

/**
 * The string resource ids of the form engine (com.dorvalin.form) under the names its files read.
 */
object FormStrings {
    @JvmField val defaultText = R.string.default_text
}
