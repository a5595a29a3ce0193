/*
 * Shows a bottom sheet with three tappable views. Tapping the subtitle closes the sheet and calls
 * openPlayStore. Tapping the title closes it and starts AppFeedbackActivity with attachments
 * turned off. Tapping the icon only closes it. onCreateView inflates the layout through data
 * binding and wires these listeners, and onCreateDialog supplies a BottomSheetDialog with the
 * BottomSheetDialog style.
 */
package com.ralrolor.helpdesk.ui.feedback.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.openPlayStore
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ContactSummaryBinding

class AppRatingBottomSheetFragment : LoggedInBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass's returned view is ignored; only the data-bound layout below is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<ContactSummaryBinding>(inflater, R.layout.fragment_app_rating, container, false)
        bindViews(binding)
        return binding.root
    }

    protected override fun onContentReady(savedInstanceState: Bundle?) {
        // Nothing to set up once the content is ready
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    private fun bindViews(binding: ContactSummaryBinding) {
        binding.subtitleText.setOnClickListener {
            dismiss()
            // context is null once the fragment is detached; the listener then returns without
            // navigating.
            val ctx = context ?: return@setOnClickListener
            openPlayStore(ctx)
        }

        binding.titleText.setOnClickListener {
            dismiss()
            val ctx = context ?: return@setOnClickListener
            AppFeedbackActivity.Starter(ctx)
                .withAddAttachment(false)
                .start()
        }

        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): AppRatingBottomSheetFragment {
            return AppRatingBottomSheetFragment()
        }
    }

}
