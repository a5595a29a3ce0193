/*
 * Connects one service task list item to its data. Each setter records which value changed as a
 * bit in mDirtyFlags and requests a rebind; executeBindings later reads those bits and pushes only
 * the affected values into the views. The task fills the address, date, requester name, requester
 * icon, subject and status tag, and the isOffline observable drives the enabled state and opacity
 * of the pickup view. Four click callbacks forward taps on the card body, phone, location and
 * pickup views to whichever listeners are held at tap time. Bit 0x80 stands for everything, so the
 * constructor's invalidateAll forces a full first pass that also attaches the click handlers.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.generated.callback.OnClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener;
import com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener;
import com.dorvalin.ralrolor.backend.ServiceTask;

public class ItemServicetaskListBindingImpl extends ItemServicetaskListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views found by id into slots 11 to 14 of the bindings array that mapBindings fills;
     * slots 0 to 10 hold the bound views passed to the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftGuideline, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.calendar, 13);
        sViewsWithIds.put(R.id.barrier_date_separator, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback63;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects all 15 view slots from the inflated root, then hands the array to the private
     * constructor.
     */
    public ItemServicetaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the count of observable fields, which matches the single registration slot
     * 0 used for isOffline; the casts pick the slots in the order the parent constructor expects.
     */
    private ItemServicetaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker the layout carried so that mapBindings could locate
        // the view.
        this.address.setTag(null);
        this.date.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phone.setTag(null);
        this.pickup.setTag(null);
        this.requesterName.setTag(null);
        this.requestorIcon.setTag(null);
        this.subject.setTag(null);
        this.tag.setTag(null);
        // Records this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which fills the texts and attaches
        // these callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, which sits inside both masks, 0x81 and 0xc0, that
                // executeBindings checks, so every view group refreshes on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x80 from invalidateAll, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter. An unlisted id changes nothing and
        // returns false, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (160 == variableId) {
            setTaskClickListener((TaskClickListener) variable);
        }
        else if (116 == variableId) {
            setPositionIndex((Integer) variable);
        }
        else if (72 == variableId) {
            setIsOffline((ObservableBoolean) variable);
        }
        else if (114 == variableId) {
            setPhoneClickListener((PhoneClickListener) variable);
        }
        else if (115 == variableId) {
            setPickUpClickListener((ServiceTaskPickUpListener) variable);
        }
        else if (90 == variableId) {
            setLocationClickListener((LocationClickListener) variable);
        }
        else if (159 == variableId) {
            setTask((ServiceTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskClickListener(@Nullable TaskClickListener TaskClickListener) {
        // Every setter follows the same steps: store the field, set its own dirty bit under the
        // lock, notify property observers, then schedule a rebind. The bits are 0x1 isOffline, 0x2
        // task click listener, 0x4 position index, 0x8 phone listener, 0x10 pickup listener, 0x20
        // location listener and 0x40 task.
        this.mTaskClickListener = TaskClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setPositionIndex(@Nullable Integer PositionIndex) {
        // As with the four listener bits, 0x4 lies in no mask that executeBindings checks, because
        // the value is read only when a tap happens; a new index takes effect on the next card tap
        // without changing any view.
        this.mPositionIndex = PositionIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setIsOffline(@Nullable ObservableBoolean IsOffline) {
        // Moves the change listener from the previous observable to this one in slot 0, so
        // toggling the new ObservableBoolean later marks bit 0x1 through onFieldChange.
        updateRegistration(0, IsOffline);
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setPhoneClickListener(@Nullable PhoneClickListener PhoneClickListener) {
        this.mPhoneClickListener = PhoneClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setPickUpClickListener(@Nullable ServiceTaskPickUpListener PickUpClickListener) {
        this.mPickUpClickListener = PickUpClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setLocationClickListener(@Nullable LocationClickListener LocationClickListener) {
        this.mLocationClickListener = LocationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable ServiceTask Task) {
        // Bit 0x40 falls inside mask 0xc0, so the next pass rereads every text derived from the
        // task.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isOffline registration made in setIsOffline; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsOffline((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsOffline(ObservableBoolean IsOffline, int fieldId) {
        // Only field id 0 sets the offline bit; any other field id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float pickupAlpha = 0.0f;
        java.lang.String taskSubject = null;
        boolean isOfflineGet = false;
        java.lang.String taskServiceLocationAddress = null;
        java.lang.String taskContactName = null;
        com.dorvalin.ralrolor.backend.Status taskStatus = null;
        com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener taskClickListener = mTaskClickListener;
        java.lang.Integer positionIndex = mPositionIndex;
        androidx.databinding.ObservableBoolean isOffline = mIsOffline;
        com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener phoneClickListener = mPhoneClickListener;
        com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener pickUpClickListener = mPickUpClickListener;
        com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener locationClickListener = mLocationClickListener;
        com.dorvalin.ralrolor.backend.ServiceTask task = mTask;
        java.lang.String taskServiceTaskStartTimeTimestamp = null;
        java.lang.String taskServiceTaskEndTimeTimestamp = null;
        com.dorvalin.ralrolor.backend.ServiceLocation taskServiceLocation_ = null;
        com.dorvalin.ralrolor.backend.ServiceTimestamp taskServiceTaskEndTime = null;
        com.dorvalin.ralrolor.backend.ServiceTimestamp taskServiceTaskStartTime = null;

        // Mask 0x81 matches a new offline observable, a change in its value, or a full invalidate;
        // a null observable leaves isOfflineGet false.
        if ((dirtyFlags & 0x81L) != 0) {



                if (isOffline != null) {
                    // read isOffline.get()
                    isOfflineGet = isOffline.get();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(isOfflineGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isOffline.get() ? 1f : 0.38f
                pickupAlpha = ((isOfflineGet) ? (1f) : (0.38f));
        }
        // Mask 0xc0 matches a new task or a full invalidate. Each nested value stays null when its
        // parent is null, so a null task, or a task with no location or times, binds null values
        // instead of throwing.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (task != null) {
                    // read task.subject
                    taskSubject = task.getSubject();
                    // read task.status
                    taskStatus = task.getStatus();
                    // read task.serviceLocation
                    taskServiceLocation_ = task.getServiceLocation();
                    // read task.serviceTaskStartTime
                    taskServiceTaskStartTime = task.getServiceTaskStartTime();
                    // read task.serviceTaskEndTime
                    taskServiceTaskEndTime = task.getServiceTaskEndTime();
                    // read task.contactName
                    taskContactName = task.getContactName();
                }


                if (taskServiceLocation_ != null) {
                    // read task.serviceLocation.address
                    taskServiceLocationAddress = taskServiceLocation_.getAddress();
                }
                if (taskServiceTaskStartTime != null) {
                    // read task.serviceTaskStartTime.timestamp
                    taskServiceTaskStartTimeTimestamp = taskServiceTaskStartTime.getTimestamp();
                }
                if (taskServiceTaskEndTime != null) {
                    // read task.serviceTaskEndTime.timestamp
                    taskServiceTaskEndTimeTimestamp = taskServiceTaskEndTime.getTimestamp();
                }
        }

        // Click handlers are attached only on the full pass; they read the listeners and task when
        // tapped, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.location.setOnClickListener(mCallback65);
            this.mboundView1.setOnClickListener(mCallback63);
            this.phone.setOnClickListener(mCallback64);
            this.pickup.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, taskServiceLocationAddress);
            // Both timestamp strings may be null here; the contact name feeds both the requester
            // name text and the requestorIcon image.
            com.ralrolor.helpdesk.ui.common.bindings.ServiceTaskBindingsKt.appointmentTimeSetter(this.date, taskServiceTaskStartTimeTimestamp, taskServiceTaskEndTimeTimestamp, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requesterName, taskContactName);
            com.ralrolor.helpdesk.ui.common.bindings.ServiceTaskBindingsKt.textImage(this.requestorIcon, taskContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, taskSubject);
            com.ralrolor.helpdesk.ui.common.bindings.ServiceTaskBindingsKt.status(this.tag, taskStatus);
        }
        // For example, get() returning true gives an alpha of 1f and an enabled pickup view, while
        // false or a null observable gives 0.38f and disables it.
        if ((dirtyFlags & 0x81L) != 0) {


                // setAlpha needs API level 11 or higher, which is why it sits behind a version
                // check, while setEnabled below runs at every level.
                if (getBuildSdkInt() >= 11) {

                    this.pickup.setAlpha(pickupAlpha);
                }
                this.pickup.setEnabled(isOfflineGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each callback in the constructor: 1 for the card body,
        // 2 for phone, 3 for location and 4 for pickup.
        switch(sourceId) {
            case 1: {
                // taskClickListener != null
                boolean taskClickListenerJavaLangObjectNull = false;
                // taskClickListener
                com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener taskClickListener = mTaskClickListener;
                // positionIndex
                java.lang.Integer positionIndex = mPositionIndex;



                // A tap with no task listener is dropped; positionIndex is passed as stored and
                // may be null.
                taskClickListenerJavaLangObjectNull = (taskClickListener) != (null);
                if (taskClickListenerJavaLangObjectNull) {




                    taskClickListener.onClickTask(positionIndex);
                }
                break;
            }
            case 2: {
                // task != null
                boolean taskJavaLangObjectNull = false;
                // phoneClickListener
                com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener phoneClickListener = mPhoneClickListener;
                // task
                com.dorvalin.ralrolor.backend.ServiceTask task = mTask;
                // taskPhoneNumber
                java.lang.String taskPhoneNumber = null;


                // phoneClickListener != null
                boolean phoneClickListenerJavaLangObjectNull = false;

                // Phone taps need both a listener and a task, because the number is read from the
                // task; taskPhoneNumber itself may still be null.
                phoneClickListenerJavaLangObjectNull = (phoneClickListener) != (null);
                if (phoneClickListenerJavaLangObjectNull) {


                    taskJavaLangObjectNull = (task) != (null);
                    if (taskJavaLangObjectNull) {


                        // read task.phoneNumber
                        taskPhoneNumber = task.getPhoneNumber();

                        phoneClickListener.onClickPhone(taskPhoneNumber);
                    }
                }
                break;
            }
            case 3: {
                // locationClickListener != null
                boolean locationClickListenerJavaLangObjectNull = false;
                // task
                com.dorvalin.ralrolor.backend.ServiceTask task = mTask;
                // locationClickListener
                com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener locationClickListener = mLocationClickListener;



                // The task is passed on even when it is null; only a missing listener drops the
                // tap.
                locationClickListenerJavaLangObjectNull = (locationClickListener) != (null);
                if (locationClickListenerJavaLangObjectNull) {




                    locationClickListener.onClickLocation(task);
                }
                break;
            }
            case 4: {
                // task
                com.dorvalin.ralrolor.backend.ServiceTask task = mTask;
                // pickUpClickListener != null
                boolean pickUpClickListenerJavaLangObjectNull = false;
                // pickUpClickListener
                com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener pickUpClickListener = mPickUpClickListener;



                // As with location, the task may be null. While the offline flag reads false, the
                // pickup view is disabled, so touch taps on it do not produce clicks.
                pickUpClickListenerJavaLangObjectNull = (pickUpClickListener) != (null);
                if (pickUpClickListenerJavaLangObjectNull) {




                    pickUpClickListener.onPickUpClicked(task);
                }
                break;
            }
        }
    }
}
