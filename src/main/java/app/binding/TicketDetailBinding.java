/*
 * Binds a ticket detail card whose root is a MaterialCardView. It exposes the sender avatar, a
 * divider, an attachment list and icon, a fragment container, an editor web view inside a scroll
 * view, and an end icon. bind looks up ten child views in a fixed order, stopping at the first
 * missing one and throwing a NullPointerException with its resource name. The editor layout and
 * editor group must be present, but no field keeps them.
 */
package app.binding;

import android.view.View;
import com.ralrolor.helpdesk.R;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvalin.editor.TouchyEditableWebView;
import com.google.android.material.card.MaterialCardView;

import app.datetime.ViewIds;
import app.viewbinding.ViewFinder;

/**
 * The root view:
 *
 * <p style="padding-left: 1em; text-indent: -1em; margin:0">① com.google.android.material.card.MaterialCardView</p>
 *
 * There are no included layouts in this layout.
 */
public final class TicketDetailBinding {
  private final MaterialCardView rootView;

  public final ImageView attachmentIcon;

  public final FragmentContainerView fragmentContainer;

  public final RecyclerView recycler;

  public final ScrollView scrollView;

  public final TouchyEditableWebView webView;

  public final ImageView avatarView;

  public final View divider;

  public final ImageView endIcon;

  /**
   * Parameter order differs from field order. layout and group arrive last and are dropped, so
   * nine references are kept, the root included.
   */
  private TicketDetailBinding(MaterialCardView rootView, ImageView avatarView, View divider,
      RecyclerView recycler, ImageView attachmentIcon,
      FragmentContainerView fragmentContainer, TouchyEditableWebView webView,
      ScrollView scrollView, ImageView endIcon, ConstraintLayout layout, Group group) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.fragmentContainer = fragmentContainer;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.webView = webView;
    this.avatarView = avatarView;
    this.divider = divider;
    this.endIcon = endIcon;
  }

  /**
   * Returns the root given to bind, whose type was fixed by the MaterialCardView cast there.
   */
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static TicketDetailBinding bind(View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      id = ViewIds.senderAvatar;
      ImageView avatarView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The divider is read as a plain View with no cast, so a view of any class with this id is
      // accepted.
      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.attachmentList;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIds.attachmentIcon;
      ImageView attachmentIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewFinder.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.editorWebView;
      TouchyEditableWebView webView =
          (TouchyEditableWebView) ViewFinder.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.editorScroll;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.endIcon;
      ImageView endIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // The editor layout and group below are checked only for presence; a missing one still
      // aborts the whole bind even though the binding offers no field for it.
      id = ViewIds.editorLayout;
      ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.editorGroup;
      Group group = (Group) ViewFinder.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after all ten lookups succeed, so a wrong root class
      // is reported as ClassCastException rather than as a missing id.
      return new TicketDetailBinding((MaterialCardView) rootView, avatarView, divider, recycler,
          attachmentIcon, fragmentContainer, webView, scrollView, endIcon, layout, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
