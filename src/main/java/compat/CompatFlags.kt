package compat

import androidx.appcompat.app.AppCompatDelegate

/** AppCompat switches set once at start. */
object CompatFlags {
    /** Lets vector drawables be used from resources (selectors, compound drawables) before API 21. */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled)
    }
}
