package elsatia;

public interface LogCallback {
    /**
     * Passed to Elsatia.init to receive log output with its verbosity.
     */
    public void log(int verbosity, String str);
}
