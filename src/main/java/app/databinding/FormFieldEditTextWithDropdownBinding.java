/*
 * Looks up the views of a form field layout that pairs a dropdown with a text input and a delete
 * button. inflate builds the layout and calls bind, which finds each child by id, wraps the two
 * included layouts in their own bindings and returns a holder. If a required child is absent, bind
 * throws a NullPointerException naming that child instead of returning.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;

import app.viewbinding.ViewFinder;

public final class FormFieldEditTextWithDropdownBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton deleteNumber;

  @NonNull
  public final DropdownFieldBinding formFieldDropDown;

  @NonNull
  public final TextInputErrorBinding formFieldEditText;

  private FormFieldEditTextWithDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageButton deleteNumber,
      @NonNull DropdownFieldBinding formFieldDropDown,
      @NonNull TextInputErrorBinding formFieldEditText) {
    this.rootView = rootView;
    this.deleteNumber = deleteNumber;
    this.formFieldDropDown = formFieldDropDown;
    this.formFieldEditText = formFieldEditText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldEditTextWithDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so layout params come from the parent without adding the
    // view. When attachToParent is true the view is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.form_field_edit_text_with_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldEditTextWithDropdownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs. Breaking out of the labeled block therefore leaves id on
    // the view that was not found, and the error names that view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewFinder.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.deleteNumber;
      AppCompatImageButton deleteNumber = ViewFinder.findChildViewById(rootView, R.id.deleteNumber);
      if (deleteNumber == null) {
        break missingId;
      }

      id = R.id.formFieldDropDown;
      View formFieldDropDown = ViewFinder.findRequiredView(rootView, R.id.formFieldDropDown);
      if (formFieldDropDown == null) {
        break missingId;
      }
      // Included layouts get their own binding objects, which look up their views inside the
      // included view.
      DropdownFieldBinding binding_formFieldDropDown = DropdownFieldBinding.bind(formFieldDropDown);

      id = R.id.formFieldEditText;
      View formFieldEditText = ViewFinder.findRequiredView(rootView, R.id.formFieldEditText);
      if (formFieldEditText == null) {
        break missingId;
      }
      TextInputErrorBinding binding_formFieldEditText = TextInputErrorBinding.bind(formFieldEditText);

      // The root must be a ConstraintLayout, or this cast fails.
      return new FormFieldEditTextWithDropdownBinding((ConstraintLayout) rootView, barrier,
          deleteNumber, binding_formFieldDropDown, binding_formFieldEditText);
    }
    // Turns the numeric id into its resource name, so the message names the missing view's id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
