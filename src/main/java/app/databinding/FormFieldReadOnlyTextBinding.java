/*
 * Binds a read-only form field layout. bind finds the content and title text views under a root
 * view and wraps them in a holder with final references, and inflate creates the layout and then
 * runs bind on it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralrolor.helpdesk.R;

public final class FormFieldReadOnlyTextBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private FormFieldReadOnlyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView title) {
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static FormFieldReadOnlyTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. When either lookup fails, the break skips the return
    // and the exception names exactly that missing view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new FormFieldReadOnlyTextBinding((ConstraintLayout) rootView, content, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FormFieldReadOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, so bind receives the right view. Attaching is then done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_field_read_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
