/*
 * Custom View that fills a right triangle with a color and a rotation read from XML attributes.
 * The constructors chain down to the three-argument one, which reads both attributes once; onDraw
 * then uses the stored Paint and angle.
 */
package cz.belsator.gastro.driver.common.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cz.belsator.gastro.driver.R;

public class TriangleShapeView extends View {
    private Paint paint;

    private Path path;
    private int rotate = 0;

    public TriangleShapeView(Context context) {
        this(context, null);
    }

    public TriangleShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleShapeView, defStyleAttr, 0);
        // Index 0: fill color, index 1: rotation in degrees
        paint.setColor(typedArray.getColor(0, getResources().getColor(R.color.colorPrimaryDark)));
        rotate = typedArray.getInt(1, 0);
        typedArray.recycle();
    }

    public TriangleShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        // The path has no moveTo, so it starts at the origin: the corners are (0,0), (w,w) and
        // (0,w), the lower-left half of a square sized by the width alone.
        path.lineTo(w, w);
        path.lineTo(0, w);
        path.close();

        // Rotates the canvas in degrees around its top-left corner, not around the view's center.
        canvas.rotate(rotate);

        canvas.drawPath(path, paint);
    }
}
