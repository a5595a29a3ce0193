/*
 * Abstract data-binding base that keeps five of the views its subclass passes in as public final
 * fields and forwards the observable slot count to ViewDataBinding. Three protected fields hold
 * the values for the subclass setters of an articles state, an error state and a validation flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import com.bralelio.errors.ErrorUiState;
import app.settings.SolutionArticlesState;

public abstract class ArticleDetailBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleTextView;
    public final android.widget.LinearLayout formLayout;
    public final android.widget.FrameLayout attachmentsContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Protected so a subclass setter can store its argument here for its own executeBindings to
     * read.
     */
    protected SolutionArticlesState mArticleHolder;
    protected ErrorUiState mFormState;
    protected ObservableFlag validationState;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes the slots available to
     * updateRegistration.
     */
    protected ArticleDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout relativeLayout
        , android.widget.ImageView imageView
        , android.widget.TextView titleTextView
        , android.widget.LinearLayout formLayout
        , android.widget.FrameLayout attachmentsContainer
        , android.widget.ImageView openDrawerIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.AppBarLayout ticketListAppBar
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.formLayout = formLayout;
        this.attachmentsContainer = attachmentsContainer;
        this.recyclerView = recyclerView;
    }
    public abstract void setArticleHolder(SolutionArticlesState articleHolder);
    public abstract void setFormState(ErrorUiState formState);
    public abstract void setValidationState(ObservableFlag validationState);
}
