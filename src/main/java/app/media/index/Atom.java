package app.media.index;

/**
 * Each implementation returns its own fixed type constant.
 */
@Deprecated
public interface Atom {
  /**
   * Atom type value.
   */
  public int getType();
}
