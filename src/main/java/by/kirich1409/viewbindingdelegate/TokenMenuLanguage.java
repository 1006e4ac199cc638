/*
 * Supplies a TokenProvider with a fixed list of twelve token names. Each call builds a new array,
 * so a caller that changes it leaves the next call's result unchanged.
 */
package by.kirich1409.viewbindingdelegate;

import tokens.TokenProvider;

/**
 * Names of the tokens taken from the current date and time.
 */
public final class TokenMenuLanguage implements TokenProvider {
    @Override
    public String[] getTokenNames() {
        return new String[]{"CURRENT_YEAR", "CURRENT_YEAR_SHORT", "CURRENT_MONTH", "CURRENT_DATE",
                "CURRENT_HOUR", "CURRENT_MINUTE", "CURRENT_SECOND", "CURRENT_DAY_NAME", "CURRENT_DAY_NAME_SHORT",
                "CURRENT_MONTH_NAME", "CURRENT_MONTH_NAME_SHORT", "CURRENT_SECONDS_UNIX"};
    }
}
