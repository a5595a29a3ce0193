package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.content.Context
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.AppDialogFragment

/**
 * Informs that an address could not be located. The host context must implement
 * OnOkClickedListener.
 */
class UnableToLocateAddressDialogSettings : AppDialogFragment(true) {
    interface OnOkClickedListener {
        fun onOkClicked()
    }
    private val titleRes: Int = R.string.unable_to_locate_the_address
    private val messageResId: Int = R.string.unable_to_locate_the_address_message

    /**
     * listener is read only on click, after onAttach has set it.
     */
    private val okButton = ButtonConfig.DialogButton(R.string.ok) { // OK
        listener.onOkClicked()

    }
    /**
     * Never assigned here, so getNeutralButton always returns null.
     */
    private var secondaryButton: ButtonConfig.DialogContent? = null
    private lateinit var listener: OnOkClickedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Checking at attach time fails at once with a clear message, rather than on the first OK
        // click.
        if (context is OnOkClickedListener) {
            listener = context
        } else {
            throw ClassCastException("UnableToLocateAddressDialogSettings should be launched from OnOkClickedListener")
        }
    }
    /**
     * Implement this method to provide the title for the dialog
     */
    override val titleResId: Int
        get() = titleRes

    /**
     * Implement this to provide the resource for the body text
     */
    override val bodyResId: Int
        get() = messageResId

    /**
     * Implement this to provide the positive button.
     */
    override val positiveButton: ButtonConfig.DialogButton
        get() = okButton

    /**
     * Implement this to provide the neutral button.
     */
    override val neutralButton: ButtonConfig.DialogContent?
        get() = secondaryButton
}
