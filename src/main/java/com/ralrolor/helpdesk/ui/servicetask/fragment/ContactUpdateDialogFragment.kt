package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.UpdateDialogBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet opened from the service-location form field's info icon: it explains that the checkbox
 * also updates the contact's address. Its one button closes it.
 */
class ContactUpdateDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UpdateDialogBinding2.inflate(inflater, container, false)
        binding.positiveButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
