/*
 * Spaces the items of a RecyclerView that come after its first item, and paints each item's spaced
 * area in a light fill. getItemOffsets and onDraw apply the same side and top rules, so the
 * painted rectangle covers the view plus its gaps. Both read spaceLeftRight and spaceTop as dp
 * values, converted by UiUtil.dp2px with the stored context. Adapter position 0 gets neither
 * offsets nor fill.
 */
package com.example.obs.player.ui.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.utils.UiUtil;

import org.jetbrains.annotations.NotNull;

public class HomeLiveItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Side gap in dp; each side gets either this value plus 5 or half of it, rounded down by
     * integer division.
     */
    private int spaceLeftRight;
    /**
     * Top gap in dp, applied only from adapter position 3 on.
     */
    private int spaceTop;
    private final Context context;

    public HomeLiveItemDecoration(int spaceLeftRight, int spaceTop, Context context) {
        this.spaceLeftRight = spaceLeftRight;
        this.spaceTop = spaceTop;
        this.context = context;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {


        // Position 0, and views with no adapter position (negative), leave outRect unchanged.
        if (parent.getChildAdapterPosition(view) >= 1) {
            // Odd positions get the wide gap on the left and even ones get it on the right; with
            // spaceLeftRight 10 that is 15 dp on the wide side and 5 dp on the other.
            if (parent.getChildAdapterPosition(view) % 2 != 0) {
                //单数
                outRect.left = UiUtil.dp2px(context, spaceLeftRight + 5);
                outRect.right = UiUtil.dp2px(context, spaceLeftRight / 2);
            } else if (parent.getChildAdapterPosition(view) % 2 == 0) {
                //偶数
                outRect.right = UiUtil.dp2px(context, spaceLeftRight + 5);
                outRect.left = UiUtil.dp2px(context, spaceLeftRight / 2);
            }
            // Positions 1 and 2 get no top gap, so the first pair after position 0 sits flush at
            // the top.
            if (parent.getChildAdapterPosition(view) >= 3) {
                outRect.top = UiUtil.dp2px(context, spaceTop);
            } else {
                outRect.top = 0;
            }

        }
    }

    /**
     * Runs before the children are drawn, so the fill shows only in the gaps and through any
     * transparent parts of the items.
     */
    @Override
    public void onDraw(@NonNull @NotNull Canvas c, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();


        for (int i = 0; i < childCount; i++) {

            View view = parent.getChildAt(i);

            int left = view.getLeft();
            int top = view.getTop();
            int right = view.getRight();
            int bottom = view.getBottom();
            if(parent.getChildAdapterPosition(view) == 0){
                continue;
            }
            int dleft = 0;
            int dright = 0;
            int dtop = 0;
            int dbottom = 0;


            if (parent.getChildAdapterPosition(view) % 2 != 0) {
                dleft = UiUtil.dp2px(context, spaceLeftRight + 5);
                dright = UiUtil.dp2px(context, spaceLeftRight / 2);
            } else if (parent.getChildAdapterPosition(view) % 2 == 0) {
                dleft = UiUtil.dp2px(context, spaceLeftRight / 2);
                dright = UiUtil.dp2px(context, spaceLeftRight + 5);

            }

            if (parent.getChildAdapterPosition(view) >= 3) {
                dtop = UiUtil.dp2px(context, spaceTop);
            } else {
                dtop = 0;
            }


            // The rectangle grows left, right and up by the same amounts as the offsets; dbottom
            // stays 0, so nothing is added below the view.
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#F8F8FD"));
            //给条目及其间距填充背景色
            c.drawRect(left - dleft, top - dtop, right + dright, bottom + dbottom, paint);
        }
    }

    @Override
    public void onDrawOver(@NonNull @NotNull Canvas c, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
