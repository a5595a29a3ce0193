/*
 * Wraps the activity_maps layout so its map controls can be reached as typed fields. inflate
 * builds the view tree and hands it to bind. bind looks up six required children by ID in a fixed
 * order, then either returns a binding holding them or throws naming the first ID not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrolor.helpdesk.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.viewbinding.ViewFinder;

public final class ActivityMapsBinding {
  private final RelativeLayout rootView;

  public final FloatingActionButton fab;

  public final FloatingActionButton fabLocation;

  public final ImageView marker;

  public final TextView topToDrop;

  public final Button updateLocation;

  public final View view;

  private ActivityMapsBinding(RelativeLayout rootView, FloatingActionButton fab,
      FloatingActionButton fabLocation, ImageView marker,
      TextView topToDrop, Button updateLocation, View view) {
    this.rootView = rootView;
    this.fab = fab;
    this.fabLocation = fabLocation;
    this.marker = marker;
    this.topToDrop = topToDrop;
    this.updateLocation = updateLocation;
    this.view = view;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller must add getRoot() to a window or
   * parent itself.
   */
  public static ActivityMapsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMapsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMapsBinding bind(View rootView) {
    // id always holds the last ID tried, so after a break it names the missing view.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return, falling through to
    // the exception below.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_location;
      FloatingActionButton fabLocation = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (fabLocation == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.top_to_drop;
      TextView topToDrop = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (topToDrop == null) {
        break missingId;
      }

      id = R.id.update_location;
      Button updateLocation = (Button) ViewFinder.findChildViewById(rootView, id);
      if (updateLocation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even when
      // every child was found.
      return new ActivityMapsBinding((RelativeLayout) rootView, fab, fabLocation, marker, topToDrop,
          updateLocation, view);
    }
    // For example, if fab_location is absent, the fab lookup succeeds, id is left at
    // R.id.fab_location, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
