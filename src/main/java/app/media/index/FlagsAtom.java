/*
 * Deprecated Atom holding three int fields set once in the constructor, with a constant type value
 * that differs from ExtendedAtom's.
 */
package app.media.index;

@Deprecated
public final class FlagsAtom implements Atom {

  public final int major;
  public final int minor;
  public final int flags;

  public FlagsAtom(int major, int minor, int flags) {
    this.major = major;
    this.minor = minor;
    this.flags = flags;
  }

  @Override
  public final int getType() {
    return 1751742049;
  }

}
