package app.media.seek;

import j6.q_2;

import v7.l0_2;

public final class PositionMapper implements j6.a_2.d_2 {

    public final q_2 metadata;

    public PositionMapper(q_2 q_2Var) {
        this.metadata = q_2Var;
    }

    @Override
    public final long a(long j) {
        q_2 q_2Var = this.metadata;
        // The input is multiplied by e, divided by 1,000,000 and clamped to 0..j-1; for example,
        // 500000 with e=44100 gives 22050.
        return l0_2.i((j * q_2Var.e) / 1_000_000L, 0L, q_2Var.j - 1L);
    }
}
