/*
 * Toggle-group listener that passes each checked or unchecked event to
 * BasicInfoEditView.handleToggleChecked, with the button id and the context given at construction.
 * The group argument is dropped.
 */
package ixbemex;

import android.content.Context;

import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleCheckListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final BasicInfoEditView this0;
    public final Context context;

    public ToggleCheckListener(final Context context, final BasicInfoEditView basicInfoEditView) {
        this0 = basicInfoEditView;
        this.context = context;
    }

    @Override
    public final void onButtonChecked(final MaterialButtonToggleGroup group, final int checkedId, final boolean isChecked) {
        // Called for unchecking as well as checking, so the handler tells the two apart by
        // isChecked.
        BasicInfoEditView.handleToggleChecked(this0, context, checkedId, isChecked);
    }
}
