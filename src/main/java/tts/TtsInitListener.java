/*
 * Writes the status that TextToSpeech reports at the end of initialisation into the IntHolder
 * given by the creator.
 */
package tts;

import android.speech.tts.TextToSpeech;

import app.util.wrapper.IntHolder;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final IntHolder status;

    public TtsInitListener(IntHolder status) {
        this.status = status;
    }

    @Override
    public final void onInit(int status) {
        this.status.value = status;
    }
}
