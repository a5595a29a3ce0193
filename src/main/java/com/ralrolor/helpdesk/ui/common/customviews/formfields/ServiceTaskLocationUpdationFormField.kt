/*
 * Renders a form field with an address text box, a checkbox and an image button, and keeps a
 * location-update state in step with them. The state comes from the field's meta, read as an
 * integer and mapped through ServiceLocationUpdate.fromValue. Construction inflates the layout,
 * fills the views, applies that state and then installs the text and checkbox listeners. After
 * that, each edit or checkbox toggle writes the current text as value and the state's value as
 * meta through setValueWithMeta. Tapping the image opens a ContactUpdateDialogFragment.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.setOnTextChanged
import com.ralrolor.helpdesk.ui.servicetask.fragment.ContactUpdateDialogFragment
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.ServiceLocationUpdate
import app.databinding.EditFormBinding

@SuppressLint("ViewConstructor")
class ServiceTaskLocationUpdationFormField(
    context: Context,
    formField: FormField,
    readOnly: Boolean
) : BaseFormField(context, formField) {

    /**
     * Current state. It starts from meta and afterwards only the two listeners change it. Its
     * value is what gets written back as meta.
     */
    private var locationUpdate: ServiceLocationUpdate? = null
    var binding: EditFormBinding
    lateinit var errorText: TextView
    /**
     * The listeners are attached last, so setText in initViews and the isChecked changes in
     * updateStateViews do not fire them and do not write a value during construction.
     */
    init {
        // A meta that is not numeric makes toInt throw, and a null meta leaves the state null.
        this.locationUpdate = formField.meta?.toInt()?.let { ServiceLocationUpdate.fromValue(it) }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.form_field_service_location_updation,
            this,
            true
        )
        initViews(readOnly)
        updateStateViews()
        setOnTextChangedListener()
        setupCheckedListener()
    }

    private fun initViews(readOnly: Boolean) {
        binding.container.addView(createLabelView())
        binding.editText.hint = formField.hint
        binding.editText.setText(formField.displayValue)
        binding.editText.isFocusable = true
        binding.imageView.setOnClickListener {
            showContactUpdateDialog()
        }
        errorText = binding.inputPanel.errorText

        // Read-only mode dims the whole row to 0.38 and disables the three inputs.
        // updateStateViews runs afterwards, and some of its branches set enabled or clickable
        // again.
        if (readOnly) {
            binding.root.alpha = 0.38f
            binding.editText.isEnabled = false
            binding.checkBox.isEnabled = false
            binding.imageView.isEnabled = false
        }
    }

    /**
     * Reads the state from meta again rather than from the field, then sets visibility, enabled,
     * checked and alpha on the checkbox and image. Hidden removes both controls; disabled unchecks
     * and dims them to 0.4; enabled shows them unchecked at full opacity; selected checks the box.
     * A null meta, or any result other than these four constants, reaches the else branch, so the
     * constructor throws.
     */
    private fun updateStateViews() {
        val locationUpdate =
            formField.meta?.toInt()
                ?.let {
                    ServiceLocationUpdate.fromValue(it)
                }
        when (locationUpdate) {
            ServiceLocationUpdate.LOCATION_UPDATE_HIDDEN -> {
                binding.checkBox.visibility = View.GONE
                binding.imageView.visibility = View.GONE
            }
            ServiceLocationUpdate.LOCATION_UPDATE_DISABLED -> {
                binding.checkBox.isEnabled = false
                binding.checkBox.isChecked = false
                binding.imageView.isClickable = false
                binding.imageView.alpha = 0.4f
                binding.checkBox.alpha = 0.4f
            }
            ServiceLocationUpdate.LOCATION_UPDATE_ENABLED -> {
                binding.checkBox.isEnabled = true
                binding.checkBox.isChecked = false
                binding.imageView.isClickable = true
                binding.imageView.alpha = 1f
                binding.checkBox.alpha = 1f
            }
            ServiceLocationUpdate.LOCATION_UPDATE_SELECTED -> {
                binding.checkBox.isChecked = true
                binding.imageView.isClickable = true
                binding.imageView.alpha = 1f
                binding.checkBox.alpha = 1f
            }
            else -> {
                throw Exception("illegal state exception")
            }
        }
    }

    private fun setupCheckedListener() {
        // Checking the box selects a location update and unchecking falls back to enabled, never
        // to disabled or hidden. The current text is sent again so that value and meta stay
        // paired.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            locationUpdate = if (isChecked)
                ServiceLocationUpdate.LOCATION_UPDATE_SELECTED
            else
                ServiceLocationUpdate.LOCATION_UPDATE_ENABLED

            val value = binding.editText.text.toString()
            setValueWithMeta(value, "${locationUpdate?.value}")
        }
    }

    private fun setOnTextChangedListener() {
        binding.editText.setOnTextChanged {
            // Typing an address re-enables a disabled location update
            if (locationUpdate == ServiceLocationUpdate.LOCATION_UPDATE_DISABLED)
                locationUpdate = ServiceLocationUpdate.LOCATION_UPDATE_ENABLED
            // Whatever the prior state, any text change restores full opacity and enables both
            // controls, without changing visibility or the checked state.
            binding.checkBox.alpha = 1f
            binding.imageView.alpha = 1f
            binding.imageView.isClickable = true
            binding.checkBox.isEnabled = true
            val value = binding.editText.text.toString()
            setValueWithMeta(value, "${locationUpdate?.value}")
        }
    }

    /**
     * The cast throws ClassCastException unless the view's context is a FragmentActivity.
     */
    private fun showContactUpdateDialog() {
        val bottomSheet = ContactUpdateDialogFragment()
        bottomSheet.show(
            (context as FragmentActivity).supportFragmentManager,
            "ContactUpdateDialogFragmentTAG"
        )
    }

    /**
     * Restores the normal input background, hides the message and resets the mandatory-check flag
     * inherited from BaseFormField.
     */
    override fun clearError() {
        binding.editText.background =
            ContextCompat.getDrawable(context, R.drawable.input_form_field_background)
        errorText.visibility = View.GONE
        hasMandatoryCheckFailed = false
    }

    /**
     * Mirrors clearError: sets the error background, shows the message and sets the flag to true.
     */
    override fun setError(message: String?) {
        binding.editText.background =
            ContextCompat.getDrawable(context, R.drawable.input_form_field_error_background)
        errorText.visibility = View.VISIBLE
        errorText.text = message
        hasMandatoryCheckFailed = true
    }
}
