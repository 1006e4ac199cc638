/*
 * Serves two unrelated callbacks from one target object, and the target's type decides which use
 * is valid. As a Seekbar value formatter it needs a BasicInfoEditView and shows the follow string
 * for a zero value. As an ExoPlayer ListenerSet event it needs a PlayerInfo and reports its stored
 * playback state to each listener.
 */
package ixbemex;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.internal.Intrinsics;

import shared.PlayerInfo;

public final class SeekbarValueListener implements Seekbar.ValueFormatter, ListenerSet.Event {

    public final Object target;

    public SeekbarValueListener(final Object target) {
        this.target = target;
    }

    @Override
    public final String format(int index, Object value) {
        BasicInfoEditView view = (BasicInfoEditView) target;

        String text;
        // The comparison is with a boxed Float 0.0, so only a Float zero shows follow. An Integer
        // 0 or a Double 0.0 falls through to toString, and so does -0.0f, because Float.equals
        // tells the two zeros apart.
        if (Intrinsics.areEqual(value, 0.0F)) {
            text = view.getContext().getString(R.string.follow);
        } else {
            text = value.toString();
        }

        return text;
    }

    @Override
    public final void invoke(Object listener) {
        // Here target must be a PlayerInfo and listener a Player.Listener, or the casts throw.
        PlayerInfo info = (PlayerInfo) target;

        Player.Listener callback = ((Player.Listener) listener);
        callback.onPlaybackStateChanged(info.state);

    }
}
