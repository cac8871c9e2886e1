/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. For each message it copies the data
 * payload into extras of an intent for MainActivity and gives it a new notification id. It wraps
 * that intent in a PendingIntent and shows a notification built from the message's title and body.
 * It then broadcasts an action chosen from the payload's type. New tokens are saved in the session
 * of a UserRepo that is resolved lazily from Koin.
 */
package com.eltemex.app.service;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.eltemex.app.MainActivity;
import com.eltemex.app.R;

import androidx.core.app.NotificationCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.repo.UserRepo;

import com.google.firebase.messaging.RemoteMessage;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * LazyThreadSafetyMode.NONE applies no locking; UserRepo is resolved on the first getValue
     * call, which happens in onNewToken.
     */
    public final Lazy sessionLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MyFirebaseMessagingService$UserRepoInitializer(this, null, null));
    /**
     * Ids grow for the app process's lifetime, across the service instances that handle pushes.
     */
    public static final List<Integer> notificationIds = new ArrayList();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, MainActivity.class);
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // Every payload key becomes a string extra, so MainActivity receives the same data the
        // push carried.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // Each notification gets the next id after the last one shown
        int intValue = notificationIds.isEmpty() ? 1 : ((Number) CollectionsKt.last(notificationIds)).intValue() + 1;
        // With ids 1 and 2 already stored, the next id is 3. Nothing in this class removes entries
        // from the list.
        notificationIds.add(Integer.valueOf(intValue));
        // 134217728 is FLAG_UPDATE_CURRENT. The notification's id is the request code, so each
        // notification keeps its own PendingIntent and extras.
        PendingIntent activity = PendingIntent.getActivity(this, intValue, intent, 134217728);
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION, the user's default notification sound.
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.channel_id));
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_white);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // When a push has no notification block, the title and body are null; only the data extras
        // carry content.
        notificationBuilder.setContentTitle(notification == null ? null : notification.getTitle());
        RemoteMessage.Notification notification2 = remoteMessage.getNotification();
        notificationBuilder.setContentText(notification2 == null ? null : notification2.getBody());
        notificationBuilder.setContentIntent(activity);
        // Priority 0 is PRIORITY_DEFAULT.
        notificationBuilder.setPriority(0);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        RemoteMessage.Notification notification3 = remoteMessage.getNotification();
        bigTextStyle.bigText(notification3 == null ? null : notification3.getBody());
        notificationBuilder.setStyle(bigTextStyle);
        // Auto-cancel removes the notification once the user taps it and MainActivity opens.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultUri);
        NotificationManagerCompat from = NotificationManagerCompat.from(this);
        Notification build = notificationBuilder.build();
        // For side-channel notifications, notify queues the notification to the side-channel
        // manager, then cancels the id in the system manager so it does not appear twice.
        from.notify(intValue, build);
        String type = remoteMessage.getData().get("type");
        // A type of ORDER or CHAT selects a refresh action, and any other or missing type sends
        // ACTION_NONE. The broadcast names no target component, so any receiver registered for the
        // action gets it.
        String str = Intrinsics.areEqual(type, "ORDER") ? "ACTION_REFRESH_ORDER"
                : Intrinsics.areEqual(type, "CHAT") ? "ACTION_REFRESH_CHAT" : "ACTION_NONE";
        sendBroadcast(new Intent().setAction(str));
    }

    @Override
    public void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        UserRepo userRepo = (UserRepo) sessionLazy.getValue();
        userRepo.session.put("FCM_TOKEN", str);
        String str2 = "FIREBASE_TOKEN";
        Log.d(str2, "FCM token refreshed");
    }
}
