/*
 * Draws a divider drawable around RecyclerView items in one of four styles, chosen by an
 * orientation code fixed at construction. getItemOffsets reserves room for the chosen style.
 * onDraw, beneath the items, handles codes 0, 1 and 3 through drawByOrientation, and onDrawOver,
 * above the items, handles code 4. Both draw paths wait until any layout animation on the
 * RecyclerView reports done. Every style sizes its strips from the drawable's intrinsic width or
 * height, read again on each call.
 */
package com.dalnebex.presentation.widget.m;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration that draws dividers for the items of a
 * {@link androidx.recyclerview.widget.RecyclerView}, using the theme's list divider by default.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-entry attribute array for obtainStyledAttributes, so index 0 of the returned
     * TypedArray is the theme's list divider.
     */
    private static final int[] DIVIDER_ATTRS = new int[]{
        android.R.attr.listDivider
    };

    /**
     * One drawable is shared by every child; setBounds is called before each draw, so bounds left
     * over from one child never carry into the next.
     */
    private Drawable divider;
    /**
     * Holds only 0, 1, 3 or 4, because setOrientation throws for any other value before it is
     * stored.
     */
    private int orientation;

    /**
     * Create a divider item decoration
     *
     * @param context context is used to inflate the divider drawable from style theme
     * @param orientation one of 0 (dividers on the right), 1 (dividers at the bottom),
     * 3 (box around each item) or 4 (outline over each item)
     */
    public DividerItemDecoration(final Context context, final int orientation) {
        this(context, orientation, 0);
    }

    private DividerItemDecoration(final Context context, final int orientation, final int drawableRes) {
        // A value of 0 means no explicit resource. The public constructor always passes 0, so the
        // theme divider is used unless setDivider replaces it.
        if (drawableRes == 0) {
            // Use default divider
            final TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
            this.divider = a.getDrawable(0);
            // The TypedArray is recycled once the drawable has been read from it.
            a.recycle();
        } else {
            this.divider = context.getDrawable(drawableRes);
        }
        // An invalid code such as 2 throws IllegalArgumentException here, so no instance is
        // created with an unchecked orientation.
        setOrientation(orientation);
    }

    /**
     * Sets drawable to use as divider
     *
     * @param divider a drawable that will be used
     */
    public void setDivider(final Drawable divider) {
        // The next draw uses the new drawable. The spacing only changes when RecyclerView next
        // calls getItemOffsets, since that is where the intrinsic sizes are read.
        this.divider = divider;
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation one of 0, 1, 3 or 4
     */
    private void setOrientation(final int orientation) {
        if (orientation != 0 && orientation != 1
            && orientation != 3 && orientation != 4) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        final LayoutAnimationController layoutAnimation = parent.getLayoutAnimation();
        // Nothing is drawn until the layout animation, if there is one, is done. Code 4 is left to
        // onDrawOver so that it lands above the items.
        if ((layoutAnimation == null || layoutAnimation.isDone())
            && this.orientation != 4) {

            this.drawByOrientation(canvas, parent);
        }
    }

    /**
     * Orientation 4 is drawn here, over the items, once any layout animation has finished.
     */
    @Override
    public void onDrawOver(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        final LayoutAnimationController layoutAnimation = parent.getLayoutAnimation();
        if ((layoutAnimation == null || layoutAnimation.isDone())
            && this.orientation == 4) {

            this.drawOutlines(canvas, parent);
        }
    }

    /**
     * Draws the divider over each child's bounds extended by its margins.
     */
    private void drawOutlines(final Canvas canvas, final RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The outline covers the child plus its margins, and the whole drawable is stretched
            // over that area. Example: left 10, right 110 and margins of 5 give x 5..115.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;

            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }

    /**
     * Code 3 draws four strips along the edges of the margin-extended bounds, each as thick as the
     * intrinsic height, including the two side strips. getItemOffsets reserves nothing for this
     * style, so the strips lie within the child's margins and, where those are thinner, over its
     * content.
     */
    private void drawBoxDividers(final Canvas canvas, final RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;

            // Example: left 10, right 110, top 20, bottom 80 and intrinsic height 2 give strips at
            // x 10..12 and x 108..110, then at y 20..22 and y 78..80.
            this.divider.setBounds(
                left,
                top,
                left + divider.getIntrinsicHeight(),
                bottom);
            this.divider.draw(canvas);
            this.divider.setBounds(
                right - divider.getIntrinsicHeight(),
                top,
                right,
                bottom);
            this.divider.draw(canvas);
            this.divider.setBounds(
                left,
                top,
                right,
                top + divider.getIntrinsicHeight());
            this.divider.draw(canvas);
            this.divider.setBounds(
                left,
                bottom - divider.getIntrinsicHeight(),
                right,
                bottom);
            this.divider.draw(canvas);
            this.divider.draw(canvas);
        }
    }

    /**
     * Orientation 0 draws a strip just right of each child's right margin, running between the
     * parent's top and bottom padding. Example: right 200, rightMargin 8 and intrinsic width 2
     * draw x 208..210.
     */
    private void drawVerticalDividers(final Canvas canvas, final RecyclerView parent) {
        // Top and bottom are the same for every child, so each strip spans the parent's inner
        // height rather than the child's own height.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }

    /**
     * Code 1 draws a strip just below each child's bottom margin, spanning the parent's width
     * inside its left and right padding. Example: bottom 300, bottomMargin 4 and intrinsic height
     * 2 draw y 304..306.
     */
    private void drawHorizontalDividers(final Canvas canvas, final RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        if (this.orientation == 0) {
            // Code 0 reserves the strip width on the right of every item, where
            // drawVerticalDividers starts the strip just past the right margin.
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        } else if (this.orientation == 1) {
            // Code 1 reserves the strip height below every item, matching what
            // drawHorizontalDividers draws.
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else if (this.orientation == 4) {
            // Code 4 reserves the intrinsic width on all four sides, including top and bottom, so
            // two adjacent items end up two widths apart.
            outRect.set(this.divider.getIntrinsicWidth(),
                this.divider.getIntrinsicWidth(),
                this.divider.getIntrinsicWidth(),
                this.divider.getIntrinsicWidth());
        } else if (this.orientation == 3) {
            // Code 3 reserves no space, because its box is drawn inside each item's
            // margin-extended bounds.
            outRect.set(0, 0, 0, 0);
        } else {
            throw new IllegalArgumentException("invalid orientation");
        }
    }

    private void drawByOrientation(final Canvas canvas, final RecyclerView parent) {
        if (this.orientation == 0) {
            this.drawVerticalDividers(canvas, parent);
        } else if (this.orientation == 1) {
            this.drawHorizontalDividers(canvas, parent);
        } else if (this.orientation == 4) {
            this.drawOutlines(canvas, parent);
        } else if (this.orientation == 3) {
            this.drawBoxDividers(canvas, parent);
        } else {
            throw new IllegalArgumentException("invalid orientation");
        }
    }
}
