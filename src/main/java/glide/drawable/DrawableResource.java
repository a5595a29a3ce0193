/*
 * Holds a non-null Drawable and implements i_2 by returning a new Drawable built from its constant
 * state on every get().
 */
package glide.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.i_2;

import java.util.Objects;

public abstract class DrawableResource<T extends Drawable> implements i_2<T> {
    protected final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Drawable must not be null!");
    }

    /**
     * Requires that getConstantState() is non-null, and each caller gets its own Drawable
     * instance.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        return (T) drawable.getConstantState().newDrawable();
    }
}
