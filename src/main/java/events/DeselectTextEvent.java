/*
 * Carries only the editor it is raised on; subscribers registered for this class on that editor
 * receive it.
 */
package events;

import io.github.rosemoe.sora.event.Event;
import io.github.rosemoe.sora.widget.CodeEditor;

/**
 * Asks the selection controller to drop its recorded selection.
 */
public final class DeselectTextEvent extends Event {
    public DeselectTextEvent(CodeEditor editor) {
        super(editor);
    }
}
