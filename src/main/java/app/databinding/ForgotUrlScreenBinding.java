/*
 * Wraps an inflated layout in a typed holder by looking up its required child views by ID. bind
 * checks the views one at a time in a fixed order and fails on the first one that is absent.
 * inflate creates the layout and then delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ForgotUrlBottomBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, which checks every view before constructing, so the public fields
 * are never null.
 */
public final class ForgotUrlScreenBinding {

  @NonNull public final ScrollView scrollView;
  @NonNull public final ImageView backButton;
  @NonNull public final Button submitButton;
  @NonNull public final TextInputEditText emailInput;
  @NonNull public final TextInputLayout emailLayout;

  private final ScrollView rootView;

  private ForgotUrlScreenBinding(
      @NonNull ScrollView root,
      @NonNull ImageView backButton,
      @NonNull Button submitButton,
      @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextView forgotUrl,
      @NonNull ScrollView scrollView,
      @NonNull TextView textInfo,
      @NonNull ForgotUrlBottomBinding wrapper
  ) {
    this.rootView = root;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ForgotUrlScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotUrlScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false and then adds the view by hand. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.forgot_url_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotUrlScreenBinding bind(@NonNull View root) {
    // id always holds the ID currently being checked. When a lookup fails, the code after the
    // nested checks therefore names exactly that view.
    int id;
    id = R.id.back_from_forgot_URL_screen;
    ImageView backButton = ViewBindings.findChildViewById(root, id);
    if (backButton != null) {
      id = R.id.button_submit;
      Button submitButton = ViewBindings.findChildViewById(root, id);
      if (submitButton != null) {
        id = R.id.forgot_email;
        TextInputEditText emailInput = ViewBindings.findChildViewById(root, id);
        if (emailInput != null) {
          id = R.id.forgot_email_field;
          TextInputLayout emailLayout = ViewBindings.findChildViewById(root, id);
          if (emailLayout != null) {
            id = R.id.forgot_url;
            TextView forgotUrl = ViewBindings.findChildViewById(root, id);
            if (forgotUrl != null) {
              // The root is cast to ScrollView, which throws ClassCastException for any other
              // type. It is then passed as both the root and the scroll view.
              ScrollView scrollViewRoot = (ScrollView) root;
              id = R.id.text_info_forgot_email;
              TextView textInfo = ViewBindings.findChildViewById(root, id);
              if (textInfo != null) {
                id = R.id.wrapper;
                View wrapper = ViewBindings.findChildViewById(root, id);
                if (wrapper != null) {
                  return new ForgotUrlScreenBinding(scrollViewRoot, backButton, submitButton, emailInput,
                      emailLayout, forgotUrl, scrollViewRoot, textInfo,
                      ForgotUrlBottomBinding.bind(wrapper));
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only when a lookup returned null. getResourceName turns that ID into a
    // readable name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ScrollView getRoot() { return rootView; }
}
