/*
 * Inflates or binds a thread list row whose root is a ConstraintLayout, exposing title, subtitle
 * and time text, avatar and icon images, and an inner content layout. inflate builds the view from
 * the threadItem layout and hands it to bind. bind looks up each child by id in order and throws a
 * NullPointerException naming the first one absent. Ids come partly from R and partly from
 * ViewIds.
 */
package app.binding;

import android.view.LayoutInflater;
import com.ralrolor.helpdesk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.datetime.LayoutIds;
import app.datetime.ViewIds;
import app.viewbinding.ViewFinder;
import com.google.android.material.textview.MaterialTextView;

/**
 * The root view:
 *
 * <p style="padding-left: 1em; text-indent: -1em; margin:0">① androidx.constraintlayout.widget.ConstraintLayout</p>
 *
 * There are no included layouts in this layout.
 */
public final class ThreadItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatarView;

  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public final MaterialTextView subtitleView;

  public final MaterialTextView timeView;

  public final MaterialTextView titleView;

  /**
   * bind passes the same object for rootView and layout; layout is not stored, and rootView is the
   * copy returned by getRoot.
   */
  private ThreadItemBinding(ConstraintLayout rootView, MaterialTextView titleView,
                            ImageView avatarView, ConstraintLayout layout,
                            ConstraintLayout contentLayout, MaterialTextView subtitleView,
                            ImageView iconView, MaterialTextView timeView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The row is always inflated with attachToParent false and then added by hand, so the binding's
   * root is the new row and never parent. Passing parent still lets the inflater build the row's
   * layout params from it. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  public static ThreadItemBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.threadItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThreadItemBinding bind(View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.title;
      MaterialTextView titleView = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      ImageView avatarView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root is cast partway through, so a root that is not a ConstraintLayout throws
      // ClassCastException before content, subtitle, icon and time are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.content;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitleView = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialTextView timeView = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ThreadItemBinding(root, titleView, avatarView, root, contentLayout,
          subtitleView, iconView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
