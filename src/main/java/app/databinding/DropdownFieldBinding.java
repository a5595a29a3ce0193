/*
 * Binds a dropdown field layout, exposing its edit text and label once bind has confirmed that all
 * three required views exist under a ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;

import app.viewbinding.ViewFinder;

public final class DropdownFieldBinding {
  public final EditText editText;

  public final LinearLayout label;

  private DropdownFieldBinding(ConstraintLayout rootView,
      AppCompatImageView dropDownArrow, EditText editText,
      ConstraintLayout dropdownField, LinearLayout label) {
    this.editText = editText;
    this.label = label;
  }

  /**
   * Looks up the arrow, the edit text and the label in that order; the first one missing breaks
   * out with id still naming it, and that id's resource name goes into the NullPointerException.
   */
  public static DropdownFieldBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dropDownArrow;
      AppCompatImageView dropDownArrow = (AppCompatImageView) ViewFinder.findView(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewFinder.findView(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root itself is the dropdown field, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout dropdownField = (ConstraintLayout) rootView;

      id = R.id.label;
      LinearLayout label = (LinearLayout) ViewFinder.findView(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new DropdownFieldBinding((ConstraintLayout) rootView, dropDownArrow, editText,
          dropdownField, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
