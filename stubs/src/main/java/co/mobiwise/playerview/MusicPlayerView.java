// Stand-in for MusicPlayerView (not served): a round cover that turns while playing, ringed by the played part of the track.
package co.mobiwise.playerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MusicPlayerView extends View {

    private static final int TICK_MS = 50;

    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLoadedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRing = new RectF();
    private Drawable mCover;
    private boolean mRotating;
    private int mMax;
    private int mProgress;
    private float mAngle;
    private int mTicks;

    /** While rotating: turns the cover and adds a second of progress every second. */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mAngle = (mAngle + 1) % 360;
            if (++mTicks % (1000 / TICK_MS) == 0) {
                setProgress(mProgress + 1);
            }
            invalidate();
            postDelayed(this, TICK_MS);
        }
    };

    /**
     * Only this two-argument constructor is declared, so the view can be inflated from a layout
     * but not built with new MusicPlayerView(context), which the library also offers.
     */
    public MusicPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mEmptyPaint.setStyle(Paint.Style.STROKE);
        mEmptyPaint.setStrokeWidth(stroke);
        mEmptyPaint.setColor(Color.LTGRAY);
        mLoadedPaint.setStyle(Paint.Style.STROKE);
        mLoadedPaint.setStrokeWidth(stroke);
        mLoadedPaint.setColor(Color.DKGRAY);
    }

    public boolean isRotating() {
        return mRotating;
    }

    public void start() {
        if (!mRotating) {
            mRotating = true;
            postDelayed(mTick, TICK_MS);
        }
    }

    public void stop() {
        mRotating = false;
        removeCallbacks(mTick);
    }

    /** Seconds played; values outside 0..max are ignored. */
    public void setProgress(int seconds) {
        if (seconds >= 0 && seconds <= mMax) {
            mProgress = seconds;
            invalidate();
        }
    }

    /** Length of the track in seconds. */
    public void setMax(int seconds) {
        mMax = seconds;
        invalidate();
    }

    public void setCoverURL(String url) {
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                mCover = resource;
                invalidate();
            }
        });
    }

    /**
     * No play or pause button is drawn over the cover, unlike the library's view, which draws one
     * in the middle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - mEmptyPaint.getStrokeWidth();
        mRing.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (mCover != null) {
            canvas.save();
            canvas.rotate(mAngle, cx, cy);
            float inner = radius - 2 * mEmptyPaint.getStrokeWidth();
            mCover.setBounds((int) (cx - inner), (int) (cy - inner), (int) (cx + inner), (int) (cy + inner));
            mCover.draw(canvas);
            canvas.restore();
        }
        canvas.drawOval(mRing, mEmptyPaint);
        if (mMax > 0) {
            canvas.drawArc(mRing, -90, 360f * mProgress / mMax, false, mLoadedPaint);
        }
    }
}
