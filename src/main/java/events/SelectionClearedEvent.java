/*
 * Carries only its editor. It reports a clearing that is already done and asks nothing of its
 * receivers.
 */
package events;

import io.github.rosemoe.sora.event.Event;
import io.github.rosemoe.sora.widget.CodeEditor;

/**
 * Told after the selection controller dropped a selection.
 */
public final class SelectionClearedEvent extends Event {
    public SelectionClearedEvent(CodeEditor editor) {
        super(editor);
    }
}
