/*
 * Points a notification builder at the channel id that ChannelFactory creates.
 */
package app.notification;

import android.app.Notification;

public final class ChannelIdHelper {
   public static void applyChannelId(Notification.Builder builder) {
      builder.setChannelId("system_tts_service");
   }
}
