/*
 * Contract for notification work: fetching the ticket notification settings form and the
 * notification list, updating a setting, turning a payload and type into NotificationViews plus a
 * string, marking read, clearing stored notifications and fetching the current agent. Lookups
 * return a Single with one result or an error; actions that yield no data return a Completable.
 */
package com.dorvalin.ralrolor.backend.notification;

import android.util.Pair;

import com.dorvalin.ralrolor.backend.base.model.PostResponse;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.form.model.Form;
import com.dorvalin.ralrolor.backend.notification.model.NotificationListView;
import com.dorvalin.ralrolor.backend.notification.model.NotificationView;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface NotificationController {

    Single<Form> getTicketNotificationSetting();
    
    Single<NotificationListView> getAllNotification(boolean showUnseen);

    Single<PostResponse> updateNotificationSetting(String ticket, boolean isChecked);

    Single<Pair<List<NotificationView>, String>> processNotificationPayload(String payload, String type);

    Single<Pair<List<NotificationView>, String>> processSystemNotificationPayload(String payload, String type);

    Completable markSingleNotificationAsRead(String notificationId);

    Completable markAllNotificationsAsRead();

    Completable removeAllNotificationsFromPreference();

    Single<Agent> getCurrentAgent();
}
