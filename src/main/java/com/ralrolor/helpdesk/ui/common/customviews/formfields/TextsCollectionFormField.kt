/*
 * Shows a vertical list of text rows, one per entry in the field's options, and keeps the
 * `phoneFields` list in step with the children of `otherPhoneNumberFieldHolder` by index. The add
 * button builds rows from a template, and at most 10 rows can exist. Each row is an
 * `EditTextFormFieldWithLabel` that reports back through the `FormFieldListener` methods with its
 * index. Every change to the list is then pushed into the form field through `setOptions`.
 * `setErrorAt` marks one row, and `clearError` clears it.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.get
import app.databinding.OtherPhoneNumberHolderBinding
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.forms.FormCallbacks
import com.ralrolor.helpdesk.hide
import com.ralrolor.helpdesk.show
import com.dorvalin.ralrolor.backend.FormField
import logging.Logger

/**
 * A custom view to handle a list of other phone numbers
 */
@SuppressLint("ViewConstructor")
class TextsCollectionFormField(
    private val viewContext: Context,
    formField: FormField,
    private val showDeleteButton: Boolean,
    private val focusLast: Boolean,
    private val focusOnInit: Boolean,
    private val listener: FormCallbacks
) : BaseFormField(viewContext, formField), FormFieldListener {

    override var binding: OtherPhoneNumberHolderBinding =
        OtherPhoneNumberHolderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Needs at least one option, since `first()` throws on an empty list; new rows are copied from
     * this template.
     */
    private var templateField: FormField = formField.options.first()
    private val phoneFields = mutableListOf<FormField>()
    private val rootField = formField
    private var fieldWithError: EditTextFormFieldWithLabel? = null

    init {
        addPhoneNumbers(formField.options.toMutableList())
    }

    /**
     * Rows loaded from state are not focused and not pushed through `setOptions`; rows added by
     * the user are both.
     */
    private fun addPhoneNumberField(
        formField: FormField,
        isEditable: Boolean = false,
        withOption: Boolean = false,
        needFocus: Boolean = false,
        incrementNumber: Int
    ) {
        // The label is the shown position, so `incrementNumber` 2 gives "<other_phone> 3".
        val updatedFormField: FormField = formField.copy(label = "${viewContext.getString(R.string.other_phone)} ${incrementNumber + 1}")
        val field = EditTextFormFieldWithLabel(context, updatedFormField, showDeleteButton, focusOnInit, isEditable, incrementNumber, this)
        binding.otherPhoneNumberFieldHolder.addView(field)
        if (needFocus) {
            // This child is the row just added, because callers pass the current `phoneFields`
            // size as `incrementNumber`.
            binding.otherPhoneNumberFieldHolder[incrementNumber].requestFocus()
        }
        phoneFields.add(formField)
        // Only the first row's delete button is toggled, so it is hidden while that row is the
        // only one.
        val deleteNumber = (binding.otherPhoneNumberFieldHolder[0] as EditTextFormFieldWithLabel).binding.deleteNumber
        if (phoneFields.size > 1) deleteNumber.show()
        else deleteNumber.hide()
        if (withOption) setOptions(this.formField, phoneFields)
        // With the tenth row in place, the add button is hidden, which caps the list at 10.
        if (phoneFields.size == 10)
            binding.addPhoneNumber.hide()
    }


    private fun addPhoneNumbers(stateList: MutableList<FormField>) {
        // Only one entry is dropped, so 11 options become 10 before `onRetry` is called.
        if (stateList.size > 10) {
            stateList.removeLast()
            addPhoneNumbersFrom(stateList)
            listener.onRetry()
        } else {
            addPhoneNumbersFrom(stateList)
            if (focusLast)
                // The scroll happens only if the last row actually took focus.
                if (binding.otherPhoneNumberFieldHolder[phoneFields.size - 1].requestFocus())
                    listener.scrollToField(phoneFields.size - 1)
        }

        binding.addPhoneNumber.setOnClickListener {
            // The id is the next position, so 3 rows give id "4". The values are emptied, and the
            // inner field shows "--".
            templateField = templateField.copy(
                id = "${phoneFields.size + 1}",
                validators = templateField.validators,
                value = "",
                displayValue = "",
                innerFormField = templateField.innerFormField?.copy(
                    value = "",
                    displayValue = "--"
                )
            )
            // `phoneFields.size` is read before the add, so it is both the new row's index and its
            // child position.
            addPhoneNumberField(
                templateField,
                isEditable = true,
                withOption = true,
                needFocus = true,
                incrementNumber = phoneFields.size
            )
        }
    }

    private fun addPhoneNumbersFrom(stateList: MutableList<FormField>) {
        val fieldZero = stateList.first()
        stateList.forEachIndexed { i, formField ->
            if (i == 0) {
                // `phoneFields` is emptied on the first entry, so it is rebuilt from this state
                // alone.
                phoneFields.clear()
                addPhoneNumberField(formField, incrementNumber = i)
            } else {
                addPhoneNumberField(formField, isEditable = true, incrementNumber = i)
            }
        }
    }

    override fun onFieldChanged(updatedFormField: FormField, position: Int) {
        // `position` is the index the row was created with, and rows after a removal are rebuilt
        // so this stays true.
        phoneFields[position] = updatedFormField
        setOptions(rootField, phoneFields)
    }

    override fun onFieldRemoved(position: Int) {
        // An index out of range is ignored.
        if (position in phoneFields.indices) {
            phoneFields.removeAt(position)
            binding.otherPhoneNumberFieldHolder.removeViewAt(position)
            // Each later row is rebuilt with its new index and label. For example, removing row 1
            // of 4 turns rows 2 and 3 into 1 and 2, labelled "… 2" and "… 3".
            if (position < phoneFields.size) {
                for (i in position until phoneFields.size) {
                    val errorStateHolder =
                        (binding.otherPhoneNumberFieldHolder[i] as EditTextFormFieldWithLabel).binding.formFieldEditText.errorView
                    phoneFields[i] =
                        phoneFields[i].copy(label = "${viewContext.getString(R.string.other_phone)} ${i + 1}")
                    val field = EditTextFormFieldWithLabel(
                        context,
                        phoneFields[i],
                        showDeleteButton,
                        focusOnInit,
                        true,
                        i,
                        this
                    )
                    // A visible error message is carried over to the rebuilt row.
                    if (errorStateHolder.root.visibility == View.VISIBLE) {
                        field.setErrorState(errorStateHolder.errorText.text.toString())
                    }
                    binding.otherPhoneNumberFieldHolder.removeViewAt(i)
                    binding.otherPhoneNumberFieldHolder.addView(field, i)
                }
            }
            if (phoneFields.size > 0) {
                // After a removal, focus moves to the last remaining row.
                binding.otherPhoneNumberFieldHolder[phoneFields.size - 1].requestFocus()
            }
            setOptions(formField, phoneFields)
            // With one row left, its delete button is hidden.
            if (phoneFields.size == 1) {
                (binding.otherPhoneNumberFieldHolder[0] as EditTextFormFieldWithLabel).binding.deleteNumber.hide()
            }
            // Dropping below 10 rows brings the add button back.
            if (phoneFields.size < 10) {
                binding.addPhoneNumber.show()
            }
        }
    }

    override fun clearError() {
        // Only the row last marked by `setErrorAt` is cleared.
        fieldWithError?.hideEditText()
        setHasMandatoryCheckFailed(false)
    }

    override fun setError(errorString: String) {

    }

    /**
     * An index past the last child is only logged and sets nothing.
     */
    fun setErrorAt(errorString: String, index: Int) {
        if (binding.otherPhoneNumberFieldHolder.childCount > index) {
            fieldWithError = binding.otherPhoneNumberFieldHolder[index] as EditTextFormFieldWithLabel
            fieldWithError?.setErrorState(errorString)
        } else Logger.tag("OtherPhoneNumberLayoutFormField")
            .info("index value is greater than the size of linearlayout")
    }
}
