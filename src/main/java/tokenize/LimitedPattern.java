/*
 * Groups a SnakeYAML tag, a regular expression and an int limit into one value set at
 * construction. toString prints all three in the form "Tuple tag=… regexp=… limit=…".
 */
package tokenize;

import java.util.regex.Pattern;

import org.yaml.snakeyaml.nodes.Tag;

public final class LimitedPattern {

    public final Tag tag;

    public final java.util.regex.Pattern regexp;

    public final int limit;

    public LimitedPattern(final Tag _tag, final Pattern _regexp, final int _limit) {
        tag = _tag;
        regexp = _regexp;
        limit = _limit;
    }

    @Override
    public final String toString() {
        return "Tuple tag=" + tag + " regexp=" + regexp + " limit=" + limit;
    }
}
