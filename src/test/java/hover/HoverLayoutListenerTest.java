/*
 * Checks the global-layout listeners for the three hover layout managers: each listener runs once
 * before the next layout, and that layout is expected to start the list at the item the test
 * stored in the manager's fields. The lists have 50 rows 100 px tall in a 200 × 500 frame, so even
 * item 30 can reach the top.
 */
package hover;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;
import com.drake.brv.layoutmanager.HoverLinearLayoutManager;
import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoverLayoutListenerTest {
    /**
     * Builds a list of 50 fixed-height rows, width -1 meaning MATCH_PARENT, and makes it the
     * activity's content view, replacing the previous list.
     */
    static RecyclerView list(Activity activity, RecyclerView.LayoutManager manager) {
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(manager);
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 50;
            }
        });
        activity.setContentView(view);
        return view;
    }

    /**
     * Measures with exact specs and lays out at 200 × 500 by hand, so layout happens without
     * waiting for a frame.
     */
    static void layout(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 500);
    }

    @Test
    public void appliesThePendingScrollOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HoverLinearLayoutManager linear = new HoverLinearLayoutManager(activity);
        RecyclerView view = list(activity, linear);
        linear.J = 20;
        linear.K = 0;
        // The listener runs before layout; afterwards the list starts at item 20 and J and K read
        // -1 and Integer.MIN_VALUE, so the stored values serve one layout only.
        new HoverLinearLayoutListener(linear, view.getViewTreeObserver()).onGlobalLayout();
        layout(view);
        assertEquals(20, linear.findFirstVisibleItemPosition());
        assertEquals(-1, linear.J);
        assertEquals(Integer.MIN_VALUE, linear.K);

        HoverGridLayoutManager grid = new HoverGridLayoutManager(activity, 2);
        view = list(activity, grid);
        grid.R = 10;
        grid.S = 0;
        new HoverGridLayoutListener(grid, view.getViewTreeObserver()).onGlobalLayout();
        layout(view);
        assertEquals(10, grid.findFirstVisibleItemPosition());
        assertEquals(-1, grid.R);

        HoverStaggeredGridLayoutManager staggered = new HoverStaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        view = list(activity, staggered);
        // With Q and R left as constructed, the staggered list starts at item 0.
        new HoverStaggeredGridLayoutListener(staggered, view.getViewTreeObserver()).onGlobalLayout();
        layout(view);
        assertEquals(0, staggered.findFirstVisibleItemPositions(null)[0]);
        staggered.Q = 30;
        staggered.R = 0;
        new HoverStaggeredGridLayoutListener(staggered, view.getViewTreeObserver()).onGlobalLayout();
        layout(view);
        assertEquals(30, staggered.findFirstVisibleItemPositions(null)[0]);
        assertEquals(-1, staggered.Q);
    }
}
