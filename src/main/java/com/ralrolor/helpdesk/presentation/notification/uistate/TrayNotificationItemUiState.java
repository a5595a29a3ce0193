package com.ralrolor.helpdesk.presentation.notification.uistate;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvalin.ralrolor.backend.NotificationAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only NotificationDetail is Parcelable. This outer state cannot be put in a Parcel as it stands.
 */
public class TrayNotificationItemUiState {
    public final @NonNull List<NotificationDetail> details;
    public final @Nullable String title;
    @Nullable
    public final Uri iconUri;
    public final boolean unread;
    public final String summary;

    public TrayNotificationItemUiState(
            @NonNull List<NotificationDetail> details,
            @Nullable String time,
            boolean unread,
            @Nullable Uri iconUri,
            @NonNull String filters,
            @NonNull String summary) {
        this.details = details;
        // The time argument is stored as title.
        this.title = time;
        this.iconUri = iconUri;
        this.unread = unread;
        this.summary = summary;
    }

    public static class NotificationDetail implements Parcelable {
        public final String title;
        public final String body;
        public final String channel;
        public final List<NotificationAction> actions;

        public static final Creator<NotificationDetail> CREATOR = new Creator<NotificationDetail>() {
            @Override
            public NotificationDetail createFromParcel(Parcel in) {
                return new NotificationDetail(in);
            }

            @Override
            public NotificationDetail[] newArray(int size) {
                return new NotificationDetail[size];
            }
        };

        public NotificationDetail(String title, long timeStamp, String body, String channel, List<NotificationAction> actions) {
            this.title = title;
            this.body = body;
            this.channel = channel;
            // A read-only view of the caller's list: a null list throws here, and later changes to
            // the caller's list still show through.
            this.actions = Collections.unmodifiableList(actions);
        }

        @Override
        public int describeContents() {
            // Zero declares that the parcelled content holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor: title, body,
            // channel, then actions. A mismatch mixes up the fields.
            dest.writeString(title);
            dest.writeString(body);
            dest.writeString(channel);
            dest.writeList(actions);
        }

        protected NotificationDetail(Parcel in) {
            this.title = in.readString();
            this.body = in.readString();
            this.channel = in.readString();
            // Rebuilt as a plain ArrayList, so unlike the public constructor this list can be
            // modified.
            this.actions = new ArrayList<>();
            // The class loader lets readList recreate the NotificationAction elements.
            in.readList(actions, NotificationAction.class.getClassLoader());
        }
    }
}
