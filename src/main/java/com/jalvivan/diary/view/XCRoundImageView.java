/*
 * Clips each draw to a circle centred in the view, with a radius of half the shorter side, and
 * then lets the image view paint inside it.
 */
package com.jalvivan.diary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Draws its image clipped to the largest centred circle.
 */
public class XCRoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset on every draw so the path holds only the circle for the current size.
        mPath.reset();
        // A 200×100 view gives a circle centred at (100, 50) with radius 50, so the sides of a
        // wide view are cut away.
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
