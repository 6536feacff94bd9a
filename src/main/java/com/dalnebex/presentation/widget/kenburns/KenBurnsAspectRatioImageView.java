/*
 * Repeats AspectRatioImageView's measuring on top of KenBurnsView. It reads the same styleable, so
 * layouts use the same attribute names. The library measures first, and the ratio replaces the
 * measured size only when enabled. Each setter requests layout for the next pass.
 */
package com.dalnebex.presentation.widget.kenburns;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalnebex.R;
import com.dalnebex.presentation.widget.imageview.AspectRatioImageView;
import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * A Ken Burns view that, like {@link AspectRatioImageView}, can keep its width / height at a fixed
 * aspect ratio, the dominant measurement being measured as usual.
 */
public class KenBurnsAspectRatioImageView extends KenBurnsView {
    private float aspectRatio = 1f;
    private boolean aspectRatioEnabled;
    private int dominantMeasurement = AspectRatioImageView.MEASUREMENT_WIDTH;

    public KenBurnsAspectRatioImageView(Context context) {
        this(context, null);
    }

    public KenBurnsAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        aspectRatio = styles.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1f);
        aspectRatioEnabled = styles.getBoolean(R.styleable.AspectRatioImageView_aspectRatioEnabled, false);
        // Unknown values fall to the width branch, as the default does.
        dominantMeasurement = styles.getInt(R.styleable.AspectRatioImageView_dominantMeasurement, AspectRatioImageView.MEASUREMENT_WIDTH);
        styles.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the switch off, or a ratio of 0 or less, the library's own size stays.
        if (!aspectRatioEnabled || aspectRatio <= 0f) {
            return;
        }
        int width;
        int height;
        if (dominantMeasurement == AspectRatioImageView.MEASUREMENT_HEIGHT) {
            height = getMeasuredHeight();
            // Height 200 at ratio 0.5 gives width 100.
            width = (int) (height * aspectRatio);
        } else {
            width = getMeasuredWidth();
            // Width 360 at 16:9 gives 360 / 1.778 = 202.5, which is cut to 202.
            height = (int) (width / aspectRatio);
        }
        setMeasuredDimension(width, height);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // The ratio is not read while disabled, so only an enabled view is laid out again.
        if (aspectRatioEnabled) {
            requestLayout();
        }
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    public void setDominantMeasurement(int dominantMeasurement) {
        this.dominantMeasurement = dominantMeasurement;
        requestLayout();
    }
}
