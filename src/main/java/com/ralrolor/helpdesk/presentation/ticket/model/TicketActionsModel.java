/*
 * Wraps one Action so it can travel in an Android Parcel. writeToParcel stores it with
 * writeSerializable, and the Parcel constructor reads it back with readSerializable, so Action
 * must be Serializable and the single write and read must stay in step.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.ticket.model.Action;

public class TicketActionsModel implements Parcelable {

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<TicketActionsModel> CREATOR = new Creator<TicketActionsModel>() {
        @Override
        public TicketActionsModel createFromParcel(Parcel in) {
            return new TicketActionsModel(in);
        }

        @Override
        public TicketActionsModel[] newArray(int size) {
            return new TicketActionsModel[size];
        }
    };
    private Action action;

    public TicketActionsModel(Parcel in) {
        action = (Action) in.readSerializable();
    }

    public TicketActionsModel(Action action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(action);
    }

    public Action getAction() {
        return action;
    }
}
