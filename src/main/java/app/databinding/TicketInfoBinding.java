/*
 * Declares the abstract data-binding class for a service-task info row: title, subtitle, due,
 * priority, assignee and requester labels, plus status, type and priority icons. The constructor
 * stores the views in final public fields. Seven bound variables sit in protected fields that a
 * subclass sets through abstract setters: listeners for task clicks, pick-up, location and phone,
 * an offline flag, a count and the service task.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.ralrolor.backend.ServiceTask;

import com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;

public abstract class TicketInfoBinding extends ViewDataBinding {

    protected TaskClickListener mTicketPresenter;

    public abstract void setTicketPresenter(@Nullable TaskClickListener ticketPresenter);

    @NonNull
    public final TextView titleLabel;

    protected ObservableBoolean mIsOffline;

    public abstract void setIsOffline(@Nullable ObservableBoolean isOffline);

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final android.widget.ImageView statusIcon;

    @NonNull
    public final android.widget.ImageView typeIcon;

    @NonNull
    public final TextView dueLabel;

    protected LocationClickListener mActionPresenter;

    public abstract void setActionPresenter(@Nullable LocationClickListener actionPresenter);

    @NonNull
    public final TextView priorityLabel;

    @NonNull
    public final android.widget.ImageView priorityIcon;

    protected PhoneClickListener mCallPresenter;

    public abstract void setCallPresenter(@Nullable PhoneClickListener callPresenter);

    @NonNull
    public final TextView assigneeLabel;

    /**
     * mLocatePresenter holds a ServiceTaskPickUpListener; the location listener is
     * mActionPresenter.
     */
    protected ServiceTaskPickUpListener mLocatePresenter;

    public abstract void setLocatePresenter(@Nullable ServiceTaskPickUpListener locatePresenter);

    @NonNull
    public final TextView requesterLabel;

    /**
     * A boxed Integer, so it stays null until setCount is called.
     */
    protected Integer mCount;

    public abstract void setCount(@Nullable Integer count);

    protected ServiceTask mServiceTask;

    public abstract void setServiceTask(@Nullable ServiceTask serviceTask);

    /**
     * Arguments are matched by position, and several labels are stored in fields with other names.
     */
    protected TicketInfoBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView assigneeLabel,
            androidx.constraintlayout.widget.Barrier assignedBarrier,
            android.widget.ImageView assignedIcon,
            TextView callLabel,
            android.view.View divider,
            androidx.constraintlayout.widget.Guideline guideline,
            android.widget.ImageView statusIcon,
            android.widget.ImageView typeIcon,
            TextView dueLabel,
            TextView priorityLabel,
            android.widget.ImageView priorityIcon,
            TextView requesterLabel,
            TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleLabel is filled from the assigneeLabel argument and subtitleLabel from callLabel. A
        // caller passing views in parameter order finds them under these field names.
        this.titleLabel = assigneeLabel;
        this.subtitleLabel = callLabel;
        this.statusIcon = statusIcon;
        this.typeIcon = typeIcon;
        this.dueLabel = dueLabel;
        this.priorityLabel = priorityLabel;
        this.priorityIcon = priorityIcon;
        // assigneeLabel takes the requesterLabel argument, and requesterLabel takes the titleLabel
        // argument.
        this.assigneeLabel = requesterLabel;
        this.requesterLabel = titleLabel;
    }


}
