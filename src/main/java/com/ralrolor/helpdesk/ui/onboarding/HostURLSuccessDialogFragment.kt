/*
 * Shows a no-title, rounded success dialog whose single button reports back to the hosting
 * activity. The host is bound in onAttach and must implement OnOkClickedListener. The view binding
 * exists only between onCreateView and onDestroyView, so mBinding may be read only inside that
 * window.
 */
package com.ralrolor.helpdesk.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.ralrolor.helpdesk.R
import app.databinding.HostUrlSuccessDialogBinding

class HostURLSuccessDialogFragment : AppCompatDialogFragment() {
    interface OnOkClickedListener {
        // callback to hosting activity
        fun onOkClicked()
    }

    /**
     * Set in onAttach before any view exists; a host that does not implement the interface makes
     * attach throw ClassCastException.
     */
    private lateinit var listener: OnOkClickedListener
    private var binding: HostUrlSuccessDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val mBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HostUrlSuccessDialogBinding.inflate(inflater, container, false)
        return mBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialog)
        isCancelable = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after super, so these settings apply to the dialog already created; back presses
        // and outside taps no longer close it, leaving the button as the way out.
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        mBinding.positiveButton.setOnClickListener { onDoneClicked() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pass clicks to the hosting activity
        listener = context as? OnOkClickedListener
            ?: throw ClassCastException("Parent activity should be a OnOkClickedListener")
    }

    private fun onDoneClicked() {
        listener.onOkClicked()
    }
}
