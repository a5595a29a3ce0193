/*
 * Turns a list of backend FormField descriptors into field views appended to a LinearLayout, then
 * finds those views again by tag to show validation errors, move focus or scroll to the first
 * error. rebuildForm clears the container and hands off to addFormFields, which switches on each
 * field's component, recurses into TEXTS_COLLECTION options, and uses createFieldForType or
 * createAutoCompleteField for INPUT and AUTO_COMPLETE fields. The tag set on each view at creation
 * is the only link the error and focus helpers use. scrollToFirstError defers its work with post
 * and scrolls by an offset summed up the parent chain.
 */
package app.bindings;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralrolor.helpdesk.forms.FormCallbacks;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField.AutoCompleteFormType;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteListener;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.CheckboxFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DateTimePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DropDownFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DropDownFromField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.MultilineTextFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.NumericFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.RichTextFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.ServiceTaskLocationUpdationFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TextFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TextsCollectionFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.UnknownFormField;
import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.ralrolor.backend.ValidationError;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;

import java.util.List;
import java.util.Objects;

/**
 * Holds no fields; everything arrives as arguments, and built views are found again only through
 * the tags set on them.
 */
public class FormRenderer {

    /**
     * Chooses the auto-complete kind from the field id: "requester_id" gets REQUESTER, while
     * "email" and every other id get EMAIL, so an id of "cc" is built exactly like "email". The
     * isReadOnlyForm parameter receives the per-field read-only flag from addFormFields.
     */
    private static View createAutoCompleteField(@NonNull LinearLayout parentView, FormField field, boolean isNewForm, boolean isReadOnlyForm, ViewModelStoreOwner viewModelStoreOwner, AutoCompleteListener autoCompleteListener) {
        AutoCompleteFormField editText;
        switch (field.getId()) {
            case "email":
                editText = new AutoCompleteFormField(parentView.getContext(), field, isNewForm, AutoCompleteFormType.EMAIL,
                        isReadOnlyForm, autoCompleteListener, viewModelStoreOwner);
                editText.setTag(editText.getFieldTag());
                break;

            case "requester_id":
                editText = new AutoCompleteFormField(parentView.getContext(), field, isNewForm, AutoCompleteFormType.REQUESTER,
                        isReadOnlyForm, autoCompleteListener, viewModelStoreOwner);
                editText.setTag(editText.getFieldTag());
                break;

            default:
                editText = new AutoCompleteFormField(parentView.getContext(), field, isNewForm, AutoCompleteFormType.EMAIL,
                        isReadOnlyForm, autoCompleteListener, viewModelStoreOwner);
                editText.setTag(editText.getFieldTag());
                break;
        }

        return editText;
    }

    /**
     * Maps an INPUT field's type string to a view: "number", "decimal_number" and "decimal" all
     * give NumericFormField, the two rich-text types share RichTextFormField, and "normal" differs
     * from the fallback TextFormField only in the true flag. addFormFields passes its
     * isTimeFormat24Hour and show12HourWithAmPmSuffix values in the isMobileFormat and showLabel
     * positions, and these reach only the date_time case.
     */
    private static View createFieldForType(@NonNull LinearLayout parentView, FormField field, boolean isNewForm, TimeInputFormField.TimeChangeListener timeChangeListener, boolean isMobileFormat, boolean showLabel, ScrollView formScrollView, boolean isReadOnlyForm, ViewModelStoreOwner viewModelStoreOwner, RichTextFormField.AttachmentListener attachmentListener) {
        View editText;
        switch (field.getType()) {
            case "normal":
                editText = new TextFormField(parentView.getContext(), field, isNewForm, true, isReadOnlyForm);
                editText.setTag(((TextFormField)editText).getFieldTag());
                break;

            case "number":
                editText = new NumericFormField(parentView.getContext(), field, isNewForm, isReadOnlyForm);
                editText.setTag(((NumericFormField)editText).getFieldTag());
                break;

            case "decimal_number":
                editText = new NumericFormField(parentView.getContext(), field, isNewForm, isReadOnlyForm);
                editText.setTag(((NumericFormField)editText).getFieldTag());
                break;

            // The time input receives the time-change listener, and unlike the other cases no tag
            // is set on it here.
            case "date_time":
                editText = new TimeInputFormField(parentView.getContext(), field, isMobileFormat, showLabel);
                ((TimeInputFormField) editText).setEventListener(timeChangeListener);
                break;

            // Both rich-text types build the same view; this one passes true in the flag after the
            // scroll view, where "multi_line_web_view" passes false.
            case "multi_with_attach_line":
                editText = new RichTextFormField(parentView.getContext(), field, formScrollView, true, isNewForm,
                        isReadOnlyForm, attachmentListener, viewModelStoreOwner);

                editText.setTag(((RichTextFormField)editText).getFieldTag());
                break;

            case "multi_line":
                editText = new MultilineTextFormField(parentView.getContext(), field, isNewForm, isReadOnlyForm);
                editText.setTag(((MultilineTextFormField)editText).getFieldTag());
                break;

            case "multi_line_web_view":
                editText = new RichTextFormField(parentView.getContext(), field, formScrollView, false, isNewForm,
                        isReadOnlyForm, attachmentListener, viewModelStoreOwner);

                editText.setTag(((RichTextFormField)editText).getFieldTag());
                break;

            case "decimal":
                editText = new NumericFormField(parentView.getContext(), field, isNewForm, isReadOnlyForm);
                editText.setTag(((NumericFormField)editText).getFieldTag());
                break;

            default:
                editText = new TextFormField(parentView.getContext(), field, isNewForm, false, isReadOnlyForm);
                editText.setTag(((TextFormField)editText).getFieldTag());
                break;
        }

        return editText;
    }

    /**
     * Sums getLeft and getTop of the view and of each ancestor below contentView, giving the
     * view's position inside contentView's content. For a field with top 40 in a LinearLayout with
     * top 100 whose parent is the scroll view, offset.y ends at 140. contentView must be an
     * ancestor of the view and every parent on the way a ViewGroup.
     */
    private static void accumulateOffset(@NonNull ViewGroup contentView, ViewParent parent, View view, Point offset) {
        ViewGroup parentView = (ViewGroup) parent;
        offset.x += view.getLeft();
        offset.y += view.getTop();
        if (parentView.equals(contentView)) {
            return;
        }
        accumulateOffset(contentView, parentView.getParent(), parentView, offset);
    }

    /**
     * Looks each error's view up by its unboxed field id, so it relies on the creation-time tag
     * equalling that id, and skips errors whose field is not in this layout. The found view is
     * assigned as BaseFormField, so the tagged view must be one.
     */
    private static void showFieldErrors(List<ValidationError> errors, @NonNull LinearLayout parentView) {
        for (int i = 0; i < errors.size(); i++) {
            ValidationError error = errors.get(i);
            BaseFormField view = parentView.findViewWithTag(PresentationUtilsKt.unbox(error.getFieldId()));
            if (view != null) {
                // Phone-number errors carry an index, so they go to the collection view's
                // setErrorAt and mark one entry instead of the whole field.
                if (Objects.equals(error.getFieldId(), "other_phone_numbers")) {
                    ((TextsCollectionFormField) parentView.findViewWithTag("other_phone_numbers")).setErrorAt(error.getMessage(), error.getIndex());
                } else {
                    view.setError(errors.get(i).getMessage());
                }
            }
        }
    }

    /**
     * Only the first error is used, searched across the whole scroll view; if no view carries that
     * tag, nothing scrolls or takes focus.
     */
    private static void focusFirstError(@NonNull ScrollView scrollView, @NonNull List errors) {
        View firstFocusElement = scrollView.findViewWithTag(PresentationUtilsKt.unbox(((ValidationError) errors.get(0)).getFieldId()));
        if (firstFocusElement != null) {
            FormRenderer.smoothScrollToView(scrollView, firstFocusElement);
            firstFocusElement.requestFocus();
        }
    }

    /**
     * Does nothing for a null or empty list, and also when the first error belongs to
     * "other_phone_numbers", even if later errors point at other fields. The work is posted to the
     * scroll view's queue, so it runs after this call returns and fields just added by rebuildForm
     * can be laid out before their offsets are read.
     */
    public static void scrollToFirstError(ScrollView scrollHost, List<ValidationError> errors) {
        if (errors == null || errors.isEmpty() || Objects.equals(errors.get(0).getFieldId(), "other_phone_numbers")) {
            return;
        }
        scrollHost.post(() -> FormRenderer.focusFirstError(scrollHost,errors));
    }

    /**
     * Scrolls vertically to the summed offset; the horizontal position is always 0.
     */
    private static void smoothScrollToView(ScrollView scrollViewParent, View view) {
        Point offset = new Point();
        accumulateOffset(scrollViewParent, view.getParent(), view, offset);
        scrollViewParent.smoothScrollTo(0, offset.y);
    }

    /**
     * An id of -1 is handled apart: the container's parent must be a RelativeLayout holding a view
     * tagged with the String "-1". Any other id is looked up as a boxed Integer, so id 7 matches a
     * tag equal to Integer 7 but not the string "7", and a miss is ignored.
     */
    public static void focusField(LinearLayout parentView, int id) {
        if (id == -1) {
            RelativeLayout rippleLayout = (RelativeLayout) parentView.getParent();
            rippleLayout.findViewWithTag(String.valueOf(id)).requestFocus();
        } else if (parentView.findViewWithTag(id) != null) {
            parentView.findViewWithTag(id).requestFocus();
        }
    }

    /**
     * Shortcut for rebuildForm that always passes shouldShowHiddenForm false and a null
     * FormCallbacks, so views built through it receive null for their callbacks; the date listener
     * moves to the last position.
     */
    public static <T> void populateForm(@NonNull LinearLayout parentView, List<T> fields, boolean isNewForm,
                                        @Nullable List<ValidationError> errors, TimeInputFormField.TimeChangeListener timeChangeListener, DatePickerFormField.DateChangeListener dateChangeEventListener, boolean isTimeFormat24Hour,
                                        boolean show12HourWithAmPmSuffix, String datePattern, boolean showPrompt, boolean isReadOnlyForm, ScrollView formScrollView, ViewModelStoreOwner viewModelStoreOwner) {
        FormRenderer.rebuildForm(parentView, fields, isNewForm, false, errors, timeChangeListener, isTimeFormat24Hour, show12HourWithAmPmSuffix, datePattern, showPrompt, isReadOnlyForm, formScrollView, viewModelStoreOwner, null, dateChangeEventListener);
    }

    /**
     * Clears the container first because findViewWithTag returns the first match, so views left
     * from an earlier build would shadow new ones with the same tags, besides showing every field
     * twice.
     */
    @SuppressLint("UnknownNullness")
    public static <T> void rebuildForm(@NonNull LinearLayout parentView, List<T> fields, boolean isNewForm, boolean shouldShowHiddenForm,
                                       @Nullable List<ValidationError> errors, TimeInputFormField.TimeChangeListener timeChangeListener, boolean isTimeFormat24Hour, boolean show12HourWithAmPmSuffix,
                                       String datePattern, boolean showPrompt, boolean isReadOnlyForm, ScrollView formScrollView, ViewModelStoreOwner viewModelStoreOwner, FormCallbacks formFieldEventListeners,
                                       DatePickerFormField.DateChangeListener dateChangeEventListener) {
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }

        FormRenderer.addFormFields(parentView, fields, isNewForm, shouldShowHiddenForm, errors, timeChangeListener, isTimeFormat24Hour, show12HourWithAmPmSuffix, datePattern, showPrompt, isReadOnlyForm, formScrollView, viewModelStoreOwner,
                formFieldEventListeners, dateChangeEventListener);
    }

    /**
     * Appends without clearing, so a direct call adds to what the container already holds. The
     * list is cast unchecked to FormField, so other element types fail when the loop reads them.
     * Errors are applied after the loop once all views exist; since TEXTS_COLLECTION recurses
     * here, errors are set in the inner call and again at the end of the outer one.
     */
    @SuppressLint("UnknownNullness")
    public static <T> void addFormFields(@NonNull LinearLayout parentView, List<T> fields, boolean isNewForm, boolean shouldShowHiddenForm,
                                         @Nullable List<ValidationError> errors, TimeInputFormField.TimeChangeListener timeChangeListener, boolean isTimeFormat24Hour, boolean show12HourWithAmPmSuffix,
                                         String datePattern, boolean showPrompt, boolean isReadOnlyForm, ScrollView formScrollView, ViewModelStoreOwner viewModelStoreOwner, FormCallbacks formFieldEventListeners,
                                         DatePickerFormField.DateChangeListener dateChangeEventListener) {
        for (FormField formField : (List<FormField>) fields) {
            // A field's own read-only flag applies only to new forms: with isNewForm false every
            // field gets false here. The form-wide isReadOnlyForm reaches only the date picker;
            // the INPUT and AUTO_COMPLETE helpers receive this per-field value.
            boolean isReadOnly = (isNewForm ? PresentationUtilsKt.unbox(formField.isReadOnly()) : false);

            switch (formField.getComponent()) {
                case TEXTS_COLLECTION: {
                    // A collection adds no view of its own: its options are treated as FormFields
                    // and rendered flat into the same container at this point in the order.
                    FormRenderer.addFormFields(parentView, formField.getOptions(), isNewForm, shouldShowHiddenForm, errors, timeChangeListener, isTimeFormat24Hour, show12HourWithAmPmSuffix,
                            datePattern, showPrompt, isReadOnlyForm, formScrollView, viewModelStoreOwner, formFieldEventListeners, dateChangeEventListener);
                    break;
                }

                case TEXTS_WITH_LABEL: {
                    TextsCollectionFormField tcv = new TextsCollectionFormField(parentView.getContext(), formField, isNewForm, shouldShowHiddenForm, isReadOnly, formFieldEventListeners);
                    tcv.setTag(tcv.getFieldTag());
                    parentView.addView(tcv);
                    break;
                }

                case SERVICE_LOCATION: {
                    ServiceTaskLocationUpdationFormField serviceTaskLocationUpdationFormField = new ServiceTaskLocationUpdationFormField(parentView.getContext(), formField, isReadOnly);
                    serviceTaskLocationUpdationFormField.setTag(serviceTaskLocationUpdationFormField.getFieldTag());
                    parentView.addView(serviceTaskLocationUpdationFormField);
                    break;
                }

                case TIME_PICKER: {
                    TimePickerFormField timePickerFormField = new TimePickerFormField(parentView.getContext(), formField, isNewForm, datePattern, isReadOnly);
                    timePickerFormField.setTag(timePickerFormField.getFieldTag());
                    parentView.addView(timePickerFormField);
                    break;
                }

                case SIGNATURE: {
                    SignatureFormField signatureFormField = new SignatureFormField(parentView.getContext(), formField, isNewForm, isReadOnly);
                    signatureFormField.setTag(signatureFormField.getFieldTag());
                    parentView.addView(signatureFormField);
                    break;
                }

                case DATE_TIME_PICKER: {
                    DateTimePickerFormField dateTimePickerView = new DateTimePickerFormField(parentView.getContext(), formField, isNewForm, datePattern, isReadOnly);
                    dateTimePickerView.setTag(dateTimePickerView.getFieldTag());
                    parentView.addView(dateTimePickerView);
                    break;
                }

                case UNKNOWN_COMPONENT: {
                    UnknownFormField unknownFormField = new UnknownFormField(parentView.getContext(), formField, isNewForm, isReadOnly);
                    unknownFormField.setTag(unknownFormField.getFieldTag());
                    parentView.addView(unknownFormField);
                    break;
                }

                // Radio groups and checkboxes share one view type.
                case RADIO:
                case CHECKBOX: {
                    CheckboxFormField checkboxFormField = new CheckboxFormField(parentView.getContext(), formField, isNewForm, isReadOnly);
                    checkboxFormField.setTag(checkboxFormField.getFieldTag());
                    parentView.addView(checkboxFormField);
                    break;
                }

                case SWITCH: {
                    final SwitchFormField switchFormField = new SwitchFormField(parentView.getContext(), formField, isNewForm,
                            isReadOnly);

                    switchFormField.setTag(switchFormField.getFieldTag());
                    parentView.addView(switchFormField);

                    break;
                }

                // An OPTION field renders as a TextFormField with the false flag, the same as the
                // fallback in createFieldForType.
                case OPTION: {
                    TextFormField textFormField = new TextFormField(parentView.getContext(), formField, isNewForm, false, isReadOnly);
                    textFormField.setTag(textFormField.getFieldTag());
                    parentView.addView(textFormField);
                    break;
                }

                case DEPENDENT_SELECT: {
                    DropDownFormField dropDown = new DropDownFormField(parentView.getContext(), formField, isNewForm, isReadOnly, formFieldEventListeners);
                    dropDown.setTag(dropDown.getFieldTag());
                    parentView.addView(dropDown);
                    break;
                }

                // The date picker is the only view given both read-only flags and the only one
                // wired to the date-change listener.
                case DATE_PICKER: {
                    final DatePickerFormField datePickerFromField = new DatePickerFormField(parentView.getContext(), formField,
                            isNewForm, datePattern, showPrompt, isReadOnlyForm, isReadOnly);

                    datePickerFromField.setDateChangeEventListener(dateChangeEventListener);
                    datePickerFromField.setTag(datePickerFromField.getFieldTag());
                    parentView.addView(datePickerFromField);

                    break;
                }

                case SELECT: {
                    DropDownFromField dropDownFromField = new DropDownFromField(parentView.getContext(), formField, isNewForm, isReadOnly);
                    dropDownFromField.setTag(dropDownFromField.getFieldTag());
                    parentView.addView(dropDownFromField);
                    break;
                }

                case INPUT: {
                    // formFieldEventListeners is handed on as the rich-text attachment listener.
                    parentView.addView(FormRenderer.createFieldForType(parentView, formField, isNewForm, timeChangeListener, isTimeFormat24Hour, show12HourWithAmPmSuffix, formScrollView, isReadOnly, viewModelStoreOwner, formFieldEventListeners));
                    break;
                }

                case AUTO_COMPLETE: {
                    parentView.addView(FormRenderer.createAutoCompleteField(parentView, formField, isNewForm, isReadOnly, viewModelStoreOwner, formFieldEventListeners));
                    break;
                }

                // Components without a case add nothing, unlike UNKNOWN_COMPONENT, which still
                // gets its own view.
                default:
                    break;
            }

        }

        if (errors != null && !errors.isEmpty()) {
            FormRenderer.showFieldErrors(errors, parentView);
        }
    }
}
