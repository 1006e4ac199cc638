/*
 * One callback object serving four interfaces. Each method casts owner to the type it needs, so an
 * instance only works for the interface matching its owner; any other owner makes that method
 * throw ClassCastException. Refresh reloads a file picker, format labels a seekbar value,
 * onComplete posts sorted editor markers, and onActivityResult saves an edited TTS item.
 */
package listener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.service.systts.SystemTtsService;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;

import locator.ServiceLocator;

import editor.EditorMarkers;
import editor.MarkersUpdate;
import editor.TaskRunner;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import me.rosuh.filepicker.FilePickerActivity;

import systts.ListItemData;

import tts.TtsListController;

public final class ViewCallbacks implements Seekbar.ValueFormatter, TaskRunner.Task.Callback, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final Object owner;

    public ViewCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        FilePickerActivity activity = (FilePickerActivity)this.owner;
        activity.O0().u().clear();
        activity.S0();
        activity.Q0();
    }

    @Override
    public String format(int value, Object obj) {
        BgmTtsParamsEditView view = (BgmTtsParamsEditView) owner;
        // Intrinsics.areEqual compares against a boxed Integer 0, so only an Integer zero gets the
        // follow label; other values are shown through toString.
        String label = Intrinsics.areEqual(obj, 0) ? view.getContext().getString(R.string.follow) : obj.toString();
        return label;
    }

    @Override
    public void onComplete(int code, Object[] vs) {
        EditorMarkers target = (EditorMarkers) owner;
        CodeEditor editor = target.editor;
        if (editor != null) {
            ArrayList markers = new ArrayList();

            // Each element of vs must be an EditorMarkers.Marker, or the cast throws.
            for (Object o : vs) {
                markers.add((EditorMarkers.Marker) o);
            }
            // Sorting relies on Marker being Comparable; the sorted list is handed to
            // postInLifecycle instead of being applied here.
            Collections.sort(markers);
            editor.postInLifecycle(new MarkersUpdate(target, editor, markers));
        }
    }

    @Override
    public void onActivityResult(Object result) {
        TtsListController controller = (TtsListController) owner;
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        // Nothing happens unless the returned Intent carries a ListItemData under KEY_DATA. The
        // item is saved through the TTS DAO, and the service is told the config changed only when
        // the item is enabled.
        if (data != null) {
            ListItemData listItemData = data.getParcelableExtra("KEY_DATA");
            if (listItemData != null) {
                ServiceLocator.getDatabase().getTtsDao().save(listItemData);
                if (listItemData.isEnabled) {
                    SystemTtsService.Companion.notifyConfigChanged(false);
                }
            }
        }

    }
}
