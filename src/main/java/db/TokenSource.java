package db;

/**
 * Marks a class whose static methods turn stored values to and from JSON text.
 */
public interface TokenSource {
}
