/*
 * Keeps the time-entry list screen in step with three state objects by tracking changes as bits in
 * one dirty mask. The setters and the onChange callbacks for the five watched observables only set
 * bits and request a rebind. executeBindings then takes and clears the mask and recomputes only
 * the values whose bits are set. It also re-registers the observables it read, so later changes
 * inside the state objects trigger another pass. The visibility of the list, the empty view and
 * the error view comes from the entry count, the content-visibility flag and whether progress is
 * showing.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTimeEntryUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;

public class ActivityTicketTimeEntryListBindingImpl extends ActivityTicketTimeEntryListBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 5 to 11. Slots 0 to 4 are views without ids, found
        // through their binding tags, which the constructor reads as the root, two bound views,
        // the empty view and the error view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 5);
        sViewsWithIds.put(R.id.activity_search_view_check, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_open_drawer, 8);
        sViewsWithIds.put(R.id.add_time, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.add_time_empty_description, 11);
    }

    /**
     * Views bound only by tag and reached through no public field: the root, the list container
     * whose visibility follows the entry count, and the total-time text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Bits 0-4: observed fields, 5-7: progress, timeEntry, errorState, 8: full rebind.
    private long mDirtyFlags = -1L;

    public ActivityTicketTimeEntryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // Walks the hierarchy once and collects 12 views into an array indexed by the slots above,
        // then passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTicketTimeEntryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each array slot to the view type the base constructor expects. The 5 passed as the
        // local field count matches the five cases handled in onFieldChange.
        super(bindingComponent, root, 5, (android.widget.RelativeLayout) bindings[6], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[3], (android.widget.FrameLayout) bindings[4], (android.widget.ImageView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[10], (com.google.android.material.appbar.AppBarLayout) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[7]);
        // Clears the binding tags on the views that were located by tag, now that they have been
        // captured.
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so every view gets values before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with only the full-rebind bit rather than adding to it. Every mask
            // test in executeBindings includes 0x100, so each section recomputes.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set. The mask starts at -1, so this is true until
        // the first executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter. An unknown id returns false and
        // changes nothing.
        if (118 == variableId) {
            setProgress((ProgressUiState) variable);
        } else if (165 == variableId) {
            setTimeEntry((TicketTimeEntryUiState) variable);
        } else if (47 == variableId) {
            setErrorState((ErrorUiState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then sets its bit under the lock, so the rebind that follows always
     * sees the new object. The same order holds for the other two setters.
     */
    public void setProgress(@Nullable ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setTimeEntry(@Nullable TicketTimeEntryUiState TimeEntry) {
        this.mTimeEntry = TimeEntry;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    public void setErrorState(@Nullable ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
     * tells the base class the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeEntryTimeEntries((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState>) object, fieldId);
            case 1:
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 2:
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTimeEntryTotalTime((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeEntryTimeEntries(androidx.databinding.ObservableArrayList<TimeLogItemUIState> TimeEntryTimeEntries, int fieldId) {
        // Only a change event with field id 0 marks the list dirty. Any other id returns false and
        // schedules nothing, and the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeEntryTotalTime(androidx.databinding.ObservableField TimeEntryTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the mask and zeroes it under the lock. A change that arrives while
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressUiState progress = mProgress;
        TicketTimeEntryUiState timeEntry = mTimeEntry;
        ErrorUiState errorState = mErrorState;
        int timeEntriesListVisibility = 0;
        boolean timeEntriesEmpty = false;
        Object timeEntryTotalTimeGet = null;

        // Bits 0x175 cover a full rebind, a new time-entry state, a new progress state, progress
        // changes and changes to the entry list or total time. Any of these needs the time-entry
        // state read again.
        if ((dirtyFlags & 0x175L) != 0) {
            if ((dirtyFlags & 0x165L) != 0) {
                ObservableArrayList<TimeLogItemUIState> timeEntryTimeEntries = null;
                if (timeEntry != null) {
                    timeEntryTimeEntries = timeEntry.getTimeEntries();
                }
                // Registers the current entry list in slot 0, replacing whatever list was watched
                // before. A null list leaves the slot without a source.
                updateRegistration(0, timeEntryTimeEntries);

                // A null state or null list counts as zero entries. Both are handled as an empty
                // list.
                int timeEntryTimeEntriesSize = 0;
                if (timeEntryTimeEntries != null) {
                    timeEntryTimeEntriesSize = timeEntryTimeEntries.size();
                }

                // For example, three entries give size 3, so hasTimeEntries is true and the list
                // container becomes VISIBLE. With zero entries it becomes GONE.
                if ((dirtyFlags & 0x141L) != 0) {
                    boolean hasTimeEntries = timeEntryTimeEntriesSize > 0;
                    dirtyFlags |= hasTimeEntries ? 0x4000L : 0x2000L;
                    timeEntriesListVisibility = hasTimeEntries ? View.VISIBLE : View.GONE;
                }

                timeEntriesEmpty = timeEntryTimeEntriesSize == 0;
                // Setting 0x400 when the list is empty is what lets the progress section below
                // run.
                if ((dirtyFlags & 0x165L) != 0) {
                    dirtyFlags |= timeEntriesEmpty ? 0x400L : 0x200L;
                }
            }
            // Total time is re-read on a full rebind, a new time-entry state or a change to the
            // total-time field itself.
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField timeEntryTotalTime = null;
                if (timeEntry != null) {
                    timeEntryTotalTime = timeEntry.getTotalTime();
                }
                updateRegistration(4, timeEntryTotalTime);

                if (timeEntryTotalTime != null) {
                    timeEntryTotalTimeGet = timeEntryTotalTime.get();
                }
            }
        }

        ErrorUiState.RetryHandler errorStateHandler = null;
        FdErrorType errorStateErrorTypeGet = null;
        boolean contentHidden = false;
        // The error state is read again on a full rebind, a new error state, a new progress state
        // or changes to the error type, content visibility or progress flag.
        if ((dirtyFlags & 0x1aeL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<FdErrorType> errorStateErrorType = null;
                if (errorState != null) {
                    // The retry handler is read only here, so it is refreshed only when the 0x182
                    // bits are set.
                    errorStateErrorType = errorState.errorType;
                    errorStateHandler = errorState.handler;
                }
                updateRegistration(1, errorStateErrorType);

                if (errorStateErrorType != null) {
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
            }
            // A null error state or null flag counts as content not visible. That makes
            // contentHidden true, and the error view can then appear.
            if ((dirtyFlags & 0x1acL) != 0) {
                ObservableBoolean errorStateContentVisibility = null;
                if (errorState != null) {
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(3, errorStateContentVisibility);

                boolean contentVisible = false;
                if (errorStateContentVisibility != null) {
                    contentVisible = errorStateContentVisibility.get();
                }
                // Setting 0x40000 when content is hidden is the second way the progress section
                // below can run.
                contentHidden = !contentVisible;
                dirtyFlags |= contentHidden ? 0x40000L : 0x20000L;
            }
        }

        // Progress is only observed while the list is empty or the content is hidden.
        boolean progressHidden = false;
        // When neither 0x400 nor 0x40000 is set, progressHidden stays false. Both the empty view
        // and the error view then resolve to GONE without reading progress.
        if ((dirtyFlags & 0x40400L) != 0) {
            ObservableBoolean progressIsShowing = null;
            if (progress != null) {
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(2, progressIsShowing);

            boolean showing = false;
            if (progressIsShowing != null) {
                showing = progressIsShowing.get();
            }
            progressHidden = !showing;
        }

        int emptyViewVisibility = 0;
        if ((dirtyFlags & 0x165L) != 0) {
            // For example, with an empty list and progress not showing, the empty view is VISIBLE.
            // With an empty list while progress shows, it stays GONE.
            boolean showEmptyView = timeEntriesEmpty && progressHidden;
            dirtyFlags |= showEmptyView ? 0x10000L : 0x8000L;
            emptyViewVisibility = showEmptyView ? View.VISIBLE : View.GONE;
        }

        int errorViewVisibility = 0;
        if ((dirtyFlags & 0x1acL) != 0) {
            // For example, with content visibility false and progress not showing, the error view
            // is VISIBLE. With content visible, it stays GONE whatever the progress state.
            boolean showErrorView = contentHidden && progressHidden;
            dirtyFlags |= showErrorView ? 0x1000L : 0x800L;
            errorViewVisibility = showErrorView ? View.VISIBLE : View.GONE;
        }

        // Each view write is guarded by the same mask as the value it uses, so views whose inputs
        // are unchanged are not touched.
        if ((dirtyFlags & 0x165L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x1acL) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Passes the error type, a null asset type and the retry handler to the error view.
            // With a null error state, both the type and the handler are null.
            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Applies the count-based visibility computed under the 0x141 bits.
            this.mboundView1.setVisibility(timeEntriesListVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Writes the value read from the total-time field as the text. Its cast assumes the
            // field holds a CharSequence or null.
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) timeEntryTotalTimeGet);
        }
    }
}
