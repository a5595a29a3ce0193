/*
 * Declares the data-binding base for an account settings screen. It exposes the layout's rows,
 * labels, switches, images and an included toolbar binding as final public fields. It also keeps
 * three bound variables for a subclass to act on: a settings view model, a current-agent view
 * model and an expansion flag. The constructor only forwards the binding component, root view and
 * observable-slot count to ViewDataBinding and stores the views it keeps. The setters are
 * abstract, so the implementing subclass decides how each variable reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.ui.AlertBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import agent.CurrentAgentViewModel;
import settings.AccountSettingsViewModel;

public abstract class AccountSettingsBinding extends ViewDataBinding {
  /**
   * Bound view model for the screen. It stays null until setViewModel is called and may be set
   * back to null, so any code reading it must handle null.
   */
  protected AccountSettingsViewModel mViewModel;

  /**
   * Current agent's view model, bound separately from mViewModel through setSettings; it may also
   * be null.
   */
  protected CurrentAgentViewModel mSettings;

  /**
   * Expansion flag held as an ObservableBoolean rather than a plain boolean, so a subclass can
   * watch it and rebind when its value flips.
   */
  protected ObservableBoolean mExpanded;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout languageRow;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout mobileRow;

  @NonNull
  public final SwitchCompat mobileSwitch;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView mobileValue;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView exportText;

  @NonNull
  public final LinearLayout notifyRow;

  @NonNull
  public final AlertBanner alertBanner;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerValue;

  /**
   * Binding of an included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final TitleBinding includedToolbar;

  @NonNull
  public final LinearLayout signOutRow;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout updateRow;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final LinearLayout installRow;

  @NonNull
  public final TextView installDate;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final SwitchCompat statusSwitch;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final ShapeableImageView shapeAvatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView sdkVersion;

  /**
   * Forwards the first three arguments to ViewDataBinding, where _localFieldCount sets how many
   * observable slots the subclass may track. Each view this class keeps is assigned once to its
   * final field and never replaced.
   */
  protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailRow, TextView emailText, LinearLayout languageRow, TextView languageText,
      LinearLayout mobileRow, SwitchCompat mobileSwitch, TextView mobileLabel,
      TextView mobileValue, TextView mobileNumber, RelativeLayout settingsToolbar,
      LinearLayout deleteRow, LinearLayout exportRow, ImageView flagImage, TextView exportText,
      LinearLayout notifyRow, AlertBanner alertBanner, LinearLayout footerRow,
      TextView footerText, TextView footerValue, TitleBinding includedToolbar,
      LinearLayout signOutRow, View separator, LinearLayout updateRow, TextView updateText,
      LinearLayout installRow, TextView installDate, LinearLayout statusRow,
      SwitchCompat statusSwitch, AppBarLayout ticketListAppBar, Toolbar toolbar,
      TextView userName, ImageView avatarImage, ProfileView profileView,
      ShapeableImageView shapeAvatar, ConstraintLayout contentLayout, View divider,
      TextView sdkVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailRow = emailRow;
    this.emailText = emailText;
    this.languageRow = languageRow;
    this.languageText = languageText;
    this.mobileRow = mobileRow;
    this.mobileSwitch = mobileSwitch;
    this.mobileLabel = mobileLabel;
    this.mobileValue = mobileValue;
    this.flagImage = flagImage;
    this.exportText = exportText;
    this.notifyRow = notifyRow;
    this.alertBanner = alertBanner;
    this.footerRow = footerRow;
    this.footerText = footerText;
    this.footerValue = footerValue;
    this.includedToolbar = includedToolbar;
    this.signOutRow = signOutRow;
    this.separator = separator;
    this.updateRow = updateRow;
    this.updateText = updateText;
    this.installRow = installRow;
    this.installDate = installDate;
    this.statusRow = statusRow;
    this.statusSwitch = statusSwitch;
    this.userName = userName;
    this.avatarImage = avatarImage;
    this.profileView = profileView;
    this.shapeAvatar = shapeAvatar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.sdkVersion = sdkVersion;
  }

  /**
   * Each of the three setters is annotated to accept null, and storing and applying the value is
   * left to the subclass.
   */
  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

  public abstract void setSettings(@Nullable CurrentAgentViewModel settings);

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);
}
