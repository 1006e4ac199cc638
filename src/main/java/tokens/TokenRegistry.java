/*
 * Maps each reported token name to its provider; registries are rejected, and a later provider
 * overwrites an earlier one holding the same name.
 */
package tokens;

import java.util.HashMap;

public final class TokenRegistry implements TokenProvider {

    public final HashMap tokenHandlers = new HashMap();

    public final void register(TokenProvider obj) {
        if (obj instanceof TokenRegistry) {
            throw new IllegalArgumentException();
        }
        for (String str : obj.getTokenNames()) {
            this.tokenHandlers.put(str, obj);
        }
    }

    @Override
    public final String[] getTokenNames() {
        return new String[0];
    }
}
