/*
 * A ConstraintLayout that draws, behind its children, a horizontal dashed line a set distance
 * above its bottom edge. It also draws a filled circle centred on each side edge at that line's
 * height. The colours and the distance come from XML attributes read once in the constructor.
 */
package com.bradetro.frame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradetro.common.view.R;
import com.bradetro.frame.utils.DpUtil;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
public class CouponDisplayView extends ConstraintLayout {
    private Paint mPaint;
    private Paint linePaint;
    private float radius = 20;
    private int colorCircle;
    private int colorLine;

    private int marginBottom;

    public CouponDisplayView(Context context) {
        this(context, null);
    }

    public CouponDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Missing attributes fall back to black for both colours and to DpUtil.dp2px(40) for the
        // line offset; the array is recycled once its values are read.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CouponDisplayView);
        this.colorCircle = mTypedArray.getColor(R.styleable.CouponDisplayView_couponCircleColor, Color.BLACK);
        this.colorLine = mTypedArray.getColor(R.styleable.CouponDisplayView_couponLineColor, Color.BLACK);
        this.marginBottom = mTypedArray.getDimensionPixelSize(R.styleable.CouponDisplayView_couponLineMarginBottom, DpUtil.dp2px(40));
        mTypedArray.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setColor(colorLine);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The line sits marginBottom pixels above the bottom; for example, height 300 and
        // marginBottom 80 give cy 220. It runs from the start padding to the width minus the end
        // padding.
        int cy = getHeight() - marginBottom;
        Path path = new Path();
        path.moveTo(0 + getPaddingStart(), cy);
        path.lineTo(getWidth() - getPaddingEnd(), cy);

        // Intervals of 15 on and 15 off give 15-pixel dashes with 15-pixel gaps, starting at phase
        // 0; the path and effect are rebuilt on every draw.
        PathEffect effects = new DashPathEffect(new float[]{15, 15, 15, 15}, 0);
        linePaint.setPathEffect(effects);
        canvas.drawPath(path, linePaint);

        // The circle paint is set to colorCircle here; both circles have a radius of 20 pixels and
        // are centred at x 0 and x width, on the dashed line.
        mPaint.setColor(colorCircle);
        //底部圆
        canvas.drawCircle(0, cy, radius, mPaint);
        canvas.drawCircle(getWidth(), cy, radius, mPaint);
    }
}
