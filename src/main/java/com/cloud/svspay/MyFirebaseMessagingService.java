/*
 * Turns incoming Firebase data messages into a system notification that opens MainActivity when
 * tapped.
 */
package com.cloud.svspay;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Reads only the data payload, so a missing title or text key gives null; any exception is
        // swallowed and no notification is shown.
        try{
            String notifyTitle = (String)message.getData().getOrDefault("title", null);
            String notifyMessage = (String)message.getData().getOrDefault("text", null);
            showNotification(notifyTitle, notifyMessage);
        }
        catch (Exception ex) { }
    }

    @Override
    public final void onDeletedMessages() {
    }

    public final void showNotification(String title, String body) {
        String channelId = "Notification";

        // CLEAR_TOP brings an existing MainActivity forward by closing any activities above it in
        // the task.
        Intent launchIntent = new Intent(this, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pending = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.nicon);
        builder.setColor(getResources().getColor(R.color.colorPrimaryDark));
        builder.setContentTitle(title);
        builder.setContentText(body);
        // With auto-cancel off, the notification stays in the tray after it is tapped.
        builder.setAutoCancel(false);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setStyle(new NotificationCompat.BigTextStyle());
        builder.setSound(notification);
        builder.setContentIntent(pending);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Android 8.0 and later drop notifications that have no channel; recreating an existing
        // channel with the same values has no effect, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        // The fixed id 999 makes each new notification replace the previous one instead of adding
        // another.
        manager.notify(999, builder.build());
    }
}
