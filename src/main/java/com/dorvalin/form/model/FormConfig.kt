package com.dorvalin.form.model

import formstrings.FormStrings

// Text fields hold string resource ids
data class FormConfig(
    val title: Int = FormStrings.defaultText,
    val submitTitle: Int = FormStrings.defaultText,
    val progressTitle: Int = FormStrings.defaultText,
    val createdToast: Int = FormStrings.defaultText,
    val searchPlaceHolder: Int = FormStrings.defaultText,
    val isSearchRequired: Boolean = true,
    val resetDialogConfig: ResetDialogConfig? = null,
    val isReadOnly: Boolean = false,
)
