/*
 * On click, hands the edit text's content to a TextPreview, first replacing blank text with the
 * configured default text and writing that default back into the field.
 */
package ixbemex;

import android.view.View;
import android.widget.EditText;

import com.github.jing332.tts_server_android.help.config.AppConfig;

import kotlin.text.StringsKt;

public final class EditTextClickListener implements View.OnClickListener {

    public final EditText $this_apply;

    public final TextPreview _owner;

    public EditTextClickListener(EditText editText, TextPreview owner) {
        this.$this_apply = editText;
        this._owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String text = this.$this_apply.getText().toString();
        // Blank means empty or whitespace only, so "   " is replaced. The owner then receives the
        // default rather than the spaces.
        if (StringsKt.isBlank(text)) {
            text = AppConfig.defaultText.get();
            this.$this_apply.setText(text);
        }

        this._owner.onTextConfirmed(text);
    }
}
