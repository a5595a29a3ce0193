/*
 * Implements the canned response detail binding by recording changed inputs as bits in
 * mDirtyFlags. executeBindings then recomputes only the view groups whose mask overlaps those
 * bits. Four observable slots are watched: 0 the loading flag, 1 the item field, 2 the error
 * state's error type and 3 its content visibility. Slots 2 and 3 are re-pointed during each
 * relevant pass because they live inside the error state. The item feeds the title, web view and
 * attachment row; the loading flag feeds the loading container; the error state sets the content
 * and error frames' visibility and what the error frame shows.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings;
import com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseItem;

import java.util.List;

public class ActivityCannedResponseDetailBindingImpl extends ActivityCannedResponseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the header text and the insert button are listed by id. They get indices 7 and 8,
        // which the constructor's casts must match.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.canned_response_header_txt, 7);
        sViewsWithIds.put(R.id.canned_response_detail_insert_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCannedResponseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views, indices 0 to 8, and passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCannedResponseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the slot count, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the tags on the views that bound expressions target, now that they have been
        // located.
        this.cannedDetailLoadingContainer.setTag(null);
        this.cannedResponseAttachmentLayout.setTag(null);
        this.cannedResponseDetailContent.setTag(null);
        this.cannedResponseItemTitle.setTag(null);
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views get values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask in executeBindings (0x41, 0x52, 0x42, 0x6c, 0x64,
                // 0x68), so the next pass refreshes all groups.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps generic variable ids to typed setters. An unknown id returns false and changes
        // nothing; a wrongly typed value fails at the cast.
        if (89 == variableId) {
            setLoadingViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (82 == variableId) {
            setItemViewState((androidx.databinding.ObservableField) variable);
        }
        else if (22 == variableId) {
            setCannedResponseAttachmentClickHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        // Moves slot 0's listener to the new flag, so its later set calls mark 0x1.
        updateRegistration(0, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setItemViewState(@Nullable androidx.databinding.ObservableField ItemViewState) {
        updateRegistration(1, ItemViewState);
        this.mItemViewState = ItemViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setCannedResponseAttachmentClickHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler CannedResponseAttachmentClickHandler) {
        // The handler is not observable. Replacing it sets 0x10, which rebuilds only the
        // attachment row.
        this.mCannedResponseAttachmentClickHandler = CannedResponseAttachmentClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        // The error state itself is not watched. Setting it marks 0x20, and its nested observables
        // are registered to slots 2 and 3 during the next pass.
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot. Each cast assumes the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemViewState((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 3 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        // Only field id 0 marks a change; any other id returns false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewState(androidx.databinding.ObservableField ItemViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        // Flag 0x4 falls only in masks 0x64 and 0x6c, so a change of error type redraws only the
        // error frame's contents.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        // Flag 0x8 falls only in masks 0x68 and 0x6c, so only the two frames' visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change during this pass sets a new bit for a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingViewState = mLoadingViewState;
        ObservableField itemViewState = mItemViewState;
        AttachmentItemUIState.AttachmentClickHandler cannedResponseAttachmentClickHandler = mCannedResponseAttachmentClickHandler;
        ErrorUiState errorState = mErrorState;
        boolean loadingViewStateGet = false;
        int loadingViewStateViewVISIBLEViewGONE = 0;
        CannedResponseItem cannedResponseItem = null;
        java.lang.String cannedResponseItemContentHtml = null;
        java.lang.String cannedResponseItemItemTitle = null;
        List cannedResponseItemAttachments = null;
        ObservableField<FdErrorType> errorStateErrorType = null;
        FdErrorType errorStateErrorTypeGet = null;
        ObservableBoolean errorStateContentVisibility = null;
        boolean errorStateContentVisibilityGet = false;
        boolean errorStateContentVisibilityGetBooleanFalse = false;

        // Runs when loading changed or on a full refresh. A null ObservableBoolean counts as
        // false, which gives GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                if (loadingViewState != null) {
                    // read loadingViewState.get()
                    loadingViewStateGet = loadingViewState.get();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(loadingViewStateGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read loadingViewState.get() ? View.VISIBLE : View.GONE
                loadingViewStateViewVISIBLEViewGONE = ((loadingViewStateGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when the item or the click handler changed. A handler change alone (0x10) still
        // needs the item's attachments, so the item is read here, but the title and HTML are read
        // only under 0x42.
        if ((dirtyFlags & 0x52L) != 0) {

                if (itemViewState != null) {
                    // read itemViewState.get()
                    cannedResponseItem = (CannedResponseItem) itemViewState.get();
                }
            if ((dirtyFlags & 0x42L) != 0) {
                if (cannedResponseItem != null) {
                    // read itemViewState.get().content_html
                    cannedResponseItemContentHtml = cannedResponseItem.content_html;
                    // read itemViewState.get().title
                    cannedResponseItemItemTitle = cannedResponseItem.title;
                }
            }

                if (cannedResponseItem != null) {
                    // read itemViewState.get().attachments
                    cannedResponseItemAttachments = cannedResponseItem.attachments;
                }
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // Error type part, under mask 0x64: the error state was replaced, its type changed, or
            // a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (errorState != null) {
                        // read errorState.errorType
                        errorStateErrorType = errorState.errorType;
                    }
                    // Re-points slot 2 at the current error state's type field. With a null state
                    // it receives null, and the type read below stays null.
                    updateRegistration(2, errorStateErrorType);

                    if (errorStateErrorType != null) {
                        // read errorState.errorType.get()
                        errorStateErrorTypeGet = errorStateErrorType.get();
                    }
            }
            // Visibility part, under mask 0x68: the error state was replaced, its
            // contentVisibility changed, or a full refresh.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (errorState != null) {
                        // read errorState.contentVisibility
                        errorStateContentVisibility = errorState.contentVisibility;
                    }
                    updateRegistration(3, errorStateContentVisibility);

                    if (errorStateContentVisibility != null) {
                        // read errorState.contentVisibility.get()
                        errorStateContentVisibilityGet = errorStateContentVisibility.get();
                    }

                    // read !errorState.contentVisibility.get()
                    errorStateContentVisibilityGetBooleanFalse = !errorStateContentVisibilityGet;
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {

            this.cannedDetailLoadingContainer.setVisibility(loadingViewStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Rebuilds the attachment row from the item's list with the current handler. It passes
            // a null remove handler and false as the last argument.
            LinearLayoutBindings.addAttachment(this.cannedResponseAttachmentLayout, cannedResponseItemAttachments, cannedResponseAttachmentClickHandler, (AttachmentItemUIState.RemoveAttachmentHandler) null, false);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Reloads the web view only when the item itself changed or on a full refresh, not
            // when just the click handler changes.
            WebViewBindings.populateWebview(this.cannedResponseDetailContent, cannedResponseItemContentHtml, true, true);
            TextViewBindingAdapter.setText(this.cannedResponseItemTitle, cannedResponseItemItemTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BaseAdapters.setVisibility(this.content, errorStateContentVisibilityGet);
            BaseAdapters.setVisibility(this.errorView, errorStateContentVisibilityGetBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The error frame gets only the error type, possibly null. The asset type and retry
            // handler are passed as null.
            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (FdErrorAssetType) null, (ErrorUiState.RetryHandler) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingViewState
        flag 1 (0x2L): itemViewState
        flag 2 (0x4L): errorState.errorType
        flag 3 (0x8L): errorState.contentVisibility
        flag 4 (0x10L): cannedResponseAttachmentClickHandler
        flag 5 (0x20L): errorState
        flag 6 (0x40L): null
        flag 7 (0x80L): loadingViewState.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): loadingViewState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
