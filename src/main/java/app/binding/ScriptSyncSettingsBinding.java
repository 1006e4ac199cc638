/*
 * Binds the systts_script_sync_settings layout: a LinearLayout root with a MaterialSwitch, a port
 * AppTextInputLayout and a tip TextView. There is no bind method. The long inflate overload
 * inflates detached, attaches when asked and looks up the three children itself, while the short
 * overload passes no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScriptSyncSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialSwitch syncSwitch;
    public final AppTextInputLayout portInputLayout;
    public final TextView tipText;

    public ScriptSyncSettingsBinding(LinearLayout rootView, MaterialSwitch materialSwitch, AppTextInputLayout appTextInputLayout, TextView textView) {
        this.rootView = rootView;
        this.syncSwitch = materialSwitch;
        this.portInputLayout = appTextInputLayout;
        this.tipText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ScriptSyncSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ScriptSyncSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached keeps attaching optional; z true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.systts_script_sync_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Lookups run in the order sw, til_port, tv_tip, and i10 is moved to the id whose lookup
        // failed. So if the switch and port field exist but the tip is absent, the message names
        // tv_tip.
        int i10 = R.id.sw;
        MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflate, R.id.sw);
        if (materialSwitch != null) {
            AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_port);
            if (appTextInputLayout != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tip);
                if (textView != null) {
                    // The root cast happens only after all three children are found.
                    LinearLayout rootView = (LinearLayout) inflate;
                    return new ScriptSyncSettingsBinding(rootView, materialSwitch, appTextInputLayout, textView);
                }
                i10 = R.id.tv_tip;
            } else {
                i10 = R.id.til_port;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }
}
