/*
 * Base binding for one notification card. It exposes the profile view and the card, and keeps the
 * item's UI state and a click handler for the subclass. Both setters are abstract and accept null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.ProfileView;

import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState;

public abstract class NotificationItemBinding extends ViewDataBinding {
  /**
   * Receives card taps through the subclass; it is null until setHandler supplies one.
   */
  protected NotificationListItemUiState.NotificationClickHandler mHandler;

  /**
   * UI state the card is drawn from; it may be null.
   */
  protected NotificationListItemUiState mItem;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final CardView cardView;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileView profileView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileView = profileView;
    this.cardView = cardView;
  }

  public abstract void setHandler(@Nullable NotificationListItemUiState.NotificationClickHandler handler);

  public abstract void setItem(@Nullable NotificationListItemUiState item);
}
