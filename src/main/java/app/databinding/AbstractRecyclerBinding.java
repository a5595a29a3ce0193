/*
 * Abstract data-binding base for a layout holding one RecyclerView and a bindable
 * TicketListBulkActionViewModel variable. Subclasses supply setViewModel; the base only keeps the
 * recyclerView view and the protected viewModel slot marked by @Bindable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionViewModel;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected TicketListBulkActionViewModel viewModel;

    protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TicketListBulkActionViewModel viewModel);
}
