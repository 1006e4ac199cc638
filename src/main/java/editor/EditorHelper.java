/*
 * Holds one CodeEditor and changes its colour scheme by a numeric index. setTheme maps the index
 * to one of the sora editor's scheme classes, builds a new instance on every call and hands it to
 * the editor.
 */
package editor;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme;
import io.github.rosemoe.sora.widget.schemes.SchemeDarcula;
import io.github.rosemoe.sora.widget.schemes.SchemeEclipse;
import io.github.rosemoe.sora.widget.schemes.SchemeGitHub;
import io.github.rosemoe.sora.widget.schemes.SchemeNotepadXX;
import io.github.rosemoe.sora.widget.schemes.SchemeVS2019;

/**
 * Applies the script editor's settings to its CodeEditor.
 */
public final class EditorHelper {
    public final CodeEditor editor;

    public EditorHelper(CodeEditor editor) {
        this.editor = editor;
    }

    /**
     * Applies colour scheme number index, in the order of R.array.script_editor_themes; any other
     * index gives the default scheme.
     */
    public void setTheme(int index) {
        EditorColorScheme scheme;
        switch (index) {
            case 1:
                scheme = new SchemeGitHub();
                break;
            case 2:
                scheme = new SchemeEclipse();
                break;
            case 3:
                scheme = new SchemeDarcula();
                break;
            case 4:
                scheme = new SchemeVS2019();
                break;
            case 5:
                scheme = new SchemeNotepadXX();
                break;
            default:
                // Index 0, negative numbers and anything above 5 all land here, on the base
                // EditorColorScheme.
                scheme = new EditorColorScheme();
                break;
        }
        // The editor takes the whole scheme, so no colour from an earlier theme is kept.
        this.editor.setColorScheme(scheme);
    }
}
