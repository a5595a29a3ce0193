package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.IconBindings;
import app.callback.ClickHandler;
import app.datetime.DateUtils;
import app.ticketdetail.TimeLogItem;

import com.ralrolor.helpdesk.presentation.ticket.TimeLogActionListener;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.TimeEntry;
import com.dorvalin.threads.model.Action;

public class TimeLogItemBinding extends ContactItemBinding2 implements ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four views known only by id get slots 12 to 15 of the 16-slot bindings array; slot 0
        // is the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.timeLog_swipeLayout, 12);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.backgroundTimer, 13);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.timeLog_bg_layout, 14);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.fgTimer, 15);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty bits: 0x1 timeLog, 0x2 timeFormatter, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener stopClickListener;
    /**
     * These listeners are created once in the constructor and never reassigned, which is why
     * executeBindings attaches them only on a full rebind.
     */
    private final android.view.View.OnClickListener startClickListener;
    private final android.view.View.OnClickListener editClickListener;
    private final android.view.View.OnClickListener deleteClickListener;

    public TimeLogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TimeLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable feeds onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralrolor.helpdesk.ui.common.ProfileView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.swipeablerecyclerviewhelper.SwipeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.ralrolor.helpdesk.ui.common.customviews.ShowMoreEnabledTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The superclass does not receive the root layout, so this class keeps it in its own
        // field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerRow.setTag(null);
        this.detailsRow.setTag(null);
        this.profileView.setTag(null);
        this.avatarImage.setTag(null);
        this.actionsRow.setTag(null);
        this.nameRow.setTag(null);
        this.subjectText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.descriptionText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        stopClickListener = new ClickHandler(this, 4);
        // Each id here, and the 4 given to stopClickListener, must match a case in
        // onClick: 4 calls onApprove, 1 onReject, 2 onEdit and 3 onDelete.
        startClickListener = new ClickHandler(this, 1);
        editClickListener = new ClickHandler(this, 2);
        deleteClickListener = new ClickHandler(this, 3);
        // The full-rebind bit 0x4 also makes the first pass attach the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x4. Masks 0x5 and 0x7 both include 0x4, so every
                // view and every listener is rewritten.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 78 takes a TimeLogItem and id 1 a DateUtils.Companion, and other ids return false. A
        // value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        // variable ids of the generated binding resources
        if (78 == variableId) {
            setContactProfile((TimeLogItem) variable);
        } else if (1 == variableId) {
            setTimeFormatter((DateUtils.Companion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slots are registered: field changes inside a TimeLogItem never
        // trigger a rebind on their own.
        return false;
    }

    @Override
    public void setContactProfile(TimeLogItem timeLog) {
        // The item is stored in contactProfile, which both executeBindings and onClick read. No
        // updateRegistration call is made, so the item itself is not observed.
        this.contactProfile = timeLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setTimeFormatter(DateUtils.Companion timeFormatter) {
        // The formatter is stored in profileActions, which executeBindings reads as timeFormatter.
        // A formatter-only change sets bit 0x2, which in the end rewrites only the countText text.
        this.profileActions = timeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeLogItem timeLog = this.contactProfile;
        DateUtils.Companion timeFormatter = this.profileActions;
        boolean descriptionHidden = true;
        int descriptionLayoutVisibility = 0;
        int timeLogActionVisibilityStopTimer;
        int timeLogActionVisibilityEditTimer;
        int timeLogActionVisibilityStartTimer;
        int timeLogActionVisibilityDeleteTimer;
        TimeEntry timeLogTimeEntry;
        boolean timeLogTimeEntryNoteNull;
        String timeLogTimeEntryAgentName;
        boolean timeLogTimeEntryTimeRunning;
        int countTextColor;
        String timeLogTimeEntryExecutedAt;
        int billableVisibility;
        String timeLogTimeEntryAgentAvatar;
        String timeLogTimeEntryAgentColorCode;
        int noteImageVisibility;
        String timeLogTimeEntryNote;

        if ((dirtyFlags & 0x7L) != 0) {
            // timeLogDirtyFlags is nonzero when the item changed or a full rebind is pending. A
            // formatter-only change (0x2) leaves it zero, so action, note, agent and billable
            // values take zero defaults and their views are not written.
            long timeLogDirtyFlags = dirtyFlags & 0x5L;
            // With no item, all four values stay 0, which is View.VISIBLE, so all four action rows
            // show.
            if (timeLogDirtyFlags != 0 && timeLog != null) {
                // read timeLog.actionVisibility(Action.STOP_TIMER)
                timeLogActionVisibilityStopTimer = timeLog.getActionVisibility(Action.STOP_TIMER);
                // read timeLog.actionVisibility(Action.EDIT_TIMER)
                timeLogActionVisibilityEditTimer = timeLog.getActionVisibility(Action.EDIT_TIMER);
                // read timeLog.actionVisibility(Action.START_TIMER)
                timeLogActionVisibilityStartTimer = timeLog.getActionVisibility(Action.START_TIMER);
                // read timeLog.actionVisibility(Action.DELETE_TIMER)
                timeLogActionVisibilityDeleteTimer = timeLog.getActionVisibility(Action.DELETE_TIMER);
            } else {
                timeLogActionVisibilityStopTimer = 0;
                timeLogActionVisibilityEditTimer = 0;
                timeLogActionVisibilityStartTimer = 0;
                timeLogActionVisibilityDeleteTimer = 0;
            }

            // The entry is read whenever any of bits 0x7 is set, even for a formatter-only change,
            // because countText needs its running state and saved time.
            if (timeLog != null) {
                // read timeLog.timeEntry
                timeLogTimeEntry = timeLog.getTimeEntry();
            } else {
                timeLogTimeEntry = null;
            }

            if (timeLogDirtyFlags != 0) {
                boolean timeLogTimeEntryBillable;
                Agent timeLogTimeEntryAgent;
                // A null entry gives null texts, a null agent and billable false. That later makes
                // the billable view INVISIBLE and the note image GONE.
                if (timeLogTimeEntry != null) {
                    // read timeLog.timeEntry.executedAt
                    timeLogTimeEntryExecutedAt = timeLogTimeEntry.getExecutedAt();
                    // read timeLog.timeEntry.note
                    timeLogTimeEntryNote = timeLogTimeEntry.getNote();
                    // read timeLog.timeEntry.billable
                    timeLogTimeEntryBillable = timeLogTimeEntry.getBillable();
                    // read timeLog.timeEntry.agent
                    timeLogTimeEntryAgent = timeLogTimeEntry.getAgent();
                } else {
                    timeLogTimeEntryExecutedAt = null;
                    timeLogTimeEntryNote = null;
                    timeLogTimeEntryAgent = null;
                    timeLogTimeEntryBillable = false;
                }

                // read timeLog.timeEntry.note == null
                timeLogTimeEntryNoteNull = (timeLogTimeEntryNote) == (null);

                // read !timeLog.timeEntry.billable
                boolean timeLogTimeEntryNotBillable = !timeLogTimeEntryBillable;

                if (timeLogDirtyFlags != 0) {
                    // A null note sets 0x10 and 0x1000; otherwise 0x8 and 0x800 are set. Bit 0x800
                    // later gates the empty-note check, so contentEquals is only called on a
                    // non-null note.
                    if(timeLogTimeEntryNoteNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x40 marks a non-billable entry and 0x20 a billable one. Like the other
                    // derived bits, they live only in this local copy.
                    if(timeLogTimeEntryNotBillable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if (timeLogTimeEntryAgent != null) {
                    // read timeLog.timeEntry.agent.name
                    timeLogTimeEntryAgentName = timeLogTimeEntryAgent.getName();
                    // read timeLog.timeEntry.agent.colorCode
                    timeLogTimeEntryAgentColorCode = timeLogTimeEntryAgent.getColorCode();
                    // read timeLog.timeEntry.agent.avatar
                    timeLogTimeEntryAgentAvatar = timeLogTimeEntryAgent.getAvatar();
                } else {
                    timeLogTimeEntryAgentName = null;
                    timeLogTimeEntryAgentAvatar = null;
                    timeLogTimeEntryAgentColorCode = null;
                }

                // A missing note hides its image with GONE, while a non-billable entry uses
                // INVISIBLE, which keeps the billable view's space in the row.
                noteImageVisibility = timeLogTimeEntryNoteNull ? android.view.View.GONE : android.view.View.VISIBLE;
                billableVisibility = timeLogTimeEntryNotBillable ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            } else {
                timeLogTimeEntryAgentName = null;
                timeLogTimeEntryExecutedAt = null;
                timeLogTimeEntryNote = null;
                timeLogTimeEntryAgentAvatar = null;
                timeLogTimeEntryAgentColorCode = null;
                billableVisibility = 0;
                timeLogTimeEntryNoteNull = false;
                noteImageVisibility = 0;
            }

            if (timeLogTimeEntry != null) {
                // read timeLog.timeEntry.timeRunning
                timeLogTimeEntryTimeRunning = timeLogTimeEntry.getTimeRunning();
            } else {
                timeLogTimeEntryTimeRunning = false;
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(timeLogTimeEntryTimeRunning) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Running sets 0x4000, which allows the live duration to be formatted below; stopped
            // sets 0x2000, which allows the saved timeSpent string to be read. Only one of the two
            // is computed in any pass.
            if((dirtyFlags & 0x7L) != 0) {
                if(timeLogTimeEntryTimeRunning) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // The color is resolved only when the item changed or a full rebind is pending:
            // runningTimerGreen for a running timer, savedLogsTimerColor otherwise. For a
            // formatter-only change it stays 0 and is never applied.
            countTextColor = (dirtyFlags & 0x5L) != 0
                    ? getColorFromResource(this.countText,
                    timeLogTimeEntryTimeRunning ? com.ralrolor.helpdesk.R.color.runningTimerGreen
                    : com.ralrolor.helpdesk.R.color.savedLogsTimerColor) : 0;
        } else {
            // When none of bits 0x7 is set, every value is zeroed or nulled, and no view write
            // below runs.
            timeLogTimeEntryExecutedAt = null;
            timeLogTimeEntryAgentName = null;
            timeLogTimeEntry = null;
            timeLogTimeEntryNote = null;
            timeLogTimeEntryAgentAvatar = null;
            timeLogTimeEntryAgentColorCode = null;
            countTextColor = 0;
            timeLogActionVisibilityStopTimer = 0;
            timeLogActionVisibilityEditTimer = 0;
            timeLogActionVisibilityStartTimer = 0;
            timeLogActionVisibilityDeleteTimer = 0;
            timeLogTimeEntryNoteNull = false;
            timeLogTimeEntryTimeRunning = false;
            billableVisibility = 0;
            noteImageVisibility = 0;
        }

        String timeLogTimeSpentFormatted;
        if ((dirtyFlags & 0x4000L) != 0) {
            // read timeLog.timeSpentInSec
            long timeLogTimeSpentInSec = safeUnbox(timeLog != null ? timeLog.getTimeSpentInSec() : null);
            if (timeFormatter != null) {
                timeLogTimeSpentFormatted = timeFormatter.formatDuration(timeLogTimeSpentInSec);
            } else {
                timeLogTimeSpentFormatted = null;
            }
        } else {
            timeLogTimeSpentFormatted = null;
        }

        boolean timeLogTimeEntryNoteEmpty;
        // The empty check runs only for a non-null note (bit 0x800). A null note keeps this false,
        // and descriptionHidden starts as true to cover that case.
        if ((dirtyFlags & 0x800L) != 0 && timeLogTimeEntryNote != null) {
            // read timeLog.timeEntry.note.empty
            timeLogTimeEntryNoteEmpty = timeLogTimeEntryNote.contentEquals("");
        } else {
            timeLogTimeEntryNoteEmpty = false;
        }

        // The saved timeSpent string is read only when the timer is not running (bit 0x2000);
        // otherwise it stays null.
        String timeLogTimeEntryTimeSpent = (dirtyFlags & 0x2000L) != 0 && timeLogTimeEntry != null
                ? timeLogTimeEntry.getTimeSpent() : null;

        long timeLogDirtyFlags = dirtyFlags & 0x5L;
        if (timeLogDirtyFlags != 0) {
            // the description is hidden when the note is null or empty
            if (!timeLogTimeEntryNoteNull) {
                // An empty note sets descriptionHidden to true, so descriptionText becomes GONE. A
                // non-empty note leaves the visibility at 0, which is View.VISIBLE.
                descriptionHidden = timeLogTimeEntryNoteEmpty;
            }
            if (timeLogDirtyFlags != 0) {
                dirtyFlags |= descriptionHidden ? 0x400L : 0x200L;
            }
            if (descriptionHidden) {
                descriptionLayoutVisibility = android.view.View.GONE;
            }
        }

        long timeDirtyFlags = 0x7L & dirtyFlags;
        // Example: a running entry with timeSpentInSec 90 shows formatDuration(90) in the green
        // color. Once it stops, it shows getTimeSpent() in the saved-log color. Without a
        // formatter, a running entry shows null text.
        String countTextValue = timeDirtyFlags != 0
                ? (timeLogTimeEntryTimeRunning ? timeLogTimeSpentFormatted : timeLogTimeEntryTimeSpent) : null;

        if ((dirtyFlags & 0x5L) != 0) {
                // The rows follow the item's action visibilities: headerRow uses delete,
                // detailsRow edit, actionsRow start and nameRow stop. The other views get the
                // agent's profile data and name, the execution time, and the note, billable and
                // description visibilities.
                this.headerRow.setVisibility(timeLogActionVisibilityDeleteTimer);
                this.detailsRow.setVisibility(timeLogActionVisibilityEditTimer);
                IconBindings.setProfileData(this.profileView, timeLogTimeEntryAgentAvatar, timeLogTimeEntryAgentColorCode, timeLogTimeEntryAgentName);
                this.avatarImage.setVisibility(noteImageVisibility);
                this.actionsRow.setVisibility(timeLogActionVisibilityStartTimer);
                this.nameRow.setVisibility(timeLogActionVisibilityStopTimer);
                TextViewBindingAdapter.setText(this.subjectText, timeLogTimeEntryAgentName);
                this.nameText.setVisibility(billableVisibility);
                TextViewBindingAdapter.setText(this.timeText, timeLogTimeEntryExecutedAt);
                this.descriptionText.setVisibility(descriptionLayoutVisibility);
                this.countText.setTextColor(countTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Taps on headerRow, detailsRow, actionsRow and nameRow reach onClick with ids 3, 2, 1
            // and 4 respectively.
            this.headerRow.setOnClickListener(deleteClickListener);
            this.detailsRow.setOnClickListener(editClickListener);
            this.actionsRow.setOnClickListener(startClickListener);
            this.nameRow.setOnClickListener(stopClickListener);
        }
        if (timeDirtyFlags != 0) {
                // Written whenever any of bits 0x7 is set, so a formatter change alone still
                // refreshes the duration text.
                TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // timeLog != null
        boolean timeLogJavaLangObjectNull = false;
        // timeLog.uiState != null
        boolean timeLogUiStateJavaLangObjectNull = false;
        // timeLog
        TimeLogItem timeLog = null;
        // timeLog.uiState
        TimeLogActionListener timeLogUiState = null;

        // Each case reads contactProfile at tap time, so a click acts on the item bound at that
        // moment. A null item or null uiState makes the tap do nothing, and an unknown sourceId is
        // ignored.
        switch(sourceId) {
            case 4: {
                // timeLog
                timeLog = this.contactProfile;
                // timeLog != null
                timeLogJavaLangObjectNull = (timeLog) != (null);
                if (timeLogJavaLangObjectNull) {
                    // timeLog.uiState
                    timeLogUiState = timeLog.getUiState();
                    // timeLog.uiState != null
                    timeLogUiStateJavaLangObjectNull = (timeLogUiState) != (null);
                    if (timeLogUiStateJavaLangObjectNull) {
                        timeLogUiState.onApprove(timeLog);
                    }
                }
                break;
            }
            case 1: {
                // timeLog
                timeLog = this.contactProfile;
                // timeLog != null
                timeLogJavaLangObjectNull = (timeLog) != (null);
                if (timeLogJavaLangObjectNull) {
                    // timeLog.uiState
                    timeLogUiState = timeLog.getUiState();
                    // timeLog.uiState != null
                    timeLogUiStateJavaLangObjectNull = (timeLogUiState) != (null);
                    if (timeLogUiStateJavaLangObjectNull) {
                        timeLogUiState.onReject(timeLog);
                    }
                }
                break;
            }
            case 2: {
                // timeLog
                timeLog = this.contactProfile;
                // timeLog != null
                timeLogJavaLangObjectNull = (timeLog) != (null);
                if (timeLogJavaLangObjectNull) {
                    // timeLog.uiState
                    timeLogUiState = timeLog.getUiState();
                    // timeLog.uiState != null
                    timeLogUiStateJavaLangObjectNull = (timeLogUiState) != (null);
                    if (timeLogUiStateJavaLangObjectNull) {
                        timeLogUiState.onEdit(timeLog);
                    }
                }
                break;
            }
            case 3: {
                // timeLog
                timeLog = this.contactProfile;
                // timeLog != null
                timeLogJavaLangObjectNull = (timeLog) != (null);
                if (timeLogJavaLangObjectNull) {
                    // timeLog.uiState
                    timeLogUiState = timeLog.getUiState();
                    // timeLog.uiState != null
                    timeLogUiStateJavaLangObjectNull = (timeLogUiState) != (null);
                    if (timeLogUiStateJavaLangObjectNull) {
                        timeLogUiState.onDelete(timeLog);
                    }
                }
                break;
            }
        }
    }
}
