/*
 * Wraps the onboarding screen's views. inflate creates the layout, and bind looks up the page
 * indicator, the get-started text and the pager under the root. If any of them is absent, bind
 * throws an error naming it; otherwise it wraps them. getRoot returns the root RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.ViewFinder;

import com.ralrolor.helpdesk.R;

import me.relex.circleindicator.CircleIndicator3;

public final class OnboardingBinding {

  private final RelativeLayout rootView;

  public final CircleIndicator3 circleIndicator;

  public final ViewPager2 pager;

  private OnboardingBinding(RelativeLayout rootView,
      CircleIndicator3 circleIndicator, TextView getStarted,
      ViewPager2 pager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.pager = pager;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static OnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each lookup sets id first and leaves this labelled block on null, so the code after the
    // block knows which view was missing.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator3 circleIndicator = (CircleIndicator3) ViewFinder.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.onBoardingGetStarted;
      TextView getStarted = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.onBoardingPager;
      ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new OnboardingBinding((RelativeLayout) rootView, circleIndicator, getStarted,
          pager);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
