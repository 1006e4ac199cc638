package com.github.jing332.tts_server_android.ui.systts.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import systts.ListItemData;

/** The basic info of a TTS config being edited (name, group, speech rule, audio params). */
public class BasicInfoEditView extends FrameLayout {
    /** The config being edited; null until one is set. */
    public ListItemData itemData;

    public BasicInfoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
