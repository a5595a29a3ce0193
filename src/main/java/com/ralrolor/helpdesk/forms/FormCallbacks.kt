/*
 * Merges the attachment, refresh, autocomplete and form UI listener contracts into one type, so
 * one object can take every form callback.
 */
package com.ralrolor.helpdesk.forms

import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteListener
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseFormField
import com.ralrolor.helpdesk.ui.common.customviews.formfields.RichTextFormField

interface FormCallbacks : RichTextFormField.AttachmentListener,
        BaseFormField.RefreshListener, AutoCompleteListener, FormUiListener
