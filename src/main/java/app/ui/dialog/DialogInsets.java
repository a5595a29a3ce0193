/*
 * Computes dialog background insets: resource dimensions give the defaults, styled attributes from
 * the given style attribute and resource may override each edge, and the result is mirrored for
 * right-to-left layouts. insetDrawable then applies such a Rect to a background drawable.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.internal.o_2;

import app.res.d_2;
import app.res.l_2;

public class DialogInsets {
    public static Rect resolveInsets(Context context, int defStyleAttr, int defStyleRes) {
        Resources res = context.getResources();
        int insetLeft = res.getDimensionPixelSize(d_2.I);
        int insetTop = res.getDimensionPixelSize(d_2.J);
        int insetRight = res.getDimensionPixelSize(d_2.H);
        int insetBottom = res.getDimensionPixelSize(d_2.G);

        TypedArray styledAttributes = o_2.h(context, null, l_2.l2, defStyleAttr, defStyleRes);
        // An edge that the style leaves unset keeps its resource default.
        int left = styledAttributes.getDimensionPixelSize(l_2.o2, insetLeft);
        int top = styledAttributes.getDimensionPixelSize(l_2.p2, insetTop);

        int right = styledAttributes.getDimensionPixelSize(l_2.n2, insetRight);
        int bottom = styledAttributes.getDimensionPixelSize(l_2.m2, insetBottom);
        // Recycled once all four values are read, since the array is not used afterwards.
        styledAttributes.recycle();

        // Left and right swap in right-to-left layouts; e.g. left 24 and right 16 give Rect(16,
        // top, 24, bottom).
        if (Build.VERSION.SDK_INT >= 17 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return new Rect(right, top, left, bottom);
        }

        return new Rect(left, top, right, bottom);
    }

    public static InsetDrawable insetDrawable(Drawable background, Rect rect) {
        return new InsetDrawable(background,
                rect.left,
                rect.top,
                rect.right,
                rect.bottom);
    }
}
