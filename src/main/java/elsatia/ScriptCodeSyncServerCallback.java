/*
 * Callback interface that adds action, pull and push to logging.
 */
package elsatia;

public interface ScriptCodeSyncServerCallback extends LogCallback {
    public void action(String action, byte[] data);
    public String pull();
    public void push(String code);
}
