/*
 * Serves as the base for form field views: a LinearLayout holding the FormField being edited,
 * which it replaces with a new copy from its builder on each edit. It tracks whether the field
 * changed and whether a mandatory check failed. Subclasses build their own layout, insert
 * createAndSetLabel's label and show or clear errors through setError and removeErrorState, while
 * callers read the result through getFormField.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.heapanalytics.android.internal.HeapInternal;

abstract public class BaseViewFormField extends LinearLayout {

    /**
     * Replaced rather than changed: each update builds a new FormField with is_dirty true, so an
     * object taken earlier from getFormField keeps its old values.
     */
    protected FormField formField;
    private final Context context;
    private final int position;
    private final String tag;
    private boolean hasMandatoryCheckFailed = false, hasChanged = false;

    public BaseViewFormField(Context context, FormField formField) {
        super(context);

        this.context = context;
        this.formField = formField;
        this.tag = formField.id;
        // A missing position becomes 0; tag and position are fixed here and later updates don't
        // change them.
        this.position = formField.position != null ? formField.position.intValue() : 0;
    }

    public FormField getFormField() {
        return this.formField;
    }

    public String getFieldTag() {
        return this.tag;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isMandatoryCheckFailedPreviously() {
        return this.hasMandatoryCheckFailed;
    }

    public boolean getHasChanged() {
        return this.hasChanged;
    }

    public void setHasMandatoryCheckFailed(boolean hasMandatoryCheckFailed) {
        this.hasMandatoryCheckFailed = hasMandatoryCheckFailed;
    }

    public void updateSelectionFormField(String value, String displayValue) {
        update(value, displayValue);
    }

    public void updateTextFormField(String value) {
        update(value, value);
    }

    /**
     * Stores the strings "true" or "false" as both value and display value; unlike update, the
     * hint is kept.
     */
    public void updateFormFieldCheckStatus(boolean isChecked) {
        final String selectedValue = isChecked ? "true" : "false";
        formField = formField.newBuilder()
                .value(selectedValue)
                .display_value(selectedValue)
                .is_dirty(true)
                .build();
        hasChanged = true;
    }

    /**
     * The date becomes value and display value, and the location text goes into meta.
     */
    public void updateServiceLocationDate(String date, String locationText) {
        formField = formField.newBuilder()
                .value(date)
                .display_value(date)
                .meta(locationText)
                .is_dirty(true)
                .build();

        hasChanged = true;
    }

    /**
     * The email is stored as the value and the name as the display value.
     */
    public void updateEmailAndRequesterAutoComplete(String email, String name) {
        update(email, name);
    }

    /**
     * Clears the value to "" and display value and meta to null, but leaves hasChanged and the
     * hint as they were.
     */
    public void removeAutoCompleteField() {
        formField = formField.newBuilder()
                .value("")
                .display_value(null)
                .meta(null)
                .is_dirty(true)
                .build();
    }

    /**
     * Clears the hint; every update helper except removeAutoCompleteField ends with hasChanged
     * true.
     */
    public void update(String selectedValue, String displayValue) {
        formField = formField.newBuilder()
                .value(selectedValue)
                .display_value(displayValue)
                .hint(null)
                .is_dirty(true)
                .build();

        hasChanged = true;
    }

    public TextView createAndSetLabel() {
        final TextView textView = new TextView(context);

        // The grey span covers label.length() characters of the upper-cased text, and
        // setTextSize's plain number is in sp.
        final SpannableStringBuilder builder = new SpannableStringBuilder(formField.label.toUpperCase());
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.greyShade1)), 0, formField.label.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setTextSize(10);
        HeapInternal.suppress_android_widget_TextView_setText(textView,builder);

        // Required fields get the star string appended, with only its first character colored red.
        if (PresentationUtils.unbox(formField.required)) {
            final SpannableStringBuilder star = new SpannableStringBuilder(context.getString(R.string.star));
            star.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.append(star);
        }

        return textView;
    }

    public interface OnACFDataPushedListener {

        void onDataPushed();
    }

    public interface OnRequesterPushed {

        void onPushed(String requesterId);
    }

    public abstract void setError(String error);

    public abstract void removeErrorState();
}
