/*
 * Clips each draw to a rounded rectangle the size of the view before the image paints. One path
 * and one rectangle are reused between frames, so drawing allocates nothing.
 */
package com.jalvivan.diary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Draws its image clipped to a rectangle with corners rounded by 5dp.
 */
public class RoundRectImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundRectImageView(Context context) {
        super(context);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 5dp to pixels; at density 3 the radius is 15px.
        float radius = 5 * getResources().getDisplayMetrics().density;
        // Reset on every draw, or each frame would add another shape to the same path.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // The clip covers only what is drawn after it, that is the image; the background is drawn
        // before onDraw and stays unclipped.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
