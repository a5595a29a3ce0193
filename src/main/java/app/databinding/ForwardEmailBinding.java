/*
 * Binds an editor layout to twelve inputs (ten observables, a listener and an error presenter) and
 * pushes their values into the views held by TicketEditorBinding. Each setter and each observable
 * callback ORs one bit into dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the whole bit set under the instance lock, recomputes only the values whose bits are set,
 * and writes only the views that read them. Observables are tracked as local fields 0–11: ten are
 * registered by their setters and two, the presenter's error and busy fields, during
 * executeBindings. onFieldChange routes their callbacks back to the matching bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.LayoutBindings2;
import app.bindings.SpinnerBindings;
import app.bindings.TokenViewBindings;
import app.bindings.ViewBindings;
import app.bindings.WebViewBindings;
import com.bralelio.errors.ErrorViewBindings;

import com.ralrolor.helpdesk.R;

public class ForwardEmailBinding extends TicketEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * mapBindings puts each view carrying one of these ids into the given slot of the bindings
     * array, so the private constructor can read slots 14 to 26 by number.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.response_toolbar_back, 15);
        sViewsWithIds.put(R.id.toolbar_header_text, 16);
        sViewsWithIds.put(R.id.agent_collision_text_field, 17);
        sViewsWithIds.put(R.id.forward_container, 18);
        sViewsWithIds.put(R.id.forward_from_field_container, 19);
        sViewsWithIds.put(R.id.forward_to_field_container, 20);
        sViewsWithIds.put(R.id.forward_to_field_label, 21);
        sViewsWithIds.put(R.id.forward_cc_field_container, 22);
        sViewsWithIds.put(R.id.forward_bcc_field_container, 23);
        sViewsWithIds.put(R.id.webview_holder, 24);
        sViewsWithIds.put(R.id.formatting_options_view, 25);
        sViewsWithIds.put(R.id.forward_option_send, 26);
    }

    // pending binding bits; all set until the first invalidateAll
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 27-slot array, indices 0 to 26, where 26 is the highest
     * slot named in sViewsWithIds; the private constructor unpacks it.
     */
    public ForwardEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange method runs when onFieldChange routes an observable callback to it. Only
     * fieldId 0 marks the input's bit and returns true, which is what makes the base class
     * schedule a rebind; any other fieldId returns false and changes nothing. Here the bit is
     * 0x200, for loading.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAttachments(androidx.databinding.ObservableArrayList attachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubject(androidx.databinding.ObservableField subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCc(androidx.databinding.ObservableArrayList cc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSuggestions(androidx.databinding.ObservableArrayList suggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBccVisible(androidx.databinding.ObservableBoolean bccVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * The busy field has no setter of its own: executeBindings registers it as local field 4 each
     * time it reads the presenter, so its callbacks land here and set 0x10.
     */
    private boolean onChangePresenterBusy(androidx.databinding.ObservableBoolean busy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Likewise the presenter's error field is registered as local field 3 inside executeBindings;
     * a change to it sets 0x8, which refreshes only the error shown in rightContainer.
     */
    private boolean onChangePresenterError(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTo(androidx.databinding.ObservableArrayList to, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFormatting(androidx.databinding.ObservableBoolean formatting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSendEnabled(androidx.databinding.ObservableBoolean sendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBcc(androidx.databinding.ObservableArrayList bcc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Passes 12 as the local field count, one slot for each observable index 0–11 used by
     * updateRegistration and onFieldChange, then casts each mapped slot to the type the superclass
     * constructor expects.
     */
    private ForwardEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[6]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clears the tags on these views once mapBindings has placed them in the array.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.toContainer.setTag(null);
        this.toField.setTag(null);
        this.ccField.setTag(null);
        this.accountSpinner.setTag(null);
        this.attachmentContainer.setTag(null);
        this.sendButton.setTag(null);
        this.attachButton.setTag(null);
        this.cancelButton.setTag(null);
        this.editorWebView.setTag(null);
        this.bccField.setTag(null);
        this.moreButton.setTag(null);
        this.footerContainer.setTag(null);
        // Tags root with this binding so the binding can later be looked up from its root view.
        setRootTag(root);
        // Schedules the first pass, which writes every bound view because its bit is in every
        // mask.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000 alone. Every mask in executeBindings includes 0x4000,
     * so this single bit refreshes every bound view, including those whose inputs are still null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * The check takes the same lock as the writers. executeBindings clears all bits before it
     * writes any view, so this turns false as soon as a pass has started.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the index given to updateRegistration, so each of 0 to 11 names exactly one
     * observable. An unknown index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTo((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeSuggestions((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangePresenterError((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangePresenterBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCc((androidx.databinding.ObservableArrayList) object, fieldId);
            case 6 :
                return onChangeAttachments((androidx.databinding.ObservableArrayList) object, fieldId);
            case 7 :
                return onChangeFormatting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSubject((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeBcc((androidx.databinding.ObservableArrayList) object, fieldId);
            case 11 :
                return onChangeBccVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter and reports whether the id belongs to this
     * layout. A value of the wrong type throws ClassCastException at the cast. A null passes
     * through and leaves that input empty, which executeBindings treats as false, null or an empty
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (163 == variableId) {
            setSendEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (55 == variableId) {
            setTo((androidx.databinding.ObservableArrayList) variable);
        }
        else if (29 == variableId) {
            setSuggestions((androidx.databinding.ObservableArrayList) variable);
        }
        else if (53 == variableId) {
            setListener((app.attachment3.AttachmentItemUiState.AttachmentRemoveListener) variable);
        }
        else if (46 == variableId) {
            setPresenter((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (22 == variableId) {
            setCc((androidx.databinding.ObservableArrayList) variable);
        }
        else if (16 == variableId) {
            setAttachments((androidx.databinding.ObservableArrayList) variable);
        }
        else if (87 == variableId) {
            setFormatting((androidx.databinding.ObservableBoolean) variable);
        }
        else if (17 == variableId) {
            setSubject((androidx.databinding.ObservableField) variable);
        }
        else if (11 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (172 == variableId) {
            setBcc((androidx.databinding.ObservableArrayList) variable);
        }
        else if (31 == variableId) {
            setBccVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every observable setter follows the same order. updateRegistration moves this binding's
     * listener from the old observable to the new one at the setter's local index. The field is
     * then stored and its bit set under the lock. notifyPropertyChanged informs observers of the
     * binding itself, and requestRebind schedules executeBindings.
     */
    @Override
    public void setSendEnabled(@Nullable androidx.databinding.ObservableBoolean BccVisible) {
        updateRegistration(0, BccVisible);
        this.sendEnabled = BccVisible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setTo(@Nullable androidx.databinding.ObservableArrayList toAddresses) {
        updateRegistration(1, toAddresses);
        this.to = toAddresses;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSuggestions(@Nullable androidx.databinding.ObservableArrayList suggestions) {
        updateRegistration(2, suggestions);
        this.suggestions = suggestions;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Listener and presenter are plain objects, so neither gets a registration. Replacing one only
     * sets its bit (0x1000 here) and rebinds.
     */
    @Override
    public void setListener(@Nullable app.attachment3.AttachmentItemUiState.AttachmentRemoveListener listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * The presenter is not observed as a whole. Setting bit 0x2000 makes the next pass re-read its
     * error and busy fields and move the registrations at indices 3 and 4 onto the new presenter's
     * fields.
     */
    @Override
    public void setPresenter(@Nullable com.bralelio.errors.ErrorUiState presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setCc(@Nullable androidx.databinding.ObservableArrayList ccAddresses) {
        updateRegistration(5, ccAddresses);
        this.cc = ccAddresses;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setAttachments(@Nullable androidx.databinding.ObservableArrayList attachments) {
        updateRegistration(6, attachments);
        this.attachments = attachments;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFormatting(@Nullable androidx.databinding.ObservableBoolean ccVisible) {
        updateRegistration(7, ccVisible);
        this.formatting = ccVisible;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setSubject(@Nullable androidx.databinding.ObservableField subject) {
        updateRegistration(8, subject);
        this.subject = subject;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean loading) {
        updateRegistration(9, loading);
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBcc(@Nullable androidx.databinding.ObservableArrayList ccAddresses) {
        updateRegistration(10, ccAddresses);
        this.bcc = ccAddresses;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setBccVisible(@Nullable androidx.databinding.ObservableBoolean ccVisible) {
        updateRegistration(11, ccVisible);
        this.bccVisible = ccVisible;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Runs when a rebind is due. It takes a snapshot of the dirty bits, reads each input once into
     * a local, computes a value only where its mask hits, then writes only the views whose masks
     * hit.
     */
    @Override
    protected void executeBindings() {
        // Bits: 0x1 sendEnabled, 0x2 to, 0x4 suggestions, 0x8 presenter error, 0x10 presenter
        // busy, 0x20 cc, 0x40 attachments, 0x80 formatting, 0x100 subject, 0x200 loading, 0x400
        // bcc, 0x800 bccVisible, 0x1000 listener, 0x2000 presenter, 0x4000 invalidateAll.
        long dirtyFlags;
        // Taking and zeroing under the lock means a change that lands while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each input field is read once here, so the rest of the pass works from these locals even
        // if a setter replaces a field meanwhile.
        androidx.databinding.ObservableBoolean sendEnabled = this.sendEnabled;
        androidx.databinding.ObservableArrayList toAddresses = this.to;
        androidx.databinding.ObservableArrayList suggestions = this.suggestions;
        app.attachment3.AttachmentItemUiState.AttachmentRemoveListener listener = this.listener;
        com.bralelio.errors.ErrorUiState presenter = this.presenter;
        androidx.databinding.ObservableArrayList ccAddresses = this.cc;
        androidx.databinding.ObservableArrayList attachments = this.attachments;
        androidx.databinding.ObservableBoolean formatting = this.formatting;
        androidx.databinding.ObservableField subject = this.subject;
        androidx.databinding.ObservableBoolean loading = this.loading;
        androidx.databinding.ObservableArrayList bccAddresses = this.bcc;
        androidx.databinding.ObservableBoolean bccVisible = this.bccVisible;
        // Starts as 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the bccVisible mask hits
        // and the flag is false or missing.
        int bccVisibleVisibility = 0;

        boolean sendEnabledGet;
        // A null sendEnabled leaves the result false, so the three buttons it drives are disabled.
        if ((dirtyFlags & 0x4001L) != 0 && sendEnabled != null) {
            sendEnabledGet = sendEnabled.get();
        } else {
            sendEnabledGet = false;
        }

        boolean notLoading;
        int loadingVisibility;
        // 0x5204 joins loading (0x200), suggestions (0x4), listener (0x1000) and invalidateAll,
        // because notLoading is an argument of the toContainer binding that any of them refreshes.
        // Example: setLoading with a true value sets 0x200, so the mask hits and loadingGet is
        // true. 0x4200 also hits, so loadingVisibility becomes 8 and sendButton is hidden, and
        // notLoading false goes to bindItems.
        if ((dirtyFlags & 0x5204L) != 0) {
            boolean loadingGet;
            if (loading != null) {
                loadingGet = loading.get();
            } else {
                loadingGet = false;
            }
            if ((dirtyFlags & 0x4200L) != 0) {
                dirtyFlags |= loadingGet ? 65536L : 32768L;
            }
            notLoading = !loadingGet;
            // The loading flag may hide sendButton only when 0x4200 hits. A pass started by
            // suggestions or listener alone leaves loadingVisibility at 0, and sendButton is not
            // written in that pass.
            if ((dirtyFlags & 0x4200L) != 0 && loadingGet) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
            notLoading = false;
        }

        com.bralelio.errors.FdErrorType presenterErrorType;
        boolean presenterBusyGet;
        boolean presenterNotBusy;
        com.bralelio.errors.ErrorUiState.RetryHandler presenterActionsHandler;
        // 0x6018 covers the presenter (0x2000), its error (0x8), its busy flag (0x10) and
        // invalidateAll. The inner masks 0x6008 and 0x6010 split error handling from busy
        // handling.
        if ((dirtyFlags & 0x6018L) != 0) {
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> presenterError;
                // With no presenter, showError later receives a null error type and a null retry
                // handler.
                if (presenter != null) {
                    presenterError = presenter.error;
                    presenterActionsHandler = presenter.actionsHandler;
                } else {
                    presenterError = null;
                    presenterActionsHandler = null;
                }
                // Registering here rather than in setPresenter keeps index 3 on the current
                // presenter's error field. Passing null drops the listener on the previous one.
                updateRegistration(3, presenterError);
                presenterErrorType = presenterError != null ? presenterError.get() : null;
            } else {
                presenterErrorType = null;
                presenterActionsHandler = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.databinding.ObservableBoolean presenterBusy;
                if (presenter != null) {
                    presenterBusy = presenter.busy;
                } else {
                    presenterBusy = null;
                }
                // Index 4 is handled the same way for the busy flag. A null presenter or null busy
                // field counts as not busy, so rightContainer is shown and leftContainer is not.
                updateRegistration(4, presenterBusy);
                if (presenterBusy != null) {
                    presenterBusyGet = presenterBusy.get();
                } else {
                    presenterBusyGet = false;
                }
                presenterNotBusy = !presenterBusyGet;
            } else {
                presenterBusyGet = false;
                presenterNotBusy = false;
            }
        } else {
            presenterBusyGet = false;
            presenterNotBusy = false;
            presenterErrorType = null;
            presenterActionsHandler = null;
        }

        // 0x4080 is formatting or invalidateAll. A formatting value that is false or null makes
        // attachmentContainer GONE (8), and true makes it VISIBLE (0).
        long formattingDirty = dirtyFlags & 0x4080L;
        int formattingVisibility;
        if (formattingDirty != 0) {
            boolean formattingGet;
            if (formatting != null) {
                formattingGet = formatting.get();
            } else {
                formattingGet = false;
            }
            if (formattingDirty != 0) {
                dirtyFlags |= formattingGet ? 1048576L : 524288L;
            }
            if (!formattingGet) {
                formattingVisibility = 8;
            } else {
                formattingVisibility = 0;
            }
        } else {
            formattingVisibility = 0;
        }

        String subjectText;
        // The subject value is turned into text with String.valueOf, so any object type is
        // accepted. A null field or null value passes null to the web view binding.
        if ((dirtyFlags & 0x4100L) != 0) {
            Object subjectValue = subject != null ? subject.get() : null;
            subjectText = subjectValue != null ? String.valueOf(subjectValue) : null;
        } else {
            subjectText = null;
        }

        // 0x4800 is bccVisible or invalidateAll. A value that is false or null hides cancelButton.
        long bccVisibleDirty = dirtyFlags & 0x4800L;
        if (bccVisibleDirty != 0) {
            boolean bccVisibleGet;
            if (bccVisible != null) {
                bccVisibleGet = bccVisible.get();
            } else {
                bccVisibleGet = false;
            }
            if (bccVisibleDirty != 0) {
                dirtyFlags |= bccVisibleGet ? 262144L : 131072L;
            }
            if (!bccVisibleGet) {
                bccVisibleVisibility = 8;
            }
        }

        // The view writes start here. leftContainer follows the busy flag and rightContainer
        // follows its inverse, both refreshed whenever the presenter or its busy field changes.
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewBindings.bindVisible(leftContainer, presenterBusyGet);
            ViewBindings.bindVisible(rightContainer, presenterNotBusy);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The third argument is always null here; the type and handler come from the same
            // presenter snapshot.
            ErrorViewBindings.showError(rightContainer, presenterErrorType, null, presenterActionsHandler);
        }
        if ((dirtyFlags & 0x5204L) != 0) {
            // toContainer is rebound from the suggestions list, with listener as the item listener
            // and notLoading as the last argument. A change to any of the three inputs redraws it.
            LayoutBindings2.bindItems(toContainer, suggestions, null, listener, notLoading);
        }
        if ((0x4040L & dirtyFlags) != 0) {
            // The attachments list becomes the tokens of toField, and the cc list becomes the
            // tokens of ccField below.
            TokenViewBindings.bindTokens(toField, attachments);
        }
        if ((0x4020L & dirtyFlags) != 0) {
            TokenViewBindings.bindTokens(ccField, ccAddresses);
        }
        if ((0x4002L & dirtyFlags) != 0) {
            // The to list supplies the entries of accountSpinner.
            SpinnerBindings.bindEntries(accountSpinner, toAddresses);
        }
        // The mask matches the one that computed formattingVisibility, so a stale default of 0 is
        // never written.
        if ((dirtyFlags & 0x4080L) != 0) {
            attachmentContainer.setVisibility(formattingVisibility);
        }
        // sendButton is written only when loading or invalidateAll is dirty, which is the case in
        // which loadingVisibility was actually computed.
        if ((dirtyFlags & 0x4200L) != 0) {
            sendButton.setVisibility(loadingVisibility);
        }
        // One flag enables or disables all three buttons together.
        if ((dirtyFlags & 0x4001L) != 0) {
            attachButton.setEnabled(sendEnabledGet);
            cancelButton.setEnabled(sendEnabledGet);
            moreButton.setEnabled(sendEnabledGet);
        }
        // cancelButton visibility comes only from bccVisible; its enabled state comes separately
        // from sendEnabled.
        if ((dirtyFlags & 0x4800L) != 0) {
            cancelButton.setVisibility(bccVisibleVisibility);
        }
        // The subject text is loaded into editorWebView through WebViewBindings.bindContent.
        if ((dirtyFlags & 0x4100L) != 0) {
            WebViewBindings.bindContent(editorWebView, subjectText);
        }
        // The bcc list becomes the tokens of bccField. After invalidateAll this runs even when bcc
        // is null.
        if ((dirtyFlags & 0x4400L) != 0) {
            TokenViewBindings.bindTokens(bccField, bccAddresses);
        }
    }
}
