/*
 * Pushes seven pieces of Facebook reply state into the views of the reply layout. Each setter
 * stores its value, sets one bit in mDirtyFlags, and requests a rebind. Observable holders are
 * also registered in local slots 0 to 5, and the error state's two inner observables in slots 6
 * and 7 during a rebind, so later value changes arrive through onFieldChange, which sets the same
 * bits. executeBindings takes and clears the bits under the object lock, reads only the state
 * whose bit or the full-refresh bit 0x200 is set, and then updates only the views tied to those
 * bits. mDirtyFlags is the state shared by the setters, the change callbacks and the rebind pass,
 * and every access to it in the setters and callbacks is synchronized on this.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class FragmentTicketFacebookReplyBindingImpl extends FragmentTicketFacebookReplyBinding {

    /**
     * No included layouts. sViewsWithIds gives array slots 9 to 15 to views that are reached by
     * id. Slots 0 to 8 are the views the constructor clears tags on, the ones executeBindings
     * writes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facebook_reply_container, 9);
        sViewsWithIds.put(R.id.facebook_reply_from_field_container, 10);
        sViewsWithIds.put(R.id.facebook_reply_to_field_container, 11);
        sViewsWithIds.put(R.id.facebook_reply_to_field_label, 12);
        sViewsWithIds.put(R.id.webview_holder, 13);
        sViewsWithIds.put(R.id.facebook_reply_option_canned_response, 14);
        sViewsWithIds.put(R.id.send_facebook_reply_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 16 is the number of slots, 0 to 15, that mapBindings fills from the root's tree before the
     * private constructor casts them.
     */
    public FragmentTicketFacebookReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTicketFacebookReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as local field count covers the six holders registered by setters (slots 0
        // to 5) plus errorType and contentVisibility (slots 6 and 7). Each cast index must agree
        // with sViewsWithIds and the layout; for example sendFacebookReplyBtn comes from slot 15,
        // which sViewsWithIds gives to send_facebook_reply_btn.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Tags on the mapped views, slots 0 to 8, are cleared once the array is built.
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.facebookReplyFromField.setTag(null);
        this.facebookReplyOptionSolutionArticle.setTag(null);
        this.facebookReplyResponseBody.setTag(null);
        this.facebookReplyToField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyLoadingContainer.setTag(null);
        this.sendFacebookOptionsDropdownBtn.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets only 0x200, which every test in executeBindings includes, so the first pass pushes
        // every state, including null ones, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 alone already makes every block of
                // executeBindings run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a change callback or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same ones each setter passes to notifyPropertyChanged, for example 56
        // for the from list. An unknown id stores nothing and returns false. A value of the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (56 == variableId) {
            setFromViewState((ObservableArrayList) variable);
        }
        else if (147 == variableId) {
            setSolutionsViewState((ObservableBoolean) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((ObservableBoolean) variable);
        }
        else if (18 == variableId) {
            setBodyViewState((ObservableField) variable);
        }
        else if (169 == variableId) {
            setToViewState((ObservableArrayList) variable);
        }
        else if (49 == variableId) {
            setFacebookSendOptionsViewState((ObservableBoolean) variable);
        }
        else if (48 == variableId) {
            setFacebookErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the listener in slot 0 from the previous list to this one,
     * or drops it for null, so later edits to the list reach onFieldChange with localFieldId 0 and
     * set bit 0x1 again.
     */
    public void setFromViewState(@Nullable ObservableArrayList FromViewState) {
        updateRegistration(0, FromViewState);
        this.mFromViewState = FromViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 56, then asks for a rebind that will run executeBindings
        // with bit 0x1 set.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Same pattern as setFromViewState, using slot 1, bit 0x2 and property id 147.
     */
    public void setSolutionsViewState(@Nullable ObservableBoolean SolutionsViewState) {
        updateRegistration(1, SolutionsViewState);
        this.mSolutionsViewState = SolutionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    /**
     * Same pattern using slot 2, bit 0x4 and property id 89.
     */
    public void setLoadingViewState(@Nullable ObservableBoolean LoadingViewState) {
        updateRegistration(2, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Same pattern using slot 3, bit 0x8 and property id 18.
     */
    public void setBodyViewState(@Nullable ObservableField BodyViewState) {
        updateRegistration(3, BodyViewState);
        this.mBodyViewState = BodyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Same pattern using slot 4, bit 0x10 and property id 169.
     */
    public void setToViewState(@Nullable ObservableArrayList ToViewState) {
        updateRegistration(4, ToViewState);
        this.mToViewState = ToViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * Same pattern using slot 5, bit 0x20 and property id 49.
     */
    public void setFacebookSendOptionsViewState(@Nullable ObservableBoolean FacebookSendOptionsViewState) {
        updateRegistration(5, FacebookSendOptionsViewState);
        this.mFacebookSendOptionsViewState = FacebookSendOptionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * No registration here, because the error object itself is not observed. Its errorType and
     * contentVisibility holders are registered in slots 6 and 7 during executeBindings. Bit 0x100
     * lies in both 0x340 and 0x380, so a new error object makes the next pass re-read and
     * re-register both inner holders.
     */
    public void setFacebookErrorState(@Nullable com.bralelio.errors.ErrorUiState FacebookErrorState) {
        this.mFacebookErrorState = FacebookErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFromViewState((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeSolutionsViewState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadingViewState((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBodyViewState((ObservableField) object, fieldId);
            case 4 :
                return onChangeToViewState((ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeFacebookSendOptionsViewState((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFacebookErrorStateErrorType((ObservableField) object, fieldId);
            case 7 :
                return onChangeFacebookErrorStateContentVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change these holders report. Any other id sets no bit and
     * returns false, so no rebind follows. The five methods below follow the same rule.
     */
    private boolean onChangeFromViewState(ObservableArrayList FromViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionsViewState(ObservableBoolean SolutionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyViewState(ObservableField BodyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToViewState(ObservableArrayList ToViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacebookSendOptionsViewState(ObservableBoolean FacebookSendOptionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which only the 0x340 error-type block tests.
     */
    private boolean onChangeFacebookErrorStateErrorType(ObservableField<com.bralelio.errors.FdErrorType> FacebookErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which only the 0x380 visibility block tests.
     */
    private boolean onChangeFacebookErrorStateContentVisibility(ObservableBoolean FacebookErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one set of references
        // even if a setter runs meanwhile.
        com.bralelio.errors.ErrorUiState facebookErrorState = mFacebookErrorState;
        ObservableField<com.bralelio.errors.FdErrorType> facebookErrorStateErrorType = null;
        com.bralelio.errors.FdErrorType facebookErrorStateErrorTypeGet = null;
        ObservableArrayList fromViewState = mFromViewState;
        ObservableBoolean solutionsViewState = mSolutionsViewState;
        ObservableBoolean facebookErrorStateContentVisibility = null;
        boolean facebookErrorStateContentVisibilityGet = false;
        ObservableBoolean loadingViewState = mLoadingViewState;
        ObservableField bodyViewState = mBodyViewState;
        ObservableArrayList toViewState = mToViewState;
        java.lang.String bodyViewStateGet = null;
        ObservableBoolean facebookSendOptionsViewState = mFacebookSendOptionsViewState;
        boolean solutionsViewStateGet = false;
        boolean loadingViewStateGet = false;
        boolean facebookSendOptionsViewStateGet = false;
        int solutionsViewStateJavaLangObjectNullViewVISIBLEVIEWGONE = 0;
        int loadingViewStateJavaLangObjectNullViewVISIBLEVIEWGONE = 0;
        int facebookSendOptionsViewStateJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean errorViewVisible = false;

        // 0x3c0 is bits 0x40, 0x80, 0x100 and 0x200, meaning any error-related change or a full
        // refresh.
        if ((dirtyFlags & 0x3c0L) != 0) {
            // 0x340 is errorType, the whole error object, or a full refresh.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (facebookErrorState != null) {
                        // read facebookErrorState.errorType
                        facebookErrorStateErrorType = facebookErrorState.errorType;
                    }
                    // Runs on each entry to this block, so slot 6 follows the current errorType
                    // holder, or is cleared when the error state is null. A replaced ErrorUiState
                    // then stops triggering rebinds through its old holder.
                    updateRegistration(6, facebookErrorStateErrorType);

                    if (facebookErrorStateErrorType != null) {
                        // read facebookErrorState.errorType.get()
                        facebookErrorStateErrorTypeGet = facebookErrorStateErrorType.get();
                    }
            }
            // 0x380 is contentVisibility, the whole error object, or a full refresh.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (facebookErrorState != null) {
                        // read facebookErrorState.contentVisibility
                        facebookErrorStateContentVisibility = facebookErrorState.contentVisibility;
                    }
                    updateRegistration(7, facebookErrorStateContentVisibility);

                    // If the error state or its contentVisibility is null, the value stays false.
                    // Worked through: null error state gives false for content and true for
                    // errorViewVisible.
                    if (facebookErrorStateContentVisibility != null) {
                        // read facebookErrorState.contentVisibility.get()
                        facebookErrorStateContentVisibilityGet = facebookErrorStateContentVisibility.get();
                    }
                    // the error view is shown exactly when the content is hidden
                    errorViewVisible = !facebookErrorStateContentVisibilityGet;
            }
        }
        // 0x202 is the solutions holder or a full refresh. A null holder leaves the value false,
        // which maps to View.GONE.
        if ((dirtyFlags & 0x202L) != 0) {

                if (solutionsViewState != null) {
                    // read solutionsViewState.get()
                    solutionsViewStateGet = solutionsViewState.get();
                }

            if((dirtyFlags & 0x202L) != 0) {
                if(solutionsViewStateGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read solutionsViewState.get() ? View.VISIBLE : View.GONE
                solutionsViewStateJavaLangObjectNullViewVISIBLEVIEWGONE = ((solutionsViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same as the solutions block, using bit 0x4. A null or false loading holder gives
        // View.GONE.
        if ((dirtyFlags & 0x204L) != 0) {

                if (loadingViewState != null) {
                    // read loadingViewState.get()
                    loadingViewStateGet = loadingViewState.get();
                }

            if((dirtyFlags & 0x204L) != 0) {
                if(loadingViewStateGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read loadingViewState.get() ? View.VISIBLE : View.GONE
                loadingViewStateJavaLangObjectNullViewVISIBLEVIEWGONE = ((loadingViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // String.valueOf turns a null holder or a null value into the text "null", and that text
        // is what gets passed on. Any other value passes through its toString.
        if ((dirtyFlags & 0x208L) != 0) {

                // read String.valueOf(bodyViewState.get())
                bodyViewStateGet = java.lang.String.valueOf(bodyViewState != null ? bodyViewState.get() : null);
        }
        // Same as the other visibility blocks, using bit 0x20. A null holder gives View.GONE.
        if ((dirtyFlags & 0x220L) != 0) {

                if (facebookSendOptionsViewState != null) {
                    // read facebookSendOptionsViewState.get()
                    facebookSendOptionsViewStateGet = facebookSendOptionsViewState.get();
                }

            if((dirtyFlags & 0x220L) != 0) {
                if(facebookSendOptionsViewStateGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read facebookSendOptionsViewState.get() ? View.VISIBLE : View.GONE
            facebookSendOptionsViewStateJavaLangObjectNullViewVISIBLEViewGONE = ((facebookSendOptionsViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The view updates below test this snapshot of the flags taken at the start of the pass.
        long dirtyFlags_0 = dirtyFlags;
        // content gets the visibility value and errorView gets its negation, both from the same
        // read, so the two always receive opposite booleans.
        if ((dirtyFlags_0 & 0x380L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.content, facebookErrorStateContentVisibilityGet);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.errorView, errorViewVisible);
        }
        if ((dirtyFlags_0 & 0x340L) != 0) {

            // Passes the current error type, null when there is no error state, with no asset type
            // and no retry handler.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, facebookErrorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType)null, (com.bralelio.errors.ErrorUiState.RetryHandler)null);
        }
        // The raw from list goes to setSocialHandleText on a bit 0x1 change or a full refresh,
        // even when the list is null.
        if ((dirtyFlags_0 & 0x201L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setSocialHandleText(this.facebookReplyFromField, fromViewState);
        }
        if ((dirtyFlags_0 & 0x202L) != 0) {

            // The image and its parent receive the same VISIBLE or GONE value, computed in the
            // 0x202 block.
            this.facebookReplyOptionSolutionArticle.setVisibility(solutionsViewStateJavaLangObjectNullViewVISIBLEVIEWGONE);
            // the option's word under its dot goes with it
            ((View) this.facebookReplyOptionSolutionArticle.getParent()).setVisibility(solutionsViewStateJavaLangObjectNullViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags_0 & 0x208L) != 0) {

            // Receives the string built in the 0x208 block, which is "null" when no body is set.
            com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings.setWebViewContent(this.facebookReplyResponseBody, bodyViewStateGet);
        }
        if ((dirtyFlags_0 & 0x210L) != 0) {

            // Same handling as the from field, driven by bit 0x10 and the to list.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setSocialHandleText(this.facebookReplyToField, toViewState);
        }
        if ((dirtyFlags_0 & 0x204L) != 0) {

            // Shows the loading container only while the loading holder is true.
            this.replyLoadingContainer.setVisibility(loadingViewStateJavaLangObjectNullViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags_0 & 0x220L) != 0) {

            // Shows the send-options dropdown button only while its holder is true.
            this.sendFacebookOptionsDropdownBtn.setVisibility(facebookSendOptionsViewStateJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fromViewState
        flag 1 (0x2L): solutionsViewState
        flag 2 (0x4L): loadingViewState
        flag 3 (0x8L): bodyViewState
        flag 4 (0x10L): toViewState
        flag 5 (0x20L): facebookSendOptionsViewState
        flag 6 (0x40L): facebookErrorState.errorType
        flag 7 (0x80L): facebookErrorState.contentVisibility
        flag 8 (0x100L): facebookErrorState
        flag 9 (0x200L): null
        flag 10 (0x400L): loadingViewState.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): loadingViewState.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): solutionsViewState.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): solutionsViewState.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): facebookSendOptionsViewState.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): facebookSendOptionsViewState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
