/*
 * Two mutable flags, both false on a new instance; the class adds no logic.
 */
package keys;

/**
 * State of one key: a disabled or hidden key is left out by TokenHelpers.filterEnabledKeys.
 */
public final class KeyState {
    public boolean disabled;
    public boolean hidden;
}
