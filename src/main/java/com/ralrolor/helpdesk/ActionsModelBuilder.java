/*
 * Declares a fluent builder for an action row item. Each setter takes one value and returns the
 * builder, so calls can be chained in any order. Most setters take a View.OnClickListener for one
 * action, and one takes a TicketDetailHeaderUiState. The bound listener is typed to
 * TicketDetailHeaderItemBindingModel.
 */
package com.ralrolor.helpdesk;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.ticketdetail.TicketDetailHeaderUiState;

public interface ActionsModelBuilder {

    ActionsModelBuilder actionHandler(TicketDetailHeaderUiState actionHandler);

    ActionsModelBuilder boundListener(OnModelBoundListener<TicketDetailHeaderItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

    ActionsModelBuilder deleteClickListener(View.OnClickListener deleteClickListener);

    ActionsModelBuilder editClickListener(View.OnClickListener editClickListener);

    /**
     * Several numbers together form one item id, so an item can be keyed by more than one value.
     */
    ActionsModelBuilder ids(Number... ids);

    ActionsModelBuilder primaryClickListener(View.OnClickListener primaryClickListener);

    ActionsModelBuilder retryClickListener(View.OnClickListener retryClickListener);

    ActionsModelBuilder secondaryClickListener(View.OnClickListener secondaryClickListener);

    ActionsModelBuilder sendClickListener(View.OnClickListener sendClickListener);

    ActionsModelBuilder shareClickListener(View.OnClickListener shareClickListener);

    ActionsModelBuilder tertiaryClickListener(View.OnClickListener tertiaryClickListener);
}
