/*
 * Declares the abstract base for a form layout binding. It keeps the root FrameLayout handed in by
 * a subclass and declares two bound variables whose setters each subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

public abstract class FormBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    protected ErrorUiState mFormState;
    protected ObservableFlag mPresenter;

    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout0) {
        // The local field count tells ViewDataBinding how many observable slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout0;
    }
    public abstract void setFormState(@Nullable ErrorUiState FormState);
    public abstract void setPresenter(@Nullable ObservableFlag Presenter);
}
