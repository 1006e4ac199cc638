/*
 * An abstract base that holds an action string; subclasses supply only the port.
 */
package settings

/** A number setting named by its action: the port a service serves on. */
abstract class IntActionSetting(val action: String) {
    abstract fun getPort(): Int
}
