/*
 * Handles a choice in a list dialog: closes the dialog, takes the ConfigEntry at the clicked
 * position, shows the fragment's progress dialog and hands an ApplyConfigTask for that entry and
 * the config name to IoUtils.newCoroutine on the IO dispatcher within the fragment's lifecycle
 * scope.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import app.lifecycle.IoUtils;

import app.ui.dialog.ReplaceRuleDao;

import model.ConfigEntry;

public final class ConfirmSelectListener implements DialogInterface.OnClickListener {
    public final List items;
    public final UploadConfigFragment owner;
    public final String configName;

    public ConfirmSelectListener(ArrayList items, UploadConfigFragment owner, String configName) {
        this.items = items;
        this.owner = owner;
        this.configName = configName;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final List list = this.items;
        final UploadConfigFragment fragment = this.owner;
        final String config = this.configName;
        int i2 = UploadConfigFragment.initTrigger;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(config, "$config");
        dialogInterface.dismiss();
        // The position i must be a valid index into items, and each element must be a ConfigEntry,
        // or the get or cast throws.
        final ConfigEntry selectedItem = (ConfigEntry) list.get(i);
        ((ReplaceRuleDao) fragment.progressDialog.getValue()).show();
        // The cast assumes the fragment's lifecycle scope is the LifecycleCoroutineScopeImpl
        // implementation.
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(fragment);
        IoUtils.newCoroutine(scope, Dispatchers.getIO(), new ApplyConfigTask(fragment, selectedItem, config, null));
    }
}
