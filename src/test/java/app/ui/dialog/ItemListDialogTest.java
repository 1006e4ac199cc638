/*
 * Robolectric tests for two widget groups. ItemListDialog must pass a row click to the caller's
 * listener with the dialog itself and the row index. SeekbarGroupView and BgmTtsParamsEditView
 * seek bars must show the follow text at zero and step with their buttons. Each test starts
 * MainActivity first so that views get a themed context. findList walks the shown dialog's view
 * tree to reach its ListView, because the test holds no direct reference to it.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.DialogInterface;
import android.widget.ListView;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsParamsEditView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.dialog2.SeekbarGroupView;

@RunWith(RobolectricTestRunner.class)
public class ItemListDialogTest {
    @Test
    public void rowClickReachesTheListenerWithTheDialog() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Single-element arrays let the lambda write its results back, since captured locals must
        // be effectively final; -1 marks that the listener has not run yet.
        DialogInterface[] got = new DialogInterface[1];
        int[] row = {-1};
        ItemListDialog list = new ItemListDialog(activity, "t", Arrays.asList("a", "b"), (d, which) -> {
            got[0] = d;
            row[0] = which;
        });
        list.show();
        ListView listView = findList(list.dialog.getWindow().getDecorView());
        // Clicks position 1 with id 1, so the listener should get which == 1, the second row "b".
        listView.performItemClick(null, 1, 1);
        assertSame(list.dialog, got[0]);
        assertEquals(1, row[0]);
    }

    /**
     * Depth-first search that returns the first ListView found, counting the root itself, or null
     * when the tree holds none.
     */
    public static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView found = findList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void seekbarButtonsStepAndZeroShowsFollow() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SeekbarGroupView group = new SeekbarGroupView(activity, null);
        String follow = activity.getString(R.string.follow);
        // A fresh speed bar sits at zero, which shows the follow string rather than a number.
        assertEquals(follow, group.binding.seekSpeed.binding.tvValue.getText().toString());
        // One add click steps by 0.01, and one remove click steps back to zero, so the follow text
        // returns.
        group.binding.seekSpeed.binding.btnAdd.performClick();
        assertEquals("0.01", group.binding.seekSpeed.binding.tvValue.getText().toString());
        group.binding.seekSpeed.binding.btnRemove.performClick();
        assertEquals(follow, group.binding.seekSpeed.binding.tvValue.getText().toString());

        BgmTtsParamsEditView bgm = new BgmTtsParamsEditView(activity, null);
        assertEquals(follow, bgm.binding.seekVolume.binding.tvValue.getText().toString());
        // setValue(7) on the volume bar shows a plain integer, so this bar formats its value
        // without decimals, unlike the speed bar.
        bgm.binding.seekVolume.setValue(7);
        assertEquals("7", bgm.binding.seekVolume.binding.tvValue.getText().toString());
    }
}
