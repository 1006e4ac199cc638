/*
 * Extends the library's file picker and adds a result contract. createIntent keeps the request
 * object, a SelectFile or SelectDirectory, and parseResult pairs it with the intent's data uri.
 */
package com.github.jing332.tts_server_android.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Pair;

/** The app's file picker: a file or a folder; the result pairs the request with the picked uri. */
public class FilePickerActivity extends me.rosuh.filepicker.FilePickerActivity {
    /** A request for one file. */
    public static class SelectFile {
    }

    /** A request for one folder. */
    public static class SelectDirectory {
    }

    public static final class Contract extends ActivityResultContract<Object, Pair<Object, Uri>> {
        /**
         * Holds the last request launched, so one Contract serves one launch at a time. A
         * cancelled pick with no intent yields a null uri.
         */
        private Object request;

        @Override
        public Intent createIntent(Context context, Object request) {
            this.request = request;
            return new Intent(context, FilePickerActivity.class);
        }

        @Override
        public Pair<Object, Uri> parseResult(int resultCode, Intent intent) {
            return new Pair<>(this.request, intent == null ? null : intent.getData());
        }
    }
}
