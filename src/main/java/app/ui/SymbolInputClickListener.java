package app.ui;

import android.view.View;

import com.github.jing332.tts_server_android.ui.systts.base.MySymbolInputView;

import io.github.rosemoe.sora.widget.CodeEditor;

import jc.k_2;

import sa.m_2;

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
        // Keys are ignored when no editor is attached or M() returns false.
        if (codeEditor != null && codeEditor.M()) {
            // A tab key while the snippet controller's c() is true takes this path and inserts
            // nothing.
            if ("\t".equals(keys[i]) && myInputView.editor.getSnippetController().c()) {
                if (myInputView.editor.getSnippetController().b != -1) {
                    k_2.c(null);
                    throw null;
                }
            } else {
                CodeEditor editor = myInputView.editor;
                String text = keys[i];
                editor.getClass();
                // Empty key strings are rejected, because the repositioning below assumes at least
                // one character.
                if (1 > text.length()) {
                    throw new IllegalArgumentException("selectionOffset is invalid");
                }
                sa.i_2 cursor = editor.getText().o();
                // Replace the current selection before inserting
                if (cursor.g()) {
                    editor.n();
                    editor.Y();
                }
                sa.e_2 content = editor.o0;
                sa.b_2 left = cursor.d;
                content.v(left.b, left.c, text);
                editor.Y();
                // Single-character keys leave the cursor where the insert put it. Longer keys move
                // it to offset d.a - (length - 1); for example, "()" with d.a at 12 gives 11,
                // which is mapped to a line and column.
                if (1 != text.length()) {
                    m_2 indexer = editor.o0.p();
                    int offset = cursor.d.a - (text.length() - 1);
                    sa.b_2 position = ((sa.a_2) indexer).j(offset);
                    editor.h0(position.b, position.c);
                }
            }
        }
    }
}
