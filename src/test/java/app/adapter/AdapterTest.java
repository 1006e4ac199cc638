/*
 * Robolectric tests of list adapters, driven through a real layout and long presses. An
 * EntryAdapter's long press removes the pressed entry. A DelayedTask run by hand makes its target
 * visible only for a true AnimationState. An ItemAdapter's long press is consumed while no touch
 * helper is set, and it starts a drag once one is attached.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import anim.AnimationState;
import anim.ItemViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * An exact 200 by 500 measure and layout make the list bind its rows, so getChildAt(0) is the
     * first item; without a layout pass the list has no children.
     */
    static RecyclerView list(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 500);
        return view;
    }

    @Test
    public void longPressRemovesTheEntryThenRunsTheDelayedTasks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EntryAdapter adapter = new EntryAdapter();
        List<Map.Entry> entries = new ArrayList<>();
        entries.add(new AbstractMap.SimpleEntry<>("rate", "1"));
        entries.add(new AbstractMap.SimpleEntry<>("pitch", "2"));
        adapter.submit(entries, null);
        RecyclerView view = list(activity, adapter);
        assertEquals("rate", ((TextView) view.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        // performLongClick is true when the press was handled.
        assertTrue(view.getChildAt(0).performLongClick());
        assertEquals(1, adapter.getItemCount());
        // The remaining entry moves up to index 0.
        assertEquals("pitch", adapter.entries.get(0).getKey());

        View target = new View(activity);
        target.setVisibility(View.GONE);
        // run is called directly, so no handler or delay takes part; for false the hidden target
        // stays hidden.
        new DelayedTask(1, new AnimationState(false, new ItemViews(target))).run();
        assertEquals(View.GONE, target.getVisibility());
        new DelayedTask(1, new AnimationState(true, new ItemViews(target))).run();
        assertEquals(View.VISIBLE, target.getVisibility());
    }

    @Test
    public void longPressStartsADragThroughTheTouchHelper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemAdapter adapter = new ItemAdapter(Arrays.asList("a", "b"));
        RecyclerView view = list(activity, adapter);
        // This first press comes while no touchHelper is set and must still be consumed.
        assertTrue(view.getChildAt(0).performLongClick());

        // A one-element array lets the anonymous callback record the last action state.
        int[] state = {-1};
        // The callback allows dragging up or down and no swipes; onMove returning false leaves the
        // order as it is.
        adapter.touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            public boolean onMove(RecyclerView v, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                return false;
            }

            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }

            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                state[0] = actionState;
            }
        });
        adapter.touchHelper.attachToRecyclerView(view);
        // Now the press goes through the helper, which reports the drag through onSelectedChanged.
        assertTrue(view.getChildAt(0).performLongClick());
        assertEquals(ItemTouchHelper.ACTION_STATE_DRAG, state[0]);
    }
}
