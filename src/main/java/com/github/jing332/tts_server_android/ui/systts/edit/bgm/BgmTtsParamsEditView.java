/*
 * A frame view that inflates the background-music params layout and gives its volume seekbar a
 * ViewCallbacks formatter. The binding is public so the editor can set and read the volume.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.bgm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.SystemTtsBgmParamsEditViewBinding;
import listener.ViewCallbacks;

/** The background-music TTS params: its volume seekbar. */
public class BgmTtsParamsEditView extends FrameLayout {
    public final SystemTtsBgmParamsEditViewBinding binding;

    public BgmTtsParamsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = SystemTtsBgmParamsEditViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The formatter is built with this view and applies only to the volume seekbar.
        this.binding.seekVolume.setValueFormatter(new ViewCallbacks(this));
    }
}
