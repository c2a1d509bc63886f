/*
 * Shows a tutorial screen with a hand image animated through AnimationHelper, which gets the
 * shared Handler, the hand view, a 1000 ms start delay, a 3000 ms repeat delay and a count of 3.
 * Animation runs only while the activity is resumed and mAnimating is true. Any key press or touch
 * clears the flag and stops the animation. The flag is kept across recreation through the
 * saved-state bundle. Next and Back finish the activity with a result code.
 */
package com.google.android.latinimetutorial;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * This activity teaches IME usage. It runs a repeating hand animation until the user interacts
 * with the screen.
 */
public class LatinImeTutorialActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "Tutorial";

    private View mHandView;
    private Button mNextButton;
    private Button mBackButton;

    private static final int ANIMATION_START_DELAY = 1000;
    private static final int ANIMATION_REPEAT_DELAY = 3000;
    private static final int ANIM_COUNT = 3;

    private AnimationHelper mAnimHelper = new AnimationHelper();
    private Handler mHandler = new Handler();

    private static final String PENDING_INTENT = "pendingIntent";
    private static final String ANIMATING_STATE = "com.android.setupwizard.animating";

    private PendingIntent mPendingIntent;
    /**
     * Starts true so a fresh launch animates; after that only a restored saved value can set it
     * true again.
     */
    private boolean mAnimating = true;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        initViews();
        // initViews runs first so mHandView is already assigned when handed to the helper.
        mAnimHelper.init(this, R.anim.scroll_anim, mHandler, mHandView, ANIMATION_START_DELAY,
                ANIMATION_REPEAT_DELAY, ANIM_COUNT);
    }

    protected void initViews() {
        setContentView(R.layout.ime_tutorial_activity);

        mHandView = findViewById(R.id.hand_image_view);

        mNextButton = findViewById(R.id.next_button);
        if (mNextButton != null) {
            mNextButton.setOnClickListener(this);
        }
        mBackButton = findViewById(R.id.back_button);
        if (mBackButton != null) {
            mBackButton.setOnClickListener(this);
        }

        // A missing extra counts as false, so Next is relabelled as done unless the caller says a
        // later screen follows.
        boolean hasNextScreen = getIntent().getBooleanExtra("hasNextScreen", false);

        if (mNextButton != null && !hasNextScreen) {
            mNextButton.setText(R.string.done_button_label);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops on every pause; onResume restarts only if the user has not interacted.
        mAnimHelper.stopAnimating();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAnimating) {
            mAnimHelper.startAnimating();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        mAnimating = false;
        mAnimHelper.stopAnimating();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any view gets the touch, so even tapping Next or Back stops the animation
        // for good.
        mAnimating = false;
        mAnimHelper.stopAnimating();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Defaults to true when the key is absent; this runs before onResume, so the restored
        // value decides the restart.
        mAnimating = savedInstanceState.getBoolean(ANIMATING_STATE, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ANIMATING_STATE, mAnimating);
    }

    @Override
    public void onClick(View v) {
        // Identity comparison; clicks from any other view do nothing.
        if (v == mNextButton) {
            doNextButton();
        } else if (v == mBackButton) {
            doBackButton();
        }
    }

    protected void doBackButton() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void doNextButton() {
        setResult(RESULT_OK);
        finish();
    }
}
