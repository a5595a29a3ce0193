package com.ralrolor.helpdesk.presentation.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvalin.threads.model.Action;

/**
 * Wrapper for a bulk {@link Action} available on the ticket list.
 */
public class TicketListBulkAction implements Parcelable {

  private final Action action;
  private final boolean enabled;

  public static final Parcelable.Creator<TicketListBulkAction> CREATOR =
      new Parcelable.Creator<TicketListBulkAction>() {
        public TicketListBulkAction createFromParcel(Parcel parcel) {
          return new TicketListBulkAction(parcel);
        }

        public TicketListBulkAction[] newArray(int size) {
          return new TicketListBulkAction[size];
        }
      };

  public TicketListBulkAction(Action action, boolean enabled) {
    this.action = action;
    this.enabled = enabled;
  }

  public Action getAction() {
    return action;
  }

  /**
   * The action as the backend's enum (UNSPAM for the thread library's UN_SPAM); both enums carry
   * the same wire numbers.
   */
  public com.dorvalin.ralrolor.backend.ticket.model.Action getActionName() {
    return com.dorvalin.ralrolor.backend.ticket.model.Action.fromValue(action.getCode());
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The parcel constructor reads the fields back in this same order, so any change here must be
    // made there too.
    parcel.writeSerializable(action);
    // Only 1 reads back as enabled, so the flag is written as 1 or 0.
    parcel.writeInt(enabled ? 1 : 0);
  }

  public TicketListBulkAction(Parcel parcel) {
    this.action = (Action) parcel.readSerializable();
    this.enabled = parcel.readInt() == 1;
  }
}
