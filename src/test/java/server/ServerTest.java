/*
 * Checks the server section with Robolectric in three parts. The first is the server page's bottom
 * navigation, compared against its ViewModel and pager. The second is the web page's
 * pull-to-refresh and JavaScript dialogs. The third is EventAdapter, which wraps a bottom sheet
 * drag handle, a thumb dragger, a parse result table and a plugin parameter view behind perform,
 * handleTouch, register and format. Two helpers size views exactly and build single-pointer
 * touches.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.plugin.PluginTtsParamsEditView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import java.lang.reflect.Field;

import scroll.ThumbDragger;
import text.layout.LineData;
import text.parse.Parser;
import text.view.ParseResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so children get real sizes
     * without a window.
     */
    static void measure(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Builds a touch at x 10 and the given y, with a down time of 0 and the current uptime as the
     * event time.
     */
    static MotionEvent touch(int action, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0);
    }

    @Test
    public void serverMenuSwitchesThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Navigation runs as a fragment transaction, so the looper is idled before the server
        // fragment is taken as the nav host's primary fragment.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_server);
        ShadowLooper.idleMainLooper();
        ServerFragment server = (ServerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        BottomNavigationView bottomNav = server.requireView().findViewById(R.id.bnv);
        // Picking the web item stores page 1 in the ViewModel and moves the pager to it, while the
        // log item maps to page 0.
        bottomNav.setSelectedItemId(R.id.menu_serverWeb);
        assertEquals(1, (int) ((ServerViewModel) server.viewModelLazy.getValue()).selectedPage.getValue());
        assertEquals(1, ((ViewPager2) server.requireView().findViewById(R.id.viewPager)).getCurrentItem());
        bottomNav.setSelectedItemId(R.id.menu_serverLog);
        assertEquals(0, (int) ((ServerViewModel) server.viewModelLazy.getValue()).selectedPage.getValue());
    }

    @Test
    public void webPageReloadsOnPullAndAnswersJavaScriptDialogs() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebPageFragment page = new WebPageFragment();
        // commitNow builds the fragment's view at once, so its binding is ready.
        activity.getSupportFragmentManager().beginTransaction().add(page, "web").commitNow();
        // No pull gesture is simulated. The refresh listener is read from SwipeRefreshLayout's
        // private mListener and called directly, and exactly one WebView reload must follow.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.getBinding().swipeRefresh)).onRefresh();
        assertEquals(1, Shadows.shadowOf(page.getBinding().webView).getReloadInvocations());

        WebChromeClient chrome = Shadows.shadowOf(page.getBinding().webView).getWebChromeClient();
        JsResult result = new JsResult(r -> { });
        // The confirm dialog answers the result: positive confirms it and negative cancels it,
        // with the same JsResult reused for both rounds.
        chrome.onJsConfirm(page.getBinding().webView, "", "Sure?", result);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(result.getResult());
        assertFalse(Shadows.shadowOf(result).wasCancelled());
        chrome.onJsConfirm(page.getBinding().webView, "", "Sure?", result);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Shadows.shadowOf(result).wasCancelled());
        // An alert without a result is only dismissed.
        chrome.onJsAlert(page.getBinding().webView, "", "Done", null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(alert.isShowing());
    }

    @Test
    public void eventAdapterDragsHandleAndThumbRegistersParsersAndLabelsZero() {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drag handle reacts to a click only while accessibility is enabled, so the manager is
        // switched on first.
        Shadows.shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        FrameLayout sheet = new FrameLayout(activity);
        BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
        // With a peek height of 100 in an 800-high parent, the sheet starts collapsed.
        behavior.setPeekHeight(100);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -1);
        params.setBehavior(behavior);
        BottomSheetDragHandleView handle = new BottomSheetDragHandleView(activity);
        sheet.addView(handle);
        parent.addView(sheet, params);
        activity.setContentView(parent);
        measure(parent, 400, 800);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        // perform on the handle asks the sheet to expand, and it may still be settling when
        // checked.
        assertTrue(new EventAdapter(handle).perform(handle, null));
        assertTrue(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED || behavior.getState() == BottomSheetBehavior.STATE_SETTLING);

        FrameLayout track = new FrameLayout(activity);
        View thumb = new View(activity);
        // The track is 500 high and the thumb 50, so the thumb starts out covering y 0 to 50.
        track.addView(thumb, new FrameLayout.LayoutParams(20, 50));
        measure(track, 20, 500);
        ThumbDragger dragger = new ThumbDragger(track, thumb);
        EventAdapter scroller = new EventAdapter(dragger);
        // A down at y 20 lands on the thumb and is taken; moving to 120 then drags the thumb by
        // 100.
        assertTrue(scroller.handleTouch(touch(MotionEvent.ACTION_DOWN, 20)));
        assertTrue(scroller.handleTouch(touch(MotionEvent.ACTION_MOVE, 120)));
        assertEquals(100, dragger.thumbOffset);
        // The up ends the drag and is not consumed.
        assertFalse(scroller.handleTouch(touch(MotionEvent.ACTION_UP, 120)));
        // A touch on the track away from the thumb drags once it passes the slop; the thumb's centre jumps under it.
        assertFalse(scroller.handleTouch(touch(MotionEvent.ACTION_DOWN, 300)));
        // The down at 300 misses the thumb, now at 100 to 150, and is not taken. Once the move
        // passes the slop, the thumb centres on the touch: y 300 + slop + 1, less half of the
        // 50-high thumb, gives 275 + slop + 1.
        assertTrue(scroller.handleTouch(touch(MotionEvent.ACTION_MOVE, 300 + dragger.touchSlop + 1)));
        assertEquals(275 + dragger.touchSlop + 1, dragger.thumbOffset);
        // With the scrollbar off, the dragger ignores moves.
        dragger.scrollbarEnabled = false;
        assertFalse(scroller.handleTouch(touch(MotionEvent.ACTION_MOVE, 400)));

        ParseResults results = new ParseResults();
        Parser parser = new Parser() { };
        LineData line = new LineData(new long[0], 0);
        // register stores the parser and the line data in the results under the same key.
        new EventAdapter(results).register(7, parser, line);
        assertSame(parser, results.parsers.get(7));
        assertSame(line, results.lines.get(7));

        EventAdapter label = new EventAdapter(new PluginTtsParamsEditView(activity, null));
        // Zero shows the follow-system text from resources, while other values print as the plain
        // number.
        assertEquals(activity.getString(R.string.follow_system_or_read_aloud_app), label.format(0, null));
        assertEquals("5", label.format(5, null));
    }
}
