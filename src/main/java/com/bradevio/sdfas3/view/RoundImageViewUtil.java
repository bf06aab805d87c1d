/*
 * An image view that clips its own drawing to a rounded rectangle the size of the view and then
 * lets the normal image drawing run inside that clip.
 */
package com.bradevio.sdfas3.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners, used for thumbnails.
 */
public class RoundImageViewUtil extends AppCompatImageView {

    private static final float RADIUS_DP = 6f;
    /**
     * The path and rect are fields so that onDraw allocates nothing on each frame.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageViewUtil(Context context) {
        super(context);
    }

    public RoundImageViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is worked out on every draw. For example, 6 dp at density 3 gives 18 px
        // corners.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        // Reset so the shapes from earlier draws do not build up in the path.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
