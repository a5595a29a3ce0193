/*
 * Declares an abstract data-binding class that exposes twenty views of a layout as public final
 * fields, along with twelve nullable observable and listener variables, each with a matching
 * abstract setter. The constructor hands the root view and local-field count to ViewDataBinding
 * and then assigns the view references once. Nothing in this class reads or writes the protected
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attachment3.AttachmentItemUiState;
import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.dorvalin.editor.TouchyEditableWebView;

public abstract class BaseViewBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned only in the constructor, so they hold whatever views
     * the caller passed and cannot be replaced later.
     */
    @NonNull
    public final FrameLayout frameLayoutA;
    @NonNull
    public final FrameLayout frameLayoutB;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final LinearLayout linearLayoutA;
    @NonNull
    public final FDTokenCompleteTextView tokenInputA;
    @NonNull
    public final LinearLayout linearLayoutB;
    @NonNull
    public final FDTokenCompleteTextView tokenInputB;
    @NonNull
    public final LinearLayout linearLayoutC;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView imageViewA;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final LinearLayout linearLayoutD;
    @NonNull
    public final ImageView imageViewB;
    @NonNull
    public final ImageView imageViewC;
    @NonNull
    public final ImageView imageViewD;
    @NonNull
    public final TouchyEditableWebView webView;
    @NonNull
    public final FDTokenCompleteTextView tokenInputC;
    @NonNull
    public final LinearLayout linearLayoutE;
    @NonNull
    public final LinearLayout linearLayoutF;
    @NonNull
    public final LinearLayout linearLayoutG;
    /**
     * These protected variables start null and are never assigned in this class; only subclass
     * code can fill them.
     */
    protected ObservableBoolean isVisible;
    protected AttachmentItemUiState.AttachmentRemoveListener filter;
    protected ErrorUiState picker;
    protected ObservableBoolean isLoading;
    protected ObservableBoolean isEnabled;
    protected ObservableBoolean isSelected;
    /**
     * The lists use the raw ObservableArrayList type, so element types are not checked at compile
     * time and every caller must agree on what they hold.
     */
    protected ObservableArrayList attachments;
    protected ObservableArrayList items;
    protected ObservableArrayList selectedItems;
    protected ObservableArrayList drafts;
    protected ObservableArrayList pendingItems;
    protected ObservableField state;

    /**
     * Arguments are matched by position, so their order must follow the order the caller uses.
     * linearLayoutD takes the linearLayout5 argument, and linearLayoutE through linearLayoutG take
     * linearLayout6 through linearLayout8.
     */
    protected BaseViewBinding(Object obj, View view, int i, TextView textView, FrameLayout frameLayout, FrameLayout frameLayout2, FragmentContainerView fragmentContainerView, LinearLayout linearLayout, FDTokenCompleteTextView fDTokenCompleteTextView, LinearLayout linearLayout2, FDTokenCompleteTextView fDTokenCompleteTextView2, LinearLayout linearLayout3, ScrollView scrollView2, ImageView imageView, Spinner spinner2, LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView imageView2, ImageView imageView3, ImageView imageView4, TouchyEditableWebView touchyEditableWebView, FDTokenCompleteTextView fDTokenCompleteTextView3, LinearLayout linearLayout6, TextView textView2, ImageView imageView5, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, Toolbar toolbar, TextView textView3, LinearLayout linearLayout10) {
        // The int i goes to ViewDataBinding as the number of observable local fields the binding
        // may register, and this call must come before any field assignment.
        super(obj, view, i);
        this.frameLayoutA = frameLayout;
        this.frameLayoutB = frameLayout2;
        this.fragmentContainer = fragmentContainerView;
        this.linearLayoutA = linearLayout;
        this.tokenInputA = fDTokenCompleteTextView;
        this.linearLayoutB = linearLayout2;
        this.tokenInputB = fDTokenCompleteTextView2;
        this.linearLayoutC = linearLayout3;
        this.scrollView = scrollView2;
        this.imageViewA = imageView;
        this.spinner = spinner2;
        this.linearLayoutD = linearLayout5;
        this.imageViewB = imageView2;
        this.imageViewC = imageView3;
        this.imageViewD = imageView4;
        this.webView = touchyEditableWebView;
        this.tokenInputC = fDTokenCompleteTextView3;
        this.linearLayoutE = linearLayout6;
        this.linearLayoutF = linearLayout7;
        this.linearLayoutG = linearLayout8;
    }

    /**
     * Every setter is declared to accept null, so an implementation has to handle a missing value.
     */
    public abstract void setAttachments(@Nullable ObservableArrayList arrayList);

    public abstract void setDrafts(@Nullable ObservableArrayList arrayList);

    public abstract void setFilter(@Nullable AttachmentItemUiState.AttachmentRemoveListener attachmentRemoveListener);

    public abstract void setIsEnabled(@Nullable ObservableBoolean observableBoolean);

    public abstract void setIsLoading(@Nullable ObservableBoolean observableBoolean);

    public abstract void setIsSelected(@Nullable ObservableBoolean observableBoolean);

    public abstract void setIsVisible(@Nullable ObservableBoolean observableBoolean);

    public abstract void setItems(@Nullable ObservableArrayList arrayList);

    public abstract void setPendingItems(@Nullable ObservableArrayList arrayList);

    public abstract void setPicker(@Nullable ErrorUiState activityComponent);

    public abstract void setSelectedItems(@Nullable ObservableArrayList arrayList);

    public abstract void setState(@Nullable ObservableField observableField);
}
