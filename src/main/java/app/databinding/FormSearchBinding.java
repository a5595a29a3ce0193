/*
 * Wraps the form screen layout: inflate builds it from R.layout.fragment_form, and bind checks
 * that twelve required views exist before exposing nine of them and the LinearLayout root. Each
 * lookup must succeed, so a constructed binding has no null view fields. A missing view stops
 * construction with a NullPointerException naming its resource, and callers reach the inflated
 * tree only through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralrolor.helpdesk.R;
import com.google.android.material.appbar.AppBarLayout;

import app.viewbinding.ViewFinder;

public final class FormSearchBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView editIcon;

  public final FrameLayout formErrorView;

  public final LinearLayout formFieldHolder;

  public final ImageView openDrawerIcon;

  public final ProgressBar progressBar;

  public final TextView saveButton;

  public final ScrollView scrollView;

  public final TextView submitButton;

  public final TextView toolbarTitle;

  private FormSearchBinding(LinearLayout rootView,
      RelativeLayout activitySearchViewCheck, ImageView editIcon,
      FrameLayout formErrorView, LinearLayout formFieldHolder,
      ImageView openDrawerIcon, ProgressBar progressBar, TextView saveButton,
      ScrollView scrollView, TextView submitButton,
      AppBarLayout ticketListAppBar, Toolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.formErrorView = formErrorView;
    this.formFieldHolder = formFieldHolder;
    this.openDrawerIcon = openDrawerIcon;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.toolbarTitle = toolbarTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id before searching, so a missing view leaves id on that view for the
   * message. Order decides which one is named: with both the edit icon and the toolbar absent, the
   * error names R.id.edit.
   */
  public static FormSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activity_search_view_check;
      RelativeLayout activitySearchViewCheck = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (activitySearchViewCheck == null) {
        break missingId;
      }

      // The ids differ from the field names: editIcon comes from R.id.edit and openDrawerIcon from
      // R.id.iv_open_drawer.
      id = R.id.edit;
      ImageView editIcon = (ImageView) ViewFinder.findView(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.formErrorView;
      FrameLayout formErrorView = (FrameLayout) ViewFinder.findView(rootView, id);
      if (formErrorView == null) {
        break missingId;
      }

      id = R.id.formFieldHolder;
      LinearLayout formFieldHolder = (LinearLayout) ViewFinder.findView(rootView, id);
      if (formFieldHolder == null) {
        break missingId;
      }

      id = R.id.iv_open_drawer;
      ImageView openDrawerIcon = (ImageView) ViewFinder.findView(rootView, id);
      if (openDrawerIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = (TextView) ViewFinder.findView(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewFinder.findView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitButton = (TextView) ViewFinder.findView(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The app bar and toolbar must exist even though the binding keeps neither as a field.
      id = R.id.ticket_list_app_bar;
      AppBarLayout ticketListAppBar = (AppBarLayout) ViewFinder.findView(rootView, id);
      if (ticketListAppBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewFinder.findView(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed, and a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FormSearchBinding((LinearLayout) rootView, activitySearchViewCheck, editIcon,
          formErrorView, formFieldHolder, openDrawerIcon, progressBar, saveButton, scrollView, submitButton,
          ticketListAppBar, toolbar, toolbarTitle);
    }
    // Reached only through a break, so id holds the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FormSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs,
    // while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here; with false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }
}
