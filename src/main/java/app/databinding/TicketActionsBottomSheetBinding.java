/*
 * Declares an abstract binding holding an icon view, a label view, an Action and an
 * ActionSelectionListener. The views are fixed at construction, and the two protected fields are
 * filled through the abstract setters that concrete subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

public abstract class TicketActionsBottomSheetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView actionLabel;

    @Nullable
    protected Action action;
    @Nullable
    protected TicketDetailActionsBottomSheetFragment.ActionSelectionListener actionsListener;

    /**
     * The object, root view and int go straight to ViewDataBinding, and the two views are stored
     * as given.
     */
    protected TicketActionsBottomSheetBinding(@NonNull final Object o, @NonNull final View view, final int n, final ImageView actionIcon, final TextView actionLabel) {
        super(o, view, n);
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
    }

    public abstract void setActionsListener(@Nullable final TicketDetailActionsBottomSheetFragment.ActionSelectionListener p0);

    public abstract void setAction(@Nullable final Action p0);
}
