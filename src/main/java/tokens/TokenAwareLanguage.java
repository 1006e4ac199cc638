/*
 * Supplies a fixed list of eight token names; every call returns a new array, so changing one
 * affects no later call.
 */
package tokens;

/**
 * Names of the tokens taken from the editor: its current line, cursor, word and selection.
 */
public final class TokenAwareLanguage implements TokenProvider {
    @Override
    public String[] getTokenNames() {
        return new String[]{"TM_CURRENT_LINE", "TM_LINE_INDEX", "TM_LINE_NUMBER", "CURSOR_INDEX",
                "CURSOR_NUMBER", "TM_CURRENT_WORD", "SELECTION", "TM_SELECTED_TEXT"};
    }
}
