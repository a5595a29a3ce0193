/*
 * Declares the abstract data-binding base for a form layout: it hands the binding component, root
 * view and observable-slot count to ViewDataBinding and exposes six of the layout's views as
 * public final fields. Concrete bindings implement setLoadingState, which carries an
 * ObservableBoolean into the protected loadingState field for their generated bindings to read.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseFormBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final AutoCompleteTextView searchInput;
    public final TextView subtitle;
    public final TextView title;

    protected ObservableBoolean loadingState;

    /**
     * Only title, icon, container, recyclerView, searchInput and subtitle are kept in fields. The
     * super call must come first, as Java requires, so ViewDataBinding is set up before any view
     * is stored.
     */
    protected BaseFormBinding2(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              TextView title,
                              ImageView icon,
                              LinearLayout container,
                              ImageView extraIcon,
                              RecyclerView recyclerView,
                              LinearLayout extraLayout,
                              AutoCompleteTextView searchInput,
                              TextView subtitle,
                              AppBarLayout appBarLayout
    ) {

        super(_bindingComponent,
                _root,
                _localFieldCount
        );

        this.title = title;
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.subtitle = subtitle;
    }

    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);
}
