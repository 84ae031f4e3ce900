/*
 * Draws the dividers over the rows after the rows themselves are drawn, so the rows' backgrounds
 * cannot cover the lines.
 */
package com.valvitor.syvitro.crosscutting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thin line under each row of a list, indented from the left by the given dp.
 */
public class SimpleDividerItemDecorator extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final float height;
    private final float leftInset;

    public SimpleDividerItemDecorator(Context context, int leftInsetDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // At least one pixel tall: at density 3 the line is 3 px, and at density 0.75 it stays 1
        // px.
        height = Math.max(1f, density);
        leftInset = leftInsetDp * density;
        // Translucent black, so the line darkens whatever background lies beneath it.
        paint.setColor(0x1F000000);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Stops one short of the child count, so no line is drawn below the last attached row.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            canvas.drawRect(parent.getPaddingLeft() + leftInset, top,
                    parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
