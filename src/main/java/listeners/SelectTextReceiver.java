/*
 * Reads the selection when a SelectTextEvent arrives, from the event's editor cursor. It writes
 * both ends into the controller, start first.
 */
package listeners;

import app.editor.EditorSelectionController;

import events.SelectTextEvent;

import io.github.rosemoe.sora.event.EventReceiver;
import io.github.rosemoe.sora.event.Unsubscribe;
import io.github.rosemoe.sora.text.Cursor;

/**
 * Records the editor's selected range in the controller; a cursor with nothing selected records
 * nothing.
 */
public final class SelectTextReceiver implements EventReceiver<SelectTextEvent> {
    public final EditorSelectionController controller;

    public SelectTextReceiver(EditorSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(SelectTextEvent event, Unsubscribe unsubscribe) {
        Cursor cursor = event.getEditor().getCursor();
        // With only a caret, the controller keeps whatever range it held before.
        if (cursor.isSelected()) {
            this.controller.setSelectionStart(cursor.getLeft());
            this.controller.setSelectionEnd(cursor.getRight());
        }
    }
}
