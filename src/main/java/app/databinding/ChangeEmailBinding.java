/*
 * Base binding for a change-email screen. It exposes the back icon, save button, two labels and
 * the custom ChangeEmailView as final public fields and has no bound variables. The constructor
 * forwards the first three arguments to ViewDataBinding and keeps only those five views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.mobileonboarding.ChangeEmailView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView newEmailLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ChangeEmailView changeEmailView;

  /**
   * Each stored view is assigned once, and later code reaches the views only through these final
   * fields.
   */
  protected ChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView newEmailText, ChangeEmailView changeEmailView,
      AppBarLayout ticketListAppBar, ScrollView changeEmailScrollView, Button saveButton,
      TextView newEmailLabel, TextView emailText, TextView title, TextView emailLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.changeEmailView = changeEmailView;
    this.saveButton = saveButton;
    this.newEmailLabel = newEmailLabel;
    this.emailLabel = emailLabel;
  }
}
