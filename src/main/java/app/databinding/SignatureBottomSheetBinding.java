/*
 * Wraps the signature bottom-sheet layout so its pad, clear button, progress indicator, texts and
 * nested dialog buttons are typed fields. inflate creates the tree, and bind checks the required
 * child IDs in a fixed order. bind returns a binding only when all of them are present; otherwise
 * it throws with the name of the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;
import com.dorvalin.signature.SignatureView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.viewbinding.ViewFinder;

public final class SignatureBottomSheetBinding {
  private final ConstraintLayout rootView;

  public final ImageView clearButton;

  public final DialogButtonsBinding buttonView;

  public final CircularProgressIndicator progressBar;

  public final TextView signHereText;

  public final SignatureView signatureView;

  public final TextView title;

  /**
   * bg, signaturePadView and view must exist for bind to succeed, but none of them is kept in a
   * field.
   */
  private SignatureBottomSheetBinding(ConstraintLayout rootView,
      View bg, ImageView clearButton, DialogButtonsBinding buttonView,
      CircularProgressIndicator progressBar, TextView signHereText,
      ConstraintLayout signaturePadView, SignatureView signatureView,
      TextView title, View view) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.buttonView = buttonView;
    this.progressBar = progressBar;
    this.signHereText = signHereText;
    this.signatureView = signatureView;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists; with attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  public static SignatureBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signature_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignatureBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView clearButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.button_view;
      View buttonView = ViewFinder.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }
      // The button_view child is an included layout, so it gets its own DialogButtonsBinding. That
      // binding is built before the remaining lookups, so a later missing view still throws after
      // it was created.
      DialogButtonsBinding binding_buttonView = DialogButtonsBinding.bind(buttonView);

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_here_text;
      TextView signHereText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (signHereText == null) {
        break missingId;
      }

      // The pad is the root view itself, cast rather than looked up, so it can never trigger the
      // missing-ID path.
      ConstraintLayout signaturePadView = (ConstraintLayout) rootView;

      id = R.id.signatureView;
      SignatureView signatureView = (SignatureView) ViewFinder.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast, like the one above, throws
      // ClassCastException.
      return new SignatureBottomSheetBinding((ConstraintLayout) rootView, bg, clearButton,
          binding_buttonView, progressBar, signHereText, signaturePadView, signatureView, title,
          view);
    }
    // For example, if sign_here_text is absent, id still holds R.id.sign_here_text and its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
