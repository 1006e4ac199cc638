/*
 * Turns a file uri, or an external-storage document uri on the primary volume, into a filesystem
 * path; every other uri gives null.
 */
package util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

/** File paths of content and document uris. */
public final class UriUtils {
    /** The file path the uri names, or null when it names none. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // A document id is "volume:relative path"; the primary volume is the shared storage.
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            // For example the id "primary:Music/a.mp3" gives the storage directory plus
            // "/Music/a.mp3", and a bare "primary" gives the directory with a trailing slash.
            if ("primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
            }
        }
        return null;
    }
}
