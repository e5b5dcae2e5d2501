/*
 * Feeds the messaging service RemoteMessages built from intent extras, the way a push arrives, and
 * inspects what Robolectric's NotificationManager shadow recorded. The tests cover a data message
 * with title and message keys, a message whose gcm.n keys carry title and body, and the log
 * written when the token is refreshed.
 */
package com.calriza.sabahwmasae.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calriza.sabahwmasae.activities.StickerPackListActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import ok.calriza.sabahwmasae.R;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * setupService creates the service and runs its onCreate, so the manager below comes from a
     * started service.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.setupService(MyFirebaseMessagingService.class);
    private final NotificationManager manager =
            (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

    /** A message as Firebase delivers it: the intent extras of the push. */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle extras = new Bundle();
        // Arguments come in key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extras.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(extras);
    }

    private Notification onlyNotification() {
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Fails unless exactly one notification is showing; the second test relies on this to show
        // that the later push replaced the earlier one.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void dataMessageIsShownOnTheAppChannelAndOpensTheList() {
        service.onMessageReceived(message("title", "New pack", "message", "Good morning stickers"));

        Notification notification = onlyNotification();
        assertEquals("New pack", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Good morning stickers", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        String channel = service.getString(R.string.app_name);
        assertEquals(channel, notification.getChannelId());
        // The channel is named by the app_name string and is created with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(channel).getImportance());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StickerPackListActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent must carry FLAG_ACTIVITY_CLEAR_TOP and must pass the title as the "Push
        // Notification" extra.
        assertNotEquals(0, tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals("New pack", tap.getStringExtra("Push Notification"));
    }

    @Test
    public void notificationMessageShowsItsTitleAndBodyInPlaceOfThePrevious() {
        service.onMessageReceived(message("title", "New pack", "message", "Good morning stickers"));
        // The single notification must now show these gcm.n title and body values, so this second
        // push replaced the first.
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Evening", "gcm.n.body", "Good night stickers"));

        Notification notification = onlyNotification();
        assertEquals("Evening", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Good night stickers", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void refreshedTokenIsLogged() {
        service.onNewToken("token");

        // The first log entry is the fixed text alone; the token value is not part of the message.
        assertEquals("Refreshed token", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
    }
}
