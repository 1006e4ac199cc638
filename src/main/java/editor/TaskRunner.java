/*
 * Holds only the nested Task.Callback type, through which a finished task hands over its code and
 * values.
 */
package editor;

/**
 * Background work on the editor's text.
 */
public final class TaskRunner {
    public static final class Task {
        /**
         * Told when a task ends, with its result code and the values it found.
         */
        public interface Callback {
            void onComplete(int code, Object[] values);
        }
    }
}
