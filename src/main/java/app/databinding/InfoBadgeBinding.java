/*
 * Finds the background, count and icon views of an info badge layout by id and keeps the count
 * text. If any of the three is missing, it fails at once with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewbinding.ViewFinder;

import com.ralrolor.helpdesk.R;

import java.util.Objects;

public final class InfoBadgeBinding {

  public final TextView count;

  private InfoBadgeBinding(View paramView, ImageView paramImageView1, TextView paramTextView, ImageView paramImageView2) {
    this.count = paramTextView;
  }

  public static InfoBadgeBinding bind(View paramView) {
    // i holds the id being looked up at each step, so a failed lookup reports that view. For
    // example, if count is absent, the exception names R.id.count.
    int i = R.id.background;
    ImageView localImageView = (ImageView)ViewFinder.findView(paramView, i);
    if (localImageView != null) {
      i = R.id.count;
      TextView localTextView = (TextView)ViewFinder.findView(paramView, i);
      if (localTextView != null) {
        ImageView localImageView2 = (ImageView)ViewFinder.findView(paramView, i = R.id.icon);
        if (localImageView2 != null) return new InfoBadgeBinding(paramView, localImageView, localTextView, localImageView2);
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static InfoBadgeBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    Objects.requireNonNull(paramViewGroup, "parent");
    int i = R.layout.view_info_badge;
    // The two-argument inflate attaches the layout to the parent, so bind then searches the parent
    // for the badge's views.
    paramLayoutInflater.inflate(i, paramViewGroup);
    return bind(paramViewGroup);
  }
}
