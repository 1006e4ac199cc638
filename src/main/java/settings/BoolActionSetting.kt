/*
 * An abstract base that holds only an action string; subclasses supply the port, its setter, the
 * summary text and the running state.
 */
package settings

/** A switch setting named by its action: whether a service runs, and the port it serves on. */
abstract class BoolActionSetting(val action: String) {
    abstract fun getPort(): Int

    abstract fun setPort(value: Int)

    /** The setting's summary text. */
    abstract fun getText(): String

    abstract fun isServiceRunning(): Boolean
}
