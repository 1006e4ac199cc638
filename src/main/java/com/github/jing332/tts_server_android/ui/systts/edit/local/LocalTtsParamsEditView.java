package com.github.jing332.tts_server_android.ui.systts.edit.local;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.LocalParamsEditBinding;

/** The local TTS params: rate, volume and pitch, sample rate, direct play and the extra parameters. */
public class LocalTtsParamsEditView extends FrameLayout {
    public final LocalParamsEditBinding binding;

    public LocalTtsParamsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = LocalParamsEditBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
