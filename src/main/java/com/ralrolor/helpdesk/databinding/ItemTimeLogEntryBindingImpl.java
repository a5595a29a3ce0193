/*
 * Binds a TimeLogItemUIState and a DateTimeUtils.Companion onto the time-log row views, and routes
 * clicks on the four action buttons back to the item's action handler. The setters record a dirty
 * bit (0x1 for the item, 0x2 for the date helper) and request a rebind; invalidateAll sets 0x4 for
 * a full pass. executeBindings takes and clears the bits under a lock, derives visibilities, texts
 * and a colour from the item's time entry, and writes only the views those bits cover. Each click
 * listener carries a source id that _internalCallbackOnClick turns into onStart, onEdit, onDelete
 * or onStop on whatever item is current.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ticket.model.Action;

/**
 * Implements the callback Listener so that each of the four OnClickListener objects built in the
 * constructor can report its source id back to _internalCallbackOnClick.
 */
public class ItemTimeLogEntryBindingImpl extends ItemTimeLogEntryBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag take slots 12 to 15 of the bindings
        // array, after the tagged views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeLog_swipeLayout, 12);
        sViewsWithIds.put(R.id.backgroundTimer, 13);
        sViewsWithIds.put(R.id.timeLog_bg_layout, 14);
        sViewsWithIds.put(R.id.fgTimer, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listeners are built once per binding: start has source id 1, edit 2, delete 3 and stop
     * 4. They are attached only on a full (0x4) pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemTimeLogEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must cover the highest slot used, which is 15 for fgTimer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTimeLogEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the abstract constructor's parameters by position: slot 1 is the start
        // button, 2 edit, 3 delete, 4 stop, 7 the avatar and 11 the notes text. Moving a view to
        // another index requires changing its cast here to match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the view tags are left
        // empty once binding is set up.
        this.mboundView0.setTag(null);
        this.timeLogDelete.setTag(null);
        this.timeLogEdit.setTag(null);
        this.timeLogImageViewAvatar.setTag(null);
        this.timeLogImageViewNotesImage.setTag(null);
        this.timeLogStart.setTag(null);
        this.timeLogStop.setTag(null);
        this.timeLogTextViewAgentName.setTag(null);
        this.timeLogTextViewBillableTag.setTag(null);
        this.timeLogTextViewDate.setTag(null);
        this.timeLogTextViewNotes.setTag(null);
        this.timeLogTextViewTimeLogged.setTag(null);
        // Records this binding on the root view, so that bind(view) on the same root can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are assigned, so the first pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setItem((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState) variable);
        }
        else if (1 == variableId) {
            setDateUtil((com.ralrolor.helpdesk.presentation.common.util.DateTimeUtils.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setDateUtil(@Nullable com.ralrolor.helpdesk.presentation.common.util.DateTimeUtils.Companion DateUtil) {
        this.mDateUtil = DateUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState item = mItem;
        com.ralrolor.helpdesk.presentation.common.util.DateTimeUtils.Companion dateUtil = mDateUtil;
        java.lang.Long currentTickValue = null;
        java.lang.String agentAvatar = null;
        java.lang.String colorCode = null;
        java.lang.String timerTextSeconds = null;
        int timeLoggedColor = 0;
        java.lang.String agentName = null;
        int notesImageVis = 0;
        java.lang.Boolean timeEntryTimeRunning = null;
        boolean timeRunning = false;
        int editTimerVisibility = 0;
        int notesTextVis = 0;
        boolean isNotesEmpty = false;
        boolean isNotesHidden = false;
        com.dorvalin.ralrolor.backend.ticket.model.TimeEntry timeEntry = null;
        int billableTagVis = 0;
        java.lang.String timeSpent = null;
        java.lang.String timeExecutedAt = null;
        java.lang.String note = null;
        int deleteTimerVisibility = 0;
        java.lang.Boolean billableStatus = null;
        boolean isNoteNull = false;
        int startTimerVisibility = 0;
        com.dorvalin.ralrolor.backend.bootstrap.model.Agent agent = null;
        int stopTimerVisibility = 0;
        boolean isNoteStatusNull = false;

            // For flags 0x2 alone, only the time-entry and running-timer lines in this block have
            // an effect; the inner 0x5 sections are skipped.
            if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.getVisibilityForAction(Action.STOP_TIMER)
                            stopTimerVisibility = item.getVisibilityForAction(Action.STOP_TIMER);
                            // read item.getVisibilityForAction(Action.EDIT_TIMER)
                            editTimerVisibility = item.getVisibilityForAction(Action.EDIT_TIMER);
                            // read item.getVisibilityForAction(Action.START_TIMER)
                            startTimerVisibility = item.getVisibilityForAction(Action.START_TIMER);
                            // read item.getVisibilityForAction(Action.DELETE_TIMER)
                            deleteTimerVisibility = item.getVisibilityForAction(Action.DELETE_TIMER);
                        }
                }

                    // The time entry is read for any of the three bits, because the time text
                    // needs it even when only the date helper changed.
                    if (item != null) {
                        // read item.getTimeEntry()
                        timeEntry = item.getTimeEntry();
                    }

                // If the item or its time entry is null, all of these stay null and the views
                // below are cleared or hidden accordingly.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (timeEntry != null) {
                            // read item.getTimeEntry().note
                            note = timeEntry.note;
                            // read item.getTimeEntry().billable
                            billableStatus = timeEntry.billable;
                            // read item.getTimeEntry().agent
                            agent = timeEntry.agent;
                            // read item.getTimeEntry().executed_at
                            timeExecutedAt = timeEntry.executed_at;
                        }


                        // read (item.getTimeEntry().note) == (null)
                        isNoteNull = (note) == (null);
                        // read (item.getTimeEntry().billable) == (null)
                        isNoteStatusNull = (billableStatus) == (null);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(isNoteNull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(isNoteStatusNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                        if (agent != null) {
                            // read item.getTimeEntry().agent.name
                            agentName = agent.name;
                            // read item.getTimeEntry().agent.color_code
                            colorCode = agent.color_code;
                            // read item.getTimeEntry().agent.avatar
                            agentAvatar = agent.avatar;
                        }


                        // read (item.getTimeEntry().note) == (null) ? View.GONE : View.VISIBLE
                        notesImageVis = ((isNoteNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (item.getTimeEntry().billable) == (null) ? View.INVISIBLE : View.VISIBLE
                        billableTagVis = ((isNoteStatusNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    }


                    if (timeEntry != null) {
                        // read item.getTimeEntry().time_running
                        timeEntryTimeRunning = timeEntry.time_running;
                    }


                    // read ViewDataBinding.safeUnbox(item.getTimeEntry().time_running)
                    timeRunning = androidx.databinding.ViewDataBinding.safeUnbox(timeEntryTimeRunning);
                // Picks bit 0x100 when the timer is running or 0x80 when it is not; exactly one of
                // the two reads below then runs.
                if((dirtyFlags & 0x7L) != 0) {
                    if(timeRunning) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(timeRunning) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Resolves the colour from resources against the text view: green while running,
                // the saved-log colour otherwise.
                if((dirtyFlags & 0x5L) != 0) {

                        // read ViewDataBinding.safeUnbox(item.getTimeEntry().time_running) ? @color/runningTimerGreen : @color/savedLogsTimerColor
                        timeLoggedColor = ((timeRunning) ? (getColorFromResource(timeLogTextViewTimeLogged, R.color.runningTimerGreen)) : (getColorFromResource(timeLogTextViewTimeLogged, R.color.savedLogsTimerColor)));
                }
            }
            // The stored time_spent string is read only for a stopped timer; it stays null when
            // the time entry is null.
            if ((dirtyFlags & 0x80L) != 0) {

                        if (timeEntry != null) {
                            // read item.getTimeEntry().time_spent
                            timeSpent = timeEntry.time_spent;
                        }
                }
            // For a running timer the current tick is formatted. If dateUtil is null the text
            // stays null; a null tick is unboxed to 0, giving formatSeconds(0).
            if ((dirtyFlags & 0x100L) != 0) {

                        if (item != null) {
                            // read item.getCurrentTickValue()
                            currentTickValue = item.getCurrentTickValue();
                        }

                        if (dateUtil != null) {
                            // read dateUtil.formatSeconds(androidx.databinding.ViewDataBinding.safeUnbox(item.getCurrentTickValue()))
                            timerTextSeconds = dateUtil.formatSeconds(androidx.databinding.ViewDataBinding.safeUnbox(currentTickValue));
                        }
                }


                // Bit 0x2000 is set only when the note is non-null, so contentEquals is never
                // called on null.
                if ((dirtyFlags & 0x2000L) != 0) {

                        if (note != null) {
                            // read item.getTimeEntry().note.contentEquals("")
                            isNotesEmpty = note.contentEquals("");
                        }
                }

            if ((dirtyFlags & 0x7L) != 0) {

                    // read item.getTimeEntry().time_running ? dateUtil.formatSeconds(item.getCurrentTickValue()) : item.getTimeEntry().time_spent
                    timerTextSeconds = ((timeRunning) ? (timerTextSeconds) : (timeSpent));
            }
            if ((dirtyFlags & 0x5L) != 0) {

                        // read (item.getTimeEntry().note) == (null) || item.getTimeEntry().note.contentEquals("")
                        isNotesHidden = (isNoteNull) || isNotesEmpty;
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (isNotesHidden) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        notesTextVis = ((isNotesHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                    // All derived values are applied in one place, and only when the item changed
                    // or a full pass was requested.
                    if ((dirtyFlags & 0x5L) != 0) {

                        this.timeLogDelete.setVisibility(deleteTimerVisibility);
                        this.timeLogEdit.setVisibility(editTimerVisibility);
                        // The avatar binding receives the agent's avatar, colour code and name;
                        // all three are null when the entry has no agent.
                        com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.timeLogImageViewAvatar, agentAvatar, colorCode, agentName, 0);
                        this.timeLogImageViewNotesImage.setVisibility(notesImageVis);
                        this.timeLogStart.setVisibility(startTimerVisibility);
                        this.timeLogStop.setVisibility(stopTimerVisibility);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLogTextViewAgentName, agentName);
                        this.timeLogTextViewBillableTag.setVisibility(billableTagVis);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLogTextViewDate, timeExecutedAt);
                        this.timeLogTextViewNotes.setVisibility(notesTextVis);
                        this.timeLogTextViewTimeLogged.setTextColor(timeLoggedColor);
                    }
                    // Listeners are set only on a full pass, because they never change after
                    // construction.
                    if ((dirtyFlags & 0x4L) != 0) {

                        this.timeLogDelete.setOnClickListener(mCallback31);
                        this.timeLogEdit.setOnClickListener(mCallback30);
                        this.timeLogStart.setOnClickListener(mCallback29);
                        this.timeLogStop.setOnClickListener(mCallback32);
                    }
            // The time text is written for any dirty bit, which lets a date-helper change alone
            // refresh a running timer's text.
            if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLogTextViewTimeLogged, timerTextSeconds);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getActionHandler() != null
        boolean itemActionHandlerJavaLangObjectNull = false;
        // item.getActionHandler()
        com.ralrolor.helpdesk.presentation.ticket.TimeLogSwipeActionHandler itemActionHandler = null;



        switch(sourceId) {
            // Delete button.
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.getActionHandler()
                    itemActionHandler = item.getActionHandler();
                    // item.getActionHandler() != null
                    itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                    if (itemActionHandlerJavaLangObjectNull) {



                        itemActionHandler.onDelete(item);
                    }
                }
                break;
            }
            // Edit button.
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.getActionHandler()
                    itemActionHandler = item.getActionHandler();
                    // item.getActionHandler() != null
                    itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                    if (itemActionHandlerJavaLangObjectNull) {



                        itemActionHandler.onEdit(item);
                    }
                }
                break;
            }
            // Stop button.
            case 4: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.getActionHandler()
                    itemActionHandler = item.getActionHandler();
                    // item.getActionHandler() != null
                    itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                    if (itemActionHandlerJavaLangObjectNull) {



                        itemActionHandler.onStop(item);
                    }
                }
                break;
            }
            // Start button.
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.getActionHandler()
                    itemActionHandler = item.getActionHandler();
                    // item.getActionHandler() != null
                    itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                    if (itemActionHandlerJavaLangObjectNull) {



                        itemActionHandler.onStart(item);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
