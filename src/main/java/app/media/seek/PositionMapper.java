package app.media.seek;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;

public final class PositionMapper {

    public final FlacStreamMetadata metadata;

    public PositionMapper(FlacStreamMetadata q_2Var) {
        this.metadata = q_2Var;
    }

    public final long a(long j) {
        FlacStreamMetadata q_2Var = this.metadata;
        // The input is multiplied by e, divided by 1,000,000 and clamped to 0..j-1; for example,
        // 500000 with e=44100 gives 22050.
        return Util.constrainValue((j * q_2Var.sampleRate) / 1_000_000L, 0L, q_2Var.totalSamples - 1L);
    }
}
