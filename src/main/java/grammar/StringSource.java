package grammar;

/**
 * Grammar input that carries text, a builder and an offset, each stored as given.
 */
public final class StringSource implements GrammarSource {

	public final String text;

  public final  StringBuilder buffer;

  public final int offset;

  public StringSource(final String _text, final StringBuilder _buffer, final int _offset) {
    text = _text;
    buffer = _buffer;
    offset = _offset;
  }
}
