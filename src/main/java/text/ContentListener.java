/*
 * Callbacks that TextContent makes around edits. beforeModification comes before each insert or
 * delete, and beforeReplace once before a replace's delete and insert; the after-callbacks carry
 * the touched range.
 */
package text;

/**
 * Told of each edit of a TextContent. Positions are start line, start column, end line and end
 * column of the inserted or deleted text.
 */
public interface ContentListener {
    void beforeReplace(TextContent content);

    void afterInsert(TextContent content, int startLine, int startColumn, int endLine, int endColumn, CharSequence text);

    void beforeModification();

    void afterDelete(TextContent content, int startLine, int startColumn, int endLine, int endColumn, StringBuilder deleted);
}
