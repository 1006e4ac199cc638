/*
 * System-TTS editor built on the base editor. After super.onCreate has produced the item, it
 * starts a LocalTtsViewModel with the item's SystemTts. The test preview comes from the view
 * model, the layout is bound to it, and the params view edits the same SystemTts. The item's TTS
 * must be a SystemTts, because it is cast twice.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.local;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;
import com.github.jing332.tts_server_android.model.speech.tts.TtsConfig;
import com.github.jing332.tts_server_android.ui.systts.edit.BaseTtsEditActivity;

import app.binding.LocalTtsEditBinding;
import viewmodel.LocalTtsViewModel;

/** Edits a system TTS: its basic info, the engine, locale and voice it reads with and its params. */
public class LocalTtsEditActivity extends BaseTtsEditActivity {
    public LocalTtsEditBinding binding;
    public LocalTtsViewModel viewModel;

    @Override
    protected TtsConfig newTts() {
        return new SystemTts();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns the same view model across configuration changes, but init
        // still runs on every onCreate.
        this.viewModel = new ViewModelProvider(this).get(LocalTtsViewModel.class);
        this.viewModel.init(this, (SystemTts) this.item.tts);
        // The test text is read through the chosen engine.
        setTestPreview(this.viewModel.preview);

        this.binding = LocalTtsEditBinding.inflate(getLayoutInflater(), this.base.container, true);
        this.binding.setViewModel(this.viewModel);
        // The params view writes into this same SystemTts, so Save in the base class returns those
        // edits.
        this.binding.paramsEdit.setData((SystemTts) this.item.tts);
    }
}
