/*
 * Binds a thread header whose root is a ConstraintLayout, exposing the root through getRoot and
 * the header card as a field. bind requires the card, a toggle icon and a toggle text view under
 * the root, in that order, and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.datetime.ViewIds;
import app.viewbinding.ViewFinder;

/**
 * The root view:
 *
 * <p style="padding-left: 1em; text-indent: -1em; margin:0">① androidx.constraintlayout.widget.ConstraintLayout</p>
 *
 * There are no included layouts in this layout.
 */
public final class ThreadHeaderBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView card;

  /**
   * Only the root and the card are stored; the two toggle views are required by bind but have no
   * fields here, so callers must find them again from the root.
   */
  private ThreadHeaderBinding(ConstraintLayout rootView, MaterialCardView card,
                              AppCompatImageView toggleIcon,
                              AppCompatTextView toggleText) {
    this.rootView = rootView;
    this.card = card;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThreadHeaderBinding bind(View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      id = ViewIds.headerCard;
      MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.toggleIcon;
      AppCompatImageView toggleIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = ViewIds.toggleText;
      AppCompatTextView toggleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all three children were found.
      return new ThreadHeaderBinding((ConstraintLayout) rootView, card, toggleIcon, toggleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
