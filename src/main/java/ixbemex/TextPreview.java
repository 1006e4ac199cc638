package ixbemex;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/** Reads a confirmed test text aloud through the system's TTS. */
public final class TextPreview {
    public final TextToSpeech tts;

    public TextPreview(Context context) {
        this.tts = new TextToSpeech(context, null);
    }

    public void onTextConfirmed(String text) {
        this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "test");
    }
}
