/*
 * Routes a click to Seekbar.handleClick, treating the stored group as the Seekbar that owns the
 * clicked view.
 */
package app.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;

public final class SeekbarClickListener implements View.OnClickListener {
    public final ViewGroup group;

    public SeekbarClickListener(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if the group is any other kind of ViewGroup.
        Seekbar.handleClick((Seekbar) this.group, view);
    }
}
