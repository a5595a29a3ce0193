/*
 * Binds one service task row: it copies a ServiceTask's address, time range, contact, subject and
 * status into text and image views, and routes taps on four views to presenter callbacks. Each
 * setter stores its variable and sets one bit in mDirtyFlags. executeBindings later snapshots and
 * clears those bits, then refreshes only the view groups whose bits are set. An ObservableBoolean
 * registered in local slot 0 feeds back through onFieldChange to the same bit as its setter, so
 * flipping it re-runs the enabled and alpha update. Taps reach onClick with the source id given to
 * each ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.TicketBindings;
import app.callback.ClickHandler;
import tasks.IntegerCallback;
import tasks.LocatePresenter;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ServiceLocation;
import com.dorvalin.ralrolor.backend.ServiceTask;
import com.dorvalin.ralrolor.backend.ServiceTimestamp;
import com.dorvalin.ralrolor.backend.Status;

/**
 * Implements ClickHandler.Listener so the four ClickHandler instances created in the constructor
 * call back into onClick with their source ids.
 */
public class ServiceTaskItemBinding extends TicketInfoBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots of the bindings array for views that have an id but no binding
     * expression; slots 11 to 14 follow the bound views in slots 0 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private final ConstraintLayout constraintRoot;
    private final View.OnClickListener phoneClickListener;
    private final View.OnClickListener primaryActionListener;
    private final View.OnClickListener selectClickListener;
    private final View.OnClickListener editClickListener;
    /**
     * Bit flags of pending work: 1 isOffline, 2 ticketPresenter, 4 count, 8 callPresenter, 16
     * locatePresenter, 32 actionPresenter, 64 serviceTask, 128 full rebind. It starts at -1, so
     * every bit reads as dirty until invalidateAll narrows it to 128.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.calendar, 13);
        sViewsWithIds.put(R.id.barrier_date_separator, 14);
    }

    public ServiceTaskItemBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree into a 15-slot array, one slot per tagged or id-mapped
        // view, which the private constructor then casts by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private ServiceTaskItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of local observable slots, matching the single registration used for
        // isOffline. Each cast index must line up with the slot mapBindings filled for that view.
        super(component, view, 1
                , (TextView) bindings[6]
                , (Barrier) bindings[14]
                , (ImageView) bindings[13]
                , (TextView) bindings[10]
                , (View) bindings[12]
                , (Guideline) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Tags are cleared once mapBindings has located the views, since each view is now held by
        // a field.
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.statusIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.typeIcon.setTag(null);
        this.dueLabel.setTag(null);
        this.priorityLabel.setTag(null);
        this.contactAvatar.setTag(null);
        this.assigneeLabel.setTag(null);
        this.requesterLabel.setTag(null);
        setRootTag(view);
        // Source ids 1 to 4 identify which listener fired, and onClick switches on them, so
        // changing an id here requires changing its case there.
        this.phoneClickListener = new ClickHandler(this, 2);
        this.primaryActionListener = new ClickHandler(this, 3);
        this.selectClickListener = new ClickHandler(this, 1);
        this.editClickListener = new ClickHandler(this, 4);
        // Marks a full rebind so the first executeBindings pass sets the texts, listeners and
        // enabled state.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use to write the flags; any set bit, including the
        // 128 left by invalidateAll, means a pass is pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 128 alone matches every mask
            // executeBindings tests: 0x81, 0xC0 and 0x80.
            this.mDirtyFlags = 128L;
        }
        this.g0();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        // Slot 0 is the only registered observable, from setIsOffline; any other slot reports no
        // change.
        if (localFieldId == 0) {
            return this.onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onEnabledChanged(
            ObservableBoolean observableBoolean
            , int fieldId
    ) {
        // fieldId 0 is the whole-object notification an ObservableBoolean sends when set. It
        // raises the same bit 1 as setIsOffline, and returning true asks ViewDataBinding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCallPresenter(PhoneClickListener callPresenter) {
        // Each setter stores its value, sets its own dirty bit (here 8), then notifies with the id
        // also matched in setVariable. Only onClick reads this presenter, so no view rebinds
        // because of it.
        this.mCallPresenter = callPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.i(117);
        super.g0();
    }

    @Override
    public void setTicketPresenter(IntegerCallback ticketPresenter) {
        this.mTicketPresenter = ticketPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.i(162);
        super.g0();
    }

    @Override
    public void setActionPresenter(LocationClickListener actionPresenter) {
        this.mActionPresenter = actionPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        this.i(88);
        super.g0();
    }

    @Override
    public void setIsOffline(ObservableBoolean isOffline) {
        // Moves the slot 0 registration to the new observable so later set calls reach
        // onFieldChange. Passing null leaves the slot empty, and executeBindings then treats the
        // flag as false.
        this.updateRegistration(0, isOffline);
        this.mIsOffline = isOffline;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.i(71);
        super.g0();
    }

    @Override
    public void setCount(Integer count) {
        // Count is only used as the argument of the case 1 click, so a null value reaches onResult
        // unchanged.
        this.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.i(119);
        super.g0();
    }

    @Override
    public void setServiceTask(ServiceTask serviceTask) {
        // Bit 64 is the only setter bit that, together with 128, drives the text, avatar and
        // status views in executeBindings.
        this.mServiceTask = serviceTask;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        this.i(161);
        super.g0();
    }

    @Override
    public void setLocatePresenter(LocatePresenter locatePresenter) {
        this.mLocatePresenter = locatePresenter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.i(118);
        super.g0();
    }

    @Override
    public boolean setVariable(
            int variableId
            , Object value
    ) {
        // Ids match those each setter notifies with. An unknown id returns false, and a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (162 == variableId) {
            this.setTicketPresenter((IntegerCallback) value);
        } else if (119 == variableId) {
            this.setCount((Integer) value);
        } else if (71 == variableId) {
            this.setIsOffline((ObservableBoolean) value);
        } else if (117 == variableId) {
            this.setCallPresenter((PhoneClickListener) value);
        } else if (118 == variableId) {
            this.setLocatePresenter((LocatePresenter) value);
        } else if (88 == variableId) {
            this.setActionPresenter((LocationClickListener) value);
        } else if (161 == variableId) {
            this.setServiceTask((ServiceTask) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means bits set by a setter during this pass
        // are kept for a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean isOffline = this.mIsOffline;
        boolean isOfflineJ = false;
        float floatValue = 0f;
        ServiceTask serviceTask = this.mServiceTask;
        if ((dirtyFlags & 0x81L) != 0L) {
            // A null observable counts as false. The alpha is 1.0 when the flag is true and 0.38
            // when false; for example, with no isOffline set, dueLabel is disabled and drawn at
            // 0.38.
            isOfflineJ = isOffline != null && isOffline.get();
            if ((dirtyFlags & 0x81L) != 0L) {
                if (isOfflineJ) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            floatValue = isOfflineJ ? 1.0f : 0.38f;
        }
        Status status = null;
        String subject = null;
        String contactName = null;
        String address = null;
        String startTimestamp = null;
        String endTimestamp = null;
        // Only bit 64 or 128 reaches here. With a null serviceTask, location or timestamp, the
        // matching strings stay null and are still pushed to the views.
        if ((0xC0 & dirtyFlags) != 0L) {
            ServiceLocation serviceLocation = null;
            ServiceTimestamp serviceTaskStartTime = null;
            ServiceTimestamp serviceTaskEndTime = null;
            if (serviceTask != null) {
                subject = serviceTask.getSubject();
                status = serviceTask.getStatus();
                serviceLocation = serviceTask.getServiceLocation();
                serviceTaskStartTime = serviceTask.getServiceTaskStartTime();
                serviceTaskEndTime = serviceTask.getServiceTaskEndTime();
                contactName = serviceTask.getContactName();
            }
            if (serviceLocation != null) {
                address = serviceLocation.getAddress();
            }
            if (serviceTaskStartTime != null) {
                startTimestamp = serviceTaskStartTime.getTimestamp();
            }
            if (serviceTaskEndTime != null) {
                endTimestamp = serviceTaskEndTime.getTimestamp();
            }
        }
        if ((0xC0 & dirtyFlags) != 0L) {
            // Task fields go to views as follows: address to titleLabel, the start and end range
            // to subtitleLabel, contact name to priorityLabel and the avatar, subject to
            // assigneeLabel, and status to requesterLabel.
            TextViewBindingAdapter.setText(this.titleLabel, address);
            TicketBindings.setDateRange(this.subtitleLabel, startTimestamp, endTimestamp, false);
            TextViewBindingAdapter.setText(this.priorityLabel, contactName);
            TicketBindings.setAvatar(this.contactAvatar, contactName);
            TextViewBindingAdapter.setText(this.assigneeLabel, subject);
            TicketBindings.setStatusTag(this.requesterLabel, status);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.statusIcon.setOnClickListener(this.primaryActionListener);
            this.constraintRoot.setOnClickListener(this.selectClickListener);
            this.typeIcon.setOnClickListener(this.phoneClickListener);
            this.dueLabel.setOnClickListener(this.editClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            // setAlpha is guarded by build SDK level 11, the first level that offers
            // View.setAlpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.dueLabel.setAlpha(floatValue);
            }
            this.dueLabel.setEnabled(isOfflineJ);
        }
    }

    @Override
    public final void onClick(
            int sourceId
            , View view
    ) {
        LocatePresenter presenter;
        boolean readState = false;
        ServiceTask serviceTask;
        Integer count;
        PhoneClickListener callPresenter;
        LocationClickListener actionPresenter;
        boolean isSetA = true;
        boolean isSetB = true;
        // Source ids match the views wired in executeBindings: 1 constraintRoot, 2 typeIcon, 3
        // statusIcon, 4 dueLabel.
        switch (sourceId) {
            case 1:
                // Only the presenter is checked here; count may be null.
                IntegerCallback presenter2 = this.mTicketPresenter;
                count = this.mCount;
                if (presenter2 != null) {
                    isSetA = true;
                } else {
                    isSetA = false;
                }
                if (isSetA) {
                    presenter2.onResult(count);
                    break;
                }
                break;
            case 2:
                serviceTask = this.mServiceTask;
                callPresenter = this.mCallPresenter;
                if (callPresenter != null) {
                    isSetA = true;
                } else {
                    isSetA = false;
                }
                // Both callPresenter and serviceTask must be non-null, because the phone number is
                // read from the task.
                if (isSetA && serviceTask != null) {
                    isSetA = true;
                } else {
                    isSetA = false;
                }
                if (isSetA) {
                    callPresenter.onPhoneClick(serviceTask.getPhoneNumber());
                    break;
                }
                break;
            case 3:
                serviceTask = this.mServiceTask;
                actionPresenter = this.mActionPresenter;
                if (actionPresenter != null) {
                    isSetB = true;
                } else {
                    isSetB = false;
                }
                // Only actionPresenter is checked, so whatever mServiceTask holds, null included,
                // is passed to onLocationClick.
                if (isSetB) {
                    actionPresenter.onLocationClick(serviceTask);
                    break;
                }
                break;
            case 4:
                serviceTask = this.mServiceTask;
                presenter = this.mLocatePresenter;
                if (presenter != null) {
                    readState = true;
                } else {
                    readState = false;
                }
                // As in case 3, only the presenter is checked before locate receives the task.
                if (readState) {
                    presenter.locate(serviceTask);
                    break;
                }
                break;
        }
    }
}
