/*
 * On/off form field whose toggle either updates the FormField or, inside
 * TicketNotificationSettingsActivity, applies the setting directly. The agent type is injected in
 * the constructor before the layout is built and is read only when the switch changes. Errors are
 * never shown: setError and clearError do nothing, so this field never sets mandatoryCheckFailed.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.AgentAccessPolicy;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.ui.settings.notification.TicketNotificationSettingsActivity;
import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.ui.UtilsKt;

import app.databinding.ToggleItemBinding;

public class SwitchFormField extends BaseFormField {
	AgentType agentType;

	public SwitchFormField(Context context, FormField formField, boolean shouldReplaceHintWithValue, boolean isDisabled) {
		super(context, formField);

		FdApplication.from2(context).getLoggedInComponent().injectFormField(this);
		initSwitch(context, formField, shouldReplaceHintWithValue, isDisabled);
	}

	private void initSwitch(Context context, FormField formField, boolean shouldReplaceHintWithValue, boolean isDisabled) {
		ToggleItemBinding bind = (ToggleItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.form_field_switch, this, true);

		bind.descriptionText.setText(formField.getLabel());
		// Only an exact "true" value starts checked.
		bind.toggleSwitch.setChecked(formField.getValue().equals("true"));
		bind.toggleSwitch.setClickable(shouldReplaceHintWithValue);
		if (shouldReplaceHintWithValue) {
			bindSwitchListener(bind, context);
		}

		if (isDisabled) {
			bind.getRoot().setAlpha(0.38f); // dim the field while disabled
			bind.toggleSwitch.setEnabled(false);
		}
	}

	private void onSwitchChanged(Context context, ToggleItemBinding bind, CompoundButton button, boolean isToggled) {
		// On the notification settings screen, the toggle is sent to the activity by field id and
		// the FormField is left unchanged. When isFieldAgentOnly holds for the agent type, a toast
		// is shown instead and the switch is flipped back to its previous state.
		if(context instanceof TicketNotificationSettingsActivity) {
			if (AgentAccessPolicy.INSTANCE.isFieldAgentOnly(context, agentType)) {
				UtilsKt.showToast(context, context.getString(R.string.unable_to_perform_action), Toast.LENGTH_SHORT);
				bind.toggleSwitch.setChecked(!isToggled);
			} else {
				TicketNotificationSettingsActivity activity = (TicketNotificationSettingsActivity) context;
				activity.updateSetting(getFormField().getId(), isToggled);
			}
		} else setBooleanValue(isToggled);
	}

	private void bindSwitchListener(ToggleItemBinding bind, Context context) {
		// Attached only in editable mode; the binding and the context are captured so the handler
		// can revert the switch.
		bind.toggleSwitch.setOnCheckedChangeListener((button, isToggled) -> onSwitchChanged(context, bind, button, isToggled));
	}

	@Override
	public void clearError() {}

	@Override
	public void setError(String error) {}
}
