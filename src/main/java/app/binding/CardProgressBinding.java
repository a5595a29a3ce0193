/*
 * Binds a progress card layout whose root is a FrameLayout. bind looks up the card, the circular
 * progress indicator and the status text by id under the given root and keeps them in public final
 * fields. Lookups run in a fixed order and stop at the first absent view, whose resource name goes
 * into a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.datetime.ViewIds;
import app.viewbinding.ViewFinder;

/**
 * The root view:
 *
 * <p style="padding-left: 1em; text-indent: -1em; margin:0">① android.widget.FrameLayout</p>
 *
 * There are no included layouts in this layout.
 */
public final class CardProgressBinding {
  public final MaterialCardView card;

  public final CircularProgressIndicator progressIndicator;

  public final TextView statusView;

  /**
   * The root is accepted but not kept in a field, and the class has no getRoot, so callers must
   * hold their own reference to it.
   */
  private CardProgressBinding(FrameLayout rootView, MaterialCardView card,
                              CircularProgressIndicator progressIndicator,
                              TextView statusView) {
    this.card = card;
    this.progressIndicator = progressIndicator;
    this.statusView = statusView;
  }

  /**
   * Precondition: rootView must be a FrameLayout, or the cast on the return line throws
   * ClassCastException after all three lookups succeed; a found view of the wrong class also
   * throws ClassCastException at its own cast.
   */
  public static CardProgressBinding bind(View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      id = ViewIds.progressCard;
      MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.progressIndicator;
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewFinder.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.progressStatus;
      TextView statusView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new CardProgressBinding((FrameLayout) rootView, card, progressIndicator, statusView);
    }
    // id still holds the last id tried, so the message names the view that was missing; for
    // example, if the indicator is absent, the status lookup never runs and the indicator's name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
