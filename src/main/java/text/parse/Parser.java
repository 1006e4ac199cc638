package text.parse;

/**
 * A parser of lines of text, kept per key by the parse results.
 */
public interface Parser {
}
