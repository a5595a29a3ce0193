/*
 * Dialog builder that themes its context before the superclass sees it and prepares a shape
 * drawable background with a resolved fill color, an optional platform corner radius and insets
 * from DialogInsets. When a() builds the dialog, it installs that background, inset, on the window
 * and adds a DialogOutsideTouchListener that uses the same insets. The other public methods
 * forward to superclass methods and cast the result back so chained calls keep this type.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.core.view.ViewCompat;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.shape.MaterialShapeDrawable;

import app.res.k_2;

public class MaterialAlertDialogBuilder extends androidx.appcompat.app.a_2.a_3 {
    /**
     * These three values are set in the static block, so they are ready before any constructor or
     * static helper reads them.
     */
    private static final int DEFAULT_STYLE_ATTR;
    private static final int DEFAULT_STYLE_RES;
    private static final int THEME_OVERLAY_ATTR;
    /**
     * Built once in the constructor and shared by the window background and the touch listener, so
     * the drawn panel and the area counted as inside line up.
     */
    private final Rect backgroundInsets;
    /**
     * Declared as Drawable, so a() checks its type before treating it as a MaterialShapeDrawable.
     */
    private Drawable background;

    static {
        DEFAULT_STYLE_ATTR = yb.b_2.a;
        DEFAULT_STYLE_RES = k_2.b;
        THEME_OVERLAY_ATTR = yb.b_2.x;
    }

    public MaterialAlertDialogBuilder(Context context, int overlayThemeResId) {
        // Java allows no statements before super, so the themed context and theme id come from
        // static helpers, each reading the overlay attribute from the caller's original context.
        super(createThemedContext(context), resolveThemeId(context, overlayThemeResId));
        Context builderContext = b();
        Resources.Theme theme = builderContext.getTheme();
        int defaultStyleAttr = DEFAULT_STYLE_ATTR;
        int defaultStyleRes = DEFAULT_STYLE_RES;
        this.backgroundInsets = DialogInsets.resolveInsets(builderContext, defaultStyleAttr, defaultStyleRes);
        int backgroundColor = ec.a_2.c(builderContext, yb.b_2.r, MaterialAlertDialogBuilder.class.getCanonicalName());
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(builderContext, null, defaultStyleAttr, defaultStyleRes);
        materialShapeDrawable.N(builderContext);
        materialShapeDrawable.Y(ColorStateList.valueOf(backgroundColor));

        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue cornerRadius = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadius, true);
            float radius = cornerRadius.getDimension(b().getResources().getDisplayMetrics());
            // V is called only on API 28 or later, when the attribute resolves to type 5 with a
            // non-negative value; otherwise V is not called.
            if (cornerRadius.type == 5 && radius >= 0.0f) {
                materialShapeDrawable.V(radius);
            }
        }

        this.background = materialShapeDrawable;
    }

    private static Context createThemedContext(Context context) {
        // The overlay is read from the context as passed in, before qc.a_2.c is applied to it.
        int themeOverlayResId = resolveThemeOverlay(context);
        Context themedContext = qc.a_2.c(context, null, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
        // An overlay of 0 means none was found, so no extra ContextThemeWrapper layer is added.
        if (themeOverlayResId == 0) {
            return themedContext;
        }
        return new ContextThemeWrapper(themedContext, themeOverlayResId);
    }

    private static int resolveThemeOverlay(Context context) {
        TypedValue overlay = mc.b_2.a(context, THEME_OVERLAY_ATTR);
        // A missing attribute yields null, which is mapped to 0 so callers can test for no
        // overlay.
        return overlay == null ? 0 : overlay.data;
    }

    private static int resolveThemeId(Context context, int themeId) {
        // A themeId of 0 falls back to the overlay attribute's resource; any non-zero id is used
        // as given.
        return themeId == 0 ? resolveThemeOverlay(context) : themeId;
    }

    /**
     * A, B, E, F, H, w and z forward to superclass methods h, i, l, m, o, d and g and narrow the
     * return type for chaining.
     */
    public MaterialAlertDialogBuilder A(CharSequence charSequence) {
        return (MaterialAlertDialogBuilder) super.h(charSequence);
    }

    public MaterialAlertDialogBuilder B(int i, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.i(i, onClickListener);
    }

    @Override
    public MaterialAlertDialogBuilder j(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.j(charSequence, onClickListener);
    }

    @Override
    public MaterialAlertDialogBuilder k(DialogInterface.OnKeyListener onKeyListener) {
        return (MaterialAlertDialogBuilder) super.k(onKeyListener);
    }

    public MaterialAlertDialogBuilder E(int i, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.l(i, onClickListener);
    }

    public MaterialAlertDialogBuilder F(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.m(charSequence, onClickListener);
    }

    @Override
    public MaterialAlertDialogBuilder n(ListAdapter listAdapter, int i, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.n(listAdapter, i, onClickListener);
    }

    public MaterialAlertDialogBuilder H(int i) {
        return (MaterialAlertDialogBuilder) super.o(i);
    }

    @Override
    public MaterialAlertDialogBuilder p(CharSequence charSequence) {
        return (MaterialAlertDialogBuilder) super.p(charSequence);
    }

    @Override
    public MaterialAlertDialogBuilder q(View view) {
        return (MaterialAlertDialogBuilder) super.q(view);
    }

    @Override
    public androidx.appcompat.app.a_2 a() {
        // The window is read only after super.a() returns the built dialog.
        androidx.appcompat.app.a_2 dialog = super.a();
        Window window = dialog.getWindow();
        View dialogDecorView = window.getDecorView();

        Drawable background = this.background;
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).X(ViewCompat.w(dialogDecorView));
        }

        // The background is wrapped in an InsetDrawable using the resolved insets before it
        // becomes the window background.
        window.setBackgroundDrawable(DialogInsets.insetDrawable(this.background, this.backgroundInsets));
        dialogDecorView.setOnTouchListener(new DialogOutsideTouchListener(dialog, this.backgroundInsets));
        return dialog;
    }

    @Override
    public MaterialAlertDialogBuilder c(ListAdapter listAdapter, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.c(listAdapter, onClickListener);
    }

    public MaterialAlertDialogBuilder w(boolean value) {
        return (MaterialAlertDialogBuilder) super.d(value);
    }

    @Override
    public MaterialAlertDialogBuilder e(View view) {
        return (MaterialAlertDialogBuilder) super.e(view);
    }

    @Override
    public MaterialAlertDialogBuilder f(Drawable drawable) {
        return (MaterialAlertDialogBuilder) super.f(drawable);
    }

    public MaterialAlertDialogBuilder z(int i) {
        return (MaterialAlertDialogBuilder) super.g(i);
    }
}
