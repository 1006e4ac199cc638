/*
 * Wraps a mutable int that works as a Number and is compared, hashed and printed by its current
 * value. Each instance starts at zero, and callers change value directly.
 */
package app.util.wrapper;

public final class IntHolder extends Number implements Comparable {
   public int value = 0;

   public IntHolder() {
   }

   @Override
   public final int compareTo(Object other) {
      // Any argument that is not an IntHolder fails the cast with ClassCastException. For example,
      // comparing 3 against 5 returns -1, equal values return 0, and otherwise the result is 1.
      IntHolder that = (IntHolder)other;
      int current = this.value;
      return current < that.value ? -1 : (current == that.value ? 0 : 1);
   }

   @Override
   public final double doubleValue() {
      return (double)this.value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality and hashCode both follow the current value. Changing value while the holder is in
      // a hash-based collection leaves it filed under its old hash.
      if (other instanceof IntHolder && this.value == ((IntHolder)other).value) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final float floatValue() {
      return (float)this.value;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }

   @Override
   public final int intValue() {
      return this.value;
   }

   @Override
   public final long longValue() {
      return (long)this.value;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }

   // The argument is not used; the holder always starts at zero.
   public IntHolder(int ignored) {
      this.value = 0;
   }
}
