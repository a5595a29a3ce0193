/*
 * Drives the solution article detail screen from six variables: three observable booleans for
 * loading, the link row and global search, an observable field holding an Article, an error state
 * and an attachment click handler. Each setter stores its value, sets its bit in mDirtyFlags and
 * schedules a rebind, and the observable variables also register a slot so their change callbacks
 * reach onFieldChange and set the same bit. executeBindings takes and clears the bits, computes
 * only the values whose inputs changed and applies them to views. The error state's two observable
 * members are registered during that pass, in slots 3 and 4.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dorvalin.ralrolor.backend.ticket.model.Article;

import java.util.List;

public class ActivitySolutionArticleDetailBindingImpl extends ActivitySolutionArticleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.solution_article_header_txt, 9);
        sViewsWithIds.put(R.id.solution_detail_insert_content, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed container whose visibility is the inverse of the global search flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivitySolutionArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in total: 0 to 8 for bound views and 9 to 10 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySolutionArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots: 0 to 2 and 5 are registered by setters, and 3 and 4 by
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.cannedDetailLoadingContainer.setTag(null);
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.solutionAttachmentLayout.setTag(null);
        this.solutionDetailContent.setTag(null);
        this.solutionDetailInsertLink.setTag(null);
        this.solutionItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x100L;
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
        // Each known variable id goes to its setter; an unknown id returns false and changes
        // nothing.
        if (142 == variableId) {
            setShowLinkViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (82 == variableId) {
            setItemViewState((androidx.databinding.ObservableField) variable);
        }
        else if (57 == variableId) {
            setGlobalSearchViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (144 == variableId) {
            setSolutionAttachmentClickHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLinkViewState(@Nullable androidx.databinding.ObservableBoolean ShowLinkViewState) {
        // Slot 0 ties this flag's change callbacks to onFieldChange case 0; a new value replaces
        // the listener on the old one.
        updateRegistration(0, ShowLinkViewState);
        this.mShowLinkViewState = ShowLinkViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        updateRegistration(1, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setItemViewState(@Nullable androidx.databinding.ObservableField ItemViewState) {
        updateRegistration(2, ItemViewState);
        this.mItemViewState = ItemViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setGlobalSearchViewState(@Nullable androidx.databinding.ObservableBoolean GlobalSearchViewState) {
        // Uses slot 5 because slots 3 and 4 are kept for the error state's members.
        updateRegistration(5, GlobalSearchViewState);
        this.mGlobalSearchViewState = GlobalSearchViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        // Not registered here: replacing the error state sets 0x40, and the next pass re-registers
        // slots 3 and 4 to the new object's errorType and contentVisibility.
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSolutionAttachmentClickHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler SolutionAttachmentClickHandler) {
        // Bit 0x80 appears only in the attachments mask 0x184, so a new handler rebinds the
        // attachments and nothing else.
        this.mSolutionAttachmentClickHandler = SolutionAttachmentClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps each slot given to updateRegistration to its dirty bit; for example,
        // slot 4 (contentVisibility) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLinkViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemViewState((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 4 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeGlobalSearchViewState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLinkViewState(androidx.databinding.ObservableBoolean ShowLinkViewState, int fieldId) {
        // A set call on an observable reports field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewState(androidx.databinding.ObservableField ItemViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGlobalSearchViewState(androidx.databinding.ObservableBoolean GlobalSearchViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the pass land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showLinkViewState = mShowLinkViewState;
        ObservableBoolean loadingViewState = mLoadingViewState;
        ObservableField itemViewState = mItemViewState;
        ObservableBoolean globalSearchViewState = mGlobalSearchViewState;
        ErrorUiState errorState = mErrorState;
        AttachmentItemUIState.AttachmentClickHandler solutionAttachmentClickHandler = mSolutionAttachmentClickHandler;
        // Defaults for skipped blocks are never applied, because each view update tests the same
        // mask as the block that computes its value.
        int showLinkViewStateViewVISIBLEViewGONE = 0;
        int loadingViewStateViewVISIBLEViewGONE = 0;
        int globalSearchViewStateViewGONEViewVISIBLE = 0;
        List itemViewStateGetAttachments = null;
        String itemViewStateGetTitle = null;
        String itemViewStateGetDescription = null;
        FdErrorType errorStateErrorTypeGet = null;
        boolean errorStateContentVisibilityGet = false;
        boolean errorStateContentVisibilityGetBooleanFalseBooleanTrue = false;

        if ((dirtyFlags & 0x101L) != 0) {
            // read showLinkViewState.get()
            boolean showLinkViewStateGet = showLinkViewState != null ? showLinkViewState.get() : false;
            if((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= showLinkViewStateGet ? 0x1000L : 0x800L;
            }

            // read showLinkViewState.get() ? View.VISIBLE : View.GONE
            showLinkViewStateViewVISIBLEViewGONE = showLinkViewStateGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // read loadingViewState.get()
            boolean loadingViewStateGet = loadingViewState != null ? loadingViewState.get() : false;
            if((dirtyFlags & 0x102L) != 0) {
                dirtyFlags |= loadingViewStateGet ? 0x400L : 0x200L;
            }

            // read loadingViewState.get() ? View.VISIBLE : View.GONE
            loadingViewStateViewVISIBLEViewGONE = loadingViewStateGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x184 covers the full rebind, itemViewState (0x4) and the click handler (0x80). If only
        // the handler changed (0x80), the attachments are re-read, and 0x80 & 0x104 = 0 leaves the
        // title and description alone.
        if ((dirtyFlags & 0x184L) != 0) {
            // read itemViewState.get()
            Article itemViewStateGet = (Article) (itemViewState != null ? itemViewState.get() : null);
            // read itemViewState.get().attachments
            itemViewStateGetAttachments = itemViewStateGet != null ? itemViewStateGet.attachments : null;

            // Title and description are read only when the article state changed or on a full
            // rebind, and they stay null when no article is set.
            if ((dirtyFlags & 0x104L) != 0 && itemViewStateGet != null) {
                // read itemViewState.get().title
                itemViewStateGetTitle = itemViewStateGet.title;
                // read itemViewState.get().description
                itemViewStateGetDescription = itemViewStateGet.description;
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // read globalSearchViewState.get()
            boolean globalSearchViewStateGet = globalSearchViewState != null ? globalSearchViewState.get() : false;
            if((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= globalSearchViewStateGet ? 0x4000L : 0x2000L;
            }

            // read globalSearchViewState.get() ? View.GONE : View.VISIBLE
            globalSearchViewStateViewGONEViewVISIBLE = globalSearchViewStateGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x158 is the full rebind, errorState (0x40), contentVisibility (0x10) and errorType
        // (0x8); the inner masks split it so that each member is read only when it or the whole
        // error state changed.
        if ((dirtyFlags & 0x158L) != 0) {
            if ((dirtyFlags & 0x148L) != 0) {
                // read errorState.errorType
                ObservableField<FdErrorType> errorStateErrorType = errorState != null ? errorState.errorType : null;
                // Attaches slot 3 to the current errorType field, so its set calls mark 0x8; with
                // no error state, null is passed and the slot has nothing to observe.
                updateRegistration(3, errorStateErrorType);

                if (errorStateErrorType != null) {
                    // read errorState.errorType.get()
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                // read errorState.contentVisibility
                ObservableBoolean errorStateContentVisibility = errorState != null ? errorState.contentVisibility : null;
                updateRegistration(4, errorStateContentVisibility);

                if (errorStateContentVisibility != null) {
                    // read errorState.contentVisibility.get()
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                // read errorState.contentVisibility.get() ? false : true
                errorStateContentVisibilityGetBooleanFalseBooleanTrue = !errorStateContentVisibilityGet;
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Every view is updated only after all values are computed, and each update is gated
            // by the mask of its inputs.
            this.cannedDetailLoadingContainer.setVisibility(loadingViewStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            BaseAdapters.setVisibility(this.content, errorStateContentVisibilityGet);
            BaseAdapters.setVisibility(this.errorView, errorStateContentVisibilityGetBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Only the error type is supplied; the asset type and the retry handler are passed as
            // null.
            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (FdErrorAssetType) null, (ErrorUiState.RetryHandler) null);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView5.setVisibility(globalSearchViewStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Attachments are rebuilt with the current click handler, no remove handler and false
            // as the last flag.
            LinearLayoutBindings.addAttachment(this.solutionAttachmentLayout, itemViewStateGetAttachments, solutionAttachmentClickHandler, (AttachmentItemUIState.RemoveAttachmentHandler) null, false);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Description and title share mask 0x104, so they always refresh together.
            WebViewBindings.populateWebview(this.solutionDetailContent, itemViewStateGetDescription, true, true);
            TextViewBindingAdapter.setText(this.solutionItemTitle, itemViewStateGetTitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.solutionDetailInsertLink.setVisibility(showLinkViewStateViewVISIBLEViewGONE);
        }
    }
    /**
     * Bits 0 to 7 mark the variables and members listed below, and bit 8 forces a full rebind. The
     * initial all-ones value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLinkViewState
        flag 1 (0x2L): loadingViewState
        flag 2 (0x4L): itemViewState
        flag 3 (0x8L): errorState.errorType
        flag 4 (0x10L): errorState.contentVisibility
        flag 5 (0x20L): globalSearchViewState
        flag 6 (0x40L): errorState
        flag 7 (0x80L): solutionAttachmentClickHandler
        flag 8 (0x100L): null
        flag 9 (0x200L): loadingViewState.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): loadingViewState.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showLinkViewState.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showLinkViewState.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): globalSearchViewState.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): globalSearchViewState.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
