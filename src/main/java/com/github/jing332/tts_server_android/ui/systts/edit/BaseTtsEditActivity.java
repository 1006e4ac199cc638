/*
 * Base of every TTS editor screen. onCreate inflates the shared layout, takes the item from the
 * intent extras or builds one around newTts(), and hands it to the basic-info view. Subclasses
 * call super.onCreate first, then put their own views into base.container. The Save path returns
 * the very item that was edited, so a subclass must write its pending edits into the item before
 * it calls super.onOptionsItemSelected.
 */
package com.github.jing332.tts_server_android.ui.systts.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.TtsConfig;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.BaseEditActivityBinding;
import ixbemex.EditTextClickListener;
import ixbemex.IntentExtras;
import ixbemex.TextPreview;
import systts.ListItemData;

/**
 * What every TTS editor shares: the basic info, the test text and the kind's own views in base.container.
 * The item comes and goes back under KEY_DATA (Save); a new one gets newTts().
 */
public abstract class BaseTtsEditActivity extends AppCompatActivity {
    public static final String KEY_DATA = "KEY_DATA";

    protected ListItemData item;
    protected BaseEditActivityBinding base;

    /** The TTS of a new item. */
    protected abstract TtsConfig newTts();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.base = BaseEditActivityBinding.inflate(getLayoutInflater());
        setContentView(this.base.rootView);
        // newTts() runs here, inside super.onCreate and before a subclass's own onCreate body. It
        // therefore must not rely on fields that body sets.
        this.item = (ListItemData) IntentExtras.getExtraData(getIntent());
        if (this.item == null) {
            this.item = new ListItemData();
            this.item.tts = newTts();
        }
        // The item is handed over only after it exists, so the basic-info view never gets null
        // from here.
        this.base.basicEdit.setItemData(this.item);
    }

    /** The test text is read through preview when its end icon is clicked. */
    protected void setTestPreview(TextPreview preview) {
        TextInputLayout testLayout = this.base.testLayout.inputLayout;
        // Custom mode is what makes the drawable and click listener below take effect.
        testLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        testLayout.setEndIconDrawable(android.R.drawable.ic_media_play);
        testLayout.setEndIconOnClickListener(new EditTextClickListener(testLayout.getEditText(), preview));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // SHOW_AS_ACTION_ALWAYS keeps Save on the toolbar, and returning true makes the menu
        // appear.
        menu.add(0, R.id.menu_save, 0, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than Save falls through to the default handling.
        if (menuItem.getItemId() != R.id.menu_save) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The extra carries the same object that was edited, with every change already written
        // into it.
        setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, this.item));
        finish();
        return true;
    }
}
