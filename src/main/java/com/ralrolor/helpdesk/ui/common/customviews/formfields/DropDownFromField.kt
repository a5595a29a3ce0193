/*
 * Renders one form field either as a tappable drop-down or as read-only text, chosen by
 * isEditable. In the editable form, tapping the text box opens a bottom sheet that lists the
 * field's options. Picking an option writes its display value into the box and passes its value
 * and display value to setDisplayedValue. The read-only form shows the label and the display
 * value, or "--" when there is none. clearError and setError swap the box's background, show or
 * hide the error line, and keep the mandatory-check flag in step.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.databinding.FormFieldDropDownBinding
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.showDialogIfAbsent
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices

@SuppressLint("ViewConstructor")
class DropDownFromField(
    context: Context,
    formField: FormField,
    isEditable: Boolean,
    isDisabled: Boolean
) : BaseFormField(context, formField) {

    /**
     * These stay null in the read-only form, so the text and error calls below change nothing on
     * screen there.
     */
    private var editText: EditText? = null
    private var errorText: TextView? = null

    init {
        if (isEditable)
            bindField(formField, context, isEditable, isDisabled)
        else {
            // Attaches the read-only layout directly to this view, and no options sheet is wired
            // up.
            val view = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_text, this, true)
            view.findViewById<TextView>(R.id.title).text = formField.label

            val contentView = view.findViewById<TextView>(R.id.content)
            if (formField.displayValue != null)
                contentView.text = formField.displayValue
            else
                contentView.text = "--"

        }
    }

    companion object {
        /**
         * Gives outside code the text box; it returns null for a read-only field.
         */
        fun getEditText(dropDownFromField: DropDownFromField) = dropDownFromField.editText

        /**
         * Does nothing unless the context is an AppCompatActivity, because the sheet is shown
         * through that activity's fragment manager.
         */
        private fun onOptionsClick(context: Context, c: DropDownFromField, v: View) {
            if (context is AppCompatActivity) {
                val formField = c.formField
                val dialog = ChoicesBottomSheet.create(
                    title = formField.label,
                    currentValue = formField.displayValue,
                    options = object : ChoicesBottomSheet.ChoiceSource {
                        // Ignores client and fetchChoices and lists formField.options as they are;
                        // an option with a null displayValue makes the load throw.
                        override suspend fun load(
                            client: FdClient,
                            fetchChoices: FetchChoices
                        ) = formField.options.map { it: FormField ->
                            ChoicesBottomSheet.Choice(it.displayValue!!, it)
                        }

                    }
                ) { choice ->
                    (choice.item as? FormField)?.let {
                    // Reached only when the chosen item is a FormField: its display value becomes
                    // the shown text, and the value and display value go to setDisplayedValue.
                    val selectedValue = it.displayValue
                    getEditText(c)?.setText(selectedValue)
                    c.setDisplayedValue(it.value, selectedValue)
                }}
                dialog.showDialogIfAbsent(
                    (c.context as AppCompatActivity).supportFragmentManager,
                    "DropDownFromField"
                )
            }
        }
    }

    /**
     * Called only when isEditable is true.
     */
    private fun bindField(field: FormField, context: Context, isEditable: Boolean, isDisabled: Boolean) {
        val binding = FormFieldDropDownBinding.inflate(LayoutInflater.from(context), this, true)
        editText = binding.editText
        errorText = binding.errorView.errorText
        binding.label.addView(createLabelView())
        editText?.setText(field.displayValue)

        editText?.isFocusable = isEditable
        editText?.isFocusableInTouchMode = isEditable

        // The box ends up not focusable but clickable, so a tap goes to the click listener that
        // opens the options sheet instead of starting text entry.
        if (isEditable) {
            editText?.isFocusable = false
            editText?.isClickable = true
            setOnTapListener(context)
        }

        // A disabled field is dimmed to 38% opacity, and its disabled text box no longer takes
        // taps, so the sheet cannot open.
        if (isDisabled) {
            binding.root.alpha = 0.38f
            editText?.isEnabled = false
        }
    }

    private fun setOnTapListener(context: Context) {
        editText?.setOnClickListener { onOptionsClick(context, this, it) }
    }

    /**
     * Restores the normal background, hides the error line and clears the mandatory-check flag;
     * for a read-only field, only the flag changes.
     */
    override fun clearError() {
        editText?.background = ContextCompat.getDrawable(context, R.drawable.input_form_field_background)
        errorText?.visibility = View.GONE
        setHasMandatoryCheckFailed(false)
    }

    /**
     * The reverse of clearError: it sets the error background, shows the message and sets the flag
     * to true.
     */
    override fun setError(message: String) {
        editText?.background = ContextCompat.getDrawable(context, R.drawable.input_form_field_error_background)
        errorText?.visibility = View.VISIBLE
        errorText?.text = message
        setHasMandatoryCheckFailed(true)
    }

}
