/*
 * Carries no range itself: the receiver reads the selection from the editor's cursor when the
 * event arrives.
 */
package events;

import io.github.rosemoe.sora.event.Event;
import io.github.rosemoe.sora.widget.CodeEditor;

/**
 * Asks the selection controller to record the editor's selected range.
 */
public final class SelectTextEvent extends Event {
    public SelectTextEvent(CodeEditor editor) {
        super(editor);
    }
}
