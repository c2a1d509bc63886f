/*
 * Tests the tutorial activity under Robolectric: its buttons, the result it finishes with, and
 * when the hand animation plays. Each test builds a fresh activity with launch, moves the main
 * looper clock with idle, and counts plays from the animations recorded on the hand view's shadow.
 * All activities share one main looper, so a single idle call advances every activity a test has
 * open.
 */
package com.google.android.latinimetutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LatinImeTutorialActivityTest {

    /**
     * setup() takes the activity through create, start and resume. The hasNextScreen extra is
     * added only when asked for.
     */
    private static ActivityController<LatinImeTutorialActivity> launch(boolean hasNextScreen) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.google.android.latinimetutorial");
        if (hasNextScreen) {
            intent.putExtra("hasNextScreen", true);
        }
        return Robolectric.buildActivity(LatinImeTutorialActivity.class, intent).setup();
    }

    /**
     * Runs each task on the main looper that falls due within the span and moves the fake clock as
     * it goes. This is what releases the posted plays.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<Animation> animations(Activity activity) {
        return shadowOf((View) activity.findViewById(R.id.hand_image_view)).getAnimations();
    }

    /**
     * The shadow keeps every started animation, so the count adds up across rounds and pauses.
     */
    private static int plays(Activity activity) {
        return animations(activity).size();
    }

    /**
     * Sends only a down event, one pixel inside the Next button's top-left corner. With no up
     * event no click completes, so only the touch itself is tested.
     */
    private static void tap(Activity activity) {
        long now = SystemClock.uptimeMillis();
        View next = activity.findViewById(R.id.next_button);
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                next.getLeft() + 1, next.getTop() + 1, 0));
    }

    @Test
    public void opensWithHandAndButtons() {
        // Without the extra the button reads Done; with it, Next.
        Activity done = launch(false).get();
        assertNotNull(done.findViewById(R.id.hand_image_view));
        assertEquals("Back", ((Button) done.findViewById(R.id.back_button)).getText().toString());
        assertEquals("Done", ((Button) done.findViewById(R.id.next_button)).getText().toString());
        Activity next = launch(true).get();
        assertEquals("Next", ((Button) next.findViewById(R.id.next_button)).getText().toString());
    }

    @Test
    public void nextAndBackFinishWithTheirResults() {
        Activity activity = launch(true).get();
        activity.findViewById(R.id.next_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        activity = launch(true).get();
        ((LatinImeTutorialActivity) activity).onClick(activity.findViewById(R.id.hand_image_view));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void handPlaysRoundsAfterStartDelayAndStopsWhilePaused() {
        ActivityController<LatinImeTutorialActivity> controller = launch(false);
        Activity activity = controller.get();
        // setup() moves the clock a little past onResume, and Robolectric runs each play to its
        // end at once, moving the clock by its 1000 ms, so the round of three plays lands together.
        idle(900);
        assertEquals(0, plays(activity));
        idle(100);
        assertTrue(animations(activity).get(0) instanceof TranslateAnimation);
        assertEquals(3, plays(activity));
        // The test expects the next round about 3000 ms after the first: still three plays after
        // 2900 ms, six after 200 ms more.
        idle(2900);
        assertEquals(3, plays(activity));
        idle(200);
        assertEquals(6, plays(activity));

        // No plays run while paused. Resuming restarts the full start delay rather than keeping
        // the old schedule.
        controller.pause();
        idle(20000);
        assertEquals(6, plays(activity));
        controller.resume();
        idle(900);
        assertEquals(6, plays(activity));
        idle(100);
        assertEquals(9, plays(activity));
    }

    @Test
    public void touchOrKeyStopsHandForGood() {
        ActivityController<LatinImeTutorialActivity> touched = launch(false);
        // The tap comes before any play and the key press after the first round. Both stops must
        // hold through pause and resume.
        tap(touched.get());
        ActivityController<LatinImeTutorialActivity> keyed = launch(false);
        idle(1000);
        keyed.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        touched.pause().resume();
        keyed.pause().resume();
        idle(20000);
        assertEquals(0, plays(touched.get()));
        assertEquals(3, plays(keyed.get()));
    }

    @Test
    public void recreationKeepsWhetherHandAnimates() {
        ActivityController<LatinImeTutorialActivity> stopped = launch(false);
        tap(stopped.get());
        // The stopped state must carry over to the recreated instance. An untouched recreated
        // activity still plays its first round after the start delay.
        stopped.recreate();
        ActivityController<LatinImeTutorialActivity> untouched = launch(false).recreate();
        idle(1000);
        assertEquals(0, plays(stopped.get()));
        assertEquals(3, plays(untouched.get()));
    }
}
