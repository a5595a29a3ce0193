package com.ralrolor.helpdesk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.ralrolor.helpdesk.R
import app.databinding.UpdateDialogBinding

abstract class AppDialogFragment(private val cancelable: Boolean) : AppCompatDialogFragment() {

    private var binding: UpdateDialogBinding? = null
    private val requireBinding get() = binding!!

    abstract val titleResId: Int
    abstract val bodyResId: Int
    abstract val positiveButton: ButtonConfig.DialogButton?
    abstract val neutralButton: ButtonConfig.DialogContent?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(cancelable)
        requireBinding.dialogTitle.text = getString(titleResId)
        requireBinding.dialogMessage.text = getString(bodyResId)
        showButton(positiveButton, requireBinding.positiveButton)
        showButton(neutralButton, requireBinding.neutralButton)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UpdateDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showButton(info: ButtonConfig?, view: TextView) {
        info?.let {
            view.visibility = View.VISIBLE
            view.text = getString(info.textResId)
            view.setOnClickListener {
                dismiss()
                info.listener()
            }
        }
    }

    sealed class ButtonConfig(val textResId: Int, val listener: () -> Unit) {

        class DialogContent(textResId: Int, listener: () -> Unit) : ButtonConfig(textResId, listener)

        class DialogButton(textResId: Int, listener: () -> Unit) : ButtonConfig(textResId, listener)
    }
}
