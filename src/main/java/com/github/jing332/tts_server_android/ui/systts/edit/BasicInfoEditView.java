package com.github.jing332.tts_server_android.ui.systts.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The basic info of a TTS config being edited (name, group, speech rule, audio params). */
public class BasicInfoEditView extends FrameLayout {
    public BasicInfoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
