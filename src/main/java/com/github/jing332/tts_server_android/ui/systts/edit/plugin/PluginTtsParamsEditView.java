/*
 * A frame view that inflates the plugin params layout into itself and exposes its binding. One
 * EventAdapter, built with this view, is set as the value formatter of the rate, volume and pitch
 * seekbars, so all three display their values the same way.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.PluginParamsEditViewBinding;
import server.EventAdapter;

/** The plugin TTS params: rate, volume and pitch seekbars. */
public class PluginTtsParamsEditView extends FrameLayout {
    public final PluginParamsEditViewBinding binding;

    public PluginTtsParamsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = PluginParamsEditViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Zero follows the system or the reading app, and is shown as such.
        EventAdapter formatter = new EventAdapter(this);
        this.binding.seekRate.setValueFormatter(formatter);
        this.binding.seekVolume.setValueFormatter(formatter);
        this.binding.seekPitch.setValueFormatter(formatter);
    }
}
