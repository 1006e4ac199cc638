/*
 * Robolectric tests of two UI links. The bottom navigation of the system-TTS screen must turn its
 * view pager. An IoRecipe bound to a CodeEditor must copy the editor's text into its output view
 * as the text changes. The first test reaches the screen through the NavHostFragment's primary
 * navigation fragment, which is the destination now shown.
 */
package app.ui.dialog2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.SysTtsHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.github.rosemoe.sora.widget.CodeEditor;
import recipes.IoRecipe;

@RunWith(RobolectricTestRunner.class)
public class NavigationHandlerTest {
    @Test
    public void bottomNavigationSwitchesThePages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SysTtsHostFragment screen = (SysTtsHostFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        screen.getBinding().bottomNav.setSelectedItemId(R.id.navbar_log);
        // Idling runs any work that the selection posted to the main looper, so the pager position
        // is read only after it settles.
        ShadowLooper.idleMainLooper();
        // The log item maps to page 1 and the config item to page 0.
        assertEquals(1, screen.getBinding().viewPager.getCurrentItem());
        screen.getBinding().bottomNav.setSelectedItemId(R.id.navbar_config);
        ShadowLooper.idleMainLooper();
        assertEquals(0, screen.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void textChangeRefreshesTheRecipe() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        CodeEditor editor = new CodeEditor(activity);
        IoRecipe recipe = new IoRecipe(editor, new TextView(activity));
        editor.setText("print(1)");
        // The assertion follows setText directly, with no looper idling, so the recipe must update
        // its output synchronously.
        assertEquals("print(1)", recipe.output.getText().toString());
    }
}
