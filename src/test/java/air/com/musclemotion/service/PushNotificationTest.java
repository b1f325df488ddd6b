/*
 * Checks that the app's Firebase messaging service, found through the manifest's MESSAGING_EVENT
 * filter, turns a push that carries a notification into a shown notification. A tap on that
 * notification opens PostureMainActivity with the push's path, and a push with data only shows
 * nothing. Both tests feed the service a message built by push(), and the two messages differ only
 * in their notification part.
 */
package air.com.musclemotion.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.musclemotion.ui.PostureMainActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes: the manifest's messaging service shows a push as a notification that opens the app on its path. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * The three gcm.n entries are written only when a notification is wanted, and the "path" data
     * entry is written either way, so the two tests differ in nothing but the notification part.
     */
    private static RemoteMessage push(boolean withNotification) {
        Bundle bundle = new Bundle();
        if (withNotification) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "New lesson");
            bundle.putString("gcm.n.body", "Pelvic tilt explained");
        }
        bundle.putString("path", "theory/42");
        return new RemoteMessage(bundle);
    }

    @Test
    public void aPushIsShownAndOpensTheAppOnItsPath() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the action within the app's own package proves the manifest names this service
        // as the push handler, not merely that the class exists.
        ResolveInfo handler = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(AppFirebaseMessagingService.class.getName(), handler.serviceInfo.name);
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        service.onMessageReceived(push(true));

        // The notification is looked up under id 0, so the test depends on the service posting
        // with that id.
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("New lesson", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Pelvic tilt explained", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The saved intent is the one the PendingIntent wraps, so this checks what a tap would
        // open: the push's "path" data comes back as the "branch" extra.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PostureMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("theory/42", opened.getStringExtra("branch"));
    }

    @Test
    public void aDataOnlyPushShowsNothing() {
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        service.onMessageReceived(push(false));

        // The service posts no notification at all, not even an empty one.
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
