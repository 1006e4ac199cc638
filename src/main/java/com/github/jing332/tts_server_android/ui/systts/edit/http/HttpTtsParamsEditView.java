/*
 * A frame view that inflates the HTTP params layout into itself and exposes the binding, so the
 * editor screen reaches its fields and seekbars directly.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.http;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.SysttsHttpParamsEditViewBinding;

/** The HTTP TTS params: the preview URL with the rate and volume seekbars. */
public class HttpTtsParamsEditView extends FrameLayout {
    public final SysttsHttpParamsEditViewBinding binding;

    public HttpTtsParamsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = SysttsHttpParamsEditViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
