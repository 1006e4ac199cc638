package com.github.jing332.tts_server_android.ui.systts.edit.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.BaseEditActivityBinding;
import app.binding.LocalTtsEditBinding;
import ixbemex.EditTextClickListener;
import ixbemex.IntentExtras;
import systts.ListItemData;
import viewmodel.LocalTtsViewModel;

/**
 * Edits a system TTS: its basic info, the engine, locale and voice it reads with and its params. The item
 * comes and goes back under KEY_DATA.
 */
public class LocalTtsEditActivity extends AppCompatActivity {
    public static final String KEY_DATA = "KEY_DATA";

    private ListItemData item;
    public LocalTtsEditBinding binding;
    public LocalTtsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseEditActivityBinding base = BaseEditActivityBinding.inflate(getLayoutInflater());
        setContentView(base.rootView);
        this.item = (ListItemData) IntentExtras.getExtraData(getIntent());
        if (this.item == null) {
            this.item = new ListItemData();
            this.item.tts = new SystemTts();
        }
        base.basicEdit.setItemData(this.item);
        this.viewModel = new ViewModelProvider(this).get(LocalTtsViewModel.class);
        this.viewModel.init(this, (SystemTts) this.item.tts);
        // The test text is read through the chosen engine when its end icon is clicked.
        TextInputLayout testLayout = base.testLayout.inputLayout;
        EditText testText = testLayout.getEditText();
        testLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        testLayout.setEndIconDrawable(android.R.drawable.ic_media_play);
        testLayout.setEndIconOnClickListener(new EditTextClickListener(testText, this.viewModel.preview));

        this.binding = LocalTtsEditBinding.inflate(getLayoutInflater(), base.container, true);
        this.binding.setViewModel(this.viewModel);
        this.binding.paramsEdit.setData((SystemTts) this.item.tts);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menu_save, 0, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_save) {
            return super.onOptionsItemSelected(menuItem);
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, this.item));
        finish();
        return true;
    }
}
