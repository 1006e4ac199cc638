/*
 * Checks that TtsInitListener writes the engine's init status into the IntHolder it was given. The
 * holder starts at a value other than SUCCESS, so the final assertion holds only if the listener
 * wrote it.
 */
package tts;

import static org.junit.Assert.assertEquals;

import android.speech.tts.TextToSpeech;

import app.util.wrapper.IntHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TtsInitListenerTest {
    @Test
    public void engineInitStatusLandsInTheHolder() {
        IntHolder status = new IntHolder();
        status.value = -99;
        TextToSpeech tts = new TextToSpeech(RuntimeEnvironment.getApplication(), new TtsInitListener(status));
        // The engine reports its init status to the listener the app handed it.
        Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(TextToSpeech.SUCCESS, status.value);
    }
}
