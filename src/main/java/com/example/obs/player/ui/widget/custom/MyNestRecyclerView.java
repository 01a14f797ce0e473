/*
 * RecyclerView that tells its parent not to intercept touches when a gesture starts, and lets the
 * parent take over once a single move step is more than 50 pixels vertically. Only the Y
 * coordinate drives this; X is only logged. Every event still goes through the normal RecyclerView
 * dispatch afterwards.
 */
package com.example.obs.player.ui.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.utils.LogHelper;

import org.jetbrains.annotations.NotNull;

public class MyNestRecyclerView extends RecyclerView {

    /**
     * Y of the previous DOWN or MOVE event, in view pixels; it is -1 until the first touch.
     */
    private int lastY = -1;

    public MyNestRecyclerView(@NonNull @NotNull Context context) {
        super(context);
    }

    public MyNestRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = y;
                LogHelper.d("MQTT", "dispatchTouchEvent DOWN getX = " + x + ", getY = " + y);
                break;
            case MotionEvent.ACTION_MOVE:
                int scrollY = 0;
                // scrollY restarts at zero on every move, so this is the distance since the
                // previous move event only, not since ACTION_DOWN. lastY is set on DOWN, so the
                // first move measures from the touch-down point.
                scrollY += Math.abs(y - lastY);
                // Example: lastY 100 and y 170 give 70, so disallow is false and the parent may
                // intercept the gesture; a 30 pixel step keeps the parent out.
                getParent().requestDisallowInterceptTouchEvent(scrollY <= 50);
                LogHelper.d("MQTT", "dispatchTouchEvent MOVE getX = " + x + ", getY = " + y);
                lastY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
                // CANCEL and UP both release the parent, so the next gesture starts without the
                // block.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
