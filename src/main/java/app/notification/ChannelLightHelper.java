/*
 * Sets a fixed light color integer on the given notification channel.
 */
package app.notification;

import android.app.NotificationChannel;

public final class ChannelLightHelper {
   public static void applyLightColor(NotificationChannel channel) {
      channel.setLightColor(-16711681);
   }
}
