/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is broadcast inside
 * the app through LocalBroadcastManager. A message with a notification payload is shown as a
 * system notification that opens MainActivity, while a data payload is only logged.
 */
package fr.jalnofen.vc;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import logging.AppLog;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  /**
   * Broadcasts the registration token locally
   */
  private void broadcastToken(String token)
  {
    // On success, the broadcast has the action RegistrationSuccess2 and a token extra. If building
    // that intent throws, a RegistrationError intent without a token is sent instead. Either way,
    // exactly one broadcast goes out, and receivers must register for these action strings.
    Intent msgrcv = null;
    try
    {
      msgrcv = new Intent("RegistrationSuccess2");
      msgrcv.putExtra("token", token);

      AppLog.debug(
        "Device registered,adinfo registration ID=%s", token);

    }
    catch (Exception e)
    {
      msgrcv = new Intent("RegistrationError");
      AppLog.log("Error :%s" , e.getMessage());

    }

    LocalBroadcastManager.getInstance(this).sendBroadcast(msgrcv);
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    AppLog.debug("From: %s", remoteMessage.getFrom());

    // Check if message contains a data payload.
    if (remoteMessage.getData().size() > 0)
      AppLog.debug("Message data payload: %s", remoteMessage.getData());

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      AppLog.debug("Message Notification Body: %s", remoteMessage.getNotification().getBody());
      showNotification(remoteMessage.getNotification().getBody());
    }
  }

  /**
   * Called when a new token is received.
   */
  @Override
  public void onNewToken(String token) {
    AppLog.debug("Refreshed token: %s", token);

    broadcastToken(token);
  }

  private void showNotification(String messageBody) {
    Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Request code 0 with FLAG_ONE_SHOT lets the pending intent fire once. CLEAR_TOP brings an
    // existing MainActivity to the front instead of stacking another.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
        PendingIntent.FLAG_ONE_SHOT);

    String channelId = getString(R.string.default_notification_channel_id);
    Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this, channelId)
             .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(getString(R.string.tab1))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent);

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // Since android Oreo notification channel is needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(channelId,
          "Channel title",
          NotificationManager.IMPORTANCE_DEFAULT);
      notificationManager.createNotificationChannel(channel);
    }

    // The fixed id 0 makes each new notification replace the previous one.
    notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
  }
}
