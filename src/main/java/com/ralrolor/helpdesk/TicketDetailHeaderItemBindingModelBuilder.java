/*
 * Declares chainable setters for an Epoxy data-binding list item that shows a ticket detail
 * header; every method returns the builder so a model can be configured in one expression. Its
 * listener types are bound to TicketDetailHeaderItemBindingModel_ and its DataBindingHolder, so
 * callbacks receive that model and holder. The header state, layout, id and click listeners set
 * here configure the item, and the lifecycle listeners observe its bind, unbind and visibility
 * events.
 */
package com.ralrolor.helpdesk;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailHeaderUiState;

/**
 * Interface for generated methods in {@link TicketDetailHeaderItemBindingModel_}
 *
 */
public interface TicketDetailHeaderItemBindingModelBuilder {

    /**
     * Receives the model and its DataBindingHolder when the item's view is unbound; onBind below
     * is the matching call on bind.
     */
    TicketDetailHeaderItemBindingModelBuilder onUnbind(OnModelUnboundListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TicketDetailHeaderItemBindingModelBuilder onBind(OnModelBoundListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Reports visibility state transitions, while onVisibilityChanged below reports the visible
     * size and percentages.
     */
    TicketDetailHeaderItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TicketDetailHeaderItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * For grid layouts: the callback returns how many spans this item takes, given the total span
     * count and its position.
     */
    TicketDetailHeaderItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Every id overload sets the model's stable id, which Epoxy uses to match models across
     * rebuilds; the multi-part forms combine their parts into one id.
     */
    TicketDetailHeaderItemBindingModelBuilder id(long id);

    TicketDetailHeaderItemBindingModelBuilder id(long id1, long id2);

    TicketDetailHeaderItemBindingModelBuilder id(@Nullable CharSequence key);

    TicketDetailHeaderItemBindingModelBuilder id(@Nullable CharSequence key, long id2);

    TicketDetailHeaderItemBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    TicketDetailHeaderItemBindingModelBuilder id(@Nullable Number... ids);

    /**
     * Sets the layout resource the model inflates and binds.
     */
    TicketDetailHeaderItemBindingModelBuilder layout(@LayoutRes int res);

    /**
     * UI state bound into the header layout.
     */
    TicketDetailHeaderItemBindingModelBuilder header(TicketDetailHeaderUiState header);

    /**
     * Each click setter comes in two forms: a plain View.OnClickListener, or an
     * OnModelClickListener that also receives the model and its position.
     */
    TicketDetailHeaderItemBindingModelBuilder onAgentGroupSelected(View.OnClickListener agentGroupListener);

    TicketDetailHeaderItemBindingModelBuilder onAgentGroupSelected(OnModelClickListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> agentGroupListener);

    TicketDetailHeaderItemBindingModelBuilder onEditTagsSelected(View.OnClickListener editTagsSelectedListener);

    TicketDetailHeaderItemBindingModelBuilder onEditTagsSelected(OnModelClickListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> editTagsSelectedListener);

    TicketDetailHeaderItemBindingModelBuilder onPriorityClicked(View.OnClickListener priorityLabelClickListener);

    TicketDetailHeaderItemBindingModelBuilder onPriorityClicked(OnModelClickListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> priorityLabelClickListener);

    TicketDetailHeaderItemBindingModelBuilder onStatusClicked(View.OnClickListener statusLabelClickListener);

    TicketDetailHeaderItemBindingModelBuilder onStatusClicked(OnModelClickListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> statusLabelClickListener);

    TicketDetailHeaderItemBindingModelBuilder onCustomerNameClicked(View.OnClickListener customerNameClickListener);

    TicketDetailHeaderItemBindingModelBuilder onCustomerNameClicked(OnModelClickListener<TicketDetailHeaderItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> customerNameClickListener);
}
