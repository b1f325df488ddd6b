/*
 * Turns incoming push messages into local notifications. Every message's data map is logged first,
 * but only a message that carries a notification payload posts anything. Its title and body are
 * shown, and tapping the notification opens PostureMainActivity. If the data holds a "path" value,
 * it rides along as the "branch" extra. On Android O and newer, the "strength_channel" channel is
 * created on first use before posting. A new token is only logged.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.App;
import air.com.musclemotion.ui.PostureMainActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;


public final class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        App app = App.instance;
        if (app != null) {
            app.getLogger().logMessage("AppFirebaseMessagingService", "onMessageReceived() -> messageData: " + remoteMessage.getData(), null);
        }
        // Null when the data map has no "path" key; the branch extras are then skipped below.
        String path = remoteMessage.getData().get("path");
        RemoteMessage.Notification productBuilder = remoteMessage.getNotification();
        // A data-only message has no notification payload, so it ends here after the log line.
        if (productBuilder != null) {
            String notificationTitle = productBuilder.getTitle();
            // Missing title or body becomes an empty string, so the builder always gets non-null
            // text.
            if (notificationTitle == null) {
                notificationTitle = "";
            }
            String messageBody = productBuilder.getBody();
            if (messageBody == null) {
                messageBody = "";
            }
            List postureFragmentIds = PostureMainActivity.postureFragmentIds;
            // An open PostureMainActivity is reused instead of being stacked again.
            Intent intent = new Intent(this, PostureMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            App app2 = App.instance;
            if (app2 != null) {
                app2.getLogger().logMessage("AppFirebaseMessagingService", "sendNotification() -> path: " + path, null);
            }

            // Without a path, the activity opens with no routing extras at all.
            if (path != null) {
                intent.putExtra("branch", path);
                intent.putExtra("branch_force_new_session", true);
            }

            NotificationManager notificationManager;
            String notificationChannelId = "strength_channel";

            // Below Android O there are no channels, so the manager is looked up by its service
            // name and used directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notificationManager = (NotificationManager) getSystemService("notification");
            } else {
                Object systemService2 = getSystemService(NotificationManager.class);
                notificationManager = systemService2 instanceof NotificationManager ? (NotificationManager) systemService2 : null;
                NotificationChannel mChannel = (notificationManager != null) ? notificationManager.getNotificationChannel(notificationChannelId) : null;
                // On O and newer, a notification posted to a channel that does not exist is not
                // shown. The channel is therefore created once and found again on later messages.
                if (mChannel == null) {
                    // The channel id also serves as the user-visible name and the description.
                    mChannel = new NotificationChannel(notificationChannelId, notificationChannelId, NotificationManager.IMPORTANCE_DEFAULT);
                    mChannel.setDescription(notificationChannelId);
                    mChannel.enableVibration(true);
                    mChannel.setShowBadge(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(mChannel);
                    }
                }
            }

            // If no manager could be obtained, the message is dropped silently.
            if (notificationManager != null) {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId);
                notificationBuilder.setSmallIcon(2131231308);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), 2131231308));
                notificationBuilder.setContentTitle(notificationTitle);
                notificationBuilder.setContentText(messageBody);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                // Newer Android versions reject a PendingIntent that declares no mutability flag.
                notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT)));
                // Priority only matters below Android O; on newer versions the channel's default
                // importance applies.
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                Notification builtNotification = notificationBuilder.build();
                builtNotification.getClass();
                // The fixed id 0 means each new message replaces the previous notification instead
                // of adding another.
                notificationManager.notify(0, builtNotification);
            }
        }
    }

    /**
     * The token is only logged here and is not passed anywhere else in this method.
     */
    @Override
    public final void onNewToken(String token) {
        token.getClass();
        App app = App.instance;
        if (app != null) {
            app.getLogger().logMessage("AppFirebaseMessagingService", "onNewToken() -> " + token, null);
        }
    }
}
