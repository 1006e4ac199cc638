/*
 * Formats seekbar values as their toString text, except that when following is disabled a value
 * equal to Float 0.0f is shown as the localized follow label.
 */
package app.ui.dialog2;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;

import kotlin.jvm.internal.Intrinsics;

public final class FollowLabelFormatter implements Seekbar.ValueFormatter {
    public final boolean followEnabled;
    public final SeekbarGroupView owner;

    public FollowLabelFormatter(boolean followEnabled, SeekbarGroupView owner) {
        this.followEnabled = followEnabled;
        this.owner = owner;
    }

    @Override
    public final String format(int i, Object obj) {
        boolean enabled = this.followEnabled;
        SeekbarGroupView view = this.owner;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(obj, "value");
        // areEqual uses equals, so only a boxed Float of positive zero matches: Integer 0, Double
        // 0.0 or -0.0f print as numbers.
        if (enabled || !Intrinsics.areEqual(obj, Float.valueOf(0.0f))) {
            return obj.toString();
        }
        String string = view.getContext().getString(R.string.follow);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.follow)");
        return string;
    }
}
