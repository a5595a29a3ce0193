/*
 * Declares the typed view fields and the one bindable ticket variable for the merge item row, and
 * gives static ways to inflate the item_ticket_merge layout or bind an already inflated view. A
 * concrete subclass supplies the views through the constructor and implements setTicket. The
 * inflate and bind helpers return such an instance cast to this type.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeItemUiState;

/**
 * Callers work with this type; the concrete class behind it comes from inflate or bind.
 */
public abstract class ItemTicketMergeBinding extends ViewDataBinding {

    public final ImageView primaryIndicator;
    public final ImageView removeTicket;
    public final LinearLayout removeTicketLayout;
    public final TextView ticketAgent;
    public final TextView ticketCreatedTime;
    public final TextView ticketGroup;
    public final TextView ticketOverdueBy;
    /**
     * Holds the last ticket given to setTicket, possibly null; getTicket returns this same
     * reference.
     */
    @Bindable
    protected TicketMergeItemUiState mTicket;

    /**
     * The views arrive already found and cast; this constructor only stores them, so the subclass
     * must pass them in this parameter order.
     */
    protected ItemTicketMergeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView primaryIndicator, ImageView removeTicket, LinearLayout removeTicketLayout,
                              TextView ticketAgent, TextView ticketCreatedTime, TextView ticketGroup, TextView ticketOverdueBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIndicator = primaryIndicator;
        this.removeTicket = removeTicket;
        this.removeTicketLayout = removeTicketLayout;
        this.ticketAgent = ticketAgent;
        this.ticketCreatedTime = ticketCreatedTime;
        this.ticketGroup = ticketGroup;
        this.ticketOverdueBy = ticketOverdueBy;
    }
    /**
     * ItemTicketMergeBindingImpl stores the ticket, marks it dirty and schedules a rebind; null is
     * allowed.
     */
    public abstract void setTicket(@Nullable TicketMergeItemUiState ticket);

    @Nullable
    public TicketMergeItemUiState getTicket() {
        return mTicket;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemTicketMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_ticket_merge inflates into a binding of this type.
        return (ItemTicketMergeBinding) ViewDataBinding.inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_ticket_merge, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTicketMergeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTicketMergeBinding) ViewDataBinding.inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_ticket_merge, null, false, component);
    }
    /**
     * Expects a view inflated from item_ticket_merge, using the default component.
     */
    public static ItemTicketMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTicketMergeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTicketMergeBinding)bind(component, view, com.ralrolor.helpdesk.R.layout.item_ticket_merge);
    }
}
