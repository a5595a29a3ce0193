/*
 * Holds typed references to the root RelativeLayout and four TextViews of the fragment_app_update
 * layout. A binding is made either by inflating that layout or by wrapping a view that already
 * exists. Both inflate overloads end in bind, which looks up each required view by id and fails
 * with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewbinding.ViewFinder;
import com.ralrolor.helpdesk.R;

public final class UpdateDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView neutralButton;

  @NonNull
  public final TextView positiveButton;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull TextView neutralButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent can still supply layout params, then adds the
    // view itself only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a null result breaks out with id naming that view. For
    // example, a layout lacking both neutral_button and positive_button reports neutral_button,
    // because it is checked first.
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = ViewFinder.findView(rootView, R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewFinder.findView(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      TextView neutralButton = ViewFinder.findView(rootView, R.id.neutral_button);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewFinder.findView(rootView, R.id.positive_button);
      if (positiveButton == null) {
        break missingId;
      }

      // All four views were found. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new UpdateDialogBinding((RelativeLayout) rootView, dialogMessage, dialogTitle,
          neutralButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
