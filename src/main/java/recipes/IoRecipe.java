/*
 * Ties an editor to a TextView. The constructor subscribes a NavigationHandler built around this
 * recipe to the editor's ContentChangeEvent, and refresh copies the editor's whole text into the
 * view.
 */
package recipes;

import android.widget.TextView;

import app.ui.dialog2.NavigationHandler;

import io.github.rosemoe.sora.event.ContentChangeEvent;
import io.github.rosemoe.sora.widget.CodeEditor;

/** Shows an editor's text in an output view, refreshed on each change of the text. */
public final class IoRecipe {
    public final CodeEditor editor;
    public final TextView output;

    public IoRecipe(CodeEditor editor, TextView output) {
        this.editor = editor;
        this.output = output;
        // No refresh runs here, so the view keeps its old text until the first change or a direct
        // refresh call.
        editor.subscribeEvent(ContentChangeEvent.class, new NavigationHandler(this));
    }

    public void refresh() {
        this.output.setText(this.editor.getText().toString());
    }
}
