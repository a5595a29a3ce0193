/*
 * Builds a form inside a LinearLayout from a list of field models, choosing one custom field view
 * for each field by its component and, for inputs, by its type. Each view is tagged with its field
 * tag so that later lookups can find it by field id. Views built on BaseFormField get a converted
 * model and are wrapped in a BackendFormFieldHost, which then carries the tag. Once the views are
 * built, validation errors are set on the matching views, and separate adapters move focus to a
 * tagged field or scroll a ScrollView to the first invalid one.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralrolor.helpdesk.ui.common.customviews.formfields.AttachmentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BackendFormFieldHost;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseViewFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DateTimePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DependentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DropDownFromField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.EditTextFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.MultiLineEditTextFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.NumberInputFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.RadioButtonFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.ServiceTaskLocationUpdationFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.UnknownFormField;
import com.dorvalin.ralrolor.backend.FdPresentationModelKt;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.form.model.ValidationError;

import java.util.Collections;
import java.util.List;

public class FormFieldsBindings {
    /**
     * String keys compared with a field's type or id when choosing the input view.
     */
    private static final String EMAIL = "email";
    private static final String MOBILE = "mobile";
    private static final String PHONE = "phone";
    private static final String NORMAL = "normal";
    private static final String DATE_TIME = "date_time";
    private static final String NUMBER = "number";
    private static final String DECIMAL = "decimal";
    private static final String MULTI_LINE = "multi_line";
    private static final String MULTI_LINE_WEB_VIEW = "multi_line_web_view";
    private static final String MULTI_WITH_ATTACH_LINE = "multi_with_attach_line";
    private static final String DECIMAL_NUMBER = "decimal_number";
    private static final String REQUESTER_ID = "requester_id";


    /**
     * Every attribute must be bound, since requireAll defaults to true. Each change rebuilds the
     * whole form, and forms must not be null.
     */
    @BindingAdapter(value = {"forms", "is_edit", "validation_errors", "ticket_time_stamp_state_change_listener","ticket_date_change_event_listener",
            "time_event_state", "is_date_enabled", "date_format", "past_dates", "future_dates", "scv_ticket_detail_fields"})
    public static <T> void setForms(LinearLayout linearLayout, List<T> forms, boolean isEdit,
                                    List<ValidationError> validationErrors, TimeInputFormField.TimeChangeListener stateChangeListener,
                                    DatePickerFormField.DateChangeListener dateChangeEventListener,boolean timeEnabled,
                                    boolean dateEnabled, String dateFormat, boolean enablePastDates, boolean enableFutureDates,
                                    ScrollView detailScrollView) {
        // Clearing first makes each rebind replace every field view; this method carries no
        // entered values from the old views to the new ones.
        linearLayout.removeAllViews();
        for (Object form : forms) {
            // The contact profile binds the flat backend fields: they are read as the backend form model.
            FormField formField = form instanceof com.dorvalin.ralrolor.backend.FormField
                    ? com.dorvalin.ralrolor.backend.FdPresentationModelKt.toModel((com.dorvalin.ralrolor.backend.FormField) form)
                    : (FormField) form;
            // Read-only comes from the model only in edit mode; for example, is_edit false with
            // is_read_only true still passes false.
            boolean isFieldReadOnly;
            if (isEdit) {
                isFieldReadOnly = PresentationUtils.unbox(formField.is_read_only);
            } else {
                isFieldReadOnly = false;
            }
            View view;
            // A null component throws on the switch, and a component with no case adds nothing.
            switch (formField.component) {
                case INPUT:
                    view = createAndAddInputFormFieldView(linearLayout, formField, isEdit,
                            stateChangeListener,timeEnabled,dateEnabled, detailScrollView, isFieldReadOnly);
                    linearLayout.addView(view);
                    break;

                case OPTION:
                    // OPTION uses the plain text field, passing false where the email, mobile and
                    // phone inputs pass true.
                    EditTextFormField editTextFormField = new EditTextFormField(linearLayout.getContext(), formField,
                                isEdit, false, isFieldReadOnly);
                    // The tag is set before the view is added, so validation and focus lookups by
                    // tag can find this view.
                    editTextFormField.setTag(editTextFormField.getFieldTag());
                    linearLayout.addView(editTextFormField);
                    break;

                case SELECT:
                    // Views built on BaseFormField get the converted model and go in through
                    // hosted, which moves their tag onto the host.
                    DropDownFromField dropDownFromField = new DropDownFromField(linearLayout.getContext(), toFdModel(formField),
                                isEdit, isFieldReadOnly);
                    dropDownFromField.setTag(dropDownFromField.getFieldTag());
                    linearLayout.addView(hosted(formField, dropDownFromField));
                    break;

                case DATE_PICKER:
                    DatePickerFormField datePickerFormField = new DatePickerFormField(linearLayout.getContext(), toFdModel(formField), isEdit,
                            dateFormat, enablePastDates, enableFutureDates, isFieldReadOnly);
                    // Only DATE_PICKER fields get the date change listener here; the other pickers
                    // get none.
                    datePickerFormField.setDateChangeEventListener(dateChangeEventListener);
                    datePickerFormField.setTag(datePickerFormField.getFieldTag());
                    linearLayout.addView(hosted(formField, datePickerFormField));
                    break;

                case TIME_PICKER:
                    TimePickerFormField timePickerFormField = new TimePickerFormField(linearLayout.getContext(), toFdModel(formField),
                                isEdit, dateFormat, isFieldReadOnly);
                    timePickerFormField.setTag(timePickerFormField.getFieldTag());
                    linearLayout.addView(hosted(formField, timePickerFormField));
                    break;

                case AUTO_COMPLETE:
                    view = createAndAddAutoCompleteFormFieldView(linearLayout, formField, isEdit, isFieldReadOnly);
                    linearLayout.addView(view);
                    break;

                // DependentFormField takes the model unconverted and is added directly, as are the
                // option and radio views and most input views.
                case DEPENDENT_SELECT:
                    DependentFormField dependentFormField = new DependentFormField(linearLayout.getContext(), formField,
                                isEdit, isFieldReadOnly);
                    dependentFormField.setTag(dependentFormField.getFieldTag());
                    linearLayout.addView(dependentFormField);
                    break;

                case SWITCH:
                    SwitchFormField switchFormField = new SwitchFormField(linearLayout.getContext(), toFdModel(formField),
                                isEdit, isFieldReadOnly);
                    switchFormField.setTag(switchFormField.getFieldTag());
                    linearLayout.addView(hosted(formField, switchFormField));
                    break;

                case DATE_TIME_PICKER:
                    DateTimePickerFormField dateTimePickerFormField = new DateTimePickerFormField(linearLayout.getContext(),
                            toFdModel(formField), isEdit, dateFormat, isFieldReadOnly);
                    dateTimePickerFormField.setTag(dateTimePickerFormField.getFieldTag());
                    linearLayout.addView(hosted(formField, dateTimePickerFormField));
                    break;

                // RADIO and CHECKBOX share one view type.
                case RADIO:
                case CHECKBOX:
                    RadioButtonFormField radioButtonFormField = new RadioButtonFormField(linearLayout.getContext(), formField,
                            isEdit, isFieldReadOnly);
                    radioButtonFormField.setTag(radioButtonFormField.getFieldTag());
                    linearLayout.addView(radioButtonFormField);
                    break;

                case UNKNOWN_COMPONENT:
                    UnknownFormField unknownFormField = new UnknownFormField(linearLayout.getContext(), toFdModel(formField), isEdit,
                            isFieldReadOnly);
                    unknownFormField.setTag(unknownFormField.getFieldTag());
                    linearLayout.addView(hosted(formField, unknownFormField));
                    break;

                case SIGNATURE:
                    SignatureFormField signatureFormField = new SignatureFormField(linearLayout.getContext(), toFdModel(formField), isEdit,
                            isFieldReadOnly);
                    signatureFormField.setTag(signatureFormField.getFieldTag());
                    linearLayout.addView(hosted(formField, signatureFormField));
                    break;

                case SERVICE_LOCATION:
                    // The location field gets no isEdit flag, only the read-only one.
                    ServiceTaskLocationUpdationFormField locationUpdationFormField = new ServiceTaskLocationUpdationFormField(
                            linearLayout.getContext(), toFdModel(formField), isFieldReadOnly);
                    locationUpdationFormField.setTag(locationUpdationFormField.getFieldTag());
                    linearLayout.addView(hosted(formField, locationUpdationFormField));
                    break;

                default:break;
            }
        }
        // This runs after all fields exist, because each error is matched to a view by its
        // field_id tag among the children just added. An error whose id matches no view, or
        // matches a view of neither base type, is skipped.
        if (validationErrors != null && !validationErrors.isEmpty()) {
            for (int i = 0; i < validationErrors.size(); i++) {
                View field = linearLayout
                        .findViewWithTag(PresentationUtils.unbox(validationErrors.get(i).field_id));
                if (field instanceof BaseViewFormField) {
                    ((BaseViewFormField) field).setError(validationErrors.get(i).message);
                } else if (field instanceof BaseFormField) {
                    ((BaseFormField) field).setError(validationErrors.get(i).message);
                }
            }
        }
    }

    /**
     * Builds the auto-complete field: id REQUESTER_ID gets the REQUESTER search type and every
     * other id the EMAIL type, and both are wrapped through hosted. The cast needs the layout's
     * context to be a ViewModelStoreOwner, or it throws ClassCastException.
     */
    private static View createAndAddAutoCompleteFormFieldView(LinearLayout linearLayout, FormField formField, boolean isEdit,
                                                              boolean isFieldReadOnly) {
        AutoCompleteFormField autoCompleteFormField;
        // The field's view model lives in the screen's store; the screen itself takes the
        // field's callbacks when it implements AutoCompleteListener.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) linearLayout.getContext();
        // A null id throws on this String switch.
        switch (formField.id) {
            case REQUESTER_ID:
                autoCompleteFormField = new AutoCompleteFormField(linearLayout.getContext(), toFdModel(formField), isEdit,
                        AutoCompleteFormField.AutoCompleteFormType.REQUESTER, isFieldReadOnly, null, owner);
                autoCompleteFormField.setTag(autoCompleteFormField.getFieldTag());
                break;

            case EMAIL:
            default:
                autoCompleteFormField = new AutoCompleteFormField(linearLayout.getContext(), toFdModel(formField), isEdit,
                        AutoCompleteFormField.AutoCompleteFormType.EMAIL, isFieldReadOnly, null, owner);
                autoCompleteFormField.setTag(autoCompleteFormField.getFieldTag());
                break;
        }
        return hosted(formField, autoCompleteFormField);
    }

    /**
     * Chooses the input view by formField.type, and an unmatched type falls to a plain text field.
     * Only the DATE_TIME view is hosted; the others are returned already tagged, for the caller to
     * add.
     */
    private static View createAndAddInputFormFieldView(LinearLayout linearLayout, FormField formField, boolean isEdit,
                                                       TimeInputFormField.TimeChangeListener currentState, boolean timeEnabled,
                                                       boolean dateEnabled, ScrollView detailScrollView, boolean isFieldReadOnly) {
        // For example, both "decimal" and "decimal_number" give a NumberInputFormField; a null
        // type throws.
        switch (formField.type) {
            case NORMAL:
                // email, mobile and phone fields get the contact variant of the text field
                if (EMAIL.equals(formField.id) || MOBILE.equals(formField.id) || PHONE.equals(formField.id)) {
                    EditTextFormField editTextFormField = new EditTextFormField(linearLayout.getContext(), formField, isEdit,
                            true, isFieldReadOnly);
                    editTextFormField.setTag(editTextFormField.getFieldTag());
                    return editTextFormField;
                }
                EditTextFormField editTextFormField1 = new EditTextFormField(linearLayout.getContext(), formField, isEdit,
                        false, isFieldReadOnly);
                editTextFormField1.setTag(editTextFormField1.getFieldTag());
                return editTextFormField1;
            case DATE_TIME:
                // The time input takes the time and date enabled flags in place of isEdit and the
                // read-only flag, and it reports changes to the listener passed in.
                TimeInputFormField timeInputFormField = new TimeInputFormField(linearLayout.getContext(), toFdModel(formField), timeEnabled,
                        dateEnabled);
                timeInputFormField.setEventListener(currentState);
                return hosted(formField, timeInputFormField);

            case NUMBER:
                NumberInputFormField numberInputFormField = new NumberInputFormField(linearLayout.getContext(), formField, isEdit,
                        isFieldReadOnly);
                numberInputFormField.setTag(numberInputFormField.getFieldTag());
                return numberInputFormField;

            case DECIMAL:
            case DECIMAL_NUMBER:
                NumberInputFormField numberInputFormField1 = new NumberInputFormField(linearLayout.getContext(), formField, isEdit,
                        isFieldReadOnly);
                numberInputFormField1.setTag(numberInputFormField1.getFieldTag());
                return numberInputFormField1;

            case MULTI_LINE:
                MultiLineEditTextFormField multiLineEditTextFormField = new MultiLineEditTextFormField(linearLayout.getContext(),
                        formField, isEdit, isFieldReadOnly);
                multiLineEditTextFormField.setTag(multiLineEditTextFormField.getFieldTag());
                return multiLineEditTextFormField;

            case MULTI_LINE_WEB_VIEW:
                // The boolean after the scroll view tells the two attachment variants apart: false
                // here and true for MULTI_WITH_ATTACH_LINE.
                AttachmentFormField attachmentFormField = new AttachmentFormField(linearLayout.getContext(), formField, detailScrollView,
                        false, isEdit, isFieldReadOnly);
                attachmentFormField.setTag(attachmentFormField.getFieldTag());
                return attachmentFormField;

            case MULTI_WITH_ATTACH_LINE:
                attachmentFormField = new AttachmentFormField(linearLayout.getContext(), formField, detailScrollView,
                        true, isEdit, isFieldReadOnly);
                attachmentFormField.setTag(attachmentFormField.getFieldTag());
                return attachmentFormField;

            default:
                EditTextFormField editTextFormField2 = new EditTextFormField(linearLayout.getContext(), formField, isEdit,
                        false, isFieldReadOnly);
                editTextFormField2.setTag(editTextFormField2.getFieldTag());
                return editTextFormField2;
        }

    }

    /**
     * The field views built on BaseFormField take the presentation model; this form's fields are
     * the backend model, converted one at a time.
     */
    /**
     * The screens built on these forms read each child as a BaseViewFormField, so a
     * BaseFormField view is added inside a host that answers in this form's model. Views set
     * their tag before this is called.
     */
    private static View hosted(FormField formField, BaseFormField field) {
        // The host gets the original model along with the inner field view.
        BackendFormFieldHost host = new BackendFormFieldHost(field.getContext(), formField, field);
        // The tag moves to the host, so error and focus lookups reach the host first.
        host.setTag(field.getTag());
        // With the inner tag cleared, only the host carries the field's tag in the tree.
        field.setTag(null);
        return host;
    }

    private static com.dorvalin.ralrolor.backend.FormField toFdModel(FormField formField) {
        // Converts through the list helper using a one-item list and takes its single result.
        return FdPresentationModelKt.toModelListFdFormField(Collections.singletonList(formField)).get(0);
    }

    /**
     * A fieldTag of -1 focuses the view tagged with the String "-1" in the parent, which must be a
     * RelativeLayout or the cast throws; if no such view exists, requestFocus on null throws. Any
     * other value is looked up as an Integer tag inside the layout and is focused only if found.
     */
    @BindingAdapter("android:field_tag")
    public static void setFocusOnChildView(LinearLayout linearLayout, int fieldTag) {
        if (fieldTag == -1) {
            RelativeLayout rootView = (RelativeLayout) linearLayout.getParent();
            rootView.findViewWithTag(String.valueOf(-1)).requestFocus();
        } else {
            if (linearLayout.findViewWithTag(fieldTag) != null) {
                linearLayout.findViewWithTag(fieldTag).requestFocus();
            }
        }
    }

    /**
     * Only the first error is used, to scroll to its view and focus it.
     */
    @BindingAdapter("invalid_fields")
    public static void scrollToInvalidView(ScrollView scrollView, List<ValidationError> invalidFieldErrors) {
        if (invalidFieldErrors != null && !invalidFieldErrors.isEmpty()) {
            // Posting defers the lookup until after the current binding pass, so views added in
            // that pass can be found and have positions.
            scrollView.post(() -> {
                View view = scrollView
                        .findViewWithTag(PresentationUtils.unbox(invalidFieldErrors.get(0).field_id));

                if (view != null) {
                    scrollToView(scrollView, view);
                    view.requestFocus();
                }
            });
        }
    }

    /**
     * Only the y offset is used, and the scroll is animated.
     */
    private static void scrollToView(ScrollView scrollView, View view) {
        Point point = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, point);
        scrollView.smoothScrollTo(0, point.y);
    }


    /**
     * Adds left and top for the view and then for each ancestor, up to the ScrollView's direct
     * child. For example, a view at top 40 inside the scroll view's content child at top 300 gives
     * y = 340. The view must sit inside the ScrollView, otherwise the walk passes the top of the
     * tree and the cast fails.
     */
    private static void getDeepChildOffset(final ViewGroup parent, final ViewParent child, View mainView,
                                           final Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) child;
        accumulatedOffset.x += mainView.getLeft();
        accumulatedOffset.y += mainView.getTop();
        if (parentGroup.equals(parent)) {
            return;
        }
        getDeepChildOffset(parent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }
}
