/*
 * Declares the abstract binding for a bulk-action bottom sheet. It keeps the title text and close
 * icon views passed to its constructor, plus a bulk action and a listener variable that a subclass
 * supplies through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;

public abstract class BulkActionBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeIcon;
    /**
     * Both variables start null and are protected, so a subclass can store and read them; neither
     * setter is implemented here.
     */
    protected TicketListBulkAction bulkAction;
    protected TicketListBulkActionBottomsheetFragment.BulkActionListener bottomsheetListener;

    protected BulkActionBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeIcon = closeIcon;
    }
    public abstract void setBulkAction(@Nullable TicketListBulkAction bulkAction);
    public abstract void setListener(@Nullable TicketListBulkActionBottomsheetFragment.BulkActionListener bottomsheetListener);
}
