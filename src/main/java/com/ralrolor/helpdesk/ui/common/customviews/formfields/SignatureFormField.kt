/*
 * Shows a signature form field whose layout depends on the constructor flags and on whether the
 * field already has a value. Dependencies come from the logged-in component, and a
 * SignatureViewModel scoped to the hosting activity fetches signature details, reports errors and
 * hands back uploaded signature ids. When isReadOnly is true, the interactive layout is built: it
 * shows either an add prompt or the stored signature's name and size, opens
 * SignatureBottomSheetFragment on tap, and writes an uploaded id into the field. Otherwise a
 * display-only layout shows "--" when there is no value, or loads the signature image.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.AgentAccessPolicy
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureBottomSheetFragment
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureViewModel
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureViewModelImpl
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureViewModelProvider
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ui.showToast
import app.databinding.FormFieldReadOnlyTextBinding
import app.databinding.ReadOnlySignatureBinding
import app.databinding.SignatureFieldBinding
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class SignatureFormField(
    context: Context,
    formField: FormField,
    isReadOnly: Boolean,
    isDisabled: Boolean
) : BaseFormField(context, formField) {

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Only setupInflatedView sets these. They stay null for the display-only layouts, where
     * clearError and setError then change only the flag.
     */
    private var errorText: TextView? = null
    private var borderView: View? = null
    /**
     * Scoped to the activity, so every SignatureFormField in the same activity shares one instance
     * and one uploadedSignatureId callback.
     */
    private val viewModel: SignatureViewModel

    /**
     * Read only by the click handler, to block field-agent-only users.
     */
    @Inject
    internal lateinit var agentType: AgentType

    init {
        // Inject dependencies only when a logged-in component is available
        FdApplication.from(context).getLoggedInComponent()?.signatureBottomSheetInjector(SignatureViewModelProvider())
            ?.injectSignatureField(this)

        val activity = (getContext() as AppCompatActivity)
        // If no logged-in component existed, nothing was injected, and reading factory here throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(activity, factory).get(SignatureViewModelImpl::class.java)
        // isReadOnly true builds the editable layout; false builds the display-only one.
        if (isReadOnly) {
            setupInflatedView(context, formField, false, isDisabled)
        } else {
            // With no value, the field shows a plain title and a "--" placeholder, and nothing is
            // fetched.
            if (formField.value == null) {
                val binding = FormFieldReadOnlyTextBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )

                binding.title.text = formField.label
                binding.content.text = "--"
            } else {
                val binding = ReadOnlySignatureBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )

                binding.title.text = formField.label
                // The signature is fetched by value, and the image loads only when the result is
                // non-null, scaled with fitCenter and shown with a fade-in.
                UiUtils.observeLiveData(
                    viewModel.fetchSignature(formField.value),
                    context as AppCompatActivity
                ) {
                    if (it != null) {
                        com.bumptech.glide.Glide.with(context)
                            .load(it.url)
                            .fitCenter()
                            .animate(android.R.anim.fade_in)
                            .into(binding.signature)
                    }
                }
            }
        }
    }

    private fun fetchSignatureInfo(value: String?, binding: SignatureFieldBinding) {
        // A null result means no signature exists for this value, so the add prompt is shown;
        // otherwise the signature's name and size replace it.
        val liveData = viewModel.fetchSignature(value)

        UiUtils.observeLiveData(liveData, getContext() as AppCompatActivity) {
            if (it == null) {
                binding.addSignatureGroup.visibility = View.VISIBLE
                binding.signatureAddedGroup.visibility = View.GONE
            } else {
                binding.signatureAddedGroup.visibility = View.VISIBLE
                binding.addSignatureGroup.visibility = View.GONE
                binding.signatureName.text = it.name
                binding.signatureSize.text = it.size
            }
        }
    }

    private fun setupInflatedView(
        context: Context,
        field: FormField,
        hideBorder: Boolean,
        isDisabled: Boolean
    ) {
        // Inflates the editable layout and keeps errorText and the separator so that setError and
        // clearError can style them.
        val binding = SignatureFieldBinding.inflate(LayoutInflater.from(context), this, true)
        binding.labelLayout.addView(createLabelView())
        errorText = binding.errorView.errorText
        borderView = binding.separator

        fetchSignatureInfo(field.value, binding)
        observeFieldUpdate()
        observeError(context)
        // Disabled fields are dimmed to 0.38 and get no click listener, so they cannot open the
        // sheet.
        if (isDisabled) {
            binding.root.alpha = 0.38f
            binding.addSignatureGroup.isEnabled = false
            binding.signatureAddedGroup.isEnabled = false
            binding.root.isEnabled = false
        } else {
            setupSignatureClick(binding, context)
        }

        // The only caller passes false, so the separator is shown.
        if (hideBorder) {
            binding.separator.visibility = GONE
        } else {
            binding.separator.visibility = VISIBLE
        }
    }

    private fun observeError(context: Context) {
        // Every error emitted by the shared view model becomes a toast, resolved against this
        // context.
        UiUtils.observeLiveData(viewModel.error, getContext() as AppCompatActivity) {
            context.showToast(it.resolve(context))
        }
    }

    private fun observeFieldUpdate() {
        // Replaces the single callback rather than adding one, and a null id is ignored.
        viewModel.uploadedSignatureId = {
            if (it != null)
                setFormFieldValue(it)
        }
    }

    private fun setupSignatureClick(binding: SignatureFieldBinding, context: Context) {
        binding.signatureGroup.setOnClickListener { view ->
            if (AgentAccessPolicy.isFieldAgentOnly(context, agentType)) {
                context.showToast(
                    context.getString(R.string.unable_to_perform_action)
                )
            } else if (context is AppCompatActivity) {
                // Binding the callback again here makes this field the receiver of the next
                // upload, since another field sharing the view model may have taken the callback
                // after setup.
                observeFieldUpdate()
                val bottomSheetFragment = SignatureBottomSheetFragment()
                DisplayHelpers.showDialogIfAbsent(bottomSheetFragment, context.supportFragmentManager, "")
            }
        }
    }

    private fun setFormFieldValue(value: String) {
        // Value and meta both hold the uploaded value. isDirty = true marks the field as changed.
        this.formField = formField.copy(value = value, meta = value, isDirty = true)
    }

    override fun clearError() {
        // Restores the grey separator at the normal border height. These steps do nothing where
        // borderView is null.
        borderView?.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
        val layoutParams = borderView?.layoutParams
        layoutParams?.height = resources.getDimension(R.dimen.form_field_border_normal).toInt()
        errorText?.visibility = View.GONE
        hasMandatoryCheckFailed = false
    }

    /**
     * Error styling: the error colour, a border height taken from form_field_border_error, the
     * visible message, and the flag set to true.
     */
    override fun setError(message: String) {
        borderView?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.form_field_error
            )
        )
        val layoutParams = borderView?.layoutParams
        layoutParams?.height = resources.getDimension(R.dimen.form_field_border_error).toInt()
        errorText?.visibility = View.VISIBLE
        errorText?.text = (message)
        hasMandatoryCheckFailed = true
    }
}
