/*
 * Creates a notification channel under the id that ChannelIdHelper applies, with importance 0 and
 * the given name.
 */
package app.notification;

import android.app.NotificationChannel;

public final class ChannelFactory {
   public static NotificationChannel createChannel(String name) {
      return new NotificationChannel("system_tts_service", name, 0);
   }
}
