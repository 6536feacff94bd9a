/*
 * Builds each Ken Burns transition from two crops of the drawable, a source and a destination.
 * Each crop has the viewport's shape and is scaled between zoomRatio and 1 of the largest such
 * crop. The last transition and the drawable bounds are kept between calls. For the same bounds,
 * the next transition starts at the last destination, so the motion stays continuous. The setters
 * affect only transitions generated afterwards.
 */
package com.dalnebex.presentation.widget.kenburns;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.flaviofaria.kenburnsview.Transition;
import com.flaviofaria.kenburnsview.TransitionGenerator;

import java.util.Random;

/**
 * Ken Burns transitions between random crops of the image, each crop having the viewport's aspect
 * ratio and between zoomRatio and all of the largest crop that fits the image. Each transition
 * starts where the last one ended, as long as the image is the same.
 */
public class KenBurnsGenerator implements TransitionGenerator {
    private final Random random = new Random(System.currentTimeMillis());
    private long transitionDuration = RandomTransitionGenerator.DEFAULT_TRANSITION_DURATION;
    private Interpolator transitionInterpolator = new AccelerateDecelerateInterpolator();
    private float zoomRatio = 0.5f;
    private Transition lastTransition;
    private RectF lastDrawableBounds;

    @Override
    public Transition generateNextTransition(RectF drawableBounds, RectF viewport) {
        // Images are told apart by their bounds alone, so a new drawable with equal bounds
        // continues from the last crop.
        boolean sameImage = lastTransition != null && drawableBounds.equals(lastDrawableBounds);
        RectF source = sameImage ? lastTransition.getDestinyRect() : generateRandomRect(drawableBounds, viewport);
        RectF destination = generateRandomRect(drawableBounds, viewport);
        lastTransition = new Transition(source, destination, transitionDuration, transitionInterpolator);
        // A copy is kept so that later changes to the caller's RectF do not alter the comparison.
        lastDrawableBounds = new RectF(drawableBounds);
        return lastTransition;
    }

    private RectF generateRandomRect(RectF drawableBounds, RectF viewport) {
        float drawableRatio = drawableBounds.width() / drawableBounds.height();
        float viewportRatio = viewport.width() / viewport.height();
        float maxWidth;
        float maxHeight;
        // An image wider than the viewport is limited by its height: a 2000 x 1000 image in a 1000
        // x 1000 viewport gives a largest crop of 1000 x 1000.
        if (drawableRatio > viewportRatio) {
            maxHeight = drawableBounds.height();
            maxWidth = maxHeight * viewportRatio;
        } else {
            maxWidth = drawableBounds.width();
            maxHeight = maxWidth / viewportRatio;
        }
        // nextFloat() is in [0, 1), so with zoomRatio 0.5 the factor is in [0.5, 1). A factor of
        // 0.75 gives a 750 x 750 crop.
        float factor = zoomRatio + random.nextFloat() * (1f - zoomRatio);
        float width = maxWidth * factor;
        float height = maxHeight * factor;
        float left = random.nextFloat() * (drawableBounds.width() - width);
        // The offset is at most the room left, so the crop stays inside the image: for that
        // 750-wide crop, left falls in [0, 1250).
        float top = random.nextFloat() * (drawableBounds.height() - height);
        return new RectF(left, top, left + width, top + height);
    }

    public void setTransitionDuration(long transitionDuration) {
        this.transitionDuration = transitionDuration;
    }

    public void setTransitionInterpolator(Interpolator interpolator) {
        this.transitionInterpolator = interpolator;
    }

    /**
     * The smallest crop as a fraction of the largest one, from 0 to 1; 1 only pans.
     */
    public void setZoomRatio(float zoomRatio) {
        // The value is clamped: 1.5 becomes 1 and -0.2 becomes 0.
        this.zoomRatio = Math.max(0f, Math.min(1f, zoomRatio));
    }
}
