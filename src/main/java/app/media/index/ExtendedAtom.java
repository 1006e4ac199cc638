/*
 * Deprecated Atom implementation holding five int fields set once by the constructor, reporting a
 * fixed constant as its type.
 */
package app.media.index;

@Deprecated
public final class ExtendedAtom implements Atom {
  public final int major;
  public final int minor;
  public final int flags;
  public final int extra;
  public final int size;

  public ExtendedAtom(int major, int minor, int flags, int extra, int size) {
    this.major = major;
    this.minor = minor;
    this.flags = flags;
    this.extra = extra;
    this.size = size;
  }

  @Override
  public final int getType() {
    return 1752331379;
  }

}
