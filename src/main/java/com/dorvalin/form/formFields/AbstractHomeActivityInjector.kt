/*
 * Two singleton modes that pick a single-select field's click and text behaviour.
 */
package com.dorvalin.form.formFields

sealed class ActivityShortcutsManager {
    object SingleSelect : ActivityShortcutsManager()
    object AnimationListener : ActivityShortcutsManager()
}
