/*
 * Loads TextMate grammars through tm4e and caches one Grammar object per scope name in the
 * GrammarStore's grammar map. loadGrammar reads a raw grammar from a source and records it under
 * its scope name unless that scope already has one. It then hands off to getGrammar, which builds
 * and stores the Grammar on the first request for a scope and returns the cached object after
 * that.
 */
package grammar;

import io.github.rosemoe.sora.util.Logger;

import java.util.HashMap;

import org.eclipse.tm4e.core.TMException;
import org.eclipse.tm4e.core.grammar.IGrammar;
import org.eclipse.tm4e.core.internal.grammar.Grammar;
import org.eclipse.tm4e.core.internal.grammar.GrammarReader;
import org.eclipse.tm4e.core.internal.theme.Theme;
import org.eclipse.tm4e.core.internal.types.IRawGrammar;
import org.eclipse.tm4e.core.registry.IGrammarSource;
import org.eclipse.tm4e.core.registry.IRegistryOptions;

import registry.GrammarStore;

public final class GrammarRegistry {

	static {
		Logger.instance(GrammarRegistry.class.getName());
	}

    public final GrammarStore registry;

    public final IRegistryOptions options;

    
    public GrammarRegistry() {

		// An anonymous IRegistryOptions that overrides nothing, so every option keeps the
		// interface's default behaviour.
		options = new IRegistryOptions() { };
		new HashMap<>();
    	registry = new GrammarStore(Theme.createFromRawTheme(null, null));
    }

    /**
     * A null initialLanguage becomes 0. The result is null only when neither a built Grammar nor a
     * raw grammar exists for the scope. Once a Grammar is cached, later calls return it and ignore
     * the language and embedded languages passed in.
     */
    public final IGrammar getGrammar(final String scopeName, final Integer initialLanguage, HashMap embeddedLanguages) {
        final int language = initialLanguage == null ? 0 : initialLanguage.intValue();

        final GrammarStore store = registry;
        final HashMap grammars = store.grammars;
        if (!grammars.containsKey(scopeName)) {
            final IRawGrammar rawGrammar = store.getRawGrammar(scopeName);
            if (rawGrammar == null) {
                return null;
            }
            // The same store is passed for both of the last two constructor parameters.
            grammars.put(scopeName, new Grammar(scopeName, rawGrammar, language, embeddedLanguages, null, null, store, store));
        }
        return (IGrammar) grammars.get(scopeName);
    }

    public final IGrammar loadGrammar(final IGrammarSource scopeName, final Integer languageConfig, HashMap embeddedLanguages) {
        try {
            final IRawGrammar grammar = GrammarReader.readGrammar(scopeName);

            // Register the raw grammar only when its scope is not known yet.
            if (registry.getRawGrammar(grammar.getScopeName()) == null) {
                registry.rawGrammars.put(grammar.getScopeName(), grammar);
            }

            // If the scope was already registered, this returns the Grammar for the earlier raw
            // grammar, not the one just read.
            return this.getGrammar(grammar.getScopeName(), languageConfig, embeddedLanguages);
        } catch (final Exception e) {
            // Any failure while reading, registering or building is wrapped, a TMException
            // included, with the source text in the message.
            throw new TMException("Loading grammar from '" + ((StringSource) scopeName).text + "' failed: " + e.getMessage(), e);
        }
    }
}
