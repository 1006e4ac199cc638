/*
 * Lets a test text be confirmed at any time but reads it only after the engine's init is reported.
 * Each TextToSpeech reports to onInit, which records the status through initListener and marks the
 * init as reported. It then reads the one waiting text or shows a failure toast. use resets this
 * state for a new engine.
 */
package ixbemex;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.util.wrapper.IntHolder;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;

import tts.TtsInitListener;

import util.ToastUtils;

/** Reads a confirmed test text aloud through the system's TTS, once its engine is ready. */
public final class TextPreview {
    /** The TTS that reads; an editor may swap it for its chosen engine's (see use). Null reads nothing. */
    public TextToSpeech tts;
    private final Context context;
    /** The engine's init status, written by its init listener. */
    private final IntHolder status = new IntHolder();
    /**
     * Shares status with this class: the listener writes the value, and onInit and onTextConfirmed
     * read it.
     */
    private final TtsInitListener initListener = new TtsInitListener(this.status);
    private boolean initReported;
    /** The system TTS whose rate, pitch and extra parameters a reading takes; null reads with the engine's own. */
    public SystemTts systemTts;
    /** A text confirmed before the engine reported, read when it does. */
    private String pending;

    public TextPreview(Context context) {
        this.context = context;
        this.tts = new TextToSpeech(context, this::onInit);
    }

    /** Reads through the TTS that an editor makes for its chosen engine and hands to use. */
    public TextPreview(Context context, TextToSpeech tts) {
        this.context = context;
        this.tts = tts;
    }

    /** Swaps in another engine's TTS; its init listener calls onInit. */
    public void use(TextToSpeech tts) {
        this.tts = tts;
        // The swapped-in engine reports its own init, so texts wait again, and a text queued for
        // the old engine is dropped.
        this.initReported = false;
        this.pending = null;
    }

    /** The engine's init status: a waiting text is read once it succeeds. */
    public void onInit(int status) {
        // The status must be recorded before the waiting text is retried, because onTextConfirmed
        // reads status.value.
        this.initListener.onInit(status);
        this.initReported = true;
        if (this.pending != null) {
            // initReported is already true here, so this call speaks or shows a toast and never
            // queues the text again.
            onTextConfirmed(this.pending);
            this.pending = null;
        } else if (this.status.value != TextToSpeech.SUCCESS) {
            ToastUtils.toastRes(this.context, R.string.tts_init_failed);
        }
    }

    public void onTextConfirmed(String text) {
        if (this.tts == null) {
            // No engine is chosen: nothing reads.
            return;
        }
        // Only the latest text confirmed during startup is kept, because each one overwrites
        // pending.
        if (!this.initReported) {
            // The engine is still starting: the text waits for it.
            this.pending = text;
        } else if (this.status.value == TextToSpeech.SUCCESS) {
            // QUEUE_FLUSH cuts off whatever the engine is still reading, and "test" is the
            // utterance id.
            this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, this.systemTts == null ? null : this.systemTts.speakParams(this.tts), "test");
        } else {
            ToastUtils.toastRes(this.context, R.string.tts_init_failed);
        }
    }
}
