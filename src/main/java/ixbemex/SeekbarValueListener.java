package ixbemex;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.google.android.exoplayer2.w_2;

import events.BundleableFactory;

import runtime.Intrinsics;

import shared.PlayerInfo;

public final class SeekbarValueListener implements Seekbar.ValueFormatter, BundleableFactory.Event {

    public final Object target;

    public SeekbarValueListener(final Object target) {
        this.target = target;
    }

    @Override
    public final String formatValue(int index, Object value) {
        BasicInfoEditView view = (BasicInfoEditView) target;

        String text;
        // Here target must be a BasicInfoEditView. Only a value equal to Float 0.0 shows the
        // follow label; anything else is shown with toString.
        if (Intrinsics.areEqual(value, 0.0F)) {
            text = view.getContext().getString(R.string.follow);
        } else {
            text = value.toString();
        }

        return text;
    }

    @Override
    public final void invoke(Object listener) {
        // Here target must be a PlayerInfo and listener a w_2.c_2, or the casts throw.
        PlayerInfo info = (PlayerInfo) target;

        w_2.c_2 callback = ((w_2.c_2) listener);
        callback.c0(info.state);

    }
}
