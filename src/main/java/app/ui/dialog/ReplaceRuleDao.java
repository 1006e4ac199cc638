/*
 * A dialog whose whole content is the wait layout's root view; only code dismisses it, as
 * ApplyConfigTask does.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import app.binding.WaitDialogBinding;

/** The wait dialog shown while work runs; it cannot be cancelled by the user. */
public final class ReplaceRuleDao extends Dialog {
    public ReplaceRuleDao(Context context) {
        super(context);
        setContentView(WaitDialogBinding.inflate(getLayoutInflater()).rootView);
        setCancelable(false);
    }
}
