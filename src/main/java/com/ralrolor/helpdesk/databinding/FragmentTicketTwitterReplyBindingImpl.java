/*
 * Binds the Twitter reply screen's views to a group of observable view-state holders and one
 * ErrorUiState. Each setter stores its holder, registers a listener for it under a local field id,
 * sets a bit in mDirtyFlags and asks for a rebind. onFieldChange sets the same bits later, when a
 * registered holder reports a change. executeBindings takes and clears the bits under the object's
 * lock, reads only the holders whose bits are set, and writes the values into views through static
 * binding adapters or setVisibility. The constructor ends with invalidateAll so that the first
 * pass writes every view.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * Concrete binding for the Twitter reply layout. The view fields such as content and errorView,
 * and the m-prefixed state fields, are inherited from the abstract parent, and this class fills
 * them.
 */
public class FragmentTicketTwitterReplyBindingImpl extends FragmentTicketTwitterReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id are mapped to slots 11–19 of the bindings array. Slots 0–10
        // hold the views that mapBindings locates through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.twitter_reply_container, 11);
        sViewsWithIds.put(R.id.twitter_reply_from_field_container, 12);
        sViewsWithIds.put(R.id.twitter_reply_post_as_field_container, 13);
        sViewsWithIds.put(R.id.twitter_reply_post_as_field_label, 14);
        sViewsWithIds.put(R.id.twitter_reply_to_field_container, 15);
        sViewsWithIds.put(R.id.twitter_reply_to_field_label, 16);
        sViewsWithIds.put(R.id.webview_holder, 17);
        sViewsWithIds.put(R.id.twitter_reply_option_canned_response, 18);
        sViewsWithIds.put(R.id.send_twitter_reply_btn, 19);
    }
    /**
     * The root layout and the characters-left TextView are kept here because the parent exposes no
     * field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the characters-left text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentTicketTwitterReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTicketTwitterReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 is the number of local observable ids (0–10) used by updateRegistration and
        // onFieldChange. Each cast must match the view type at its slot, so a change to the
        // layout's view order changes these indices.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the binding tags once mapBindings has used them to find these views.
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.replyLoadingContainer.setTag(null);
        this.sendTwitterOptionsDropdownBtn.setTag(null);
        this.twitterReplyFromField.setTag(null);
        this.twitterReplyOptionSolutionArticle.setTag(null);
        this.twitterReplyPostAsField.setTag(null);
        this.twitterReplyResponseBody.setTag(null);
        this.twitterReplyToField.setTag(null);
        // Links root to this binding so that DataBindingUtil lookups on the root view return it.
        setRootTag(root);
        // Schedules the first full pass. Without it, the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 lies outside the per-variable flag map, and every mask tested in
                // executeBindings includes it. For example, 0x1004 & 0x1000 != 0, so the next pass
                // rewrites every view. Plain assignment is enough here, because this one bit
                // already selects all branches.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1000 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * use. A value of the wrong type throws ClassCastException at the cast. Each id matches the
     * one its setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setFromViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (117 == variableId) {
            setPostAsViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (147 == variableId) {
            setSolutionsViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (170 == variableId) {
            setTwitterErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (92 == variableId) {
            setMaxCharactersViewState((androidx.databinding.ObservableInt) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (18 == variableId) {
            setBodyViewState((androidx.databinding.ObservableField) variable);
        }
        else if (169 == variableId) {
            setToViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (24 == variableId) {
            setCharactersViewState((androidx.databinding.ObservableInt) variable);
        }
        else if (171 == variableId) {
            setTwitterSendOptionsViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromViewState(@Nullable androidx.databinding.ObservableArrayList FromViewState) {
        // Registering under local id 0 replaces the listener on any previous list, so later edits
        // to the old list no longer mark this binding dirty. onFieldChange case 0 maps back to the
        // same 0x1 bit.
        updateRegistration(0, FromViewState);
        this.mFromViewState = FromViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setPostAsViewState(@Nullable androidx.databinding.ObservableArrayList PostAsViewState) {
        updateRegistration(1, PostAsViewState);
        this.mPostAsViewState = PostAsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setSolutionsViewState(@Nullable androidx.databinding.ObservableBoolean SolutionsViewState) {
        updateRegistration(2, SolutionsViewState);
        this.mSolutionsViewState = SolutionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setTwitterErrorState(@Nullable com.bralelio.errors.ErrorUiState TwitterErrorState) {
        // Unlike the other setters, this one registers nothing, because ErrorUiState itself is not
        // observed. Only its errorType and contentVisibility fields are observed, and
        // executeBindings registers them under ids 3 and 4 when bit 0x800 is set.
        this.mTwitterErrorState = TwitterErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setMaxCharactersViewState(@Nullable androidx.databinding.ObservableInt MaxCharactersViewState) {
        // Local id 5 follows 3 and 4, which belong to the nested error-state fields registered in
        // executeBindings.
        updateRegistration(5, MaxCharactersViewState);
        this.mMaxCharactersViewState = MaxCharactersViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        updateRegistration(6, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBodyViewState(@Nullable androidx.databinding.ObservableField BodyViewState) {
        updateRegistration(7, BodyViewState);
        this.mBodyViewState = BodyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setToViewState(@Nullable androidx.databinding.ObservableArrayList ToViewState) {
        updateRegistration(8, ToViewState);
        this.mToViewState = ToViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setCharactersViewState(@Nullable androidx.databinding.ObservableInt CharactersViewState) {
        updateRegistration(9, CharactersViewState);
        this.mCharactersViewState = CharactersViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTwitterSendOptionsViewState(@Nullable androidx.databinding.ObservableBoolean TwitterSendOptionsViewState) {
        updateRegistration(10, TwitterSendOptionsViewState);
        this.mTwitterSendOptionsViewState = TwitterSendOptionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true makes the base class
        // schedule a rebind, while false lets the event pass with no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFromViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangePostAsViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeSolutionsViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTwitterErrorStateErrorType((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeTwitterErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMaxCharactersViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBodyViewState((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeToViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 9 :
                return onChangeCharactersViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeTwitterSendOptionsViewState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFromViewState(androidx.databinding.ObservableArrayList FromViewState, int fieldId) {
        // Only a report with field id 0 marks the holder dirty. Any other id returns false and
        // causes no rebind, and every onChange method below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostAsViewState(androidx.databinding.ObservableArrayList PostAsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionsViewState(androidx.databinding.ObservableBoolean SolutionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The errorType bit 0x8 is read only by the 0x1808 branch, so a type change re-runs showError
     * without touching content visibility.
     */
    private boolean onChangeTwitterErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> TwitterErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The contentVisibility bit 0x10 drives both content and errorView visibility through the
     * 0x1810 branch.
     */
    private boolean onChangeTwitterErrorStateContentVisibility(androidx.databinding.ObservableBoolean TwitterErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxCharactersViewState(androidx.databinding.ObservableInt MaxCharactersViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyViewState(androidx.databinding.ObservableField BodyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToViewState(androidx.databinding.ObservableArrayList ToViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCharactersViewState(androidx.databinding.ObservableInt CharactersViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwitterSendOptionsViewState(androidx.databinding.ObservableBoolean TwitterSendOptionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so a single pass works on one consistent set of
        // holders even if a setter swaps one of them meanwhile.
        androidx.databinding.ObservableArrayList fromViewState = mFromViewState;
        androidx.databinding.ObservableArrayList postAsViewState = mPostAsViewState;
        androidx.databinding.ObservableBoolean solutionsViewState = mSolutionsViewState;
        com.bralelio.errors.ErrorUiState twitterErrorState = mTwitterErrorState;
        androidx.databinding.ObservableInt maxCharactersViewState = mMaxCharactersViewState;
        androidx.databinding.ObservableBoolean loadingViewState = mLoadingViewState;
        androidx.databinding.ObservableField bodyViewState = mBodyViewState;
        androidx.databinding.ObservableArrayList toViewState = mToViewState;
        androidx.databinding.ObservableInt charactersViewState = mCharactersViewState;
        androidx.databinding.ObservableBoolean twitterSendOptionsViewState = mTwitterSendOptionsViewState;
        // These defaults stand in when a holder is null: false, 0 or null.
        int fromSolutionsViewStateGetViewVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String bodyViewStateToString = null;
        java.lang.Object bodyViewStateGet = null;
        com.bralelio.errors.FdErrorType twitterErrorStateErrorTypeGet = null;
        boolean twitterErrorStateContentVisibilityGet = false;
        boolean twitterErrorStateContentVisibilityGetNot = false;
        int loadingViewStateGetViewVisibilityViewGONEViewVISIBLE = 0;
        int maxCharactersViewStateGet = 0;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> twitterErrorStateErrorType = null;
        int twitterSendOptionsViewStateGetViewVisibilityViewGONEViewVISIBLE = 0;
        int charactersViewStateGet = 0;
        boolean solutionsViewStateGet = false;
        boolean loadingViewStateGet = false;
        boolean twitterSendOptionsViewStateGet = false;
        androidx.databinding.ObservableBoolean twitterErrorStateContentVisibility = null;

        // Runs when solutionsViewState changed (0x4) or on a full refresh (0x1000). A null holder
        // leaves the flag false, which gives GONE.
        if ((dirtyFlags & 0x1004L) != 0) {

                if (solutionsViewState != null) {
                    // read solutionsViewState.get()
                    solutionsViewStateGet = solutionsViewState.get();
                }
            if((dirtyFlags & 0x1004L) != 0) {
                if(solutionsViewStateGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read solutionsViewState.get() ? View.VISIBLE : View.GONE
            fromSolutionsViewStateGetViewVisibilityViewGONEViewVISIBLE = ((solutionsViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1818 covers errorType (0x8), contentVisibility (0x10), the ErrorUiState object itself
        // (0x800) and a full refresh. Each inner branch then checks only for its own field.
        if ((dirtyFlags & 0x1818L) != 0) {

            if ((dirtyFlags & 0x1808L) != 0) {

                    // A null error state leaves errorType null, so the updateRegistration call
                    // below drops the old listener and showError receives a null type.
                    if (twitterErrorState != null) {
                        // read twitterErrorState.errorType
                        twitterErrorStateErrorType = twitterErrorState.errorType;
                    }
                    // Re-registers on each pass through this branch, because setTwitterErrorState
                    // may have swapped in an object whose errorType is a different holder.
                    updateRegistration(3, twitterErrorStateErrorType);


                    if (twitterErrorStateErrorType != null) {
                        // read twitterErrorState.errorType.get()
                        twitterErrorStateErrorTypeGet = twitterErrorStateErrorType.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (twitterErrorState != null) {
                        // read twitterErrorState.contentVisibility
                        twitterErrorStateContentVisibility = twitterErrorState.contentVisibility;
                    }
                    updateRegistration(4, twitterErrorStateContentVisibility);


                    // With no error state, or a null contentVisibility, the flag stays false, so
                    // content receives false and errorView receives true.
                    if (twitterErrorStateContentVisibility != null) {
                        // read twitterErrorState.contentVisibility.get()
                        twitterErrorStateContentVisibilityGet = twitterErrorStateContentVisibility.get();
                    }
                // read !twitterErrorState.contentVisibility.get()
                twitterErrorStateContentVisibilityGetNot = !twitterErrorStateContentVisibilityGet;
            }
        }
        // 0x1220 joins maxCharacters (0x20) and characters (0x200) because setCharactersLeftText
        // needs both. For example, a characters change sets only 0x200, yet 0x200 & 0x1220 != 0,
        // so both ints are re-read.
        if ((dirtyFlags & 0x1220L) != 0) {


                if (maxCharactersViewState != null) {
                    // read maxCharactersViewState.get()
                    maxCharactersViewStateGet = maxCharactersViewState.get();
                }


                if (charactersViewState != null) {
                    // read charactersViewState.get()
                    charactersViewStateGet = charactersViewState.get();
                }
        }
        // The loading container becomes VISIBLE when the flag is true and GONE when it is false or
        // the holder is null.
        if ((dirtyFlags & 0x1040L) != 0) {

                if (loadingViewState != null) {
                    // read loadingViewState.get()
                    loadingViewStateGet = loadingViewState.get();
                }
            if((dirtyFlags & 0x1040L) != 0) {
                if(loadingViewStateGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read loadingViewState.get() ? View.VISIBLE : View.GONE
            loadingViewStateGetViewVisibilityViewGONEViewVISIBLE = ((loadingViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // bodyViewStateGet is typed Object, so String.valueOf(Object) is called. A null holder or
        // a null value therefore becomes the four-letter text "null", not a null reference.
        if ((dirtyFlags & 0x1080L) != 0) {


                if (bodyViewState != null) {
                    // read bodyViewState.get()
                    bodyViewStateGet = bodyViewState.get();
                }
            // read String.valueOf(bodyViewState.get())
            bodyViewStateToString = java.lang.String.valueOf(bodyViewStateGet);
        }
        // The send-options button becomes VISIBLE only while its holder reads true; a null holder
        // gives GONE.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (twitterSendOptionsViewState != null) {
                    // read twitterSendOptionsViewState.get()
                    twitterSendOptionsViewStateGet = twitterSendOptionsViewState.get();
                }
            if((dirtyFlags & 0x1400L) != 0) {
                if(twitterSendOptionsViewStateGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read twitterSendOptionsViewState.get() ? View.VISIBLE : View.GONE
            twitterSendOptionsViewStateGetViewVisibilityViewGONEViewVISIBLE = ((twitterSendOptionsViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View writes come after all the reads. Each write is gated by the same mask as its read,
        // so a view is touched only when its source changed or on a full refresh.
        if ((dirtyFlags & 0x1810L) != 0) {

            // content and errorView always receive opposite flags, so exactly one of them is shown
            // as visible.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.content, twitterErrorStateContentVisibilityGet);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.errorView, twitterErrorStateContentVisibilityGetNot);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Passes null for the asset type and the retry handler, so this layout supplies
            // neither to showError.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, twitterErrorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, (com.bralelio.errors.ErrorUiState.RetryHandler) null);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            // Both counts go in together, current characters first and the maximum second; a null
            // holder contributes 0.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setCharactersLeftText(this.mboundView6, charactersViewStateGet, maxCharactersViewStateGet);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.replyLoadingContainer.setVisibility(loadingViewStateGetViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.sendTwitterOptionsDropdownBtn.setVisibility(twitterSendOptionsViewStateGetViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Pushes the whole from-list into the spinner whenever the list is replaced or
            // changes.
            com.ralrolor.helpdesk.ui.common.bindings.SpinnerBindings.setUserItemsToSpinner(this.twitterReplyFromField, fromViewState);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // The solution-article option and its parent view share one visibility value, so
            // hiding the option also hides the parent container.
            this.twitterReplyOptionSolutionArticle.setVisibility(fromSolutionsViewStateGetViewVisibilityViewGONEViewVISIBLE);
            // the option's word under its dot goes with it
            ((View) this.twitterReplyOptionSolutionArticle.getParent()).setVisibility(fromSolutionsViewStateGetViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // Pushes the post-as list into its spinner whenever the list is replaced or changes.
            com.ralrolor.helpdesk.ui.common.bindings.SpinnerBindings.setTweetTypeToSpinner(this.twitterReplyPostAsField, postAsViewState);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // The web editor receives the body as text, including the "null" text when no body is
            // set.
            com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings.setWebViewContent(this.twitterReplyResponseBody, bodyViewStateToString);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // The to-field text is rebuilt from the whole list on each change.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setSocialHandleText(this.twitterReplyToField, toViewState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fromViewState
        flag 1 (0x2L): postAsViewState
        flag 2 (0x4L): solutionsViewState
        flag 3 (0x8L): twitterErrorState.errorType
        flag 4 (0x10L): twitterErrorState.contentVisibility
        flag 5 (0x20L): maxCharactersViewState
        flag 6 (0x40L): loadingViewState
        flag 7 (0x80L): bodyViewState
        flag 8 (0x100L): toViewState
        flag 9 (0x200L): charactersViewState
        flag 10 (0x400L): twitterSendOptionsViewState
        flag 11 (0x800L): twitterErrorState
    flag mapping end*/
}
