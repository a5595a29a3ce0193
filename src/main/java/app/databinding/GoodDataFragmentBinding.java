/*
 * View-binding holder for a fragment layout with a ConstraintLayout root, an error container, a
 * circular progress indicator and a web view. inflate creates the layout and delegates to bind,
 * which looks up each child by id and builds the holder only when all three are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;
import com.dorvalin.marketplace.MarketplaceWebView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.viewbinding.ViewFinder;

public final class GoodDataFragmentBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout goodDataErrorView;

  public final CircularProgressIndicator goodDataProgressBar;

  public final MarketplaceWebView goodDataWebView;

  private GoodDataFragmentBinding(final ConstraintLayout rootView,
      final FrameLayout goodDataErrorView,
      final CircularProgressIndicator goodDataProgressBar,
      final MarketplaceWebView goodDataWebView) {
    this.rootView = rootView;
    this.goodDataErrorView = goodDataErrorView;
    this.goodDataProgressBar = goodDataProgressBar;
    this.goodDataWebView = goodDataWebView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is never asked to attach, so the root is added by hand when attachToParent is
   * true; in that case parent must be non-null.
   */
  public static GoodDataFragmentBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gooddata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodDataFragmentBinding bind(final View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block. Views are checked in the order error
    // view, progress bar, web view, and only the first missing one is reported.
    missingId: {
      id = R.id.goodDataErrorView;
      FrameLayout goodDataErrorView = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (goodDataErrorView == null) {
        break missingId;
      }

      id = R.id.goodDataProgressBar;
      CircularProgressIndicator goodDataProgressBar = (CircularProgressIndicator) ViewFinder.findChildViewById(rootView, id);
      if (goodDataProgressBar == null) {
        break missingId;
      }

      id = R.id.goodDataWebView;
      MarketplaceWebView goodDataWebView = (MarketplaceWebView) ViewFinder.findChildViewById(rootView, id);
      if (goodDataWebView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GoodDataFragmentBinding((ConstraintLayout) rootView, goodDataErrorView,
          goodDataProgressBar, goodDataWebView);
    }
    // Turns the failing id back into its resource name, so the exception message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
