package grammar;

import api.Grammar;

import engine.GrammarImpl;
import engine.GrammarReader;

import java.util.HashMap;

import logging.Loggers;

import org.eclipse.tm4e.core.TMException;

import raw.RawGrammar;

import registry.GrammarStore;

import settings.StoreSettings;

public final class GrammarRegistry {

	static {
		Loggers.getLogger(GrammarRegistry.class.getName());
	}

    public final GrammarStore registry;

    public final RegistryOptions options;

    
    public GrammarRegistry() {

		options = new RegistryOptions() { };
		new HashMap<>();
    	registry = new GrammarStore(StoreSettings.from(null));
    }

    /**
     * Builds a grammar once per scope name and caches it in the store's map. Later calls get the
     * cached instance and their other arguments are ignored. Returns null when no raw grammar is
     * known for the scope. A null initialLanguage becomes 0.
     */
    public final Grammar getGrammar(final String scopeName, final Integer initialLanguage, HashMap embeddedLanguages) {
        final int language = initialLanguage == null ? 0 : initialLanguage.intValue();

        final GrammarStore store = registry;
        final HashMap grammars = store.grammars;
        if (!grammars.containsKey(scopeName)) {
            final RawGrammar rawGrammar = store.getRawGrammar(scopeName);
            if (rawGrammar == null) {
                return null;
            }
            grammars.put(scopeName, new GrammarImpl(scopeName, rawGrammar, language, embeddedLanguages, store, store));
        }
        return (Grammar) grammars.get(scopeName);
    }

    public final Grammar loadGrammar(final GrammarSource scopeName, final Integer languageConfig, HashMap embeddedLanguages) {
        try {
            final RawGrammar grammar = GrammarReader.read(scopeName);

            // Register the raw grammar only when its scope is not known yet.
            if (registry.getRawGrammar(grammar.getScopeName()) == null) {
                registry.rawGrammars.put(grammar.getScopeName(), grammar);
            }

            // If a grammar is already cached for this scope, that instance is returned even when
            // the source read here differs.
            return this.getGrammar(grammar.getScopeName(), languageConfig, embeddedLanguages);
        } catch (final Exception e) {
            // The message uses the source's text, so scopeName has to be a StringSource for this
            // cast.
            throw new TMException("Loading grammar from '" + ((StringSource) scopeName).text + "' failed: " + e.getMessage(), e);
        }
    }
}
