package grammar;

/**
 * Marks a value holder that carries grammar input (see BuilderSource).
 */
public interface GrammarInput {
}
