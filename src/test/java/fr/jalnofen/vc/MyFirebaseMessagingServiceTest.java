/*
 * Creates the messaging service under Robolectric and calls its callbacks directly. It checks what
 * reaches the NotificationManager shadow and what goes out as a local broadcast. Message bundles
 * are built by hand and wrapped in RemoteMessage.
 */
package fr.jalnofen.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    /**
     * Lists every notification the service posted through the shadowed NotificationManager.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void notificationPayloadPostsANotificationOpeningMain() {
        Bundle bundle = new Bundle();
        // The "gcm.n." keys give the RemoteMessage a notification part carrying this body. The
        // posted title comes from R.string.tab1 instead.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "Your credits are ready");
        service.onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Your credits are ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(service.getString(R.string.tab1), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The saved intent inside the notification's PendingIntent shows which screen a tap opens.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle bundle = new Bundle();
        // A bundle holding only data keys has no notification part, so nothing is posted.
        bundle.putString("offer", "5");
        service.onMessageReceived(new RemoteMessage(bundle));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void newTokenIsBroadcastLocally() {
        List<String> tokens = new ArrayList<>();
        // Collects the "token" extra of every local broadcast with the action
        // "RegistrationSuccess2".
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tokens.add(intent.getStringExtra("token"));
            }
        }, new IntentFilter("RegistrationSuccess2"));
        service.onNewToken("token-42");
        // LocalBroadcastManager delivers through the main looper, so the looper is idled before
        // the receiver's list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("token-42"), tokens);
    }
}
