/*
 * Abstract binding for one entry of an actions bottom sheet: it keeps the entry's icon, title and
 * subtitle views and declares a selection listener and an Action as bindable values, whose setters
 * a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

public abstract class ActionBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    protected TicketDetailActionsBottomSheetFragment.ActionSelectionListener bottomSheetListener;
    @Bindable
    protected Action action;

    /**
     * The three views are stored right after super, so they stay final and non-null for the
     * binding's lifetime.
     */
    protected ActionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Both setters accept null, so an entry can be bound before its listener or action is known.
     */
    public abstract void setListener(@Nullable TicketDetailActionsBottomSheetFragment.ActionSelectionListener listener);

    public abstract void setAction(@Nullable Action action);

}
