/*
 * Binds a reply form with ten variables to spinners, an editor, labels and loading, sending,
 * preview, content and error views. Each setter registers its observable under a local id, sets
 * one dirty bit and requests a rebind; a later change in a registered observable reaches
 * onFieldChange, which sets the same bit. executeBindings takes and clears the bits, computes
 * values only for groups whose mask is hit, then writes only those views. Bit 0x1000, set by
 * invalidateAll, is part of every mask, so a full invalidation rewrites every bound view.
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
import androidx.databinding.ObservableInt;

import app.bindings.SpinnerBindings;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;
import app.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.bralelio.errors.FdErrorType;
import com.dorvalin.editor.TouchyEditableWebView;

public class TwitterReplyFragmentBinding extends TicketFormBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 19 are found by view id rather than by layout tag; the constructor passes
        // them on but clears no tag for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.twitter_reply_container, 11);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.twitter_reply_from_field_container, 12);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.twitter_reply_post_as_field_container, 13);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.twitter_reply_post_as_field_label, 14);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.twitter_reply_to_field_container, 15);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.twitter_reply_to_field_label, 16);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.webview_holder, 17);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.twitter_reply_option_canned_response, 18);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.send_twitter_reply_btn, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView fromLabel;
    // dirty flag
    private  long dirtyFlags = -1L;

    public TwitterReplyFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Twenty slots: 11 to 19 come from the ids above and the rest from the layout's binding
        // tags; the order must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TwitterReplyFragmentBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // 11 is the local field count, one registration slot for each local id 0 to 10 used by
        // updateRegistration.
        super(bindingComponent, root, 11
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[19]
                , (ScrollView) bindings[11]
                , (Spinner) bindings[2]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[18]
                , (ImageView) bindings[7]
                , (Spinner) bindings[3]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (TouchyEditableWebView) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[17]
        );
        this.contentContainer.setTag(null);
        this.errorContainer.setTag(null);
        // The root and the from label are kept privately here; the other views are fields of the
        // parent binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fromLabel = (TextView) bindings[6];
        this.fromLabel.setTag(null);
        this.loadingView.setTag(null);
        this.previewView.setTag(null);
        this.responseSpinner.setTag(null);
        this.sendingView.setTag(null);
        this.tweetTypeSpinner.setTag(null);
        this.editorView.setTag(null);
        this.recipientsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is the full-invalidation bit; no setter or observable sets it, and each apply
            // check in executeBindings includes it.
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 attachments, 1 labels, 2 sending, 3 the
        // error-type field, 4 the content-visible field, 5 priority, 6 loading, 7 subject, 8
        // recipients, 9 type, 10 preview. Each handler sets bit 1 shifted left by its id, the same
        // bit the matching setter sets.
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeSecondList((ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorType((ObservableField<FdErrorType>) object, fieldId);
            case 4 :
                return onChangeOptionFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIndex((ObservableInt) object, fieldId);
            case 6 :
                return onChangeFlagB((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSubjectField((ObservableField) object, fieldId);
            case 8 :
                return onChangeThirdList((ObservableArrayList) object, fieldId);
            case 9 :
                return onChangeCountValue((ObservableInt) object, fieldId);
            case 10 :
                return onChangeFlagG((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is the attachments list, whose bit 0x1 refreshes the response spinner.
     */
    private boolean onChangeItemList(ObservableArrayList ObservableArrayList, int fieldId) {
        // Only field id 0 marks the bit and returns true; any other id returns false and requests
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is the labels list, whose bit 0x2 refreshes the type spinner.
     */
    private boolean onChangeSecondList(ObservableArrayList ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is the sending flag registered in setSending, so a change here reruns the
     * sending-visibility group under mask 0x1004.
     */
    private boolean onChangeVisibleFlag(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is the error-type field inside the error state; it is registered only from
     * executeBindings, not by a setter.
     */
    private boolean onChangeErrorType(ObservableField<FdErrorType> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is the content-visible field inside the error state, likewise registered only
     * from executeBindings.
     */
    private boolean onChangeOptionFlag(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is the priority; its bit shares mask 0x1220 with the type, so either change
     * recomputes the character-limit text.
     */
    private boolean onChangeIndex(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is the loading flag; its bit 0x40 feeds the loading-visibility group.
     */
    private boolean onChangeFlagB(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is the subject field, whose value goes to the editor under mask 0x1080.
     */
    private boolean onChangeSubjectField(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is the recipients list, rewritten into the recipients text under mask 0x1100.
     */
    private boolean onChangeThirdList(ObservableArrayList ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 is the selected type, the other half of mask 0x1220.
     */
    private boolean onChangeCountValue(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 is the preview flag; its bit 0x400 feeds the preview-visibility group.
     */
    private boolean onChangeFlagG(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change that lands while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are read into locals once, so one pass works on a single consistent set even
        // if a setter swaps one meanwhile.
        ObservableArrayList attachments = this.attachments;
        ObservableArrayList labels = this.labels;
        ObservableBoolean isSending = this.isSending;
        ErrorUiState mergeNoteState = this.mergeNoteState;
        ObservableInt selectedPriority = this.selectedPriority;
        ObservableBoolean isLoading = this.isLoading;
        ObservableField subject = this.subject;
        ObservableArrayList recipients = this.recipients;
        ObservableInt selectedType = this.selectedType;
        ObservableBoolean showPreview = this.showPreview;

        // 0x1004 is the sending bit plus the full bit; a null sending flag counts as not sending,
        // so the sending view becomes GONE.
        long sendingDirty = dirtyFlags & 0x1004L;
        int sendingVisibility;
        if (sendingDirty != 0L) {
            boolean sending;
            if (isSending != null) {
                sending = isSending.get();
            } else {
                sending = false;
            }
            if (sendingDirty != 0L) {
                dirtyFlags |= sending ? 0x10000L : 0x8000L;
            }
            sendingVisibility = sending ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never applied: the write below checks the same mask, so it only gives the
            // variable a value; the loading and preview groups follow the same pattern.
            sendingVisibility = 0;
        }

        ErrorUiState.RetryHandler actionsHandler;
        FdErrorType errorType;
        boolean contentVisible;
        boolean errorVisible;
        // 0x1818 covers the error-state bit 0x800, the error-type bit 0x8, the content-visible bit
        // 0x10 and the full bit; the two inner masks split it into the error-type part and the
        // content-visible part.
        if ((dirtyFlags & 0x1818L) != 0L) {
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableField<FdErrorType> errorTypeField;
                if (mergeNoteState != null) {
                    errorTypeField = mergeNoteState.errorTypeField;
                    actionsHandler = mergeNoteState.actionsHandler;
                } else {
                    actionsHandler = null;
                    errorTypeField = null;
                }
                // Re-registers local id 3 on the current error-type field, so replacing the error
                // state moves the listener to the new state's field, and a null state leaves
                // nothing registered.
                updateRegistration(3, errorTypeField);
                if (errorTypeField != null) {
                    errorType = errorTypeField.get();
                } else {
                    errorType = null;
                }
            } else {
                actionsHandler = null;
                errorType = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableBoolean contentVisibleField;
                if (mergeNoteState != null) {
                    contentVisibleField = mergeNoteState.contentVisible;
                } else {
                    contentVisibleField = null;
                }
                // Same for local id 4 and the content-visible field.
                updateRegistration(4, contentVisibleField);
                if (contentVisibleField != null) {
                    contentVisible = contentVisibleField.get();
                } else {
                    contentVisible = false;
                }
                // Inside this branch the error flag is the opposite of the content flag: with a
                // null error state, content is false and error visibility is true.
                errorVisible = !contentVisible;
            } else {
                contentVisible = false;
                errorVisible = false;
            }
        } else {
            contentVisible = false;
            errorVisible = false;
            actionsHandler = null;
            errorType = null;
        }

        int priorityValue;
        int typeValue;
        // Priority and type are read together because the character-limit text needs both; a null
        // observable reads as 0, so type 2 with no priority passes type 2 and priority 0.
        if ((dirtyFlags & 0x1220L) != 0L) {
            priorityValue = selectedPriority != null ? selectedPriority.get() : 0;
            typeValue = selectedType != null ? selectedType.get() : 0;
        } else {
            priorityValue = 0;
            typeValue = 0;
        }

        // Mask 0x1040 is the loading bit plus the full bit; loading true gives VISIBLE, false or a
        // null flag gives GONE.
        long loadingDirty = dirtyFlags & 0x1040L;
        int loadingVisibility;
        if (loadingDirty != 0L) {
            boolean loading;
            if (isLoading != null) {
                loading = isLoading.get();
            } else {
                loading = false;
            }
            if (loadingDirty != 0L) {
                dirtyFlags |= loading ? 0x4000L : 0x2000L;
            }
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
        }

        // A null subject or a null value reaches the editor as null, not as the text "null".
        Object subjectValue = (dirtyFlags & 0x1080L) != 0L && subject != null ? subject.get() : null;
        String subjectText = subjectValue != null ? String.valueOf(subjectValue) : null;

        // Mask 0x1400 works the same way for the preview flag.
        long previewDirty = dirtyFlags & 0x1400L;
        int previewVisibility;
        if (previewDirty != 0L) {
            boolean preview;
            if (showPreview != null) {
                preview = showPreview.get();
            } else {
                preview = false;
            }
            if (previewDirty != 0L) {
                dirtyFlags |= preview ? 0x40000L : 0x20000L;
            }
            previewVisibility = preview ? View.VISIBLE : View.GONE;
        } else {
            previewVisibility = 0;
        }

        // Views are written only after all values are computed, each under the mask of the group
        // that produced its value.
        if ((dirtyFlags & 0x1810L) != 0L) {
            ViewBindings.setGroupVisibility(this.contentContainer, contentVisible);
            ViewBindings.setGroupVisibility(this.errorContainer, errorVisible);
        }
        // The third argument is passed as null; the error type and the retry handler both come
        // from the current error state, or are null without one.
        if ((dirtyFlags & 0x1808L) != 0L) {
            ErrorViewBindings.showError(this.errorContainer, errorType, null, actionsHandler);
        }
        if ((dirtyFlags & 0x1220L) != 0L) {
            // Arguments go in the order type, then priority.
            TicketTextBindings.setCharacterLimitText(this.fromLabel, typeValue, priorityValue);
        }
        if ((dirtyFlags & 0x1040L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.previewView.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x1001L) != 0L) {
            // The response spinner is fed from the attachments list, and the type spinner below
            // from the labels list; each reruns whenever its list's bit or the full bit is set.
            SpinnerBindings.setResponseFromOptions(this.responseSpinner, attachments);
        }
        if ((dirtyFlags & 0x1004L) != 0L) {
            this.sendingView.setVisibility(sendingVisibility);
        }
        if ((dirtyFlags & 0x1002L) != 0L) {
            SpinnerBindings.setTweetTypeOptions(this.tweetTypeSpinner, labels);
        }
        if ((dirtyFlags & 0x1080L) != 0L) {
            WebViewBindings.setEditorContent(this.editorView, subjectText);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            TicketTextBindings.setCommaSeparatedNames(this.recipientsText, recipients);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the layout's variable ids to typed setters; a value of the wrong type fails the
        // cast, and an unknown id returns false without changing anything.
        if (55 == variableId) {
            setAttachments((ObservableArrayList) variable);
        }
        else if (120 == variableId) {
            setLabels((ObservableArrayList) variable);
        }
        else if (152 == variableId) {
            setSending((ObservableBoolean) variable);
        }
        else if (173 == variableId) {
            setMergeNoteState((ErrorUiState) variable);
        }
        else if (90 == variableId) {
            setSelectedPriority((ObservableInt) variable);
        }
        else if (87 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (17 == variableId) {
            setSubject((ObservableField) variable);
        }
        else if (172 == variableId) {
            setRecipients((ObservableArrayList) variable);
        }
        else if (23 == variableId) {
            setSelectedType((ObservableInt) variable);
        }
        else if (174 == variableId) {
            setShowPreview((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable ObservableField subject) {
        // updateRegistration comes first so the listener moves from the old observable to the new
        // one before the field is replaced; a null argument leaves nothing registered in slot 7.
        updateRegistration(7, subject);
        this.subject = subject;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the subject variable changed, then schedules the
        // rebind that will read bit 0x80.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelectedType(@Nullable ObservableInt selectedType) {
        updateRegistration(9, selectedType);
        this.selectedType = selectedType;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAttachments(@Nullable ObservableArrayList attachments) {
        updateRegistration(0, attachments);
        this.attachments = attachments;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable ObservableBoolean isLoading) {
        // Loading uses local id 6 and bit 0x40, matching the on-change handler for id 6.
        updateRegistration(6, isLoading);
        this.isLoading = isLoading;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMergeNoteState(@Nullable ErrorUiState mergeNoteState) {
        // The error state itself is not observed; only bit 0x800 is set, and executeBindings then
        // registers its inner fields under ids 3 and 4.
        this.mergeNoteState = mergeNoteState;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setSelectedPriority(@Nullable ObservableInt selectedPriority) {
        updateRegistration(5, selectedPriority);
        this.selectedPriority = selectedPriority;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setSending(@Nullable ObservableBoolean isSending) {
        updateRegistration(2, isSending);
        this.isSending = isSending;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setLabels(@Nullable ObservableArrayList labels) {
        updateRegistration(1, labels);
        this.labels = labels;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setRecipients(@Nullable ObservableArrayList recipients) {
        updateRegistration(8, recipients);
        this.recipients = recipients;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setShowPreview(@Nullable ObservableBoolean showPreview) {
        updateRegistration(10, showPreview);
        this.showPreview = showPreview;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
}
