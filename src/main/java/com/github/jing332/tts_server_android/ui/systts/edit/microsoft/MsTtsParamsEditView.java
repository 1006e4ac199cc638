/*
 * A frame view that inflates the Microsoft TTS params layout into itself and exposes the binding
 * for the editor screen to read and fill.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.microsoft;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.SysttsMsParamsEditBinding;

/** The Microsoft TTS params: format, rate, volume, pitch and style degree. */
public class MsTtsParamsEditView extends FrameLayout {
    public final SysttsMsParamsEditBinding binding;

    public MsTtsParamsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = SysttsMsParamsEditBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
