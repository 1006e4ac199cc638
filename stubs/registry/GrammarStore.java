/*
 * Keeps raw grammars by scope name for tm4e's lookups and passes theme matching and defaults to
 * the given Theme; grammars stays open for built grammars.
 */
package registry;

import java.util.Collection;
import java.util.HashMap;

import org.eclipse.tm4e.core.internal.grammar.ScopeStack;
import org.eclipse.tm4e.core.internal.registry.IGrammarRepository;
import org.eclipse.tm4e.core.internal.registry.IThemeProvider;
import org.eclipse.tm4e.core.internal.theme.StyleAttributes;
import org.eclipse.tm4e.core.internal.theme.Theme;
import org.eclipse.tm4e.core.internal.types.IRawGrammar;

/**
 * Stand-in for tm4e's SyncRegistry, whose grammar maps are private: the same store of raw and
 * built grammars per scope, with the maps open to GrammarRegistry. Theme work is handed to tm4e.
 */
public final class GrammarStore implements IGrammarRepository, IThemeProvider {

    public final HashMap grammars = new HashMap();

    public final HashMap<String, IRawGrammar> rawGrammars = new HashMap<>();

    public final Theme theme;

    public GrammarStore(Theme theme) {
        this.theme = theme;
    }

    public IRawGrammar getRawGrammar(String scopeName) {
        return this.rawGrammars.get(scopeName);
    }

    @Override
    public IRawGrammar lookup(String scopeName) {
        return getRawGrammar(scopeName);
    }

    @Override
    public Collection<String> injections(String scopeName) {
        // No injection grammars are registered.
        return null;
    }

    @Override
    public StyleAttributes themeMatch(ScopeStack scopePath) {
        return this.theme.match(scopePath);
    }

    @Override
    public StyleAttributes getDefaults() {
        return this.theme.getDefaults();
    }
}
