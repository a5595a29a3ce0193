/*
 * Abstract binding for a profile row. It exposes six views as final fields and declares six
 * bindable inputs for a subclass to bind: a checked flag, a header listener, a draft state, a
 * loading flag and two click listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.settings.TicketActionListener;
import app.ticketdetail.TicketDraftState;

import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.editor.TouchyWebView;
import com.google.android.material.chip.Chip;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProfileView profile;

  @NonNull
  public final TouchyWebView webView;

  /**
   * checked is a boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean checked;

  @Bindable
  protected TicketActionListener header;

  @Bindable
  protected TicketDraftState ticketDraftState;

  /**
   * isLoading is an ObservableBoolean, so its value can change after the binding is set, not only
   * when a new object is assigned.
   */
  @Bindable
  protected ObservableBoolean isLoading;

  @Bindable
  protected View.OnClickListener onPrimaryClick;

  @Bindable
  protected View.OnClickListener onSecondaryClick;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name,
      LinearLayout container, TouchyWebView webView, ImageView avatar, Chip editSign,
      ImageView attachmentIcon, ProfileView profile, LinearLayout profileFooter) {
    // Only the six public views are kept from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentIcon = attachmentIcon;
    this.avatar = avatar;
    this.container = container;
    this.name = name;
    this.profile = profile;
    this.webView = webView;
  }
}
