package app.media.seek;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;

public final class PositionMapper {

    public final FlacStreamMetadata metadata;

    public PositionMapper(FlacStreamMetadata metadata) {
        this.metadata = metadata;
    }

    public final long getSampleNumber(long timeUs) {
        // The time is multiplied by sampleRate, divided by 1,000,000 and clamped to
        // 0..totalSamples-1; for example, 500000 with sampleRate=44100 gives 22050.
        return Util.constrainValue((timeUs * this.metadata.sampleRate) / 1_000_000L, 0L, this.metadata.totalSamples - 1L);
    }
}
