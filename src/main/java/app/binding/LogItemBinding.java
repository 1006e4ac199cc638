/*
 * Binds the item_log row layout: a FrameLayout root holding one TextView with id textView. Both
 * inflate overloads inflate detached and attach to the parent only when asked, then pass the view
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.jing332.tts_server_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView textView;

    public LogItemBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LogItemBinding bind(View view) {
        // Looked up before the root is cast; if textView is absent, the NullPointerException
        // message names that resource.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
        if (textView != null) {
            FrameLayout rootView = (FrameLayout) view;
            return new LogItemBinding(rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
    }

    public static LogItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LogItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing z as true with a null viewGroup fails at addView; the parent-less overload
        // always passes false.
        View inflate = layoutInflater.inflate(R.layout.item_log, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
