/*
 * Binds an article detail screen: seven setters store observable flags, an article holder, an
 * error state and an attachment click listener, and each one sets one dirty bit and requests a
 * rebind. Observables sit in local slots 0 to 6: five are registered by setters and two, the error
 * state's inner observables, are registered inside executeBindings. Later changes to those
 * observables come back through onFieldChange, which ORs in the same bit. executeBindings takes
 * and clears the accumulated bits, then recomputes each view only when its mask (its own bits plus
 * the 0x200 full-refresh bit) was hit. Setters store into fields whose names differ from their
 * own, so the bit, not the name, ties a setter to a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState;
import app.bindings.LayoutBindings2;
import app.bindings.ViewBindings;
import app.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ArticleDetailBinding extends DetailViewBindingBase  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the header text view's id to slot 10 of the bindings array, so mapBindings finds that
     * view by id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.solution_article_header_txt, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5 view; its visibility follows the observable passed to setShowError (bit 0x40) with
     * inverted sense, so true gives GONE.
     */
    private final android.widget.LinearLayout mboundView5;
    // variables, held here under the names executeBindings reads
    private androidx.databinding.ObservableBoolean showError;
    /**
     * Set by setShowAttachments under bit 0x1; true makes firstLayout VISIBLE, while false or null
     * makes it GONE.
     */
    private androidx.databinding.ObservableBoolean showContent;
    /**
     * Set by setShowError under bit 0x40; drives mboundView5, where true gives GONE and false or
     * null gives VISIBLE.
     */
    private androidx.databinding.ObservableBoolean showAttachments;
    /**
     * Set by setShowContent under bit 0x4; drives fifthLayout, where true gives VISIBLE and false
     * or null gives GONE.
     */
    private androidx.databinding.ObservableBoolean showProgress;
    /**
     * Set by setItemField under bit 0x8; its value is read as an Article whose title, description
     * and attachment list feed titleView, webView and fourthLayout.
     */
    private androidx.databinding.ObservableField viewModel;

    public ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds 11 views under root, slots 0 to 10, and hands that array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 sizes the observable slots, one for each case in onFieldChange; slots 0 and 5 of the
        // view array stay in this class, and the rest go to the base in the order it expects.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.webkit.WebView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the binding tags on the views found by tag; bindings[10], found by id, is not
        // among them.
        this.fifthLayout.setTag(null);
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.fourthLayout.setTag(null);
        this.webView.setTag(null);
        this.sixthLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.titleView.setTag(null);
        // Links root back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Narrows the all-ones start value to 0x200, the bit contained in every mask of
        // executeBindings, so the first pass binds every view.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs any pending bits, and nothing is lost because
                // every mask in executeBindings already contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeThirdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeArticle((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 5 :
                return onChangeFlagFive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFlagSix((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the setShowAttachments observable, which refreshes firstLayout. Only fieldId 0 marks
     * the bit; any other field id returns false and leaves the binding clean, and the six handlers
     * below apply the same test.
     */
    private boolean onChangeFirstFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the setShowProgress observable; bit 0x2 refreshes sixthLayout.
     */
    private boolean onChangeSecondFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the setShowContent observable; bit 0x4 refreshes fifthLayout.
     */
    private boolean onChangeThirdFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the article holder from setItemField; bit 0x8 rereads the title, description and
     * attachments.
     */
    private boolean onChangeArticle(androidx.databinding.ObservableField Article, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, registered in executeBindings from errorState.errorType; bit 0x10 redoes only the
     * error view call.
     */
    private boolean onChangeErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, errorState.contentVisibility, also registered in executeBindings; bit 0x20 redoes
     * only the two frame visibilities.
     */
    private boolean onChangeFlagFive(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the setShowError observable; bit 0x40 refreshes mboundView5.
     */
    private boolean onChangeFlagSix(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowProgress(androidx.databinding.ObservableBoolean ViewModel) {
        // Moves slot 1's listener from the previous observable to this one, so its later flips
        // arrive as case 1; with null, the slot is emptied and sixthLayout becomes GONE on the
        // next pass.
        updateRegistration(1, ViewModel);
        // Kept in showError. Bit 0x2 (mask 0x202) drives sixthLayout's visibility.
        this.showError = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 145 is the same id that setVariable routes here, so property listeners on this binding
        // see the change.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setShowAttachments(androidx.databinding.ObservableBoolean CustomObservable) {
        updateRegistration(0, CustomObservable);
        this.showContent = CustomObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setAttachmentItem(AttachmentItemUiState.AttachmentClickListener viewModel) {
        this.attachmentItem = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setErrorState(ErrorUiState errorState) {
        this.errorState = errorState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShowError(androidx.databinding.ObservableBoolean showError) {
        // Slot 6 follows this observable, so its later flips mark 0x40 through onFieldChange.
        updateRegistration(6, showError);
        this.showAttachments = showError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setItemField(androidx.databinding.ObservableField itemField) {
        // Slot 3 follows the holder, so replacing the Article inside it marks 0x8 without another
        // call here.
        updateRegistration(3, itemField);
        this.viewModel = itemField;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setShowContent(androidx.databinding.ObservableBoolean showContent) {
        updateRegistration(2, showContent);
        this.showProgress = showContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setShowAttachments((androidx.databinding.ObservableBoolean) variable);
        }
        else if (145 == variableId) {
            setShowProgress((androidx.databinding.ObservableBoolean) variable);
        }
        else if (87 == variableId) {
            setShowContent((androidx.databinding.ObservableBoolean) variable);
        }
        else if (80 == variableId) {
            setItemField((androidx.databinding.ObservableField) variable);
        }
        else if (56 == variableId) {
            setShowError((androidx.databinding.ObservableBoolean) variable);
        }
        else if (46 == variableId) {
            setErrorState((ErrorUiState) variable);
        }
        else if (149 == variableId) {
            setAttachmentItem((AttachmentItemUiState.AttachmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving during this pass
        // sets a fresh bit and prompts another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showContent = this.showContent;
        androidx.databinding.ObservableBoolean showError = this.showError;
        androidx.databinding.ObservableBoolean showProgress = this.showProgress;
        androidx.databinding.ObservableField viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean showAttachments = this.showAttachments;
        ErrorUiState errorState = this.errorState;
        java.lang.String articleTitle = null;
        AttachmentItemUiState.AttachmentClickListener attachmentItem = this.attachmentItem;
        java.lang.String articleDescription = null;
        int showAttachmentsAndroidxDatabindingViewDataBindingSafeUnboxShowAttachmentsBooleanFalseGONEVISIBLE = 0;
        int showContentAndroidxDatabindingViewDataBindingSafeUnboxShowContentBooleanFalseVISIBLEGONE = 0;
        int showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgressBooleanFalseVISIBLEGONE = 0;
        java.util.List<com.dorvalin.threads.attachment.Attachment> articleAttachmentList = null;
        int showErrorAndroidxDatabindingViewDataBindingSafeUnboxShowErrorBooleanFalseVISIBLEGONE = 0;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        boolean showContentAndroidxDatabindingViewDataBindingSafeUnboxShowContent = false;
        com.dorvalin.ralrolor.backend.Article viewModelGet = null;
        androidx.databinding.ObservableBoolean errorStateErrorVisible = null;
        boolean errorStateErrorVisibleGet = false;
        boolean errorStateErrorVisibleGetNot = false;
        boolean showErrorAndroidxDatabindingViewDataBindingSafeUnboxShowError = false;
        boolean showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress = false;
        boolean showAttachmentsAndroidxDatabindingViewDataBindingSafeUnboxShowAttachments = false;

        if ((dirtyFlags & 0x201L) != 0) {

                // A null observable leaves the boolean false, so firstLayout ends up GONE.
                if (showContent != null) {
                    // read showContent.get()
                    showContentAndroidxDatabindingViewDataBindingSafeUnboxShowContent = showContent.get();
                }
            if((dirtyFlags & 0x201L) != 0) {
                if(showContentAndroidxDatabindingViewDataBindingSafeUnboxShowContent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read showContent.get() ? View.VISIBLE : View.GONE
                showContentAndroidxDatabindingViewDataBindingSafeUnboxShowContentBooleanFalseVISIBLEGONE = ((showContentAndroidxDatabindingViewDataBindingSafeUnboxShowContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x202L) != 0) {

                if (showError != null) {
                    // read showError.get()
                    showErrorAndroidxDatabindingViewDataBindingSafeUnboxShowError = showError.get();
                }
            if((dirtyFlags & 0x202L) != 0) {
                if(showErrorAndroidxDatabindingViewDataBindingSafeUnboxShowError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read showError.get() ? View.VISIBLE : View.GONE
                showErrorAndroidxDatabindingViewDataBindingSafeUnboxShowErrorBooleanFalseVISIBLEGONE = ((showErrorAndroidxDatabindingViewDataBindingSafeUnboxShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {

                if (showProgress != null) {
                    // read showProgress.get()
                    showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress = showProgress.get();
                }
            if((dirtyFlags & 0x204L) != 0) {
                if(showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read showProgress.get() ? View.VISIBLE : View.GONE
                showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgressBooleanFalseVISIBLEGONE = ((showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x308 adds the listener bit 0x100 to the holder bits, because a new listener needs
        // the attachment list read again.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.get()
                    viewModelGet = (com.dorvalin.ralrolor.backend.Article) viewModel.get();
                }
            // This narrower mask keeps a listener-only change from rereading the title and
            // description.
            if ((dirtyFlags & 0x208L) != 0) {

                    if (viewModelGet != null) {
                        // read viewModel.get().getTitle()
                        articleTitle = viewModelGet.getTitle();
                        // read viewModel.get().getDescription()
                        articleDescription = viewModelGet.getDescription();
                    }
            }

                    if (viewModelGet != null) {
                        // read viewModel.get().getAttachmentList()
                        articleAttachmentList = viewModelGet.getAttachmentList();
                    }
        }
        // With a null observable the value stays false, which here yields VISIBLE, because this
        // block inverts the flag.
        if ((dirtyFlags & 0x240L) != 0) {

                if (showAttachments != null) {
                    // read showAttachments.get()
                    showAttachmentsAndroidxDatabindingViewDataBindingSafeUnboxShowAttachments = showAttachments.get();
                }
            if((dirtyFlags & 0x240L) != 0) {
                if(showAttachmentsAndroidxDatabindingViewDataBindingSafeUnboxShowAttachments) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read showAttachments.get() ? View.GONE : View.VISIBLE
                showAttachmentsAndroidxDatabindingViewDataBindingSafeUnboxShowAttachmentsBooleanFalseGONEVISIBLE = ((showAttachmentsAndroidxDatabindingViewDataBindingSafeUnboxShowAttachments) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x2b0 joins the state bit 0x80, the type bit 0x10 and the visibility bit 0x20; the inner
        // tests split it so a type change does not redo visibility and the reverse.
        if ((dirtyFlags & 0x2b0L) != 0) {
            if ((dirtyFlags & 0x290L) != 0) {

                    if (errorState != null) {
                        // read errorState.errorType
                        errorStateErrorType = errorState.errorType;
                    }
                    // Registered even when null, which empties slot 4 when there is no state or
                    // errorType, and keeps the listener on whatever observable the current state
                    // holds.
                    updateRegistration(4, errorStateErrorType);

                    if (errorStateErrorType != null) {
                        // read errorState.errorType.get()
                        errorStateErrorTypeGet = errorStateErrorType.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (errorState != null) {
                        // read errorState.contentVisibility
                        errorStateErrorVisible = errorState.contentVisibility;
                    }
                    // With no state or a null contentVisibility, the value stays false, so
                    // secondFrame gets false and thirdFrame gets true below.
                    updateRegistration(5, errorStateErrorVisible);

                    if (errorStateErrorVisible != null) {
                        // read errorState.contentVisibility.get()
                        errorStateErrorVisibleGet = errorStateErrorVisible.get();
                    }

                    // read !errorState.contentVisibility.get()
                    errorStateErrorVisibleGetNot = !errorStateErrorVisibleGet;
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // fifthLayout follows the setShowContent observable.
            this.fifthLayout.setVisibility(showProgressAndroidxDatabindingViewDataBindingSafeUnboxShowProgressBooleanFalseVISIBLEGONE);
        }
        // secondFrame (content) and thirdFrame (error) always get opposite visibility.
        if ((dirtyFlags & 0x2a0L) != 0) {

            ViewBindings.setGroupVisible(this.secondFrame, errorStateErrorVisibleGet);
            ViewBindings.setGroupVisible(this.thirdFrame, errorStateErrorVisibleGetNot);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Passes the error type, which is null when there is no state, and always passes null
            // for the last two arguments.
            ErrorViewBindings.showError(this.thirdFrame, errorStateErrorTypeGet, null, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView5.setVisibility(showAttachmentsAndroidxDatabindingViewDataBindingSafeUnboxShowAttachmentsBooleanFalseGONEVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the article's attachment list, which is null without an article, along with
            // the setAttachmentItem listener.
            LayoutBindings2.setAttachments(this.fourthLayout, articleAttachmentList, attachmentItem, null, false);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The description is loaded as HTML into webView, and the title goes to
            // titleView.
            WebViewBindings.loadHtmlWithSettings(this.webView, articleDescription, true, true, null, null);
            TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // sixthLayout follows the setShowProgress observable.
            this.sixthLayout.setVisibility(showErrorAndroidxDatabindingViewDataBindingSafeUnboxShowErrorBooleanFalseVISIBLEGONE);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // firstLayout follows the setShowAttachments observable.
            this.firstLayout.setVisibility(showContentAndroidxDatabindingViewDataBindingSafeUnboxShowContentBooleanFalseVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAttachments
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): showContent
        flag 3 (0x8L): itemField
        flag 4 (0x10L): errorState.errorType
        flag 5 (0x20L): errorState.contentVisibility
        flag 6 (0x40L): showError
        flag 7 (0x80L): errorState
        flag 8 (0x100L): attachmentItem
        flag 9 (0x200L): null
        flag 10 (0x400L): showContent ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showContent ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showAttachments ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showAttachments ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): showError ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): showError ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): showProgress ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): showProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
