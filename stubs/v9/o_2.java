package v9;

/**
 * Stand-in for an obfuscated library interface that IoUtils implements: a factory whose a()
 * makes a new instance.
 */
public interface o_2 {
    Object a();
}
