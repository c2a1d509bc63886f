package com.google.android.latinimetutorial;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Plays an animation on a view a number of times in a row, then again after a delay, round after
 * round until stopped. Every play is timed on the given Handler.
 */
public class AnimationHelper {
    private Animation mAnimation;
    private Handler mHandler;
    private View mView;
    private int mStartDelay;
    private int mRepeatDelay;
    private int mCount;
    private int mPlayed;

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            mView.startAnimation(mAnimation);
            mPlayed = (mPlayed + 1) % mCount;
            mHandler.postDelayed(this,
                    mAnimation.getDuration() + (mPlayed == 0 ? mRepeatDelay : 0));
        }
    };

    public void init(Context context, int animResId, Handler handler, View view, int startDelay,
            int repeatDelay, int count) {
        mAnimation = AnimationUtils.loadAnimation(context, animResId);
        mHandler = handler;
        mView = view;
        mStartDelay = startDelay;
        mRepeatDelay = repeatDelay;
        mCount = count;
    }

    public void startAnimating() {
        mPlayed = 0;
        mHandler.postDelayed(mPlay, mStartDelay);
    }

    public void stopAnimating() {
        mHandler.removeCallbacks(mPlay);
        mView.clearAnimation();
    }
}
