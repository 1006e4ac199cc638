/*
 * Combines three small roles: an ExoPlayer extractor factory that always yields one new
 * Mp3Extractor, an activity-result callback, and a lookup from token ids to token names.
 */
package app.ui.dialog2;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.Map;

import kotlin.Pair;

public final class ExtractorFactory implements ActivityResultCallback, ExtractorsFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and header map are ignored, so every media source gets the same MP3-only
        // extractor list.
        return createExtractors();
    }

    @Override
    public void onActivityResult(Object result) {
        // Apart from requiring the result to be a kotlin Pair, which throws ClassCastException
        // otherwise, the callback has no effect.
        Pair result_ = (Pair) result;
        int i = UploadConfigFragment.initTrigger;
    }

    /**
     * Maps ids 1 through 23 to fixed names; any other id, including 0 and negatives, returns the
     * four-letter string "null" rather than a null reference.
     */
    public static String tokenName(int id) {
        switch (id) {
            case 1:
                return "Alias";
            case 2:
                return "Anchor";
            case 3:
                return "BlockEnd";
            case 4:
                return "BlockEntry";
            case 5:
                return "BlockMappingStart";
            case 6:
                return "BlockSequenceStart";
            case 7:
                return "Directive";
            case 8:
                return "DocumentEnd";
            case 9:
                return "DocumentStart";
            case 10:
                return "FlowEntry";
            case 11:
                return "FlowMappingEnd";
            case 12:
                return "FlowMappingStart";
            case 13:
                return "FlowSequenceEnd";
            case 14:
                return "FlowSequenceStart";
            case 15:
                return "Key";
            case 16:
                return "Scalar";
            case 17:
                return "StreamEnd";
            case 18:
                return "StreamStart";
            case 19:
                return "Tag";
            case 20:
                return "Value";
            case 21:
                return "Whitespace";
            case 22:
                return "Comment";
            case 23:
                return "Error";
            default:
                return "null";
        }
    }

    /**
     * Returns an array holding a single extractor.
     */
    public Extractor[] createExtractors() {
        // A new extractor is built on each call, so callers of this method never share extractor
        // state.
        Extractor[] extractors = new Extractor[1];
        extractors[0] = new Mp3Extractor();
        return extractors;
    }
}
