/*
 * Two SparseArrays keyed by the same int key: one holds parsers, the other line data.
 */
package text.view;

import android.util.SparseArray;

import text.layout.LineData;
import text.parse.Parser;

/**
 * The parsers and line data of a parse, by key.
 */
public final class ParseResults {
    public final SparseArray<Parser> parsers = new SparseArray<>();
    public final SparseArray<LineData> lines = new SparseArray<>();
}
