/*
 * Observable state for a form screen: the field list, validation errors, selected index, title and
 * four flags (submitting, editable, dirty, show errors). Getters return the live observables for
 * data binding, while setters and the two replace methods update them so bound views refresh.
 * Nothing here links the flags to one another, so whoever sets dirty or submitting is also the one
 * who must clear them.
 */
package app.settings;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.ralrolor.backend.ValidationError;

import java.util.List;

public class FormState {

    private final ObservableArrayList<FormField> fields;

    private final ObservableArrayList<ValidationError> validationErrors;

    private final ObservableField<Integer> selectedIndex;

    private final ObservableField<String> title;

    private final ObservableBoolean submitting;

    private final ObservableBoolean editable;

    private final ObservableBoolean dirty;
    private final ObservableBoolean showErrors;

    /**
     * The selected index starts at -1, which is no list position, the title at null, and every
     * flag at false.
     */
    public FormState() {
        this.showErrors = new ObservableBoolean();
        this.fields = new ObservableArrayList();
        this.validationErrors = new ObservableArrayList();
        this.selectedIndex = new ObservableField(-1);
        this.title = new ObservableField();
        this.submitting = new ObservableBoolean();
        this.editable = new ObservableBoolean();
        this.dirty = new ObservableBoolean();
    }

    public ObservableField<String> getTitle() {
        return this.title;
    }

    public ObservableField<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }


    public ObservableArrayList<FormField> getFields() {
        return this.fields;
    }

    public ObservableBoolean getSubmitting() {
        return this.submitting;
    }

    public ObservableBoolean getDirty() {
        return this.dirty;
    }

    public ObservableBoolean getEditable() {
        return this.editable;
    }

    public ObservableBoolean getShowErrors() {
        return this.showErrors;
    }

    public ObservableArrayList<ValidationError> getValidationErrors() {
        return this.validationErrors;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Clears then adds into the same list instance, so bound adapters keep their reference and see
     * a removal then an insertion; passing null makes addAll throw.
     */
    public void replaceFields(List<FormField> formFields) {
        this.fields.clear();
        this.fields.addAll(formFields);
    }

    public void setSubmitting(boolean submitting) {
        this.submitting.set(submitting);
    }

    public void setDirty(boolean dirty) {
        this.dirty.set(dirty);
    }

    /**
     * Stores any int unchecked; nothing compares it with the size of the fields list.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex.set(selectedIndex);
    }

    public void setShowErrors(boolean showErrors) {
        this.showErrors.set(showErrors);
    }

    public void setEditable(boolean editable) {
        this.editable.set(editable);
    }

    /**
     * Same clear-then-add pattern as replaceFields; an empty list removes all errors without
     * touching the showErrors flag.
     */
    public void replaceValidationErrors(List<ValidationError> validationErrors) {
        this.validationErrors.clear();
        this.validationErrors.addAll(validationErrors);
    }
}
