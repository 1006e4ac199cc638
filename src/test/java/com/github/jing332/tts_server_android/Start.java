/*
 * Launches MainActivity under Robolectric and prints its visible view tree to standard output, one
 * view per line, indented two spaces per level. The drawer property names a menu id resource whose
 * item is performed first. If that item starts a separate activity, the dump shows that activity,
 * built from the same intent. print recurses through ViewGroups and writes each view's class, its
 * resource entry name and any text.
 */
package com.github.jing332.tts_server_android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric and prints the screen that shows (not a test: run it by name,
 * see README). -Ddrawer=ID first chooses that drawer item, e.g. -Ddrawer=nav_systts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        String item = System.getProperty("drawer");
        if (item != null && !item.isEmpty()) {
            // getIdentifier returns 0 for a name that is not an id resource in this package.
            int id = activity.getResources().getIdentifier(item, "id", activity.getPackageName());
            ((MainActivity) activity).getBinding().navigationView.getMenu().performIdentifierAction(id, 0);
            ShadowLooper.idleMainLooper();
            // an item that is an activity of its own: show that one
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                // Class.forName throws ClassNotFoundException for an unknown name, and asSubclass
                // throws ClassCastException if the class is not an Activity.
                Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                // The started intent is handed on, so the new activity receives the same extras.
                activity = Robolectric.buildActivity(screen, started).setup().get();
            }
        }
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // GONE views and everything under them are skipped, while INVISIBLE views still print.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids with a nonzero package byte in the top 8 bits are looked up; generated view ids
        // have none and no entry name to print.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // Empty text is left out, so quotes appear only on views that show text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
