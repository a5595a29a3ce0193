/*
 * Shows a title-less dialog that the user cannot cancel. Its title and message come from the
 * "TITLE" and "MESSAGE" arguments, and its buttons come from the positiveButton and neutralButton
 * properties. Those properties must be set before onActivityCreated, where they are bound. Each
 * bound button runs its listener and then dismisses the dialog.
 */
package com.ralrolor.helpdesk.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.ralrolor.helpdesk.R
import app.databinding.UpdateDialogBinding

class MarketplaceDialogFragment : AppCompatDialogFragment() {

    private lateinit var appUpdateBinding: UpdateDialogBinding

    var positiveButton: DialogButton.PositiveButton? = null
    var neutralButton: DialogButton.NeutralButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appUpdateBinding = UpdateDialogBinding.inflate(layoutInflater)
        return appUpdateBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Touching outside and pressing back are both blocked, so only a bound button closes the
        // dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        appUpdateBinding.dialogTitle.text = arguments?.getString("TITLE")
        appUpdateBinding.dialogMessage.text = arguments?.getString("MESSAGE")

        bindButton(positiveButton, appUpdateBinding.positiveButton)
        bindButton(neutralButton, appUpdateBinding.neutralButton)
        // After recreation the buttons are not restored; with none bound the dialog cannot be closed.
        if (savedInstanceState != null && positiveButton == null && neutralButton == null) {
            dismiss()
        }
    }

    private fun bindButton(button: DialogButton?, view: TextView) {
        // A null button leaves its view as the layout defines it.
        button ?: return
        view.visibility = View.VISIBLE
        view.text = button.title
        view.setOnClickListener {
            // The listener runs before dismiss, so it still sees the dialog open.
            button.listener.invoke()
            dismiss()
        }
    }

    /**
     * Being sealed, each property accepts only its own button kind, while both kinds share the
     * title and listener.
     */
    sealed class DialogButton(val title: String, val listener: () -> Unit) {
        class PositiveButton(title: String, listener: () -> Unit) : DialogButton(title, listener)
        class NeutralButton(title: String, listener: () -> Unit) : DialogButton(title, listener)
    }
}
