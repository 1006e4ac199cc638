/*
 * Checks that GrammarRegistry loads a grammar file from the path in a StringSource, caches it
 * under its scope name and wraps load failures in a TMException naming the source.
 */
package grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.tm4e.core.TMException;
import org.eclipse.tm4e.core.grammar.IGrammar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrammarRegistryTest {
    @Test
    public void loadsAGrammarOncePerScope() throws Exception {
        File file = File.createTempFile("words", ".json");
        // A minimal grammar with one rule that marks runs of digits as constant.numeric.
        Files.write(file.toPath(), "{\"scopeName\":\"source.words\",\"patterns\":[{\"match\":\"[0-9]+\",\"name\":\"constant.numeric\"}]}".getBytes());
        GrammarRegistry registry = new GrammarRegistry();
        IGrammar grammar = registry.loadGrammar(new StringSource(file.getPath(), new StringBuilder(), 0), null, null);
        assertEquals("source.words", grammar.getScopeName());
        // The second lookup returns the cached instance, whatever the other arguments.
        assertSame(grammar, registry.getGrammar("source.words", 3, null));
        // In ab 12 the second token is 12, with the grammar's scope first and constant.numeric
        // second.
        assertEquals("constant.numeric", grammar.tokenizeLine("ab 12").getTokens()[1].getScopes().get(1));
        assertNull(registry.getGrammar("source.none", null, null));
    }

    @Test
    public void failedLoadNamesTheSource() {
        try {
            new GrammarRegistry().loadGrammar(new StringSource("/no/such.json", null, 0), null, null);
            fail();
        } catch (TMException e) {
            assertTrue(e.getMessage().startsWith("Loading grammar from '/no/such.json' failed: "));
        }
    }
}
