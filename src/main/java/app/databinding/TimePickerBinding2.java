/*
 * Gives typed access to the views of the time picker fragment layout without data binding
 * variables. bind looks up the dismiss button, the header, the hour, minute and meridian pickers
 * and the set-time button under a root ConstraintLayout, and inflate creates that root first. The
 * first lookup that finds nothing ends the search and throws with that id's resource name, so a
 * returned binding has every field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralrolor.helpdesk.R;

/**
 * Instances come only from bind or inflate, since the constructor is private.
 */
public final class TimePickerBinding2 {
  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker meridianPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final TextView setTimeButton;

  @NonNull
  private final ConstraintLayout rootView;

  private TimePickerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootReminderContainer, @NonNull TextView dismissButton,
      @NonNull TextView headerText, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker meridianPicker, @NonNull NumberPicker minutesPicker,
      @NonNull TextView setTimeButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.headerText = headerText;
    this.hourPicker = hourPicker;
    this.meridianPicker = meridianPicker;
    this.minutesPicker = minutesPicker;
    this.setTimeButton = setTimeButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is decided on the
    // next line.
    View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding2 bind(@NonNull View rootView) {
    int id;
    // This labelled block is the lookup path. Each failed lookup records its id and breaks to the
    // throw after the block, and reaching the end returns the binding.
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootReminderContainer = (ConstraintLayout) rootView;

      id = R.id.dismiss;
      // findChildViewById searches the root's children and returns null when no view has this id.
      TextView dismissButton = ViewBindings.findChildViewById(rootView, R.id.dismiss);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, R.id.hourPicker);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.merdianPicker;
      NumberPicker meridianPicker = ViewBindings.findChildViewById(rootView, R.id.merdianPicker);
      if (meridianPicker == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, R.id.minutesPicker);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.setTime;
      TextView setTimeButton = ViewBindings.findChildViewById(rootView, R.id.setTime);
      if (setTimeButton == null) {
        break missingId;
      }

      return new TimePickerBinding2((ConstraintLayout) rootView, rootReminderContainer,
          dismissButton, headerText, hourPicker, meridianPicker, minutesPicker, setTimeButton);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without the header view fails with "Missing required view with ID: "
    // followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
