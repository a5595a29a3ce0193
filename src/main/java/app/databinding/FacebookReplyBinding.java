/*
 * Binds a reply-compose layout to observable values and an ErrorUiState presenter. Each setter
 * stores its value in an inherited field, registers an observable in a numbered local slot, sets
 * one bit in dirtyFlags and requests a rebind. Changes inside a registered observable come back
 * through onFieldChange, which maps the slot to its handler and sets the same bit. executeBindings
 * snapshots and clears the bits, then updates only the views those bits cover. The presenter
 * itself is not observed; its error-state and content-visible observables are registered inside
 * executeBindings, so they follow whichever presenter is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindings.TicketTextBindings;
import app.bindings.VisibilityBindings;
import app.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.bralelio.errors.FdErrorType;
import com.dorvalin.editor.TouchyEditableWebView;

public class FacebookReplyBinding extends ComposeReplyBinding {

    /**
     * There are no included layouts, so mapBindings finds every view from its tag or from
     * viewIdMap alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Ids in this map fill slots 9 to 15 of the 16-slot array; slot 0 is the root, and slots 1
        // to 8 are views located by their binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.ralrolor.helpdesk.R.id.facebook_reply_container, 9);
        viewIdMap.put(com.ralrolor.helpdesk.R.id.facebook_reply_from_field_container, 10);
        viewIdMap.put(com.ralrolor.helpdesk.R.id.facebook_reply_to_field_container, 11);
        viewIdMap.put(com.ralrolor.helpdesk.R.id.facebook_reply_to_field_label, 12);
        viewIdMap.put(com.ralrolor.helpdesk.R.id.webview_holder, 13);
        viewIdMap.put(com.ralrolor.helpdesk.R.id.facebook_reply_option_canned_response, 14);
        viewIdMap.put(com.ralrolor.helpdesk.R.id.send_facebook_reply_btn, 15);
    }

    // views
    private final LinearLayout rootContainer;
    // State
    private long dirtyFlags = -1L;

    public FacebookReplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private FacebookReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares eight local observable slots (0 to 7): six are registered by setters and two
        // are registered from the presenter during executeBindings. The views are passed in the
        // order the base constructor declares, each taken from its slot.
        super(bindingComponent, root, 8,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[8],
                (ScrollView) bindings[9],
                (TextView) bindings[2],
                (LinearLayout) bindings[10],
                (ImageView) bindings[14],
                (ImageView) bindings[5],
                (TouchyEditableWebView) bindings[4],
                (TextView) bindings[3],
                (LinearLayout) bindings[11],
                (TextView) bindings[12],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[13]);
        // Views driven by bindings have their lookup tags cleared once mapped. The root tag is
        // then set, and invalidateAll schedules the first full bind.
        this.bottomPanel.setTag(null);
        this.topPanel.setTag(null);
        this.titleText.setTag(null);
        this.endIcon.setTag(null);
        this.editorWebView.setTag(null);
        this.counterText.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.actionRow.setTag(null);
        this.footerRow.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Handler for slot 7. Like every onChange handler here, it sets its bit (0x80) and returns
     * true only for field id 0; any other id returns false and is ignored.
     */
    private boolean onChangeSendEnabled(ObservableBoolean w, int f_2) {
        if (f_2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;

    }

    /**
     * Handler for slot 6, the presenter's error-state field; the 0x40 bit it sets drives the error
     * display on topPanel.
     */
    private boolean onChangeErrorType(ObservableField<FdErrorType> w, int f_2) {
        if (f_2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeFromVisible(ObservableBoolean w, int f_2) {
        if (f_2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeLoading(ObservableBoolean w, int f_2) {
        if (f_2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;

    }

    /**
     * Handler for slot 3; the 0x8 bit it sets re-renders the editor web view content.
     */
    private boolean onChangeSubject(ObservableField w, int f_2) {
        if (f_2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeToVisible(ObservableBoolean w, int f_2) {
        if (f_2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeRecipients(ObservableArrayList w, int f_2) {
        if (f_2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeReplyOptions(ObservableArrayList w, int f_2) {
        if (f_2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;

    }

    /**
     * Sets the variable with the given BR id.
     *
     * @return {@code true} if the variable is set, {@code false} if the {@code variableId} is unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // An unknown id leaves every field untouched and returns false. A value of the wrong type
        // for a known id fails with ClassCastException at the cast.
        if (55 == variableId) {
            setRecipients((ObservableArrayList) value);
        } else if (152 == variableId) {
            setToVisible((ObservableBoolean) value);
        } else if (87 == variableId) {
            setFromVisible((ObservableBoolean) value);
        } else if (17 == variableId) {
            setSubject((ObservableField) value);
        } else if (172 == variableId) {
            setReplyOptions((ObservableArrayList) value);
        } else if (48 == variableId) {
            setLoading((ObservableBoolean) value);
        } else if (47 == variableId) {
            setPresenter((ErrorUiState) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecipients(ObservableArrayList Recipients) {
        // Re-registering slot 0 moves the listener to the new list, so later list changes reach
        // onChangeRecipients.
        this.updateRegistration(0, Recipients);
        this.replyList = Recipients;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setToVisible(ObservableBoolean ToVisible) {
        this.updateRegistration(1, ToVisible);
        // The to-visible value is held in loadingState, and executeBindings reads it from there to
        // set endIcon's visibility.
        this.loadingState = ToVisible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setFromVisible(ObservableBoolean FromVisible) {
        this.updateRegistration(2, FromVisible);
        // Held in sendingState, from which executeBindings reads it to set actionRow's visibility.
        this.sendingState = FromVisible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setSubject(ObservableField Subject) {
        this.updateRegistration(3, Subject);
        // Held in replyState and rendered as the editor web view's content.
        this.replyState = Subject;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setReplyOptions(ObservableArrayList ReplyOptions) {
        this.updateRegistration(4, ReplyOptions);
        // Held in attachmentList and rendered as comma-separated names in counterText.
        this.attachmentList = ReplyOptions;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLoading(ObservableBoolean Loading) {
        this.updateRegistration(5, Loading);
        // Held in editableState and read back to show or hide footerRow.
        this.editableState = Loading;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ErrorUiState Presenter) {
        // The presenter is not registered itself. Bit 0x100 makes executeBindings re-read and
        // re-register its error-state and content-visible observables.
        this.mReplyHandler = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x200 from invalidateAll, means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x200 is part of every mask tested in
            // executeBindings.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number equals the first argument to updateRegistration, given either by the
        // matching setter or, for slots 6 and 7, by executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeRecipients((ObservableArrayList) object, fieldId);
            case 1:
                return onChangeToVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFromVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSubject((ObservableField) object, fieldId);
            case 4:
                return onChangeReplyOptions((ObservableArrayList) object, fieldId);
            case 5:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeErrorType((ObservableField) object, fieldId);
            case 7:
                return onChangeSendEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 recipients, 0x2 to-visible, 0x4 from-visible, 0x8 subject, 0x10 reply
        // options, 0x20 loading, 0x40 error type, 0x80 send enabled, 0x100 presenter, and 0x200
        // full rebind; higher bits are set only on this local copy.
        long dirtyFlagsLocal = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        ObservableArrayList recipientsGet = replyList;
        ObservableBoolean toVisibleGet = loadingState;
        ObservableBoolean fromVisibleGet = sendingState;
        ObservableField subjectGet = replyState;
        ObservableArrayList replyOptionsGet = attachmentList;
        ObservableBoolean errorViewVisibiltyGet = editableState;
        ErrorUiState presenterGet = mReplyHandler;
        int shouldBottomPanelVisible = 0;
        int shouldTopPanelVisible = 0;
        int errorViewState = 0;
        boolean shouldSendEnabled = false;
        boolean shouldErrorEmpty = false;
        ObservableBoolean sendEnabledGet = null;
        ObservableField<FdErrorType> errorStateGet = null;
        String subjectJoined = null;
        FdErrorType errorStateIntGet = null;
        ErrorUiState.ErrorHandler errorHandlerGet = null;

        // each bit of the dirty flags marks one changed variable; 0x200 marks a full rebind
        if ((dirtyFlagsLocal & 0x202L) != 0) {
            // A null ObservableBoolean reads as false. For example, a toVisible of false gives
            // View.GONE for endIcon, and true gives View.VISIBLE.
            boolean toVisible = (toVisibleGet != null) ? toVisibleGet.get() : false;
            if ((dirtyFlagsLocal & 0x202L) != 0) {
                // The branch bit goes only into the local copy and is not written back to
                // dirtyFlags.
                dirtyFlagsLocal |= toVisible ? 0x2000L : 0x1000L;
            }
            shouldTopPanelVisible = !toVisible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlagsLocal & 0x204L) != 0) {
            boolean fromVisible = (fromVisibleGet != null) ? fromVisibleGet.get() : false;
            if ((dirtyFlagsLocal & 0x204L) != 0) {
                dirtyFlagsLocal |= fromVisible ? 0x800L : 0x400L;
            }
            shouldBottomPanelVisible = !fromVisible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlagsLocal & 0x208L) != 0) {
            // Any value is turned into text with String.valueOf, so a field holding the Integer 42
            // gives "42".
            Object subjectGetInt = subjectGet != null ? subjectGet.get() : null;
            // A null field or a null value gives empty content.
            subjectJoined = subjectGetInt != null ? String.valueOf(subjectGetInt) : "";
        }
        if ((dirtyFlagsLocal & 0x220L) != 0) {
            // The loading value selects footerRow's visibility: true gives View.VISIBLE, while
            // false or a null observable gives View.GONE.
            boolean errorViewVisible = (errorViewVisibiltyGet != null) ? errorViewVisibiltyGet.get() : false;
            if ((dirtyFlagsLocal & 0x220L) != 0) {
                dirtyFlagsLocal |= errorViewVisible ? 0x8000L : 0x4000L;
            }
            errorViewState = errorViewVisible ? View.VISIBLE : View.GONE;
        }
        // 0x3c0 covers the presenter (0x100), both of its observables (0x40 and 0x80) and a full
        // rebind. The inner tests split the error path (0x340) from the content path (0x380).
        if ((dirtyFlagsLocal & 0x3c0L) != 0) {
            if ((dirtyFlagsLocal & 0x340L) != 0) {
                if (presenterGet != null) {
                    errorHandlerGet = presenterGet.errorHandler;
                    errorStateGet = presenterGet.errorState;
                }

                // Registration runs even without a presenter, in which case it is passed null.
                // With a presenter, later changes to its errorState reach onChangeErrorType and
                // set 0x40.
                this.updateRegistration(6, errorStateGet);

                if (errorStateGet != null) {
                    errorStateIntGet = errorStateGet.get();
                }
            }
            if ((dirtyFlagsLocal & 0x380L) != 0) {
                if (presenterGet != null) {
                    sendEnabledGet = presenterGet.contentVisible;
                }

                // As with slot 6, later changes to the presenter's contentVisible reach
                // onChangeSendEnabled and set 0x80.
                this.updateRegistration(7, sendEnabledGet);

                if (sendEnabledGet != null) {
                    shouldSendEnabled = sendEnabledGet.get();
                }
                // shouldErrorEmpty is the inverse. With no presenter or an unset content flag,
                // shouldSendEnabled stays false, so bottomPanel gets false and topPanel gets true
                // below.
                shouldErrorEmpty = !(shouldSendEnabled);
            }
        }
        if ((dirtyFlagsLocal & 0x380L) != 0) {
            // Both panels follow one flag in opposite directions, so exactly one of them is passed
            // true.
            VisibilityBindings.setGroupVisible(this.bottomPanel, shouldSendEnabled);
            VisibilityBindings.setGroupVisible(this.topPanel, shouldErrorEmpty);
        }
        if ((dirtyFlagsLocal & 0x340L) != 0) {
            // The third argument is always null. The error state and handler are null when there
            // is no presenter, and topPanel has already received its visibility above.
            ErrorViewBindings.showError(this.topPanel, errorStateIntGet, null, errorHandlerGet);
        }
        if ((dirtyFlagsLocal & 0x201L) != 0) {
            // Recipients and reply options both go through the comma-separated names helper, into
            // titleText and counterText respectively.
            TicketTextBindings.setCommaSeparatedNames(this.titleText, recipientsGet);
        }
        if ((dirtyFlagsLocal & 0x202L) != 0) {
            this.endIcon.setVisibility(shouldTopPanelVisible);
        }
        if ((dirtyFlagsLocal & 0x208L) != 0) {
            // subjectJoined is never null here, because the 0x208 branch above gives "" for a
            // missing field or value.
            WebViewBindings.setEditorContent(this.editorWebView, subjectJoined);
        }
        if ((dirtyFlagsLocal & 0x210L) != 0) {
            TicketTextBindings.setCommaSeparatedNames(this.counterText, replyOptionsGet);
        }
        if ((dirtyFlagsLocal & 0x204L) != 0) {
            this.actionRow.setVisibility(shouldBottomPanelVisible);
        }
        if ((dirtyFlagsLocal & 0x220L) != 0) {
            this.footerRow.setVisibility(errorViewState);
        }
    }
}
