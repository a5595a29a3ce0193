/*
 * Declares the abstract base for a thread list screen binding. It keeps an icon, a title and the
 * RecyclerView handed in by a subclass as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ThreadListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Of the seven views in the signature, only iconView0, titleView2 and recyclerView3 are
     * stored.
     */
    protected ThreadListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView0, ImageView stopSpeaking1, TextView titleView2, AppBarLayout appBarLayout
        , RecyclerView recyclerView3, Toolbar toolbar4, TextView titleView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView0;
        this.titleView = titleView2;
        this.recyclerView = recyclerView3;
    }
}
