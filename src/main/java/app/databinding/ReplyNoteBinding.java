/*
 * Binds a reply and note editor screen. Each setter stores its variable, subscribes observables to
 * a numbered slot, marks a dirty bit and requests a rebind. Later observable changes come back
 * through onFieldChange and mark the same bits. executeBindings takes and clears the flags under
 * the lock, then recomputes only the groups whose masks are dirty. It applies each group under the
 * mask it was computed under, then runs the included offline layout's binding. Bit 0x10000, set by
 * invalidateAll, is in every mask, so the constructor's call makes the first pass bind everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attachments.ui.AttachmentAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.VisibilityBindings;
import app.bindings.LayoutBindings2;
import app.bindings.TokenViewBindings;
import app.bindings.ViewBindings;
import app.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.editor.TouchyEditableWebView;

public class ReplyNoteBinding extends ReplyEditorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final TextView mSendLabel;

    private final FrameLayout mOfflineContainer;

    private final TextView mToLabel;

    private long mDirtyFlags;

    static {
        // Sized for all 25 binding slots: the root, at index 0, includes offline_layout, whose
        // binding is stored at index 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{ "offline_layout" }, new int[]{ 17 }, new int[]{ com.ralrolor.helpdesk.R.layout.offline_layout });
        // These seven views are found by id and stored at indexes 18 to 24, after the tagged views
        // at 0 to 16 and the include at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.ViewIds.note_scroll_container, 18);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.ViewIds.add_note_container, 19);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.ViewIds.webview_holder, 20);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.ViewIds.formatting_options_view, 21);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.ViewIds.replyBottomBarContainer, 22);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.ViewIds.cardView, 23);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.ViewIds.sendNoteBtn, 24);
    }

    public ReplyNoteBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the total slot count and must match the size given to IncludedLayouts.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ReplyNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen observable slots, 0 to 12. A setter or executeBindings registers an observable
        // in slot n, and onFieldChange turns a change from slot n into dirty bit 1<<n. The views
        // are cast from their mapped indexes in the order the superclass constructor takes them.
        super(bindingComponent, root, 13, ((LinearLayout) (bindings[19])), ((CardView) (bindings[23])), ((FrameLayout) (bindings[1])), ((FrameLayout) (bindings[16])), ((FragmentContainerView) (bindings[21])), ((LinearLayout) (bindings[7])), ((ImageView) (bindings[8])), ((LinearLayout) (bindings[15])), ((ImageView) (bindings[11])), ((ImageView) (bindings[9])), ((ImageView) (bindings[10])), ((TouchyEditableWebView) (bindings[6])), ((ScrollView) (bindings[18])), ((FDTokenCompleteTextView) (bindings[3])), ((TitleBinding) (bindings[17])), ((RelativeLayout) (bindings[22])), ((ImageView) (bindings[12])), ((LinearLayout) (bindings[24])), ((LinearLayout) (bindings[14])), ((LinearLayout) (bindings[4])), ((SwitchCompat) (bindings[5])), ((LinearLayout) (bindings[20])));
        // -1 marks everything until invalidateAll at the end of the constructor replaces it with
        // 0x10000.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views; the root is tagged
        // separately by setRootTag below.
        this.loadingContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.attachmentsContainer.setTag(null);
        this.mOfflineContainer = ((FrameLayout) (bindings[0]));
        this.mOfflineContainer.setTag(null);
        this.mSendLabel = ((TextView) (bindings[13]));
        this.mSendLabel.setTag(null);
        this.mToLabel = ((TextView) (bindings[2]));
        this.mToLabel.setTag(null);
        this.attachButton.setTag(null);
        this.formattingContainer.setTag(null);
        this.typingIndicator.setTag(null);
        this.toContainer.setTag(null);
        this.noteSendContainer.setTag(null);
        this.editorView.setTag(null);
        this.tokenField.setTag(null);
        // Marks the included offline layout's binding as contained in this one. invalidateAll,
        // hasPendingBindings and executeBindings then pass their work on to it.
        setContainedBinding(this.offlineLayoutBinding);
        this.noteSwitch.setTag(null);
        this.inputContainer.setTag(null);
        this.sendContainer.setTag(null);
        this.offlineIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsTyping(ObservableBoolean isTyping) {
        // updateRegistration drops the listener on whatever observable was in slot 0 and listens
        // to the new one, so later isTyping changes raise bit 1 without calling this setter again.
        // Each setter then marks its bit, notifies its variable id and requests a rebind.
        updateRegistration(0, isTyping);
        this.isTyping = isTyping;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setIsReplyVisible(ObservableBoolean isReplyVisible) {
        updateRegistration(1, isReplyVisible);
        this.isReplyVisible = isReplyVisible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setEditorListener(AttachmentAdapter.AttachmentRemoveListener editorListener) {
        // The listener isn't observable, so only this setter marks 0x2000. It joins isTyping and
        // attachmentList in the attachments group, mask 0x12021.
        this.editorListener = editorListener;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setIsOffline(ObservableBoolean isOffline) {
        // Slot 4 and bit 0x10 feed only the offline indicator, through mask 0x10010.
        updateRegistration(4, isOffline);
        this.isOffline = isOffline;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setAttachmentList(ObservableArrayList attachmentList) {
        updateRegistration(5, attachmentList);
        this.attachmentList = attachmentList;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ErrorUiState viewModel) {
        // Not registered here. Once 0x4000 is dirty, executeBindings registers the view model's
        // error field in slot 3 and its loading field in slot 11, so replacing the view model
        // moves both subscriptions.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setCanSend(boolean canSend) {
        // A plain boolean with no slot, so only this setter marks 0x8000.
        this.canSend = canSend;
        synchronized (this) {
            mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(ObservableBoolean isLoading) {
        updateRegistration(6, isLoading);
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setShowFormatting(ObservableBoolean showFormatting) {
        updateRegistration(7, showFormatting);
        this.showFormatting = showFormatting;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setErrorType(ObservableField errorType) {
        updateRegistration(8, errorType);
        this.errorType = errorType;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setIsNoteEnabled(ObservableBoolean isNoteEnabled) {
        updateRegistration(9, isNoteEnabled);
        this.isNoteEnabled = isNoteEnabled;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setAttachments(ObservableArrayList attachments) {
        updateRegistration(10, attachments);
        this.attachments = attachments;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setIsBusy(ObservableBoolean isBusy) {
        // Slot 12, bit 0x1000. Busy state drives the labels, the to container, the send container
        // and the note send container.
        updateRegistration(12, isBusy);
        this.isBusy = isBusy;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags) != 0) {
                return true;
            }
        } 
        if (offlineLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 is in every mask tested by executeBindings, so this one bit rebuilds every
            // view. The included layout is invalidated as well.
            mDirtyFlags = 65536L;
        }
        offlineLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalBindingId, Object localFieldObject, int _internalPtr) {
        // Slot n reaches a handler that sets bit 1<<n; for example slot 11, registered on the view
        // model's loading field, sets 0x800. Returning true makes the base class schedule a
        // rebind. An unknown slot returns false.
        switch (_internalBindingId) {
            case 0 :
                return onChangeIsTyping(((ObservableBoolean) (localFieldObject)), _internalPtr);
            case 1 :
                return onChangeIsReplyVisible(((ObservableBoolean) (localFieldObject)), _internalPtr);
            case 2 :
                return onChangeOfflineLayout(((TitleBinding) (localFieldObject)), _internalPtr);
            case 3 :
                return onChangeViewModelError(((ObservableField<FdErrorType>) (localFieldObject)), _internalPtr);
            case 4 :
                return onChangeShowFormatting(((ObservableBoolean) (localFieldObject)), _internalPtr);
            case 5 :
                return onChangeAttachmentList(((ObservableArrayList) (localFieldObject)), _internalPtr);
            case 6 :
                return onChangeIsLoading(((ObservableBoolean) (localFieldObject)), _internalPtr);
            case 7 :
                return onChangeCanSend(((ObservableBoolean) (localFieldObject)), _internalPtr);
            case 8 :
                return onChangeErrorType(((ObservableField) (localFieldObject)), _internalPtr);
            case 9 :
                return onChangeIsNoteEnabled(((ObservableBoolean) (localFieldObject)), _internalPtr);
            case 10 :
                return onChangeAttachments(((ObservableArrayList) (localFieldObject)), _internalPtr);
            case 11 :
                return onChangeIsOffline(((ObservableBoolean) (localFieldObject)), _internalPtr);
            case 12 :
                return onChangeIsBusy(((ObservableBoolean) (localFieldObject)), _internalPtr);
        }
        return false;
    }

    private boolean onChangeIsTyping(ObservableBoolean IsTyping, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and leaves the flags alone.
        // Every handler below follows this shape.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsReplyVisible(ObservableBoolean IsReplyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfflineLayout(TitleBinding OfflineLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError(ObservableField<FdErrorType> ViewModelError, int fieldId) {
        // Reached for slot 3, which executeBindings registers on the view model's error field; bit
        // 8 reruns the error branch, mask 0x14008.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowFormatting(ObservableBoolean ShowFormatting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttachmentList(ObservableArrayList AttachmentList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanSend(ObservableBoolean CanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorType(ObservableField ErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsNoteEnabled(ObservableBoolean IsNoteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttachments(ObservableArrayList Attachments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsOffline(ObservableBoolean IsOffline, int fieldId) {
        // Reached for slot 11, which executeBindings registers on the view model's loading field;
        // bit 0x800 reruns the loading and content visibility, mask 0x14800.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsBusy(ObservableBoolean IsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids fall through every branch and return false. Each of the 13 accepted ids is
        // the one its setter passes to notifyPropertyChanged.
        boolean variableSet = false;
        if (64 == variableId) {
            setIsTyping(((ObservableBoolean) (value)));
            variableSet = true;
        }
        else
            if (163 == variableId) {
                setIsReplyVisible(((ObservableBoolean) (value)));
                variableSet = true;
            }
            else
                if (94 == variableId) {
                    setEditorListener(((AttachmentAdapter.AttachmentRemoveListener) (value)));
                    variableSet = true;
                }
                else
                    if (180 == variableId) {
                        setIsOffline(((ObservableBoolean) (value)));
                        variableSet = true;
                    }
                    else
                        if (14 == variableId) {
                            setAttachmentList(((ObservableArrayList) (value)));
                            variableSet = true;
                        }
                        else
                            if (93 == variableId) {
                                setViewModel(((ErrorUiState) (value)));
                                variableSet = true;
                            }
                            else
                                if (72 == variableId) {
                                    // Cast to Boolean and then unboxed, so a null value throws
                                    // NullPointerException.
                                    setCanSend(((Boolean) (value)));
                                    variableSet = true;
                                }
                                else
                                    if (95 == variableId) {
                                        setIsLoading(((ObservableBoolean) (value)));
                                        variableSet = true;
                                    }
                                    else
                                        if (87 == variableId) {
                                            setShowFormatting(((ObservableBoolean) (value)));
                                            variableSet = true;
                                        }
                                        else
                                            if (17 == variableId) {
                                                setErrorType(((ObservableField) (value)));
                                                variableSet = true;
                                            }
                                            else
                                                if (96 == variableId) {
                                                    setIsNoteEnabled(((ObservableBoolean) (value)));
                                                    variableSet = true;
                                                }
                                                else
                                                    if (172 == variableId) {
                                                        setAttachments(((ObservableArrayList) (value)));
                                                        variableSet = true;
                                                    }
                                                    else
                                                        if (69 == variableId) {
                                                            setIsBusy(((ObservableBoolean) (value)));
                                                            variableSet = true;
                                                        }



        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Setters and observable callbacks can keep marking bits while this pass runs, and
            // those bits start the next pass. Derived bits ORed into the local copy below never
            // reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works on one snapshot of the
        // variables.
        ObservableBoolean isTyping = this.isTyping;
        ObservableBoolean isReplyVisible = this.isReplyVisible;
        AttachmentAdapter.AttachmentRemoveListener editorListener = this.editorListener;
        ObservableBoolean isOffline = this.isOffline;
        ObservableArrayList attachmentList = this.attachmentList;
        ErrorUiState viewModel = this.viewModel;
        boolean canSend = this.canSend;
        ObservableBoolean isLoading = this.isLoading;
        ObservableBoolean showFormatting = this.showFormatting;
        ObservableField errorType = this.errorType;
        ObservableBoolean isNoteEnabled = this.isNoteEnabled;
        ObservableArrayList attachments = this.attachments;
        ObservableBoolean isBusy = this.isBusy;
        // Starts true so that a busy state keeps the send container hidden; only the not-busy path
        // can clear it.
        boolean hideSendContainer = true;
        boolean notTyping;
        int typingIndicatorVisibility;
        // 0x12021 covers invalidateAll, editorListener, attachmentList and isTyping. The
        // attachments call needs notTyping, so any of them recomputes typing. A null isTyping
        // counts as false.
        if ((dirtyFlags & 0x12021L) != 0) {
            boolean typing;
            if (isTyping != null) {
                typing = isTyping.get();
            } else {
                typing = false;
            }
            if ((dirtyFlags & 0x10001L) != 0) {
                dirtyFlags |= typing ? 262144L : 131072L;
            }
            notTyping = !typing;
            // 8 is View.GONE and 0 is View.VISIBLE. With 0x10001 dirty and typing true the
            // indicator gets GONE; otherwise it gets VISIBLE.
            typingIndicatorVisibility = (dirtyFlags & 0x10001L) != 0 && typing ? 8 : 0;
        } else {
            notTyping = false;
            typingIndicatorVisibility = 0;
        }
        boolean replyVisible;
        // Read only when its own bit or invalidateAll is dirty. The false fallback is never
        // applied, because the setEnabled calls use the same mask.
        if ((dirtyFlags & 0x10002L) != 0 && isReplyVisible != null) {
            replyVisible = isReplyVisible.get();
        } else {
            replyVisible = false;
        }
        // Same pattern: used only under 0x10010, with a null observable read as false.
        boolean offline = (dirtyFlags & 0x10010L) != 0 && isOffline != null ? isOffline.get() : false;
        FdErrorType viewModelError;
        boolean viewModelLoading;
        boolean viewModelNotLoading;
        ErrorUiState.ErrorListener viewModelErrorListener;
        // 0x14808 groups invalidateAll, the view model (0x4000), its loading field (0x800) and its
        // error field (0x8). The inner masks split error work (0x14008) from loading work
        // (0x14800), so a loading change does not re-read the error.
        if ((dirtyFlags & 0x14808L) != 0) {
            if ((dirtyFlags & 0x14008L) != 0) {
                ObservableField<FdErrorType> viewModelErrorField;
                if (viewModel != null) {
                    viewModelErrorField = viewModel.error;
                    viewModelErrorListener = viewModel.errorListener;
                } else {
                    viewModelErrorField = null;
                    viewModelErrorListener = null;
                }
                // Re-registering each time this branch runs keeps slot 3 on the current view
                // model's field. With a null view model the slot gets null, and the error and
                // listener stay null.
                updateRegistration(3, viewModelErrorField);
                viewModelError = viewModelErrorField != null ? viewModelErrorField.get() : null;
            } else {
                viewModelError = null;
                viewModelErrorListener = null;
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                ObservableBoolean viewModelLoadingField;
                if (viewModel != null) {
                    viewModelLoadingField = viewModel.loading;
                } else {
                    viewModelLoadingField = null;
                }
                // Slot 11 likewise follows the current loading field. A missing field reads as not
                // loading, so false goes to the loading container and true to the content
                // container.
                updateRegistration(11, viewModelLoadingField);
                if (viewModelLoadingField != null) {
                    viewModelLoading = viewModelLoadingField.get();
                } else {
                    viewModelLoading = false;
                }
                viewModelNotLoading = !viewModelLoading;
            } else {
                viewModelLoading = false;
                viewModelNotLoading = false;
            }
        } else {
            viewModelLoading = false;
            viewModelNotLoading = false;
            viewModelError = null;
            viewModelErrorListener = null;
        }
        long isLoadingDirty = dirtyFlags & 0x10040L;
        int inputContainerVisibility;
        if (isLoadingDirty != 0) {
            boolean loading;
            if (isLoading != null) {
                loading = isLoading.get();
            } else {
                loading = false;
            }
            if (isLoadingDirty != 0) {
                dirtyFlags |= loading ? 68719476736L : 34359738368L;
            }
            // GONE (8) when isLoading is false, VISIBLE (0) when true; for example, a null
            // isLoading reads false and gives 8.
            inputContainerVisibility = !loading ? 8 : 0;
        } else {
            inputContainerVisibility = 0;
        }
        long showFormattingDirty = dirtyFlags & 0x10080L;
        int formattingContainerVisibility;
        if (showFormattingDirty != 0) {
            boolean formatting;
            if (showFormatting != null) {
                formatting = showFormatting.get();
            } else {
                formatting = false;
            }
            if (showFormattingDirty != 0) {
                dirtyFlags |= formatting ? 1073741824L : 536870912L;
            }
            // The formatting container is GONE unless showFormatting is true; null counts as
            // false.
            formattingContainerVisibility = !formatting ? 8 : 0;
        } else {
            formattingContainerVisibility = 0;
        }
        String editorContent;
        if ((dirtyFlags & 0x10100L) != 0) {
            // errorType is raw, so the value passes as an Object. A null field or a null value
            // leaves the content null.
            editorContent = errorType != null && errorType.get() != null ? String.valueOf(errorType.get()) : null;
        } else {
            editorContent = null;
        }
        boolean busy;
        String sendLabel;
        String toLabel;
        boolean notBusy;
        int toContainerVisibility;
        // 0x19200 covers invalidateAll, canSend (0x8000), isBusy (0x1000) and isNoteEnabled
        // (0x200), every input of the send and note controls, so busy is read once for all of
        // them.
        if ((dirtyFlags & 0x19200L) != 0) {
            if (isBusy != null) {
                busy = isBusy.get();
            } else {
                busy = false;
            }
            if ((dirtyFlags & 0x11000L) != 0) {
                if (busy) {
                    dirtyFlags |= 0x100000L | 0x400000L | 268435456L;
                } else {
                    dirtyFlags |= 0x80000L | 0x200000L | 134217728L;
                }
            }
            // Derived bit 0x800000 is set only when not busy. The cannotSend line below reads
            // canSend only under that bit, so canSend is ignored while busy.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (busy) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x11000L) != 0) {
                // Busy picks to_field_label and send and hides the to container. Not busy picks
                // notify_to_agents_field_label and response_add_note and shows it.
                toLabel = this.mToLabel.getResources().getString(busy ? com.ralrolor.helpdesk.R.string.to_field_label
                        : com.ralrolor.helpdesk.R.string.notify_to_agents_field_label);
                toContainerVisibility = busy ? 8 : 0;
                sendLabel = this.mSendLabel.getResources().getString(busy ? com.ralrolor.helpdesk.R.string.send
                        : com.ralrolor.helpdesk.R.string.response_add_note);
            } else {
                toContainerVisibility = 0;
                toLabel = null;
                sendLabel = null;
            }
            // 0x11200 covers invalidateAll, isBusy and isNoteEnabled. notBusy sets derived bit
            // 0x100000000, which gates the read of isNoteEnabled below.
            long notBusyDirty = dirtyFlags & 0x11200L;
            if (notBusyDirty != 0) {
                notBusy = !busy;
                if (notBusyDirty != 0) {
                    if (notBusy) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                notBusy = false;
            }
        } else {
            busy = false;
            toContainerVisibility = 0;
            notBusy = false;
            toLabel = null;
            sendLabel = null;
        }
        // Example: not busy with canSend false sets 0x800000 and gives cannotSend true. Busy sets
        // 0x1000000 instead and gives false.
        boolean cannotSend = (dirtyFlags & 0x800000L) != 0 ? !canSend : false;
        boolean noteEnabled;
        if ((dirtyFlags & 0x100000000L) != 0 && isNoteEnabled != null) {
            noteEnabled = isNoteEnabled.get();
        } else {
            noteEnabled = false;
        }
        long sendContainerDirty = dirtyFlags & 0x19000L;
        int sendContainerVisibility;
        if (sendContainerDirty != 0) {
            // while busy the send container stays hidden
            if (!busy) {
                hideSendContainer = cannotSend;
            }
            if (sendContainerDirty != 0) {
                dirtyFlags |= hideSendContainer ? 17179869184L : 8589934592L;
            }
            // Worked case: busy false and canSend true make hide false, so the container is
            // VISIBLE (0). Busy true leaves hide true, so it is GONE (8).
            sendContainerVisibility = hideSendContainer ? 8 : 0;
        } else {
            sendContainerVisibility = 0;
        }
        long noteSendDirty = dirtyFlags & 0x11200L;
        int noteSendContainerVisibility;
        if (noteSendDirty != 0) {
            // While busy, noteEnabled is forced false; it was never read then anyway, since
            // 0x100000000 was not set. The note send container is VISIBLE only when not busy and
            // isNoteEnabled is true.
            if (!notBusy) {
                noteEnabled = false;
            }
            if (noteSendDirty != 0) {
                dirtyFlags |= noteEnabled ? 67108864L : 33554432L;
            }
            noteSendContainerVisibility = noteEnabled ? 0 : 8;
        } else {
            noteSendContainerVisibility = 0;
        }
        // Apply phase: each view is written under the same mask its value was computed under. A
        // view whose inputs were not dirty keeps its state instead of receiving the placeholder
        // values from the else branches.
        if ((dirtyFlags & 0x14800L) != 0) {
            ViewBindings.setGroupVisible(this.loadingContainer, viewModelLoading);
            ViewBindings.setGroupVisible(this.contentContainer, viewModelNotLoading);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            // Runs when the view model or its error field changes. With a null view model, null
            // goes in for both the error and the listener.
            ErrorViewBindings.showError(this.contentContainer, viewModelError, null, viewModelErrorListener);
        }
        if ((dirtyFlags & 0x12021L) != 0) {
            // notTyping is recomputed whenever this mask fires, so the attachments view always
            // gets the current typing state with the listener.
            LayoutBindings2.setAttachmentsFromList(this.attachmentsContainer, attachmentList, null, editorListener, notTyping);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            TextViewBindingAdapter.setText(this.mSendLabel, sendLabel);
            TextViewBindingAdapter.setText(this.mToLabel, toLabel);
            this.toContainer.setVisibility(toContainerVisibility);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // The to container and note send container also get visibility updates under other
            // masks; their enabled state here depends only on replyVisible.
            this.attachButton.setEnabled(replyVisible);
            this.toContainer.setEnabled(replyVisible);
            this.noteSendContainer.setEnabled(replyVisible);
            this.noteSwitch.setEnabled(replyVisible);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.formattingContainer.setVisibility(formattingContainerVisibility);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            this.typingIndicator.setVisibility(typingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
            this.noteSendContainer.setVisibility(noteSendContainerVisibility);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            WebViewBindings.setEditorContent(this.editorView, editorContent);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // Runs after any change in attachments, slot 10, using the list as it stands.
            TokenViewBindings.addTokens(this.tokenField, attachments);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.inputContainer.setVisibility(inputContainerVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.sendContainer.setVisibility(sendContainerVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            VisibilityBindings.setVisible(this.offlineIndicator, offline);
        }
        // Runs the included offline layout's pending bindings in the same pass, after this
        // binding's own views are set.
        ViewDataBinding.executeBindingsOn(offlineLayoutBinding);
    }
}
