/*
 * Turns GestureDetector callbacks into a single swipe() call. Only onFling does anything: it calls
 * the listener when the horizontal distance between the fling's first and last events is more than
 * 100 px in either direction. Each boolean callback returns false, so no event is reported as
 * consumed.
 */
package com.talnotix.speedometer.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Swipe gesture detector.
 */
public class SwipeGestureDetector implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    private final SwipeListener listener;

    public interface SwipeListener {
        void swipe();
    }

    public SwipeGestureDetector(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // nothing
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // nothing
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Both events are needed to measure the distance, so without them no swipe is reported.
        if (e1 == null || e2 == null)
            return false;

        // horizontal movement of more than 100px in either direction counts as a swipe
        if (e1.getX() - e2.getX() > 100 || e1.getX() - e2.getX() < -100){
            listener.swipe();
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
