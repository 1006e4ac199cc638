package grammar;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.eclipse.tm4e.core.registry.IGrammarSource;

/**
 * Grammar input that carries text, a builder and an offset, each stored as given.
 */
public final class StringSource implements IGrammarSource {

	public final String text;

  public final  StringBuilder buffer;

  public final int offset;

  public StringSource(final String _text, final StringBuilder _buffer, final int _offset) {
    text = _text;
    buffer = _buffer;
    offset = _offset;
  }

  // The text is the path of the grammar file; its extension tells the format.
  @Override
  public String getFilePath() {
    return text;
  }

  @Override
  public Reader getReader() throws IOException {
    return new FileReader(text);
  }
}
