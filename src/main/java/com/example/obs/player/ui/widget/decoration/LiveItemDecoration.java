/*
 * Lays out RecyclerView items with alternating side gaps and a top gap from the third item on, and
 * fills each item plus its gaps with a light colour. It has the same shape as
 * HomeLiveItemDecoration but starts from position 0. Even positions take the wide gap on the left
 * and odd ones on the right, and the top gap begins at position 2. Gap sizes are dp values
 * converted through UiUtil.dp2px with the stored context.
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

public class LiveItemDecoration extends RecyclerView.ItemDecoration {
     /**
      * Side gap in dp; one side gets this value plus 5 and the other gets half of it with integer
      * division, so 7 gives 12 and 3.
      */
     private int spaceLeftRight;
     /**
      * Top gap in dp, used for positions 2 and above.
      */
     private int spaceTop;
     private final Context context;

    public LiveItemDecoration(int spaceLeftRight, int spaceTop, Context context) {
        this.spaceLeftRight = spaceLeftRight;
        this.spaceTop = spaceTop;
        this.context = context;
    }


        @Override
        public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state){

                // A view with no adapter position reports -1, whose remainder is -1, so it falls
                // into the odd branch.
                if(parent.getChildAdapterPosition(view) % 2 == 0){
                    //偶数
                    outRect.left= UiUtil.dp2px(context, spaceLeftRight+5);
                    outRect.right= UiUtil.dp2px(context,spaceLeftRight/2);
                }
                else if(parent.getChildAdapterPosition(view) % 2 != 0){
                    //单数
                    outRect.right= UiUtil.dp2px(context, spaceLeftRight+5);
                    outRect.left= UiUtil.dp2px(context,spaceLeftRight/2);
                }
                // Positions 0 and 1 get top 0, so the first pair has no gap above it.
                if(parent.getChildAdapterPosition(view)>=2){
                    outRect.top=UiUtil.dp2px(context,spaceTop);
                }
                else {
                    outRect.top=0;
                }

        }
        /**
         * Draws before the item views, so the fill appears behind them and in the gaps set by
         * getItemOffsets.
         */
        @Override
        public void onDraw( @NonNull @NotNull Canvas c, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state){
            super.onDraw(c, parent, state);
            int childCount = parent.getChildCount();


            for (int i = 0; i < childCount; i++) {

                View view = parent.getChildAt(i);

                int left = view.getLeft();
                int top = view.getTop();
                int right = view.getRight();
                int bottom = view.getBottom();
                // Views without an adapter position are skipped.
                if(parent.getChildAdapterPosition(view)== RecyclerView.NO_POSITION){continue;}
                int dleft =0;
                int dright=0;
                int dtop=0;
                int dbottom=0;


                // The side assignment and the top gap here match getItemOffsets.
                if(parent.getChildAdapterPosition(view)%2 == 0){
                    dleft= UiUtil.dp2px(context, spaceLeftRight+5);
                    dright= UiUtil.dp2px(context,spaceLeftRight/2);
                } else if(parent.getChildAdapterPosition(view)%2 != 0){
                    dleft= UiUtil.dp2px(context, spaceLeftRight/2);
                    dright= UiUtil.dp2px(context,spaceLeftRight+5);

                }

                if(parent.getChildAdapterPosition(view)>=2){
                    dtop= UiUtil.dp2px(context,spaceTop);
                }
                else {
                    dtop=0;
                }



                // The fill covers the view extended by dleft, dright and dtop; dbottom stays 0, so
                // no area below the view is painted.
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#F8F8FD"));
                //给条目及其间距填充背景色
                c.drawRect(left-dleft, top-dtop, right + dright, bottom +dbottom, paint);
            }
        }
        /**
         * Adds nothing over the items; it only calls through to the base class.
         */
        @Override
        public void onDrawOver( @NonNull @NotNull Canvas c, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state){
            super.onDrawOver(c, parent, state);
        }
}
