// Stand-in for AndroidTagView (co.lujun.androidtagview): lays its tags out as TagView children in
// rows that wrap, and reports a tap on a tag with its position and text.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {

    private final List<String> tags = new ArrayList<>();
    private final int spacing;
    private TagView.OnTagClickListener onTagClickListener;
    private int rippleAlpha = 128;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub, attrs and defStyleAttr reach only ViewGroup and the gap between tags is a
     * fixed 6dp both ways. AndroidTagView's TagContainerLayout reads its own XML attributes, such
     * as the horizontal and vertical intervals and its colors.
     */
    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    /** Replaces the tags, one TagView child per text, in order. */
    public void setTags(List<String> texts) {
        removeAllViews();
        tags.clear();
        tags.addAll(texts);
        for (String text : texts) {
            TagView tag = new TagView(getContext(), text, rippleAlpha);
            tag.setOnClickListener(view -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(indexOfChild(view), text);
                }
            });
            addView(tag);
        }
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** For the tags there are and those set later. */
    public void setRippleAlpha(int alpha) {
        rippleAlpha = alpha;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setRippleAlpha(alpha);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int[] size = flow(maxWidth, false);
        setMeasuredDimension(
                resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        flow(right - left - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places the children left to right, starting a new row when one does not fit; returns the used width and height. */
    private int[] flow(int maxWidth, boolean layout) {
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (x > 0 && x + width > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                        getPaddingLeft() + x + width, getPaddingTop() + y + height);
            }
            usedWidth = Math.max(usedWidth, x + width);
            rowHeight = Math.max(rowHeight, height);
            x += width + spacing;
        }
        return new int[] {usedWidth, y + rowHeight};
    }
}
