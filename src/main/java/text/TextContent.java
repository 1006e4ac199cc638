/*
 * Stores text as a list of line buffers, splits lines on "\n" and rebuilds the touched lines on
 * every edit. insert and delete each call beforeModification first and afterInsert or afterDelete
 * once done. replace calls beforeReplace and then runs delete and insert, so listeners see both
 * full sequences in that order. Lines and columns are zero-based.
 */
package text;

import java.util.ArrayList;

/**
 * Text kept as lines. Each insert, delete and replace tells the listeners which lines and
 * columns it touched.
 */
public final class TextContent {
    public final ArrayList<TextBuffer> lines = new ArrayList<>();
    public final ArrayList<ContentListener> listeners = new ArrayList<>();

    public TextContent(CharSequence text) {
        // The limit -1 keeps trailing empty strings, so "a\n" gives the lines "a" and "", and
        // empty text gives one empty line.
        for (String line : text.toString().split("\n", -1)) {
            this.lines.add(new TextBuffer(line));
        }
    }

    public void addListener(ContentListener listener) {
        this.listeners.add(listener);
    }

    public TextBuffer getLine(int line) {
        return this.lines.get(line);
    }

    public void insert(int line, int column, CharSequence text) {
        for (ContentListener listener : this.listeners) {
            listener.beforeModification();
        }
        String old = this.lines.get(line).toString();
        // Example: line "abcd", column 2 and text "X\nY" give "abX\nYcd", so the one old line is
        // replaced by "abX" and "Ycd".
        String[] parts = (old.substring(0, column) + text + old.substring(column)).split("\n", -1);
        this.lines.remove(line);
        for (int i = 0; i < parts.length; i++) {
            this.lines.add(line + i, new TextBuffer(parts[i]));
        }
        // In the example endLine is line + 1, and endColumn is 3 - 2 = 1, the column just after Y.
        int endLine = line + parts.length - 1;
        // The old rest of the line follows the inserted text on the end line.
        int endColumn = parts[parts.length - 1].length() - (old.length() - column);
        for (ContentListener listener : this.listeners) {
            listener.afterInsert(this, line, column, endLine, endColumn, text);
        }
    }

    public void delete(int startLine, int startColumn, int endLine, int endColumn) {
        for (ContentListener listener : this.listeners) {
            listener.beforeModification();
        }
        StringBuilder deleted = new StringBuilder();
        for (int i = startLine; i <= endLine; i++) {
            String line = this.lines.get(i).toString();
            // The first line is read from startColumn and the last up to endColumn, with whole
            // lines between; a one-line delete takes just startColumn to endColumn.
            deleted.append(line, i == startLine ? startColumn : 0, i == endLine ? endColumn : line.length());
            if (i < endLine) {
                deleted.append('\n');
            }
        }
        // Example: deleting (0,2) to (1,1) from "abX" and "Ycd" records "X\nY" and joins "ab" with
        // "cd" into "abcd".
        String joined = this.lines.get(startLine).toString().substring(0, startColumn)
                + this.lines.get(endLine).toString().substring(endColumn);
        // Lines after the start are removed before the start line is overwritten, so the indices
        // stay valid.
        this.lines.subList(startLine + 1, endLine + 1).clear();
        this.lines.set(startLine, new TextBuffer(joined));
        for (ContentListener listener : this.listeners) {
            listener.afterDelete(this, startLine, startColumn, endLine, endColumn, deleted);
        }
    }

    public void replace(int startLine, int startColumn, int endLine, int endColumn, CharSequence text) {
        for (ContentListener listener : this.listeners) {
            listener.beforeReplace(this);
        }
        // After the delete, the start position is where the removed range began, so the new text
        // lands there.
        delete(startLine, startColumn, endLine, endColumn);
        insert(startLine, startColumn, text);
    }
}
