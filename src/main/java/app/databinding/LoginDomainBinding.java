/*
 * View binding for the activity_login_domain layout. inflate builds the view tree, and bind looks
 * up the URL input, its layout, the forgot-URL text and the submit button under a ScrollView root.
 * Lookups run in a fixed order and stop at the first missing view, which is reported by resource
 * name through a NullPointerException, so a returned binding has every field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrolor.helpdesk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewbinding.ViewFinder;

public final class LoginDomainBinding {

  private final ScrollView root;

  public final ScrollView scrollView;

  public final TextInputEditText domainUrlInput;

  public final TextInputLayout domainUrlLayout;

  public final TextView forgotUrl;

  public final Button submit;

  private LoginDomainBinding(
    ScrollView root,
    ScrollView scrollView, 
    TextInputEditText domainUrlInput, 
    TextInputLayout domainUrlLayout, 
    TextView forgotUrl, 
    Button submit) {
    this.root = root;
    this.scrollView = scrollView;
    this.domainUrlInput = domainUrlInput;
    this.domainUrlLayout = domainUrlLayout;
    this.forgotUrl = forgotUrl;
    this.submit = submit;
  }

  public ScrollView getRoot() {
    return root;
  }

  public static LoginDomainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginDomainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root and not the parent.
    // Attaching is then done by hand, and a null parent with attachToParent true throws.
    View view = inflater.inflate(R.layout.activity_login_domain, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static LoginDomainBinding bind(View view) {
    // The layout's root itself must be the ScrollView; any other root type fails this cast.
    ScrollView scrollView = (ScrollView) view;

    // id always holds the last ID looked up, so after a failed lookup it names the missing view.
    int id = R.id.domainUrl;
    TextInputEditText domainUrlInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
    if (domainUrlInput != null) {

      id = R.id.domainUrlLayout;
      TextInputLayout domainUrlLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
      if (domainUrlLayout != null) {

        id = R.id.forgot_url;
        TextView forgotUrl = (TextView) ViewFinder.findChildViewById(view, id);
        if (forgotUrl != null) {

          id = R.id.submit;
          Button submit = (Button) ViewFinder.findChildViewById(view, id);
          if (submit != null) {
            // The root is passed twice, so it serves as both getRoot() and the scrollView field.
            return new LoginDomainBinding(scrollView, scrollView, domainUrlInput, domainUrlLayout, forgotUrl, submit);
          }
        }
      }
    }

    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
