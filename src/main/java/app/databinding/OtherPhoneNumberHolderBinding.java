/*
 * Binds the layout that holds extra phone number fields. bind locates the add button and the
 * LinearLayout holding the fields beneath a given root, and fails with the missing view's resource
 * name if either is absent. inflate builds the layout and then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.ralrolor.helpdesk.R;

public final class OtherPhoneNumberHolderBinding {
  @NonNull
  public final AppCompatButton addPhoneNumber;

  @NonNull
  public final LinearLayout otherPhoneNumberFieldHolder;

  private OtherPhoneNumberHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addPhoneNumber,
      @NonNull LinearLayout otherPhoneNumberFieldHolder) {
    this.addPhoneNumber = addPhoneNumber;
    this.otherPhoneNumberFieldHolder = otherPhoneNumberFieldHolder;
  }

  @NonNull
  public static OtherPhoneNumberHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break out of the labelled block leaves id set to the
    // view that was not found, and the throw below reports it.
    missingId: {
      id = R.id.addPhoneNumber;
      AppCompatButton addPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumber == null) {
        break missingId;
      }

      id = R.id.otherPhoneNumberFieldHolder;
      LinearLayout otherPhoneNumberFieldHolder = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneNumberFieldHolder == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new OtherPhoneNumberHolderBinding((LinearLayout) rootView, addPhoneNumber,
          otherPhoneNumberFieldHolder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static OtherPhoneNumberHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent. Adding it
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.other_phone_number_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
