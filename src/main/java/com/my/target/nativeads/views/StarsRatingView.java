/*
 * Draws five stars in one row without any rating value, each star a ten-point path of alternating
 * outer and inner points. Its measured size comes from the star height and padding, and both
 * setters call requestLayout so a change resizes the view; onDraw then places star i at its slot
 * from the left edge.
 */
package com.my.target.nativeads.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * A row of five stars, each a solid shape of the star height, set apart by the stars padding.
 */
public class StarsRatingView extends View {
    /**
     * Drives the measured width, the draw loop and the number of gaps between stars.
     */
    private static final int STARS = 5;
    private static final int STAR_COLOR = 0xFFFFB300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int starHeight;
    private int starsPadding;

    public StarsRatingView(Context context) {
        super(context);
        paint.setColor(STAR_COLOR);
    }

    public void setStarHeight(int starHeight) {
        this.starHeight = starHeight;
        requestLayout();
    }

    public void setStarsPadding(int starsPadding) {
        this.starsPadding = starsPadding;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With starHeight 20 and starsPadding 4 the wanted size is 5·20 + 4·4 = 116 by 20 pixels,
        // which resolveSize may shrink to the parent's limits.
        setMeasuredDimension(resolveSize(STARS * starHeight + (STARS - 1) * starsPadding, widthMeasureSpec),
                resolveSize(starHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = starHeight / 2f;
        for (int i = 0; i < STARS; i++) {
            // Star centers are one star height plus one padding apart; with height 20 and padding
            // 4 they sit at x = 10, 34, 58, 82, 106, all at y = 10.
            canvas.drawPath(star(i * (starHeight + starsPadding) + radius, radius, radius), paint);
        }
    }

    private static Path star(float centerX, float centerY, float radius) {
        Path path = new Path();
        for (int point = 0; point < 10; point++) {
            // Points are 36 degrees apart, and the −90 degree offset puts point 0 straight up,
            // since the screen's y axis grows downward.
            double angle = Math.PI * point / 5 - Math.PI / 2;
            // Even points are the tips on the full radius and odd points the notches at 0.4 of it,
            // giving five tips.
            float r = point % 2 == 0 ? radius : radius * 0.4f;
            float x = centerX + (float) (r * Math.cos(angle));
            float y = centerY + (float) (r * Math.sin(angle));
            if (point == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
