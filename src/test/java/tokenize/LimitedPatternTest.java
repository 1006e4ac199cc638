/*
 * Checks that a LimitedPattern keeps its tag, compiled regex and limit, by matching its toString
 * text exactly.
 */
package tokenize;

import static org.junit.Assert.assertEquals;

import java.util.regex.Pattern;

import org.junit.Test;
import org.yaml.snakeyaml.nodes.Tag;

public class LimitedPatternTest {
    @Test
    public void holdsTagPatternAndLimit() {
        LimitedPattern tuple = new LimitedPattern(Tag.INT, Pattern.compile("[0-9]+"), 10);
        assertEquals("Tuple tag=tag:yaml.org,2002:int regexp=[0-9]+ limit=10", tuple.toString());
    }
}
