/*
 * Declares the four text views and the bindable ticket for the merge review row, plus static
 * helpers that inflate item_ticket_merge_review or bind an inflated view and cast the result to
 * this type. The subclass passes the views in through the constructor and implements setTicket.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeItemUiState;

/**
 * Uses the same TicketMergeItemUiState as ItemTicketMergeBinding but exposes only agent, created
 * time, group and overdue views, with no primary indicator or remove control.
 */
public abstract class ItemTicketMergeReviewBinding extends ViewDataBinding {

    public final TextView ticketAgent;
    public final TextView ticketCreatedTime;
    public final TextView ticketGroup;
    public final TextView ticketOverdueBy;
    /**
     * Last ticket passed to setTicket, possibly null; getTicket hands back this same reference.
     */
    @Bindable
    protected TicketMergeItemUiState mTicket;

    /**
     * Only stores the views; the subclass must pass them in this parameter order.
     */
    protected ItemTicketMergeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ticketAgent, TextView ticketCreatedTime, TextView ticketGroup, TextView ticketOverdueBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketAgent = ticketAgent;
        this.ticketCreatedTime = ticketCreatedTime;
        this.ticketGroup = ticketGroup;
        this.ticketOverdueBy = ticketOverdueBy;
    }
    /**
     * ItemTicketMergeReviewBindingImpl stores the ticket, marks it dirty and schedules a rebind;
     * null is allowed.
     */
    public abstract void setTicket(@Nullable TicketMergeItemUiState ticket);

    @Nullable
    public TicketMergeItemUiState getTicket() {
        return mTicket;
    }

    /**
     * Default binding component; with attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static ItemTicketMergeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketMergeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_ticket_merge_review inflates into a binding of this
        // type.
        return (ItemTicketMergeReviewBinding) ViewDataBinding.inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_ticket_merge_review, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTicketMergeReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketMergeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTicketMergeReviewBinding) ViewDataBinding.inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_ticket_merge_review, null, false, component);
    }
    /**
     * Expects a view inflated from item_ticket_merge_review, using the default component.
     */
    public static ItemTicketMergeReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTicketMergeReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTicketMergeReviewBinding)bind(component, view, com.ralrolor.helpdesk.R.layout.item_ticket_merge_review);
    }
}
