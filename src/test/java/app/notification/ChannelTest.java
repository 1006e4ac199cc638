/*
 * Checks that the channel ChannelFactory builds from a display name, once ChannelLightHelper sets
 * its light, registers with the NotificationManager under the id system_tts_service, and that
 * ChannelIdHelper gives notifications that same id.
 */
package app.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    @Test
    public void channelIsCreatedOnTheSystemAndNamedByNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationChannel channel = ChannelFactory.createChannel("TTS service");
        ChannelLightHelper.applyLightColor(channel);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);

        // The factory is given only the name, so the id looked up here is the one it chooses
        // itself.
        NotificationChannel created = manager.getNotificationChannel("system_tts_service");
        assertEquals("TTS service", created.getName().toString());
        assertEquals(Color.CYAN, created.getLightColor());
        Notification.Builder builder = new Notification.Builder(context);
        // Comparing with the registered channel's id ties the builder to the channel actually
        // created.
        ChannelIdHelper.applyChannelId(builder);
        assertEquals(created.getId(), builder.build().getChannelId());
    }
}
