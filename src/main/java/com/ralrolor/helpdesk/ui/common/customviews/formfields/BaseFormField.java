/*
 * Shared base for the form-field views. Each subclass wraps one FormField, builds its own layout
 * and reports user input back through the setters here. The FormField is never changed in place:
 * every setter rebuilds it through newBuilder() and marks it dirty, and every setter except
 * clearValue also raises hasChanged so callers can tell which fields were touched. The shown
 * editable subclasses set mandatoryCheckFailed in setError and reset it in clearError.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import static com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt.unbox;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.FormField;

import java.util.List;

public abstract class BaseFormField extends LinearLayout {
	private final Context context;
	/**
	 * Captured once from the initial FormField's id; later rebuilds of formField do not update it.
	 */
	private final String fieldTag;
	protected FormField formField;
	private final int position;
	private boolean hasChanged = false;
	private boolean mandatoryCheckFailed = false;

	public abstract void setError(String error);

	public abstract void clearError();

	public BaseFormField(Context context, FormField formField) {
		super(context);
		this.context = context;
		this.formField = formField;
		this.fieldTag = formField.getId();
		// Like fieldTag, this is fixed at construction, and a null position becomes 0.
		this.position = formField.getPosition() != null ? formField.getPosition() : 0;
	}

	public TextView createLabelView() {
		TextView labelView = new TextView(this.context);
		SpannableStringBuilder spannable;

		// A localized string resource wins over the raw label, and either one is upper-cased; with
		// neither, the label is empty but the grey span and the required star are still applied.
		if (formField.getLocalizedLabel() != null && formField.getLocalizedLabel().getStringId() != null) {
			spannable = new SpannableStringBuilder(context.getString(formField.getLocalizedLabel().getStringId().intValue()).toUpperCase());
		} else if (formField.getLabel() != null) {
			spannable = new SpannableStringBuilder(formField.getLabel().toUpperCase());
		} else {
			spannable = new SpannableStringBuilder();
		}

		spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.greyShade1)),
				0, spannable.length(), spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		labelView.setTextSize(12);
		labelView.setText(spannable);

		if (unbox(formField.getRequired())) {
			SpannableStringBuilder redCharacter = new SpannableStringBuilder(context.getString(R.string.star));
			// Only the first character of the star string is coloured red.
			redCharacter.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, redCharacter.SPAN_INCLUSIVE_INCLUSIVE);
			labelView.append(redCharacter);
		}
		return labelView;
	}

	public boolean getHasMandatoryCheckFailed() {
		return mandatoryCheckFailed;
	}

	public void clearValue() {
		// Clears value, display value and meta and marks the field dirty, but unlike the setters
		// below it leaves hasChanged as it was.
		formField = formField.newBuilder()
				.value("")
				.displayValue(null)
				.meta(null)
				.isDirty(true)
				.build();
	}

	public String getFieldTag() {
		return fieldTag;
	}

	public FormField getFormField() {
		return formField;
	}

	public boolean getHasChanged() {
		return hasChanged;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Central path for setValue, setValueWithDisplay and setDisplayedValue; it also drops any hint
	 * so the entered value replaces it.
	 */
	public void updateValue(String value, String displayValue) {
		formField = formField.newBuilder()
				.value(value)
				.displayValue(displayValue)
				.hint(null)
				.isDirty(true)
				.build();
		this.hasChanged = true;
	}

	public void setValueWithDisplay(String value, String displayValue) {
		updateValue(value, displayValue);
	}

	public void setBooleanValue(boolean value) {
		String valueString = value ? "true" : "false";
		formField = formField.newBuilder()
				.value(valueString)
				.displayValue(valueString)
				.isDirty(true)
				.build();
		this.hasChanged = true;
	}

	public void setOptions(FormField response, List<FormField> newOptionList) {
		// Starts from response rather than the current formField, so every other property of the
		// old field is replaced by the response's.
		formField = response.newBuilder()
				.options(newOptionList)
				.isDirty(true)
				.build();
		hasChanged = true;
	}


	public void setDisplayedValue(String value, String text) {
		updateValue(value, text);
	}

	/**
	 * The display value mirrors the raw value here, and unlike updateValue the hint is kept.
	 */
	public void setValueWithMeta(String value, String meta) {
		formField = formField.newBuilder()
				.value(value)
				.displayValue(value)
				.meta(meta)
				.isDirty(true)
				.build();
		this.hasChanged = true;
	}

	public void setValue(String value) {
		updateValue(value, value);
	}

	public void setHasMandatoryCheckFailed(boolean mandatoryCheckFailed) {
		this.mandatoryCheckFailed = mandatoryCheckFailed;
	}

	public interface RefreshListener {
		void onRefresh();
	}
}
