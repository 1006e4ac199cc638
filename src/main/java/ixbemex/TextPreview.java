package ixbemex;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/** Reads a confirmed test text aloud through the system's TTS. */
public final class TextPreview {
    /** The TTS that reads; an editor may swap it for the chosen engine's. Null reads nothing. */
    public TextToSpeech tts;

    public TextPreview(Context context) {
        this(new TextToSpeech(context, null));
    }

    public TextPreview(TextToSpeech tts) {
        this.tts = tts;
    }

    public void onTextConfirmed(String text) {
        if (this.tts != null) {
            this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "test");
        }
    }
}
