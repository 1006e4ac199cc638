/*
 * Stand-in for the package-private SampleQueue.SharedSampleMetadata of ExoPlayer: the DRM session
 * reference that a dropped metadata span releases.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class SharedSampleMetadata {
    /**
     * No Format is kept, unlike ExoPlayer's, which holds one beside this.
     */
    public final DrmSessionManager.DrmSessionReference drmSessionReference;

    public SharedSampleMetadata(DrmSessionManager.DrmSessionReference drmSessionReference) {
        this.drmSessionReference = drmSessionReference;
    }
}
