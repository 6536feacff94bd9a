/*
 * Reads its ratio, on/off switch and dominant side from XML and lets the image view measure itself
 * as usual. When the switch is on, it then replaces the measured size. Each setter requests
 * layout, so the next measure pass uses the new values.
 */
package com.dalnebex.presentation.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalnebex.R;

/**
 * An image view that, when enabled, keeps its width / height at a fixed aspect ratio. The dominant
 * measurement (width, or height) is measured as usual and the other follows from the ratio.
 */
public class AspectRatioImageView extends AppCompatImageView {
    /**
     * Any other value of dominantMeasurement is treated as width.
     */
    public static final int MEASUREMENT_WIDTH = 0;
    public static final int MEASUREMENT_HEIGHT = 1;

    /**
     * Width divided by height: 1.5 means half again as wide as tall.
     */
    private float aspectRatio = 1f;
    private boolean aspectRatioEnabled;
    private int dominantMeasurement = MEASUREMENT_WIDTH;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        aspectRatio = styles.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1f);
        aspectRatioEnabled = styles.getBoolean(R.styleable.AspectRatioImageView_aspectRatioEnabled, false);
        dominantMeasurement = styles.getInt(R.styleable.AspectRatioImageView_dominantMeasurement, MEASUREMENT_WIDTH);
        styles.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When disabled, or with a ratio of 0 or less, the normal size is kept. This check also
        // stops the division below from dividing by zero.
        if (!aspectRatioEnabled || aspectRatio <= 0f) {
            return;
        }
        int width;
        int height;
        if (dominantMeasurement == MEASUREMENT_HEIGHT) {
            height = getMeasuredHeight();
            // Height 300 at ratio 1.5 gives width 450. The result is not checked against the
            // parent's limits.
            width = (int) (height * aspectRatio);
        } else {
            width = getMeasuredWidth();
            // Width 300 at ratio 1.5 gives height 200. Fractions are cut off, not rounded.
            height = (int) (width / aspectRatio);
        }
        setMeasuredDimension(width, height);
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // The ratio is not read while disabled, so no layout is needed then.
        if (aspectRatioEnabled) {
            requestLayout();
        }
    }

    public boolean getAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    public int getDominantMeasurement() {
        return dominantMeasurement;
    }

    public void setDominantMeasurement(int dominantMeasurement) {
        this.dominantMeasurement = dominantMeasurement;
        requestLayout();
    }
}
