/*
 * Callback interface for speech forwarding: listing engines and voices, fetching and cancelling
 * audio, plus logging.
 */
package elsatia;

public interface SysTtsForwarderCallback extends LogCallback {
    public String getEngines();
    public String getVoices(String pkgname);
    public String getAudio(String pkgname, String content, String voicename, int speechRate, int pitch);
    public void cancelAudio(String pkgname);
}
