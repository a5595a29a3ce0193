/*
 * Binds the observable state of a reply form to its views with AndroidX data binding. Each setter
 * stores a value, registers observable values under a local field slot, sets a dirty bit and asks
 * for a rebind. Later changes inside a registered observable arrive through onFieldChange and set
 * the same bit. executeBindings takes and clears the dirty bits under the lock, recomputes only
 * the values whose bits are set, and pushes them to views through the binding helper classes. It
 * then runs the included offline layout's own bindings. invalidateAll sets a bit that every block
 * tests, forcing one full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attachment3.AttachmentItemUiState;
import app.bindings.LayoutBindings2;
import app.bindings.SpinnerBindings;
import app.bindings.TokenViewBindings;
import app.bindings.ViewBindings;
import app.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.editor.TouchyEditableWebView;

public class ReplyFormBinding extends NewTicketBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 25 slots. The root FrameLayout is in slot 0, and the included
        // offline_layout binding is attached under the root at slot 15. The slot numbers here must
        // agree with the index casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"offline_layout"}, new int[] {15}, new int[] {R.layout.offline_layout});
        // Views that carry a plain id but no bound expression go in slots 16 to 24, so mapBindings
        // finds them by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_container, 16);
        sViewsWithIds.put(R.id.reply_from_field_container, 17);
        sViewsWithIds.put(R.id.reply_to_field_container, 18);
        sViewsWithIds.put(R.id.reply_to_field_label, 19);
        sViewsWithIds.put(R.id.reply_cc_field_container, 20);
        sViewsWithIds.put(R.id.reply_bcc_field_container, 21);
        sViewsWithIds.put(R.id.webview_holder, 22);
        sViewsWithIds.put(R.id.formatting_options_view, 23);
        sViewsWithIds.put(R.id.send_reply_btn, 24);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The field starts with every bit set. The constructor's invalidateAll then replaces it with
     * the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ReplyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 25-slot array that the
        // private constructor casts apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ReplyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 14 covers local field slots 0 to 13. These are the slot ids used by
        // updateRegistration and dispatched by onFieldChange, so all three must stay in step.
        super(bindingComponent, root, 14
            , (FrameLayout) bindings[1], (FrameLayout) bindings[14], (FragmentContainerView) bindings[23]
            , (TitleBinding) bindings[15], (LinearLayout) bindings[7], (FDTokenCompleteTextView) bindings[5]
            , (LinearLayout) bindings[21], (FDTokenCompleteTextView) bindings[4], (LinearLayout) bindings[20]
            , (ScrollView) bindings[16], (ImageView) bindings[11], (Spinner) bindings[2], (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13], (ImageView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[9]
            , (TouchyEditableWebView) bindings[6], (FDTokenCompleteTextView) bindings[3], (LinearLayout) bindings[18]
            , (TextView) bindings[19], (LinearLayout) bindings[12], (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            );
        // Tags that layout processing placed on bound views are cleared to null once mapBindings
        // has located the views.
        this.filterContainer.setTag(null);
        this.attachmentContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included offline binding as a child, so its changes reach this binding
        // through local field slot 2.
        setContainedBinding(this.offlineLayout);
        this.recipientsLayout.setTag(null);
        this.toTokenView.setTag(null);
        this.ccTokenView.setTag(null);
        this.closeIcon.setTag(null);
        this.senderSpinner.setTag(null);
        this.bccLayout.setTag(null);
        this.attachIcon.setTag(null);
        this.sendIcon.setTag(null);
        this.cancelIcon.setTag(null);
        this.bodyEditor.setTag(null);
        this.bccTokenView.setTag(null);
        this.ccLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled executeBindings
        // finds all views present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 65536 is 0x10000, flag 16, and every mask tested in executeBindings includes it.
                // For example, 0x10800 & 0x10000 is nonzero, so the subject block runs even if
                // setSubject was never called.
                mDirtyFlags = 65536L;
        }
        // The included layout is invalidated too, so a full rebind also refreshes the offline
        // views.
        this.offlineLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this form has dirty bits or the included offline layout
        // still has its own.
        if (offlineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // Each id matches the number the chosen setter passes to notifyPropertyChanged. Unknown
        // ids leave the binding untouched and return false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (163 == variableId) {
            setShowSend((ObservableBoolean) variable);
        }
        else if (55 == variableId) {
            setCcAddresses((ObservableArrayList) variable);
        }
        else if (152 == variableId) {
            setShowAttachments((ObservableBoolean) variable);
        }
        else if (131 == variableId) {
            setShowBcc((ObservableBoolean) variable);
        }
        else if (129 == variableId) {
            setComposeState((ErrorUiState) variable);
        }
        else if (14 == variableId) {
            setAttachmentList((ObservableArrayList) variable);
        }
        else if (130 == variableId) {
            setContactSuggestion((AttachmentItemUiState.AttachmentRemoveListener) variable);
        }
        else if (22 == variableId) {
            setToAddresses((ObservableArrayList) variable);
        }
        else if (16 == variableId) {
            setBccAddresses((ObservableArrayList) variable);
        }
        else if (87 == variableId) {
            setShowCc((ObservableBoolean) variable);
        }
        else if (17 == variableId) {
            setSubject((ObservableField) variable);
        }
        else if (11 == variableId) {
            setShowEditor((ObservableBoolean) variable);
        }
        else if (172 == variableId) {
            setEmailTags((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSend(@Nullable ObservableBoolean ShowSend) {
        // updateRegistration moves the change listener for slot 0 from the old observable to the
        // new one, and null only removes it. The dirty bit then marks showSend for the next pass,
        // and requestRebind schedules that pass.
        updateRegistration(0, ShowSend);
        this.showSend = ShowSend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setCcAddresses(@Nullable ObservableArrayList CcAddresses) {
        updateRegistration(1, CcAddresses);
        this.ccAddresses = CcAddresses;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setShowAttachments(@Nullable ObservableBoolean ShowAttachments) {
        updateRegistration(4, ShowAttachments);
        this.showAttachments = ShowAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setShowBcc(@Nullable ObservableBoolean ShowBcc) {
        updateRegistration(5, ShowBcc);
        this.showBcc = ShowBcc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setComposeState(@Nullable ErrorUiState ComposeState) {
        // The compose state is a plain object, so it gets no registration here. Its inner
        // observables, contentVisibility and errorType, are registered in slots 3 and 6 when
        // executeBindings reads them.
        this.composeState = ComposeState;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setContactSuggestion(@Nullable AttachmentItemUiState.AttachmentRemoveListener ContactSuggestion) {
        // Also a plain object with no registration. Its value is read only in the 0x19080 block,
        // where it is passed to setAttachmentsFromList.
        this.contactSuggestion = ContactSuggestion;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setToAddresses(@Nullable ObservableArrayList ToAddresses) {
        updateRegistration(8, ToAddresses);
        this.toAddresses = ToAddresses;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBccAddresses(@Nullable ObservableArrayList BccAddresses) {
        updateRegistration(9, BccAddresses);
        this.bccAddresses = BccAddresses;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowCc(@Nullable ObservableBoolean ShowCc) {
        updateRegistration(10, ShowCc);
        this.showCc = ShowCc;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setSubject(@Nullable ObservableField Subject) {
        updateRegistration(11, Subject);
        this.subject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setShowEditor(@Nullable ObservableBoolean SenderVisible) {
        // Stored in showEditor, but read in executeBindings as senderVisible under slot 12 and bit
        // 0x1000.
        updateRegistration(12, SenderVisible);
        this.showEditor = SenderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAttachmentList(@Nullable ObservableArrayList AttachmentList) {
        updateRegistration(7, AttachmentList);
        this.attachmentList = AttachmentList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEmailTags(@Nullable ObservableArrayList EmailTags) {
        updateRegistration(13, EmailTags);
        this.emailTags = EmailTags;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the contained binding. A true
        // return means a dirty bit was set and the base class should request a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSend((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCcAddresses((ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeOfflineLayout((TitleBinding) object, fieldId);
            case 3 :
                return onChangeComposeStateLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShowAttachments((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShowBcc((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeComposeStateErrorType((ObservableField) object, fieldId);
            case 7 :
                return onChangeAttachmentList((ObservableArrayList) object, fieldId);
            case 8 :
                return onChangeToAddresses((ObservableArrayList) object, fieldId);
            case 9 :
                return onChangeBccAddresses((ObservableArrayList) object, fieldId);
            case 10 :
                return onChangeShowCc((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeSubject((ObservableField) object, fieldId);
            case 12 :
                return onChangeSenderVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeEmailTags((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSend(ObservableBoolean ShowSend, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit. Any other fieldId returns false and
        // triggers no rebind; the same rule holds for every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCcAddresses(ObservableArrayList CcAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineLayout(TitleBinding OfflineLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComposeStateLoading(ObservableBoolean ComposeStateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowAttachments(ObservableBoolean ShowAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBcc(ObservableBoolean ShowBcc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComposeStateErrorType(ObservableField<FdErrorType> ComposeStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentList(ObservableArrayList AttachmentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToAddresses(ObservableArrayList ToAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBccAddresses(ObservableArrayList BccAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCc(ObservableBoolean ShowCc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubject(ObservableField Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSenderVisible(ObservableBoolean SenderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailTags(ObservableArrayList EmailTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter or observable that fires while
        // views are being updated therefore sets fresh bits and schedules the next pass, and its
        // change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each pass works on one consistent set of values
        // even if a setter runs on another thread.
        ObservableBoolean showSend = this.showSend;
        ObservableArrayList ccAddresses = this.ccAddresses;
        ObservableBoolean showAttachments = this.showAttachments;
        ObservableBoolean showBcc = this.showBcc;
        ErrorUiState composeState = this.composeState;
        ObservableArrayList attachmentList = this.attachmentList;
        AttachmentItemUiState.AttachmentRemoveListener contactSuggestion = this.contactSuggestion;
        ObservableArrayList toAddresses = this.toAddresses;
        ObservableArrayList bccAddresses = this.bccAddresses;
        ObservableBoolean showCc = this.showCc;
        ObservableField subject = this.subject;
        ObservableBoolean senderVisible = this.showEditor;
        ObservableArrayList emailTags = this.emailTags;

        // These defaults survive only when their block is skipped. Each view update below is
        // guarded by the same mask as the block that computes its value, so a default never
        // reaches a view.
        boolean showSendGet = false;
        int showAttachmentsViewVISIBLEViewGONE = 0;
        int showBccViewVISIBLEViewGONE = 0;
        boolean composeStateLoadingGet = false;
        boolean notComposeStateLoading = false;
        ErrorUiState.RetryHandler composeStateActionsHandler = null;
        FdErrorType composeStateErrorTypeGet = null;
        boolean notSenderVisible = false;
        int senderVisibleViewGONEViewVISIBLE = 0;
        int showCcViewVISIBLEViewGONE = 0;
        String subjectString = null;

        // Runs when showSend changed or on a full rebind. A null showSend reads as false, which
        // disables the three icons below.
        if ((dirtyFlags & 0x10001L) != 0) {
            // read showSend.get()
            showSendGet = showSend!=null?showSend.get():false;
        }

        if ((dirtyFlags & 0x10010L) != 0) {
                boolean showAttachmentsGet = false;
                if (showAttachments != null) {
                    // read showAttachments.get()
                    showAttachmentsGet = showAttachments.get();
                }
            if((dirtyFlags & 0x10010L) != 0) {
                if(showAttachmentsGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read showAttachments.get() ? View.VISIBLE : View.GONE
                showAttachmentsViewVISIBLEViewGONE = ((showAttachmentsGet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x10020L) != 0) {
                boolean showBccGet = false;
                if (showBcc != null) {
                    // read showBcc.get()
                    showBccGet = showBcc.get();
                }
            if((dirtyFlags & 0x10020L) != 0) {
                if(showBccGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read showBcc.get() ? View.VISIBLE : View.GONE
                showBccViewVISIBLEViewGONE = ((showBccGet) ? (View.VISIBLE) : (View.GONE));
        }

        // Groups everything that reads composeState. Setting a new composeState (0x4000) matches
        // both inner masks, so both of its inner observables are re-read and re-registered.
        if ((dirtyFlags & 0x14048L) != 0) {


            if ((dirtyFlags & 0x14008L) != 0) {
                    ObservableBoolean composeStateLoading = null;
                    if (composeState != null) {
                        // read composeState.contentVisibility
                        composeStateLoading = composeState.contentVisibility;
                    }
                    // Re-registering on every pass lets slot 3 track the contentVisibility of
                    // whichever composeState is current, and drops the old one. A null
                    // composeState registers null, which only unregisters.
                    updateRegistration(3, composeStateLoading);


                    if (composeStateLoading != null) {
                        // read composeState.contentVisibility.get()
                        composeStateLoadingGet = composeStateLoading.get();
                    }
                    // read !composeState.contentVisibility.get()
                    notComposeStateLoading = !composeStateLoadingGet;
            }

            if ((dirtyFlags & 0x14040L) != 0) {
                    ObservableField<FdErrorType> composeStateErrorType = null;

                    // read composeState.handler and composeState.errorType
                    if (composeState != null) {

                        // The handler is read in the same pass as errorType, so the error shown
                        // and its retry handler always come from the same composeState.
                        composeStateActionsHandler = composeState.handler;
                        composeStateErrorType = composeState.errorType;
                    }
                    // As with slot 3, this moves slot 6's listener to the current composeState's
                    // errorType, or clears it when composeState is null.
                    updateRegistration(6, composeStateErrorType);


                    if (composeStateErrorType != null) {
                        // read composeState.errorType.get()
                        composeStateErrorTypeGet = composeStateErrorType.get();
                    }
            }
        }

        // Runs when the attachment list, senderVisible or contactSuggestion changed, or on a full
        // rebind, because all three are arguments to setAttachmentsFromList.
        if ((dirtyFlags & 0x19080L) != 0) {
                boolean senderVisibleGet = false;
                if (senderVisible != null) {
                    // read senderVisible.get()
                    senderVisibleGet = senderVisible.get();
                }
            if((dirtyFlags & 0x11000L) != 0) {
                if(senderVisibleGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read !senderVisible.get()
                notSenderVisible = !senderVisibleGet;
        // The icon visibility depends only on senderVisible, so it is recomputed just for 0x11000.
        // If showEditor is true, the attach icon becomes GONE; if it is false or null, the icon
        // becomes VISIBLE.
        if((dirtyFlags & 0x11000L) != 0) {


                // read senderVisible.get() ? View.GONE : View.VISIBLE
                senderVisibleViewGONEViewVISIBLE = ((senderVisibleGet) ? (View.GONE) : (View.VISIBLE));
        }
        }

        if ((dirtyFlags & 0x10400L) != 0) {
                boolean showCcGet = false;
                if (showCc != null) {
                    // read showCc.get()
                    showCcGet = showCc.get();
                }
            if((dirtyFlags & 0x10400L) != 0) {
                if(showCcGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read showCc.get() ? View.VISIBLE : View.GONE
                showCcViewVISIBLEViewGONE = ((showCcGet) ? (View.VISIBLE) : (View.GONE));
        }

        // String.valueOf receives an Object here. A null subject, or a null value inside it,
        // therefore yields the string "null" rather than a null reference.
        if ((dirtyFlags & 0x10800L) != 0) {
                // read String.valueOf(subject.get())
                subjectString = String.valueOf(subject != null ? subject.get() : null);
        }


        // Both containers change together from one reading of contentVisibility, so they never
        // disagree within a pass.
        if ((dirtyFlags & 0x14008L) != 0) {
                ViewBindings.setVisible(this.filterContainer, composeStateLoadingGet);
                ViewBindings.setVisible(this.attachmentContainer, notComposeStateLoading);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
                // The third argument is always null. The error type and retry handler both come
                // from the block at 0x14040.
                ErrorViewBindings.showError(this.attachmentContainer, composeStateErrorTypeGet, null, composeStateActionsHandler);
        }
        if ((dirtyFlags & 0x19080L) != 0) {
                // The arguments are the recipients layout, the attachment list, null, the contact
                // suggestion listener and the negated senderVisible flag, all computed under mask
                // 0x19080.
                LayoutBindings2.setAttachmentsFromList(this.recipientsLayout, attachmentList, null, contactSuggestion, notSenderVisible);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
                TokenViewBindings.addTokens(this.toTokenView, bccAddresses);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
                TokenViewBindings.addTokens(this.ccTokenView, toAddresses);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
                // All three icons share one enabled state taken from showSend.
                this.closeIcon.setEnabled(showSendGet);
                this.sendIcon.setEnabled(showSendGet);
                this.cancelIcon.setEnabled(showSendGet);
            }
        if ((dirtyFlags & 0x10002L) != 0) {
                // Fills the sender spinner from the ccAddresses list whenever that list changes or
                // on a full rebind.
                SpinnerBindings.setResponseFromOptions(this.senderSpinner, ccAddresses);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
                this.bccLayout.setVisibility(showCcViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
                this.attachIcon.setVisibility(senderVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
                this.cancelIcon.setVisibility(showAttachmentsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
                WebViewBindings.setEditorContent(this.bodyEditor, subjectString);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
                TokenViewBindings.addTokens(this.bccTokenView, emailTags);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
                this.ccLayout.setVisibility(showBccViewVISIBLEViewGONE);
        }
            // Runs the included offline layout's pending bindings right after this form's, in the
            // same frame.
            executeBindingsOn(this.offlineLayout);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): showSend
        flag 1 (0x2L): ccAddresses
        flag 2 (0x4L): offlineLayout
        flag 3 (0x8L): composeState.contentVisibility
        flag 4 (0x10L): showAttachments
        flag 5 (0x20L): showBcc
        flag 6 (0x40L): composeState.errorType
        flag 7 (0x80L): attachmentList
        flag 8 (0x100L): toAddresses
        flag 9 (0x200L): bccAddresses
        flag 10 (0x400L): showCc
        flag 11 (0x800L): subject
        flag 12 (0x1000L): senderVisible
        flag 13 (0x2000L): emailTags
        flag 14 (0x4000L): composeState
        flag 15 (0x8000L): contactSuggestion
        flag 16 (0x10000L): null
        flag 17 (0x20000L): senderVisible.get() is false
        flag 18 (0x40000L): senderVisible.get() is true
        flag 19 (0x80000L): showCc.get() is false
        flag 20 (0x100000L): showCc.get() is true
        flag 21 (0x200000L): showAttachments.get() is false
        flag 22 (0x400000L): showAttachments.get() is true
        flag 23 (0x800000L): showBcc.get() is false
        flag 24 (0x1000000L): showBcc.get() is true
    flag mapping end*/
}
