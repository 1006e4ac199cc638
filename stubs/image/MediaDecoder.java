/*
 * Stand-in for Markwon's image MediaDecoder (not served here): turns a stream of one of its media
 * types into a drawable.
 */
package image;

import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.Set;

public abstract class MediaDecoder {

    /**
     * Takes no content type, unlike Markwon's decode.
     */
    public abstract Drawable decode(InputStream inputStream);

    public abstract Set<String> supportedTypes();
}
