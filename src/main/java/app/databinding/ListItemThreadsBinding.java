/*
 * Wraps a thread list row: it inflates the row layout, or takes an existing row view, and looks up
 * its child views. It hands back the text and profile views as public fields. bind either returns
 * a complete binding or throws, so callers never see a binding with a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.ProfileView;

import app.viewbinding.ViewFinder;

/**
 * <p>ListItemThreadsBinding inflates and binds the views from the
 * list_item_threads.xml layout file.
 *     The binding class is backed by a root view that contains all the views that require
 * binding.
 */
public final class ListItemThreadsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createdAtView;

  @NonNull
  public final ProfileView requesterImageView;

  @NonNull
  public final TextView subjectView;

  private ListItemThreadsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView createdAtView, @NonNull ProfileView requesterImageView,
      @NonNull TextView subjectView) {
    this.rootView = rootView;
    this.createdAtView = createdAtView;
    this.requesterImageView = requesterImageView;
    this.subjectView = subjectView;
  }

  /**
   * Root view of this binding.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds the layout given its LayoutInflater.
   */
  @NonNull
  public static ListItemThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, so bind
    // always receives the row's root; the row is then added by hand when asked.
    final View root = inflater.inflate(R.layout.list_item_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds views from the given root layout.
   */
  @NonNull
  public static ListItemThreadsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block on a miss, skipping the constructor and falling
    // through to the throw below; the checks run in a fixed order, arrow first.
    missingId: {
      id = R.id.arrow;
      ImageView arrowView = ViewFinder.findChildViewById(rootView, R.id.arrow);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAtView = ViewFinder.findChildViewById(rootView, R.id.createdAt);
      if (createdAtView == null) {
        break missingId;
      }

      id = R.id.requesterImage;
      ProfileView requesterImageView = ViewFinder.findChildViewById(rootView, R.id.requesterImage);
      if (requesterImageView == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subjectView = ViewFinder.findChildViewById(rootView, R.id.subject);
      if (subjectView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ListItemThreadsBinding((ConstraintLayout) rootView, arrowView, createdAtView,
          requesterImageView, subjectView);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
