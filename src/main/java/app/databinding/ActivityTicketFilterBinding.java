/*
 * Wraps the inflated activity_ticket_filter layout, whose root view is itself a
 * FragmentContainerView, so the binding keeps only that root. The one-argument inflate delegates
 * to the three-argument one, which inflates without attaching, adds the view to the parent when
 * asked, and hands the root to DataBind to cast and wrap.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.ralrolor.helpdesk.R;

import java.util.Objects;

public final class ActivityTicketFilterBinding {

  private final FragmentContainerView rootView;

  private ActivityTicketFilterBinding(
    @NonNull FragmentContainerView rootView, @NonNull FragmentContainerView activityTicketFilter
  ) {
    this.rootView = rootView;
  }

  @NonNull
  public FragmentContainerView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityTicketFilterBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    return ActivityTicketFilterBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketFilterBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent
  ) {
    final View root = inflater.inflate(R.layout.activity_ticket_filter, parent,
        false);
    if (attachToParent) {
        parent.addView(root);
    }

    return DataBind(root);
  }

  @NonNull
  public static ActivityTicketFilterBinding DataBind(
      @NonNull View rootView
  ) {
    // A null view throws NullPointerException with the message rootView, and the cast below throws
    // ClassCastException if the layout root is any other view type.
    if (rootView==null){
      Objects.requireNonNull(rootView, "rootView");
    }

    final FragmentContainerView activityTicketFilter = (FragmentContainerView) rootView;

    return new ActivityTicketFilterBinding((FragmentContainerView) rootView,
        activityTicketFilter);
  }
}
