/*
 * Stand-in for the package-private SampleQueue.SharedSampleMetadata of ExoPlayer (under the name
 * the app's code uses): the DRM session reference that a dropped metadata span releases.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class p_2 {

    public static final class b_2 {
        public final DrmSessionManager.DrmSessionReference b;

        public b_2(DrmSessionManager.DrmSessionReference drmSessionReference) {
            this.b = drmSessionReference;
        }
    }
}
