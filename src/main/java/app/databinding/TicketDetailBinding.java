/*
 * Binds a ticket header card. It shows the ticket's subject, address, contact, time range and
 * status, turns two observable flags into enabled state, alpha and text color, and routes five
 * click targets to presenter callbacks. Each setter stores a variable, sets its bit in mDirtyFlags
 * under the object lock and requests a rebind; the two ObservableBoolean setters also register the
 * observable, so a later change raises onFieldChange and sets the same bit. executeBindings takes
 * and clears the bits and recomputes only the values whose inputs changed. Click handlers are
 * created once and read the current presenters at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.Status;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.TicketBindings;
import app.callback.ClickHandler;
import app.taskdetail.TaskDetailHeaderUiState;

public class TicketDetailBinding extends ConversationCardBinding implements ClickHandler.Listener {

    /**
     * No included layouts are declared, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps plain view IDs to their slots in the bindings array. Slots 13 to 26 hold views that
     * have an ID but no binding expression, while slots 0 to 12 are found through the layout's
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(R.id.detailHeaderCardView, 14);
        sViewsWithIds.put(R.id.guidelineLeft, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.addressIcon, 17);
        sViewsWithIds.put(R.id.timeIcon, 18);
        sViewsWithIds.put(R.id.actionSeparatorView, 19);
        sViewsWithIds.put(R.id.bgBottomAnchor, 20);
        sViewsWithIds.put(R.id.cardAnchor, 21);
        sViewsWithIds.put(R.id.cardBottomAnchor, 22);
        sViewsWithIds.put(R.id.callLabel, 23);
        sViewsWithIds.put(R.id.locateLabel, 24);
        sViewsWithIds.put(R.id.statusLabel, 25);
        sViewsWithIds.put(R.id.timeLogLabel, 26);
    }

    // one bit per bound variable, 0x100 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Each callback listener is a ClickHandler carrying a fixed source ID from 1 to 5, and onClick
     * switches on that ID.
     */
    @Nullable
    private final View.OnClickListener callbackListenerTwo;

    @Nullable
    private final View.OnClickListener callbackListenerFive;

    @Nullable
    private final View.OnClickListener callbackListenerThree;

    @Nullable
    private final View.OnClickListener callbackListenerFour;

    @Nullable
    private final View.OnClickListener callbackListenerOne;

    /**
     * Scans root for 27 views, one for each slot filled by binding tags or sViewsWithIds, and
     * passes the array to the private constructor.
     */
    public TicketDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private TicketDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to ConversationCardBinding by position. The 2 is the number of
        // observable local fields: 0 for mIsExpanded and 1 for mIsSelected, as onFieldChange
        // expects.
        super(bindingComponent, root, 2, (android.view.View) bindings[19], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[17], (android.widget.Space) bindings[20], (androidx.constraintlayout.widget.Group) bindings[11], (androidx.constraintlayout.widget.Group) bindings[12], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[23], (android.widget.Space) bindings[21], (android.widget.Space) bindings[22], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[6], (androidx.cardview.widget.CardView) bindings[14], (android.widget.FrameLayout) bindings[13], (androidx.constraintlayout.widget.Guideline) bindings[16], (androidx.constraintlayout.widget.Guideline) bindings[15], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[24], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[26]);
        // mapBindings found these views through their binding tags. The tags are cleared once the
        // views are held in fields.
        actionTextView.setTag(null);
        primaryGroup.setTag(null);
        secondaryGroup.setTag(null);
        chevronView.setTag(null);
        statusIconView.setTag(null);
        footerView.setTag(null);
        arrowView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        secondaryIconView.setTag(null);
        bannerTextView.setTag(null);
        countView.setTag(null);
        subtitleView.setTag(null);
        badgeView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        callbackListenerTwo = new ClickHandler(this, 2);
        callbackListenerFive = new ClickHandler(this, 5);
        callbackListenerThree = new ClickHandler(this, 3);
        callbackListenerFour = new ClickHandler(this, 4);
        callbackListenerOne = new ClickHandler(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the constructor's full-rebind bit, means executeBindings still
        // has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of adding to them, since 0x100 alone makes every block in
            // executeBindings run.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable stored by setIsDetailsVisible and 1 the one stored by
        // setIsExpanded, as given to updateRegistration. Returning false means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAlternateFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDisplayFlag(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        // Only fieldId 0, which data binding reports when the whole observable changed, marks bit
        // 0x1; other field IDs are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlternateFlag(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        // Same rule as onChangeDisplayFlag, but for the observable behind mIsSelected, whose bit
        // is 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the header state as mHeaderViewModel and marks bit 0x20. The ticket is not registered
     * as an observable, so its fields are read again only after another setTicket call or a full
     * rebind.
     */
    public void setTicket(@Nullable app.taskdetail.TaskDetailHeaderUiState Ticket) {
        this.mHeaderViewModel = Ticket;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Registers the observable as local field 1 and stores it in mIsSelected. updateRegistration
     * drops the listener on any previous value, so only the latest observable raises bit 0x2. The
     * ID 70 is the same one setVariable dispatches on.
     */
    public void setIsExpanded(@Nullable androidx.databinding.ObservableBoolean IsExpanded) {
        updateRegistration(1, IsExpanded);
        this.mIsSelected = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Registers local field 0 and stores it in mIsExpanded. Its bit 0x1 drives the enabled state
     * and alpha of the status and badge icons, and it feeds the banner's state.
     */
    public void setIsDetailsVisible(@Nullable androidx.databinding.ObservableBoolean IsDetailsVisible) {
        updateRegistration(0, IsDetailsVisible);
        this.mIsExpanded = IsDetailsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The location listener goes into mFooterViewModel under bit 0x8. No block in executeBindings
     * tests that bit; the value is read only in onClick case 3, for arrowView.
     */
    public void setActionPresenter(@Nullable com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener ActionPresenter) {
        this.mFooterViewModel = ActionPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Stored in mDetailViewModel under bit 0x80 and read only when chevronView is clicked, with
     * the ticket's phone number.
     */
    public void setCallPresenter(@Nullable com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener CallPresenter) {
        this.mDetailViewModel = CallPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Stored in mBannerViewModel under bit 0x4 and read only when bannerTextView is clicked, with
     * the ticket's requester ID.
     */
    public void setIconPresenter(@Nullable com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener IconPresenter) {
        this.mBannerViewModel = IconPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The time-log listener goes into mActionViewModel under bit 0x10, and badgeView's click
     * (source 5) uses it.
     */
    public void setStatusPresenter(@Nullable com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener StatusPresenter) {
        this.mActionViewModel = StatusPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    /**
     * The status listener goes into mStatusViewModel under bit 0x40, and statusIconView's click
     * (source 4) uses it.
     */
    public void setTimeLogPresenter(@Nullable com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener TimeLogPresenter) {
        this.mStatusViewModel = TimeLogPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setIconPresenter((com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener) variable);
        } else if (88 == variableId) {
            setActionPresenter((com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener) variable);
        } else if (169 == variableId) {
            setStatusPresenter((com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener) variable);
        } else if (7 == variableId) {
            setIsDetailsVisible((androidx.databinding.ObservableBoolean) variable);
        } else if (58 == variableId) {
            setTicket((app.taskdetail.TaskDetailHeaderUiState) variable);
        } else if (156 == variableId) {
            setTimeLogPresenter((com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener) variable);
        } else if (117 == variableId) {
            setCallPresenter((com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener) variable);
        } else if (70 == variableId) {
            setIsExpanded((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 5: {
                com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener actionViewModel = this.mActionViewModel;
                boolean actionViewModelJavaLangObjectNull = false;

                actionViewModelJavaLangObjectNull = (actionViewModel != null);
                if (actionViewModelJavaLangObjectNull) {
                    actionViewModel.onClickTimeLog();
                }
                break;
            }
            case 4: {
                com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener statusViewModel = this.mStatusViewModel;
                boolean statusViewModelJavaLangObjectNull = false;

                statusViewModelJavaLangObjectNull = (statusViewModel != null);
                if (statusViewModelJavaLangObjectNull) {
                    statusViewModel.onClickStatus();
                }
                break;
            }
            case 3: {
                boolean headerViewModelJavaLangObjectNull = false;
                app.taskdetail.TaskDetailHeaderUiState headerViewModel = this.mHeaderViewModel;
                com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener footerViewModel = this.mFooterViewModel;
                boolean footerViewModelJavaLangObjectNull = false;



                footerViewModelJavaLangObjectNull = (footerViewModel != null);
                headerViewModelJavaLangObjectNull = (headerViewModel != null);
                // Both checks must pass, so a click before setTicket or before setActionPresenter
                // is ignored. Cases 2 and 1 follow the same rule with their own listener.
                if (footerViewModelJavaLangObjectNull && headerViewModelJavaLangObjectNull) {

                    footerViewModel.onClickLocation(headerViewModel.getServiceTask());
                }
                break;
            }
            case 2: {
                app.taskdetail.TaskDetailHeaderUiState headerViewModel = this.mHeaderViewModel;
                com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener detailViewModel = this.mDetailViewModel;
                boolean detailViewModelJavaLangObjectNull = false;
                boolean headerViewModelJavaLangObjectNull = false;



                detailViewModelJavaLangObjectNull = (detailViewModel != null);
                headerViewModelJavaLangObjectNull = (headerViewModel != null);
                if (detailViewModelJavaLangObjectNull && headerViewModelJavaLangObjectNull) {

                    detailViewModel.onClickPhone(headerViewModel.getPhoneNumber());
                }
                break;
            }
            case 1: {
                com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener bannerViewModel = this.mBannerViewModel;
                boolean bannerViewModelJavaLangObjectNull = false;
                app.taskdetail.TaskDetailHeaderUiState headerViewModel = this.mHeaderViewModel;
                boolean headerViewModelJavaLangObjectNull = false;


                bannerViewModelJavaLangObjectNull = (bannerViewModel != null);
                headerViewModelJavaLangObjectNull = (headerViewModel != null);
                if (bannerViewModelJavaLangObjectNull && headerViewModelJavaLangObjectNull) {

                    bannerViewModel.onClickRequesterName(headerViewModel.getRequesterId());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names follow the backing fields: isExpanded is mIsExpanded, set by
        // setIsDetailsVisible, and isSelected is mIsSelected, set by setIsExpanded.
        ObservableBoolean isExpanded = this.mIsExpanded;
        TaskDetailHeaderUiState ticket = this.mHeaderViewModel;
        ObservableBoolean isSelected = this.mIsSelected;
        int timeTextColor = 0;
        boolean expanded;
        float expandedAlpha;
        // Mask 0x123 means a full rebind, a new ticket, mIsSelected or mIsExpanded. A null
        // observable reads as false.
        if ((dirtyFlags & 0x123L) != 0) {
            if (isExpanded != null) {
                expanded = isExpanded.get();
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0x123L) != 0) {
                // Bits above 0x100 are set only on the local copy and never stored back. They
                // record which branch each condition took, so later blocks compute only the values
                // that branch needs: 0x400 and 0x1000 mean expanded, 0x200 and 0x800 collapsed.
                if (expanded) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // When bit 0x101 is clear the 0.0 placeholder is never applied, because the block that
            // sets alpha tests the same mask.
            if ((dirtyFlags & 0x101L) != 0) {
                if (expanded) {
                    expandedAlpha = 1.0f;
                } else {
                    expandedAlpha = 0.38f;
                }
            } else {
                expandedAlpha = 0.0f;
            }
        } else {
            expanded = false;
            expandedAlpha = 0.0f;
        }
        int canEditVisibility;
        int timesheetVisibility;
        String endTime;
        String startTime;
        String address;
        String subject;
        String contactName;
        Status status;
        // Reads every ticket field once. A null ticket gives nulls and false, so both groups
        // become hidden and the text views are set to null.
        if ((dirtyFlags & 0x120L) != 0) {
            boolean hasTimesheetAction;
            boolean canEdit;
            if (ticket != null) {
                hasTimesheetAction = ticket.getHasTimesheetAction();
                endTime = ticket.getEndTime();
                startTime = ticket.getStartTime();
                canEdit = ticket.getCanEdit();
                address = ticket.getAddress();
                subject = ticket.getSubject();
                contactName = ticket.getContactName();
                status = ticket.getStatus();
            } else {
                hasTimesheetAction = false;
                canEdit = false;
                endTime = null;
                startTime = null;
                address = null;
                subject = null;
                contactName = null;
                status = null;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (hasTimesheetAction) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (canEdit) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. primaryGroup shows only when canEdit is
            // true, and secondaryGroup only when the ticket has a timesheet action.
            canEditVisibility = canEdit ? 0 : 8;
            timesheetVisibility = hasTimesheetAction ? 0 : 8;
        } else {
            // Placeholders for when the ticket bits are clear. The views are not touched then,
            // since the apply block tests the same 0x120 mask.
            canEditVisibility = 0;
            timesheetVisibility = 0;
            endTime = null;
            startTime = null;
            address = null;
            subject = null;
            contactName = null;
            status = null;
        }
        boolean selected;
        if ((dirtyFlags & 0x122L) != 0) {
            if (isSelected != null) {
                selected = isSelected.get();
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            selected = false;
        }
        boolean expandedOrNotSelected;
        // Mask 0xc00 is set whenever the 0x123 block ran. The observable is read again because,
        // when only mIsExpanded changed, the 0x122 block was skipped and left selected false. The
        // collapsed case (0x800) gives !selected, and the expanded case is completed below.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (isSelected != null) {
                selected = isSelected.get();
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((0x800L & dirtyFlags) != 0) {
                expandedOrNotSelected = !selected;
            } else {
                expandedOrNotSelected = false;
            }
        } else {
            expandedOrNotSelected = false;
        }
        // This block yields expandedAndSelected as expanded && selected, and turns
        // expandedOrNotSelected into expanded || !selected.
        boolean expandedAndSelected;
        if ((dirtyFlags & 0x123L) != 0) {
            if (expanded) {
                expandedAndSelected = selected;
            } else {
                expandedAndSelected = false;
            }
            if (expanded) {
                expandedOrNotSelected = true;
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (expandedAndSelected) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (expandedOrNotSelected) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            expandedOrNotSelected = false;
            expandedAndSelected = false;
        }
        boolean requesterCustomer;
        boolean notRequesterCustomer;
        // Bits 0x80000000, 0x1000000 and 0x40000 mark the branches that need the requester flag.
        // safeUnbox turns a null ticket or a null Boolean into false.
        if ((dirtyFlags & 0x81040000L) != 0) {
            requesterCustomer = ViewDataBinding.safeUnbox(ticket != null ? ticket.isRequesterCustomer() : null);
            if ((dirtyFlags & 0x80000000L) != 0) {
                notRequesterCustomer = !requesterCustomer;
            } else {
                notRequesterCustomer = false;
            }
        } else {
            requesterCustomer = false;
            notRequesterCustomer = false;
        }
        boolean selectedAndRequesterCustomer;
        if ((dirtyFlags & 0x122L) != 0) {
            if (selected) {
                selectedAndRequesterCustomer = requesterCustomer;
            } else {
                selectedAndRequesterCustomer = false;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (selectedAndRequesterCustomer) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            selectedAndRequesterCustomer = false;
        }
        // After this block requesterCustomer means expanded, selected and a requester customer.
        // notRequesterCustomer means expanded, not selected, or not a requester customer.
        if ((dirtyFlags & 0x123L) != 0) {
            if (!expandedAndSelected) {
                requesterCustomer = false;
            }
            if (expandedOrNotSelected) {
                notRequesterCustomer = true;
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (requesterCustomer) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (notRequesterCustomer) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            requesterCustomer = false;
            notRequesterCustomer = false;
        }
        int independentServiceTask;
        int fullAlpha;
        // The independent-task flag is read only for the branches that use it. XOR with 1 flips 0
        // and 1, so this fullAlpha is 1 only for a task that is not independent.
        if ((dirtyFlags & 0x400300000L) != 0) {
            independentServiceTask = ViewDataBinding.safeUnbox(ticket != null ? ticket.isIndependentServiceTask() : null) ? 1 : 0;
            if ((dirtyFlags & 0x200000L) != 0) {
                fullAlpha = independentServiceTask ^ 1;
            } else {
                fullAlpha = 0;
            }
        } else {
            independentServiceTask = 0;
            fullAlpha = 0;
        }
        int timeEnabled;
        float timeAlpha;
        // bannerTextView is enabled only when expanded, selected, a requester customer and an
        // independent task all hold. Otherwise it is at full alpha unless all hold except
        // expanded. Example: collapsed, selected, requester customer, independent gives disabled
        // and 0.38 alpha.
        if ((dirtyFlags & 0x123L) != 0) {
            timeEnabled = requesterCustomer ? independentServiceTask : 0;
            if (notRequesterCustomer) {
                fullAlpha = 1;
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (fullAlpha != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            timeAlpha = fullAlpha != 0 ? 1.0f : 0.38f;
        } else {
            timeEnabled = 0;
            timeAlpha = 0.0f;
        }
        // The text color ignores expansion: A800 when selected, a requester customer and an
        // independent task all hold, otherwise E900. Example: an unselected card gives E900
        // whatever the ticket holds.
        if ((dirtyFlags & 0x122L) != 0) {
            if (selectedAndRequesterCustomer) {
                timeTextColor = independentServiceTask;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (timeTextColor != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // timeTextColor is reused: first as a 0 or 1 flag, then as the resolved color passed
            // to setTextColor.
            timeTextColor = ViewDataBinding.getColorFromResource(this.bannerTextView,
                    timeTextColor != 0 ? R.color.A800 : R.color.E900);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.actionTextView, address);
            this.primaryGroup.setVisibility(canEditVisibility);
            this.secondaryGroup.setVisibility(timesheetVisibility);
            TicketBindings.setDateRange(this.footerView, startTime, endTime, true);
            // contactName feeds both the avatar on secondaryIconView and the text of
            // bannerTextView, so a contact change updates both.
            TicketBindings.setAvatar(this.secondaryIconView, contactName);
            TextViewBindingAdapter.setText(this.bannerTextView, contactName);
            TicketBindings.setStatusTag(this.countView, status);
            TextViewBindingAdapter.setText(this.subtitleView, subject);
        }
        // Listeners are attached only on a full rebind. They are final and look up presenters when
        // clicked, so the presenter setters need not attach them again.
        if ((dirtyFlags & 0x100) != 0) {
            this.chevronView.setOnClickListener(callbackListenerTwo);
            this.statusIconView.setOnClickListener(callbackListenerFour);
            this.arrowView.setOnClickListener(callbackListenerThree);
            this.bannerTextView.setOnClickListener(callbackListenerOne);
            this.badgeView.setOnClickListener(callbackListenerFive);
        }
        if ((dirtyFlags & 0x101) != 0) {
            // View.setAlpha exists only from API level 11, which this check guards; the enabled
            // state is set on every level.
            if (getBuildSdkInt() >= 11) {

                this.statusIconView.setAlpha(expandedAlpha);
                this.badgeView.setAlpha(expandedAlpha);
            }
            // statusIconView and badgeView are enabled only while isExpanded is true. They drop to
            // 0.38 alpha otherwise, and a null observable counts as false.
            this.statusIconView.setEnabled(expanded);
            this.badgeView.setEnabled(expanded);
        }
        // bannerTextView takes its alpha from timeAlpha and its enabled state from timeEnabled,
        // both computed above under the same mask.
        if ((dirtyFlags & 0x123) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.bannerTextView.setAlpha(timeAlpha);
            }
            this.bannerTextView.setEnabled(timeEnabled != 0);
        }
        // Mask 0x122 matches the block that resolved timeTextColor, so the color set here is never
        // the initial 0.
        if ((dirtyFlags & 0x122) != 0) {
            this.bannerTextView.setTextColor(timeTextColor);
        }
    }
}
