// Stand-in for ExoPlayer's package-private PlaybackInfo: the player state that is handed to
// Player.Listener.onPlaybackStateChanged.
package shared;

public final class PlayerInfo {
    /**
     * Only the playback state; ExoPlayer's PlaybackInfo holds much more.
     */
    public final int state;

    public PlayerInfo(int state) {
        this.state = state;
    }
}
