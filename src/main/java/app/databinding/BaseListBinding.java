/*
 * Declares the abstract data-binding base for a list layout with a container and an empty-state
 * view. It passes setup to ViewDataBinding and keeps those two views as public fields. The setters
 * for the presenter flag, error model and item list are left to concrete bindings, which hold the
 * values in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.bralelio.errors.ErrorUiState;

public abstract class BaseListBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final LinearLayout emptyState;

    protected ObservableFlag presenter;
    protected ErrorUiState model;
    protected ObservableArrayList items;

    protected BaseListBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              LinearLayout headerContainer,
                              FrameLayout container,
                              LinearLayout emptyState) {

        super(bindingComponent
                , root, localFieldCount
        );

        this.container = container;
        this.emptyState = emptyState;
    }

    public abstract void setModel(@Nullable ErrorUiState model);

    public abstract void setItems(@Nullable ObservableArrayList items);

    public abstract void setPresenter(@Nullable ObservableFlag presenter);
}
