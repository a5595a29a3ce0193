/*
 * Implements the notification contract by wrapping callback calls on the static Fdclient into
 * RxJava Single and Completable values. Every method except getCurrentAgent follows one pattern:
 * Single.create or Completable.create starts the call only on subscription, the success callback's
 * byte array is decoded with the model's ADAPTER (or, for the Completables, only checked for
 * null), and a responder built on the same emitter goes in as the last argument. getCurrentAgent
 * instead subscribes to the injected FdClient. Nothing is cached, so each subscription issues a
 * fresh call.
 */
package com.dorvalin.ralrolor.backend.notification;

import android.util.Pair;

import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.FdPresentationModelKt;
import com.dorvalin.ralrolor.backend.base.model.PostResponse;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder;
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder;
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.form.model.Form;
import com.dorvalin.ralrolor.backend.notification.model.NotificationListView;
import com.dorvalin.ralrolor.backend.notification.model.NotificationView;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

public class NotificationControllerImpl implements NotificationController {

    /**
     * Used only by getCurrentAgent; all other methods call Fdclient directly.
     */
    private final FdClient client;
    /**
     * Passed to irisUserPreferences as its first argument; no other method uses it.
     */
    private final String PIPE_TYPE = "android";

    public NotificationControllerImpl(FdClient client) {
        this.client = client;
    }

    @Override
    public Single<Form> getTicketNotificationSetting() {
        // A null byte array and a decode failure both end the Single in error: null as a
        // no-argument FdBackendException, a malformed payload as the IOException thrown by decode.
        return Single.create(emitter -> Fdclient.irisUserPreferences(PIPE_TYPE, byteArray -> {
            if (byteArray != null) {
                try {
                    Form form = Form.ADAPTER.decode(byteArray);
                    emitter.onSuccess(form);
                } catch (IOException e) {
                    emitter.onError(e);
                }
            } else {
                emitter.onError(new FdBackendException());
            }
        }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Single<NotificationListView> getAllNotification(boolean showUnseen) {
        // showUnseen is forwarded as is; the bytes are decoded as a NotificationListView with the
        // same null and IOException handling as the settings call.
        return Single.create(emitter -> Fdclient.irisNotificationList(showUnseen, byteArray -> {
            if (byteArray != null) {
                try {
                    NotificationListView notificationList = NotificationListView.ADAPTER.decode(byteArray);
                    emitter.onSuccess(notificationList);
                } catch (IOException e) {
                    emitter.onError(e);
                }
            } else {
                emitter.onError(new FdBackendException());
            }
        }, new SingleErrorResponder<NotificationListView>(emitter)));
    }

    @Override
    public Single<PostResponse> updateNotificationSetting(String ticket, boolean isChecked) {
        // The log line is written when the Single is built, not on subscription, so it appears
        // once per call to this method however many times the result is subscribed.
        Timber.tag("GoCall").i("irisUpdatePreferences");
        return Single.create(emitter -> Fdclient.irisUpdatePreferences(ticket, isChecked, byteArray -> {
            if (byteArray != null) {
                try {
                    PostResponse postResponse = PostResponse.ADAPTER.decode(byteArray);
                    emitter.onSuccess(postResponse);
                } catch (IOException e) {
                    emitter.onError(e);
                }
            } else {
                emitter.onError(new FdBackendException());
            }
        }, new SingleErrorResponder<PostResponse>(emitter)));
    }

    @Override
    public Single<Pair<List<NotificationView>, String>> processNotificationPayload(String payload, String type) {
        Timber.tag("GoCall").i("addTrayNotification");
        // The decoded NotificationListView is split into a Pair: its notifications list first, its
        // deepLink string second. The responder variant used here is also given an Exception
        // labelled with the call name.
        return Single.create(emitter -> Fdclient.addTrayNotification(payload, type, byteArray -> {
            try {
                NotificationListView notificationListView = NotificationListView.ADAPTER.decode(byteArray);
                Pair<List<NotificationView>, String> result = new Pair<>(notificationListView.notifications, notificationListView.deepLink);
                emitter.onSuccess(result);
            } catch (IOException e) {
                emitter.onError(e);
            }
        }, new SingleErrorResponderWithException<Pair<List<NotificationView>, String>>(emitter, new Exception("addTrayNotification"))));
    }


    @Override
    public Single<Pair<List<NotificationView>, String>> processSystemNotificationPayload(String payload, String type) {
        Timber.tag("GoCall").i("removeTrayNotifications");
        // Same decoding and Pair shape as processNotificationPayload, but the payload and type go
        // to removeTrayNotifications, so only the native call differs between the two methods.
        return Single.create(emitter -> Fdclient.removeTrayNotifications(payload, type, byteArray -> {
            try {
                NotificationListView notificationListView = NotificationListView.ADAPTER.decode(byteArray);
                Pair<List<NotificationView>, String> result = new Pair<>(notificationListView.notifications, notificationListView.deepLink);
                emitter.onSuccess(result);
            } catch (IOException e) {
                emitter.onError(e);
            }
        }, new SingleErrorResponderWithException<Pair<List<NotificationView>, String>>(emitter, new Exception("removeTrayNotifications"))));
    }

    @Override
    public Completable markSingleNotificationAsRead(String notificationId) {
        Timber.tag("GoCall").i("irisMarkAsRead");
        // The response bytes are never decoded; any non-null array completes, while null fails
        // with FdBackendException.
        return Completable.create(emitter -> Fdclient.irisMarkAsRead(notificationId, byteArray -> {
            if (byteArray != null) {
                emitter.onComplete();
            } else {
                emitter.onError(new FdBackendException());
            }
        }, new CompletableErrorResponder(emitter)));
    }

    @Override
    public Completable markAllNotificationsAsRead() {
        Timber.tag("GoCall").i("irisMarkAllAsRead");
        // Takes no id: the callback and responder are the only arguments, with the same
        // non-null-means-done rule.
        return Completable.create(emitter -> Fdclient.irisMarkAllAsRead(byteArray -> {
            if (byteArray != null) {
                emitter.onComplete();
            } else {
                emitter.onError(new FdBackendException());
            }
        }, new CompletableErrorResponder(emitter)));
    }

    @Override
    public Completable removeAllNotificationsFromPreference() {
        Timber.tag("GoCall").i("deleteAllTrayNotifications");
        // Same non-null-means-complete rule; whatever the returned bytes hold is ignored.
        return Completable.create(emitter -> Fdclient.deleteAllTrayNotifications(byteArray -> {
            if (byteArray != null) {
                emitter.onComplete();
            } else {
                emitter.onError(new FdBackendException());
            }
        }, new CompletableErrorResponder(emitter)));
    }

    @Override
    public Single<Agent> getCurrentAgent() {
        // The client's errors reach the emitter as they are; here a null agent becomes an
        // FdBackendException.
        return Single.create(emitter -> client.getCurrentAgentData().subscribe(agent -> {
            // toModelAgent is only called on a non-null agent; if it returns null itself, that
            // also falls to the error branch.
            Agent currentAgent = agent != null ? FdPresentationModelKt.toModelAgent(agent) : null;
            if (currentAgent != null) {
                emitter.onSuccess(currentAgent);
            } else {
                emitter.onError(new FdBackendException());
            }
        }, emitter::onError));
    }

}
