/*
 * Shows an indeterminate ProgressDialog whose title, message and cancelability come from a chained
 * Builder. newInstance keeps the builder on the fragment and also copies its values into the
 * fragment arguments. onCreateDialog uses the builder when it is present and otherwise rebuilds
 * one from those arguments, which happens when the system re-creates the fragment.
 */
package com.dorvalin.attachment.common.fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment

class FSProgressDialogFragment : AppCompatDialogFragment() {

    /**
     * Set only by newInstance, so a re-created fragment starts without it.
     */
    private lateinit var builder: Builder

    class Builder {
        private var title: String? = null
        private var message: String? = null
        private var cancelable: Boolean = false

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun getTitle(): String? {
            return title
        }

        fun build(): FSProgressDialogFragment {
            return newInstance(this)
        }

        fun getMessage(): String? {
            return message
        }

        fun isCancelable(): Boolean {
            return cancelable
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (!::builder.isInitialized) {
            // Missing arguments give no title, no message and a dialog the user cannot dismiss.
            val args = arguments
            builder = Builder()
                .setTitle(args?.getString(ARG_TITLE))
                .setMessage(args?.getString(ARG_MESSAGE))
                .setCancelable(args?.getBoolean(ARG_CANCELABLE) ?: false)
        }
        val dialog = ProgressDialog(requireContext())
        if (builder.getTitle() != null)
            dialog.setTitle(builder.getTitle())

        if (builder.getMessage() != null)
            dialog.setMessage(builder.getMessage())

        dialog.setCancelable(builder.isCancelable())
        // The fragment's own flag is kept equal to the dialog's, since DialogFragment also applies
        // that flag to its dialog.
        isCancelable = builder.isCancelable()

        dialog.isIndeterminate = true
        // An empty or null title removes the title area. requestFeature works here because the
        // dialog has no content yet.
        if (TextUtils.isEmpty(builder.getTitle()) && dialog.window != null) {
            val window = dialog.window
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog

    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CANCELABLE = "cancelable"

        fun newInstance(builder: Builder): FSProgressDialogFragment {
            val fragment = FSProgressDialogFragment()
            fragment.builder = builder
            val args = Bundle()
            args.putString(ARG_TITLE, builder.getTitle())
            args.putString(ARG_MESSAGE, builder.getMessage())
            args.putBoolean(ARG_CANCELABLE, builder.isCancelable())
            fragment.arguments = args
            return fragment
        }
    }
}
