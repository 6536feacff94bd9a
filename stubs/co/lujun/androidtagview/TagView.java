// Stand-in for AndroidTagView (co.lujun.androidtagview): one tag of a TagContainerLayout, a
// one-line label on a rounded background with a ripple.
package co.lujun.androidtagview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    public interface OnTagClickListener {
        /**
         * This stub's listener reports only a tap. AndroidTagView's listener also has methods for
         * a long click, a drag and a tap on the cross icon.
         */
        void onTagClick(int position, String text);
    }

    private final GradientDrawable shape = new GradientDrawable();

    TagView(Context context, String text, int rippleAlpha) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setSingleLine();
        setGravity(Gravity.CENTER);
        setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
        shape.setCornerRadius(15 * density);
        shape.setColor(0xFFE0E0E0);
        setRippleAlpha(rippleAlpha);
    }

    public void setTagBackgroundColor(int color) {
        shape.setColor(color);
    }

    /** 0 shows no ripple on touch, 255 an opaque one. */
    void setRippleAlpha(int alpha) {
        setBackground(new RippleDrawable(ColorStateList.valueOf(Color.argb(alpha, 0, 0, 0)), shape, null));
    }
}
