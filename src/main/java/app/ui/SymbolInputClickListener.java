package app.ui;

import android.view.View;

import com.github.jing332.tts_server_android.ui.systts.base.MySymbolInputView;

import io.github.rosemoe.sora.text.CharPosition;
import io.github.rosemoe.sora.text.Content;
import io.github.rosemoe.sora.text.Cursor;
import io.github.rosemoe.sora.text.Indexer;
import io.github.rosemoe.sora.widget.CodeEditor;

public final class SymbolInputClickListener implements View.OnClickListener {

    public final MySymbolInputView inputView;
    public final String[] keys;
    public final int index;

    public SymbolInputClickListener(MySymbolInputView mySymbolInputView, String[] strArr, int i) {
        this.inputView = mySymbolInputView;
        this.keys = strArr;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        MySymbolInputView myInputView = this.inputView;
        String[] keys = this.keys;
        int i = this.index;
        CodeEditor codeEditor = myInputView.editor;
        // Keys are ignored when no editor is attached or it is not editable.
        if (codeEditor != null && codeEditor.isEditable()) {
            // A tab key while a snippet is being edited takes this path: it moves to the next tab
            // stop and inserts nothing.
            if ("\t".equals(keys[i]) && myInputView.editor.getSnippetController().isInSnippet()) {
                myInputView.editor.getSnippetController().shiftToNextTabStop();
            } else {
                CodeEditor editor = myInputView.editor;
                String text = keys[i];
                editor.getClass();
                // Empty key strings are rejected, because the repositioning below assumes at least
                // one character.
                if (1 > text.length()) {
                    throw new IllegalArgumentException("selectionOffset is invalid");
                }
                Cursor cursor = editor.getText().getCursor();
                // Replace the current selection before inserting
                if (cursor.isSelected()) {
                    editor.deleteText();
                    editor.notifyIMEExternalCursorChange();
                }
                Content content = editor.getText();
                CharPosition left = cursor.right();
                content.insert(left.line, left.column, text);
                editor.notifyIMEExternalCursorChange();
                // Single-character keys leave the cursor where the insert put it. Longer keys move
                // it to offset right - (length - 1); for example, "()" with right at 12 gives 11,
                // which is mapped to a line and column.
                if (1 != text.length()) {
                    Indexer indexer = editor.getText().getIndexer();
                    int offset = cursor.getRight() - (text.length() - 1);
                    CharPosition position = indexer.getCharPosition(offset);
                    editor.setSelection(position.line, position.column);
                }
            }
        }
    }
}
