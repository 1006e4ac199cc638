/*
 * Receives sora editor's DeselectTextEvent and clears the selection recorded by the given
 * controller. The Unsubscribe handle is never used, so the receiver never removes itself.
 */
package support;

import app.editor.EditorSelectionController;

import events.DeselectTextEvent;

import io.github.rosemoe.sora.event.EventReceiver;
import io.github.rosemoe.sora.event.Unsubscribe;

/**
 * Drops the controller's recorded selection.
 */
public final class DeselectTextReceiver implements EventReceiver<DeselectTextEvent> {
    public final EditorSelectionController controller;

    public DeselectTextReceiver(EditorSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(DeselectTextEvent event, Unsubscribe unsubscribe) {
        this.controller.clearSelection();
    }
}
