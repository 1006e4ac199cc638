/*
 * A Runnable whose constructor only stores its three arguments. run does the work: it stores the
 * new list on the EditorMarkers and shows each marker on the editor as a DiagnosticRegion.
 */
package editor;

import io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion;
import io.github.rosemoe.sora.lang.diagnostic.DiagnosticsContainer;
import io.github.rosemoe.sora.widget.CodeEditor;

import java.util.ArrayList;

/**
 * Shows the markers on the editor, replacing the ones shown before.
 */
public final class MarkersUpdate implements Runnable {
    public final EditorMarkers target;
    public final CodeEditor editor;
    public final ArrayList<EditorMarkers.Marker> markers;

    public MarkersUpdate(EditorMarkers target, CodeEditor editor, ArrayList<EditorMarkers.Marker> markers) {
        this.target = target;
        this.editor = editor;
        this.markers = markers;
    }

    @Override
    public void run() {
        // The target keeps this very list object, so later changes to it show up there too.
        this.target.markers = this.markers;
        // A fresh container on each run drops every region from the previous run.
        DiagnosticsContainer container = new DiagnosticsContainer();
        for (EditorMarkers.Marker marker : this.markers) {
            container.addDiagnostic(new DiagnosticRegion(marker.start, marker.end, marker.severity));
        }
        this.editor.setDiagnostics(container);
    }
}
