package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrolor.helpdesk.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Explains the service-location field's "update contact" check box; opened from its info icon.
 */
class ContactUpdateDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_update_dialog, container, false)
    }
}
