/*
 * Routes five unrelated callbacks to one stored target, each callback casting target to the one
 * type it serves: a bottom-sheet drag handle, parse results, a scrollbar thumb dragger, a plugin
 * parameter editor or a server fragment. An instance is therefore only usable through the callback
 * that matches its target; the others throw ClassCastException at their first cast.
 */
package server;

import android.graphics.Rect;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.lifecycle.ViewModelLazy;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.plugin.PluginTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import java.lang.reflect.Method;

import navigation.NavigationBar;
import scroll.ThumbDragger;
import text.layout.LineData;
import text.parse.ParseTask;
import text.parse.Parser;
import text.view.ParseResults;

public final class EventAdapter implements NavigationBar.Listener, Seekbar.ValueFormatter, AccessibilityViewCommand, ParseTask.Callback {
    public final Object target;

    public EventAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) this.target;
        // material keeps this method private, so it is called by reflection.
        try {
            Method expandOrCollapse = BottomSheetDragHandleView.class.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible");
            expandOrCollapse.setAccessible(true);
            return (Boolean) expandOrCollapse.invoke(dragHandle);
        } catch (ReflectiveOperationException e) {
            // A failed lookup or invocation surfaces as an unchecked exception rather than as a
            // false command result.
            throw new IllegalStateException(e);
        }
    }


    @Override
    public final void register(int key, Parser parser, LineData line) {
        ParseResults results = (ParseResults) this.target;
        // Parser and line data are stored under the same key in two maps, so a lookup by key in
        // either finds the matching pair.
        results.parsers.put(key, parser);
        results.lines.put(key, line);
    }


    public final boolean handleTouch(Object obj) {
        ThumbDragger dragger = (ThumbDragger) this.target;
        MotionEvent event = (MotionEvent) obj;
        // With the scrollbar disabled nothing is recorded, not even lastY, and false is returned.
        boolean enabled = dragger.scrollbarEnabled;
        boolean result = false;
        if (enabled) {
            float x = event.getX();
            float y = event.getY();
            Rect padding = dragger.getPadding();
            int action = event.getAction();
            View thumbView = dragger.thumbView;
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // Start dragging once the touch that began on the track moves past the slop
                        if (!dragger.dragging && dragger.isInTouchTarget(dragger.trackView, dragger.downX, dragger.downY)
                                && Math.abs(y - dragger.downY) > dragger.touchSlop) {
                            // If the press was on the thumb, the drag is anchored at the previous
                            // event's y, so the thumb keeps its offset relative to the finger.
                            if (dragger.isInTouchTarget(thumbView, dragger.downX, dragger.downY)) {
                                dragger.dragStartY = dragger.lastY;
                                dragger.dragStartThumbOffset = dragger.thumbOffset;
                            } else {
                                // A press elsewhere on the track jumps the thumb so its centre
                                // sits under the finger: with y 300, top padding 20 and thumb
                                // height 40 the offset becomes 260, and dragStartY is set to y so
                                // this event adds no further delta.
                                dragger.dragStartY = y;
                                dragger.scrollToThumbOffset(dragger.dragStartThumbOffset =
                                        (int) (y - padding.top - dragger.thumbHeight / 2.0F));
                            }
                            dragger.setDragging(true);
                        }
                        if (dragger.dragging) {
                            // The thumb follows the finger by the distance moved since the drag
                            // began; a start offset of 100, dragStartY 200 and y 250 give 150.
                            dragger.scrollToThumbOffset(dragger.dragStartThumbOffset + (int) (y - dragger.dragStartY));
                        }
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        dragger.setDragging(false);
                    }
                } else {
                    dragger.setDragging(false);
                }
            } else {
                // A press only records where it landed; dragging starts at once only if the thumb
                // is visible and the press falls in its touch target, otherwise a later move may
                // start it.
                dragger.downX = x;
                dragger.downY = y;
                if (thumbView.getAlpha() > 0.0F && dragger.isInTouchTarget(thumbView, x, y)) {
                    dragger.dragStartY = y;
                    dragger.dragStartThumbOffset = dragger.thumbOffset;
                    dragger.setDragging(true);
                }
            }
            // lastY is updated on every event while enabled, and it serves as the anchor when a
            // move later starts a drag from the thumb.
            dragger.lastY = y;
            result = dragger.dragging;
        }
        return result;
    }

    @Override
    public final String format(int value, Object unused) {
        PluginTtsParamsEditView pluginTtsParamsEditView = (PluginTtsParamsEditView) this.target;
        // Zero shows the localized follow-system label instead of a number; any other value, such
        // as 5, shows as its decimal text "5". The second argument is not read.
        String attr = value == 0 ?
                pluginTtsParamsEditView.getContext().getString(R.string.follow_system_or_read_aloud_app)
                : String.valueOf(value);
        return attr;
    }

    @Override
    public final void onMenuItem(MenuItem item) {
        ServerFragment fragment = (ServerFragment) this.target;
        int itemId = item.getItemId();
        ViewModelLazy viewModelLazy = fragment.viewModelLazy;
        switch (itemId) {
            // Log and web items set selectedPage to 0 and 1; getValue creates the view model on
            // first use, and other item ids are ignored.
            case R.id.menu_serverLog:
                ((ServerViewModel) viewModelLazy.getValue()).selectedPage.setValue(0);
                break;
            case R.id.menu_serverWeb:
                ((ServerViewModel) viewModelLazy.getValue()).selectedPage.setValue(1);
                break;
            default:
                break;
        }
    }
}
