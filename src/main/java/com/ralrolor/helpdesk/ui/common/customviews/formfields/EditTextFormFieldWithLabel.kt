/*
 * A form row that pairs a free-text input with a label dropdown, both driven by one FormField
 * whose innerFormField holds the dropdown choice. The init block builds the text input, then the
 * dropdown, then the delete button. Typing, or picking a choice in the bottom sheet, replaces
 * editTextFormField with a modified copy and reports it with position through
 * listener.onFieldChanged. The delete button reports the row's current index within listener's
 * otherPhoneNumberFieldHolder instead. The owner can later call setErrorState or hideEditText to
 * restyle the input.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.databinding.FormFieldEditTextWithDropdownBinding
import app.ui2.ViewUtils
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.toSentenceCase
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * editTextFormField is a var because every change swaps in a copy. position is fixed at
 * construction and is sent only with change events.
 */
@SuppressLint("ViewConstructor")
class EditTextFormFieldWithLabel(
    private val viewContext: Context,
    private var editTextFormField: FormField,
    private val editable: Boolean,
    private val focusOnInit: Boolean,
    private val showDeleteButton: Boolean,
    private val position: Int,
    private val listener: FormFieldListener
) : LinearLayout(viewContext) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this row. It is
     * declared above init, so it already exists when the setup calls run.
     */
    val binding =
        FormFieldEditTextWithDropdownBinding.inflate(LayoutInflater.from(viewContext), this, true)

    /**
     * Shared scratch value that createLabelView reads. Each setup must assign it before building
     * its own label.
     */
    private var labelText: String = ""
    private lateinit var editTextLabel: EditText
    private lateinit var editText: EditText
    private lateinit var errorText: TextView

    init {
        setupEditTextField()
        setupDropDownField()
        setupDeleteButton()
    }

    /**
     * Uppercases labelText and colors it grey. A required field also gets a star whose first
     * character is red. For example, a required "Phone" renders as "PHONE" followed by a red star.
     */
    private fun createLabelView(): TextView {
        val label = TextView(viewContext)
        val builder = SpannableStringBuilder(labelText.uppercase(Locale.getDefault()))
        val foregroundGeySpan =
            ForegroundColorSpan(ContextCompat.getColor(viewContext, R.color.greyShade1))
        builder.setSpan(foregroundGeySpan, 0, labelText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        label.textSize = 12f
        label.text = builder

        if (editTextFormField.required.unbox()) {
            val requiredFieldString = viewContext.getString(R.string.star)
            val star = SpannableStringBuilder(requiredFieldString)
            star.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            label.append(star)
        }
        return label
    }

    /**
     * Shows the inner field's displayValue, or "--" when there is no inner field.
     */
    private fun setupDropDownField() {
        editTextLabel = binding.formFieldDropDown.editText
        labelText = viewContext.getString(R.string.label)
        binding.formFieldDropDown.label.addView(createLabelView())
        editTextLabel.setText(editTextFormField.innerFormField?.displayValue ?: "--")
        // A "--" placeholder value stands for no selection
        if (editTextFormField.innerFormField?.value == "--") {
            // Only the held copy is rewritten, so later reports carry an empty value while the
            // visible text still reads "--".
            editTextFormField = editTextFormField.copy(innerFormField = editTextFormField.innerFormField?.copy(value = ""))
        }
        // Not focusable but clickable, so a tap opens the picker instead of a keyboard.
        if (editable) {
            editTextLabel.apply {
                isFocusable = false
                isClickable = true
            }
            setDropDownListener(viewContext)
        }
        if (focusOnInit) DisplayHelpers.dim(editTextLabel)
    }

    private fun setupEditTextField() {
        editText = binding.formFieldEditText.editText
        errorText = binding.formFieldEditText.errorView.errorText
        // Falls back to the generic label string when the field has none.
        labelText = editTextFormField.label ?: viewContext.getString(R.string.label)
        binding.formFieldEditText.label.addView(createLabelView())
        editText.apply {
            hint = editTextFormField.hint
            setText(editTextFormField.displayValue)
            isFocusable = editable
        }
        // Runs after setText above, so the initial value is never reported as a dirty change.
        setEditableProperty(editable)
        if (focusOnInit) DisplayHelpers.dim(editText)
    }

    private fun addTextWatcher() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every keystroke sets both value and displayValue to the full current text, marks the
            // field dirty, and notifies the listener.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                editTextFormField = editTextFormField.copy(
                    value = s.toString(),
                    displayValue = s.toString(),
                    isDirty = true
                )
                listener.onFieldChanged(editTextFormField, position)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * When the button is not shown, the row's top margin becomes 14dp and the other margins are
     * kept.
     */
    private fun setupDeleteButton() {
        if (showDeleteButton) {
            DisplayHelpers.undim(binding.deleteNumber)
        } else {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val dp14 = ViewUtils.dpToPx(viewContext, 14)
                setMargins(leftMargin, dp14, rightMargin, bottomMargin)
            }
        }
        binding.deleteNumber.setOnClickListener {
            // Looks up the row's current index when clicked, so the index stays right after
            // earlier siblings are removed. The constructor position can go stale.
            listener.onFieldRemoved(listener.binding.otherPhoneNumberFieldHolder.indexOfChild(this@EditTextFormFieldWithLabel))
        }
    }

    private fun setDropDownListener(context: Context) {
        editTextLabel.setOnClickListener {
            // Clicks do nothing unless the context is an AppCompatActivity.
            if (context is AppCompatActivity) {
                // With no inner field, a blank placeholder stands in, so the sheet opens with "--"
                // as its current value.
                val innerFormField = editTextFormField.innerFormField ?: FormField(value = "", displayValue = "--")
                val bottomSheet: BottomSheetDialogFragment = ChoicesBottomSheet.create(
                    title = innerFormField.label?.toSentenceCase(),
                    currentValue = innerFormField.displayValue,
                    options = object : ChoicesBottomSheet.ChoiceSource {
                        override suspend fun load(
                            fdClient: FdClient,
                            agentUseCase: FetchChoices
                        ): List<ChoicesBottomSheet.Choice> {
                            // Every option must have a displayValue, or the non-null assertion
                            // throws while loading.
                            return innerFormField.options.map { input ->
                                ChoicesBottomSheet.Choice(input.displayValue!!, input)
                            }
                        }
                    },
                    listener = {
                        val newItem = it.item
                        if (newItem is FormField) {
                            // Items that are not FormField are ignored. For a FormField, its
                            // displayValue becomes the visible text.
                            val selectedValue = newItem.displayValue
                            editTextLabel.setText(selectedValue)
                            // Built from the captured innerFormField, so a row that had no inner
                            // field gains one after the first pick.
                            editTextFormField = editTextFormField.copy(
                                innerFormField = innerFormField.copy(
                                    value = newItem.value.unbox(),
                                    displayValue = selectedValue
                                )
                            )
                            listener.onFieldChanged(editTextFormField, position)
                        }
                    }
                )
                DisplayHelpers.showBottomSheet(
                    bottomSheet,
                    (this@EditTextFormFieldWithLabel.context as AppCompatActivity).supportFragmentManager,
                    "LabelDropDownFromField"
                )
            }
        }
    }

    fun hideEditText() {
        editText.background =
            ContextCompat.getDrawable(viewContext, R.drawable.input_form_field_background)
        editText.visibility = View.GONE
    }

    private fun setEditableProperty(editable: Boolean) {
        if (editable) addTextWatcher() else editText.keyListener = null
    }

    /**
     * Switches to the error background and focuses the input. A null message leaves the error view
     * visible but empty.
     */
    fun setErrorState(errorMessage: String?) {
        editText.background =
            ContextCompat.getDrawable(viewContext, R.drawable.input_form_field_error_background)
        editText.requestFocus()
        errorText.visibility = View.VISIBLE
        errorText.text = errorMessage
    }
}
