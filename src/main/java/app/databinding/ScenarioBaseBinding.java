/*
 * Declares the abstract base for a scenario item binding. It keeps four views handed in by a
 * subclass constructor and holds the bound view model and its listener, whose setters subclasses
 * must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.ComposerItem;

public abstract class ScenarioBaseBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    protected ComposerItem mViewModel;
    protected ComposerItem.ComposerItemListener mViewModelListener;

    /**
     * The subclass passes the views it found for the layout, and each one becomes a public final
     * field in the given order.
     */
    protected ScenarioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View rootView0, ImageView iconView1, LinearLayout container2, TextView titleView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView0;
        this.iconView = iconView1;
        this.container = container2;
        this.titleView = titleView3;
    }
    public abstract void setViewModel(@Nullable ComposerItem ViewModel);
    public abstract void setListener(@Nullable ComposerItem.ComposerItemListener Listener);
}
