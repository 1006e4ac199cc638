/*
 * A horizontal row of symbol keys that holds a reference to a CodeEditor. The editor is set
 * through bindEditor after the view is built, and it stays null until then.
 */
package com.github.jing332.tts_server_android.ui.systts.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.github.rosemoe.sora.widget.CodeEditor;

/** The row of symbol keys under the script editor; a key inserts its text into the bound editor. */
public class MySymbolInputView extends LinearLayout {
    public CodeEditor editor;

    /**
     * This is the two-argument constructor that XML inflation calls.
     */
    public MySymbolInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindEditor(CodeEditor editor) {
        this.editor = editor;
    }
}
