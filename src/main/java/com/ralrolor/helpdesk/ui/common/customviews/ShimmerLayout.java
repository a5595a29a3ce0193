/*
 * Draws its children normally, then paints a translucent white gradient band over them at a
 * horizontal position that follows an animator. startShimmerAnimation drives progress from 0 to 1
 * every 1200 ms, repeating without end, and redraws on each step. stopShimmerAnimation cancels and
 * drops the animator, which stops dispatchDraw from painting the band; detaching from the window
 * stops it too.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, while its animation runs, sweeps a light band across its children (the
 * placeholder rows shown while a list loads).
 */
public class ShimmerLayout extends FrameLayout {
    private static final long DURATION_MS = 1200;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void startShimmerAnimation() {
        // A second start while one is running is ignored, so update listeners do not stack up.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No band is drawn when stopped or before layout has given the view a width.
        if (animator == null || getWidth() == 0) {
            return;
        }
        // Worked example: a width of 300 gives a band of 100; progress 0 puts left at -100, just
        // off the left edge, 0.5 puts it at 100, and 1 at 300, just past the right edge.
        float band = getWidth() / 3f;
        float left = -band + progress * (getWidth() + band);
        // A new shader is made each frame because the gradient's end points move with left.
        bandPaint.setShader(new LinearGradient(left, 0, left + band, 0,
                new int[]{Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(left, 0, left + band, getHeight(), bandPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
