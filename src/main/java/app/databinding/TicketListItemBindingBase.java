/*
 * Declares an abstract data-binding base for a ticket list item row. The constructor forwards the
 * binding component, the root and the local field count to ViewDataBinding, then stores the row's
 * views in public final fields. Subclasses must implement setUiState to apply a
 * TicketListItemUiState, and the protected mUiState field is there to hold it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;

public abstract class TicketListItemBindingBase extends ViewDataBinding
{

    public final TextView arrowLabel;
    public final TextView assigneeLabel;
    public final TextView badgeLabel;
    public final CardView cardView;
    public final TextView countLabel;
    public final TextView dateLabel;
    public final FrameLayout frameLayout;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    protected TicketListItemUiState mUiState;
    public final ImageView statusIcon;
    public final TextView subtitleLabel;
    public final TextView titleLabel;

    /**
     * Views are assigned by parameter position, so the subclass must pass them in exactly this
     * order; for example the fourth argument becomes arrowLabel and the fifth becomes badgeLabel.
     */
    protected TicketListItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView arrow, TextView badge, ImageView icon, TextView count, FrameLayout frame, TextView title, 
            TextView subtitle, RelativeLayout content, ImageView status, TextView date, TextView assignee, CardView card, LinearLayout details, LinearLayout footer)
    {
        super(bindingComponent, root, localFieldCount);
        arrowLabel = arrow;
        badgeLabel = badge;
        iconImage = icon;
        countLabel = count;
        frameLayout = frame;
        titleLabel = title;
        subtitleLabel = subtitle;
        statusIcon = status;
        dateLabel = date;
        assigneeLabel = assignee;
        cardView = card;
        footerLayout = footer;
    }

    /**
     * Abstract, so every concrete binding must supply how a TicketListItemUiState reaches the
     * views above.
     */
    public abstract void setUiState(TicketListItemUiState uiState);
}
