/*
 * Inflates the forgot-password layout and binds its views: inflate passes the inflated root to
 * bind, which looks up each required child by id and builds the binding from them. A missing child
 * stops bind with a NullPointerException naming the resource, so a returned binding holds no null
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewbinding.ViewFinder;
import com.ralrolor.helpdesk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgotPasswordBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final Button submitButton;

  private ForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextView header, @NonNull RelativeLayout formLayout, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to the parent only when asked, so bind
    // receives the layout root either way.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed, which the exception message then names.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewFinder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText emailInput = ViewFinder.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewFinder.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewFinder.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The form layout is the root view itself, cast rather than looked up, so the root must be a
      // RelativeLayout or this cast throws a ClassCastException.
      RelativeLayout formLayout = (RelativeLayout) rootView;

      id = R.id.submit;
      Button submitButton = ViewFinder.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ForgotPasswordBinding((RelativeLayout) rootView, closeButton, emailInput,
          emailLayout, header, formLayout, submitButton);
    }
    // For example, if R.id.email is absent, bind breaks after the second lookup and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
