/*
 * Only declares the Callback through which a parse reports each key's parser and line data.
 */
package text.parse;

import text.layout.LineData;

/**
 * A parse of text; it hands each key's parser and line data to its callback.
 */
public final class ParseTask {
    public interface Callback {
        void register(int key, Parser parser, LineData line);
    }
}
