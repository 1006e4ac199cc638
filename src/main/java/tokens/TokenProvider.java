/*
 * Contract for objects that report an array of token names, indexed by TokenRegistry.
 */
package tokens;

public interface TokenProvider {
    String[] getTokenNames();
}
