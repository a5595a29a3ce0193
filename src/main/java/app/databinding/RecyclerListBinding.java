/*
 * Abstract data-binding base for a list screen: a FrameLayout container around a RecyclerView,
 * with four variables for the empty state, the ticket-list state, the error state and a user flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;

import customerstate.HomeCustomerTicketsListUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerList;
    protected Refreshable mEmptyModel;
    protected HomeCustomerTicketsListUiState mListModel;
    protected ErrorUiState mTicketModel;
    protected ObservableFlag mUserModel;

    /**
     * errorContainer is accepted but not stored, so it is not exposed as a field.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout errorContainer, FrameLayout container, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerList = recyclerList;
    }

    public abstract void setEmptyModel(Refreshable emptyModel);

    public abstract void setListModel(HomeCustomerTicketsListUiState listModel);

    public abstract void setTicketModel(ErrorUiState ticketModel);

    public abstract void setUserModel(ObservableFlag userModel);
}
