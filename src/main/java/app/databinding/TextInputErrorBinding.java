/*
 * View binding over a ConstraintLayout root that requires an EditText, an errorView child and a
 * LinearLayout label; bind looks each up by id and throws a NullPointerException naming the first
 * one not found.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralrolor.helpdesk.R;

public final class TextInputErrorBinding {
	@NonNull
	public final EditText editText;
	@NonNull
	public final FormFieldErrorTextBinding errorView;
	@NonNull
	public final LinearLayout label;

	private TextInputErrorBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
			@NonNull FormFieldErrorTextBinding errorView, @NonNull LinearLayout label) {
		this.editText = editText;
		this.errorView = errorView;
		this.label = label;
	}

	@NonNull
	public static TextInputErrorBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup so the shared throw after the block reports the view that
		// was missing.
		missingId: {
			id = R.id.editText;
			EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
			if (editText == null) {
				break missingId;
			}
			id = R.id.errorView;
			View errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
			if (errorView == null) {
				break missingId;
			}
			// The found errorView is wrapped in its own FormFieldErrorTextBinding at once, before
			// label is checked.
			FormFieldErrorTextBinding binding_errorView = FormFieldErrorTextBinding.inflate(errorView);
			id = R.id.label;
			LinearLayout label = ViewBindings.findChildViewById(rootView, R.id.label);
			if (label == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
			return new TextInputErrorBinding((ConstraintLayout) rootView, editText, binding_errorView,
					label);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
