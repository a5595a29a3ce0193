/*
 * Declares the chained setter contract for one service-task list item. Each call returns the
 * builder, so a caller can set identity, layout, span size, the task, its position, an offline
 * flag and four click listeners, then attach bind, unbind and visibility callbacks in one
 * expression. ServiceTaskEpoxyModel_ implements it and returns itself from every setter. The
 * callbacks are typed on that concrete class with Epoxy's DataBindingHolder, so a listener
 * receives the model itself together with the holder of its data-bound views.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model;

import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener;
import com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener;
import com.dorvalin.ralrolor.backend.ServiceTask;

/**
 * DataBindingEpoxyModelBuilderInterface for epoxy model
 */
public interface ServiceTaskEpoxyModelBuilder {
    ServiceTaskEpoxyModelBuilder id(long id);

    /**
     * Combines any number of numeric values into one identity, which is useful when one number
     * alone may collide across item types.
     */
    ServiceTaskEpoxyModelBuilder id(Number... ids);

    ServiceTaskEpoxyModelBuilder id(long id1, long id2);

    ServiceTaskEpoxyModelBuilder id(CharSequence key);

    /**
     * The first key is required, so at least one CharSequence always goes into the identity even
     * when the varargs array is empty.
     */
    ServiceTaskEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

    ServiceTaskEpoxyModelBuilder id(CharSequence key, long id);

    ServiceTaskEpoxyModelBuilder layout(int layoutRes);

    ServiceTaskEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ServiceTaskEpoxyModelBuilder task(ServiceTask task);

    ServiceTaskEpoxyModelBuilder position(int position);

    /**
     * Takes the observable object itself rather than a boolean, so later set() calls on that
     * shared instance reach whoever holds the same reference.
     */
    ServiceTaskEpoxyModelBuilder isUserOffline(ObservableBoolean isUserOffline);

    ServiceTaskEpoxyModelBuilder taskClickListener(TaskClickListener taskClickListener);

    ServiceTaskEpoxyModelBuilder phoneClickListener(PhoneClickListener phoneClickListener);

    ServiceTaskEpoxyModelBuilder locationClickListener(LocationClickListener locationClickListener);

    ServiceTaskEpoxyModelBuilder pickUpClickListener(ServiceTaskPickUpListener pickUpClickListener);

    ServiceTaskEpoxyModelBuilder onBind(OnModelBoundListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ServiceTaskEpoxyModelBuilder onUnbind(OnModelUnboundListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ServiceTaskEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ServiceTaskEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ServiceTaskEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
