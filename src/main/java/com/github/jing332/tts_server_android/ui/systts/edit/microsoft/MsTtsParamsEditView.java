package com.github.jing332.tts_server_android.ui.systts.edit.microsoft;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The Microsoft TTS params: format, rate, volume, pitch and style degree. Its body
 * (systts_ms_params_edit_view, SysttsMsParamsEditBinding) holds a MaterialSpinner and is inflated
 * here once that view is in the build.
 */
public class MsTtsParamsEditView extends FrameLayout {
    public MsTtsParamsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
