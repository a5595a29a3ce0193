/*
 * Declares the chained setters that configure a ticket-draft row model: its id, layout and span,
 * lifecycle and visibility listeners, and the row's bound data, which is a TicketDraftState, an
 * ObservableBoolean for offlineAction and a delete-draft click handler. Every method returns the
 * builder itself, so a caller can configure a whole row in one chained expression.
 */
package com.ralrolor.helpdesk;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDraftState;

/**
 * A builder interface for generated Epoxy model class EpoxyLayoutTicketDraftBindingModel_
 */
public interface EpoxyLayoutTicketDraftBindingModelBuilder {

    /**
     * Six id overloads accept a number, two numbers, a string key, or mixes of keys and numbers to
     * identify the row among its siblings.
     */
    EpoxyLayoutTicketDraftBindingModelBuilder id(long id);

    EpoxyLayoutTicketDraftBindingModelBuilder id(long id1, long id2);

    EpoxyLayoutTicketDraftBindingModelBuilder id(CharSequence key);

    EpoxyLayoutTicketDraftBindingModelBuilder id(CharSequence key1, long id);

    EpoxyLayoutTicketDraftBindingModelBuilder id(CharSequence key1, CharSequence... key2);

    EpoxyLayoutTicketDraftBindingModelBuilder id(Number... id);

    /**
     * Replaces the model's default layout.
     */
    EpoxyLayoutTicketDraftBindingModelBuilder layout(int layoutRes);

    EpoxyLayoutTicketDraftBindingModelBuilder onBind(OnModelBoundListener<EpoxyLayoutTicketDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    EpoxyLayoutTicketDraftBindingModelBuilder onUnbind(OnModelUnboundListener<EpoxyLayoutTicketDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    EpoxyLayoutTicketDraftBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyLayoutTicketDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    EpoxyLayoutTicketDraftBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyLayoutTicketDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    EpoxyLayoutTicketDraftBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The draft data the row's layout binds to.
     */
    EpoxyLayoutTicketDraftBindingModelBuilder state(TicketDraftState state);

    /**
     * Since the value is observable, later changes to it can reach the bound layout without
     * rebuilding the row.
     */
    EpoxyLayoutTicketDraftBindingModelBuilder offlineAction(ObservableBoolean offlineAction);

    /**
     * Two overloads set the same click: this one hands the listener the model and its holder along
     * with the click, while the next takes a plain Android click listener.
     */
    EpoxyLayoutTicketDraftBindingModelBuilder onDeleteDraftClicked(OnModelClickListener<EpoxyLayoutTicketDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    EpoxyLayoutTicketDraftBindingModelBuilder onDeleteDraftClicked(View.OnClickListener listener);

}
