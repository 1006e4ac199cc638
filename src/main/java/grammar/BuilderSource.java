/*
 * Bundles a string builder, a text and an integer offset into one GrammarInput value whose fields
 * are set only once, in the constructor.
 */
package grammar;

public final class BuilderSource implements GrammarInput {

	public final StringBuilder buffer;
	public final String text;

  public final int offset;

  public BuilderSource(final StringBuilder _buffer, final String _text, final int _offset) {
    buffer = _buffer;
    text = _text;
    offset = _offset;
  }
}
