/*
 * Keeps a filter form's dependent select chain in step when a field changes. The matching field
 * takes the new values, and for a dependent select the field directly below it is inserted,
 * refreshed or removed according to the chosen option. A dependent field sits right after its
 * parent with a level one higher. Its options are the chosen option's nested choices, and its
 * selection starts at "any".
 */
package com.ralrolor.helpdesk.ticketFilter

import com.dorvalin.form.model.Choice2
import com.dorvalin.form.model.Component
import com.dorvalin.form.model.Form2
import com.dorvalin.form.model.FormField2
import com.dorvalin.form.model.FormUpdater

/*
 * Generic Form Updater to handle Dependent Select fields, use it with form config
 */
class DependentSelectHandler: FormUpdater<Form2> {
    /**
     * The target is the first field whose queryHash condition equals the updated field's, changed
     * in place only when the values differ; other components get a new Form2 over the same list.
     */
    override suspend fun updateField(form: Form2, updatedField: FormField2): Form2 {
        form.formFields.find { iteratorField ->
            return@find iteratorField.queryHash.condition == updatedField.queryHash.condition
        }?.let { field ->
            if(field.values != updatedField.values) {
                field.values = updatedField.values
                field.displayValues = updatedField.displayValues
                field.queryHash = updatedField.queryHash
            }
        }
        return if(updatedField.component == Component.DEPENDENT_SELECT) applyDependentSelect(form, updatedField)
               else Form2(form.formFields)
    }

    override suspend fun readResult(form: Form2): Form2 {
        return form
    }

    private fun applyDependentSelect(form: Form2, field: FormField2): Form2 {
        val fieldIndex = indexOfField(form, field)
        if (fieldIndex != -1) {
            // The chosen option is the one whose value equals the first selected value.
            var fieldChoice = field.options?.find { it.value == field.values?.firstOrNull() }
            val updatedFields = form.formFields.toMutableList()
            updatedFields[fieldIndex] =  field.copy(
                displayValues = listOf(fieldChoice?.value ?: ""))
            // With the field at index 3 and level 1, a level 2 field at index 4 is refreshed;
            // otherwise a new one may be inserted at index 4.
            if (hasDependentFieldAt(form = form, field = field, index = fieldIndex))
                updateDependentFields(field, updatedFields, fieldIndex, fieldChoice)
            else insertDependentField(field, updatedFields, fieldIndex, fieldChoice)
            return Form2(updatedFields)
        }
        return form
    }

    private fun insertDependentField(
        field: FormField2,
        updatedFields: MutableList<FormField2>,
        fieldIndex: Int,
        fieldChoice: Choice2?
    ) {
        // A choice without nested choices gets no dependent field; the template is the inner field
        // one level deeper.
        if (fieldChoice?.choices.isNullOrEmpty()) return
        val dependentField = field.innerFormFields.find { iteratorField -> iteratorField.level == field.level + 1 }
        dependentField?.copy(
            values = listOf("any"), displayValues = listOf("any"),
            options = fieldChoice?.choices, innerFormFields = field.innerFormFields
        )?.let {
            updatedFields.add(index = fieldIndex + 1, element = it)
        }
    }

    private fun updateDependentFields(
        field: FormField2,
        updatedFields: MutableList<FormField2>,
        fieldIndex: Int,
        fieldChoice: Choice2?
    ) {
        if (fieldChoice?.choices.isNullOrEmpty()) {
            // Following fields are removed while their parentTicketId is not empty, at most
            // innerFormFields.size - level + 1 times.
            for (index in field.level..field.innerFormFields.size) {
                var dependentField = updatedFields.getOrNull(index = fieldIndex + 1) ?: break
                if (dependentField.parentTicketId != "") updatedFields.remove(updatedFields[fieldIndex + 1])
                else break
            }
        } else {
            // toMutableList copies only the list, so these assignments also change the field
            // object held by the incoming form.
            var dependentField = updatedFields[fieldIndex + 1]
            dependentField.options = fieldChoice?.choices
            dependentField.values = listOf("any")
            dependentField.displayValues = listOf("any")
        }
    }

    private fun indexOfField(form: Form2, field: FormField2): Int {
        // With a repeated id the last occurrence wins; -1 makes applyDependentSelect return the
        // form unchanged.
        return form.formFields.indexOfLast { it.id == field.id }
    }


    private fun hasDependentFieldAt(form: Form2, field: FormField2, index: Int): Boolean {
        val dependentField = form.formFields.getOrNull(index = index + 1)
        return dependentField != null && dependentField.level == field.level + 1
    }
}
