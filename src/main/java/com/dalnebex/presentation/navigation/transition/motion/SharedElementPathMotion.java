/*
 * Gives a transition a quadratic curve for the shared element's path instead of a straight line.
 */
package com.dalnebex.presentation.navigation.transition.motion;

import android.graphics.Path;
import android.transition.PathMotion;

/**
 * Moves a shared element along a curve rather than a straight line: it leaves its start
 * horizontally and reaches its end vertically.
 */
public class SharedElementPathMotion extends PathMotion {

    @Override
    public Path getPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point is the box corner (endX, startY): from (0, 0) to (100, 200) it is
        // (100, 0).
        path.quadTo(endX, startY, endX, endY);
        return path;
    }
}
