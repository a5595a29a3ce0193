package utils

import android.content.Context
import com.ralrolor.helpdesk.LocaleManager

/**
 * Applies the agent's language: [wrap] gives a context whose resources use it (for
 * attachBaseContext), [updateLocale] switches the application's own resources.
 */
object LocaleHelper {
    @JvmStatic
    fun wrap(base: Context, language: String?): Context = LocaleManager.updateResources(base, language)

    @JvmStatic
    fun updateLocale(context: Context, language: String?) {
        val localized = LocaleManager.updateResources(context, language)
        val resources = context.resources
        @Suppress("DEPRECATION")
        resources.updateConfiguration(localized.resources.configuration, resources.displayMetrics)
    }
}
