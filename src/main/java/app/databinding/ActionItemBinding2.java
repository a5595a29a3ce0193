/*
 * Base binding for one row in a ticket action bottom sheet. It holds an icon, a title and the
 * included colliding-agents list binding, plus the action being shown and the listener to tell
 * when that action is picked. The setters are abstract, so the subclass decides how each value
 * reaches the views.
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

public abstract class ActionItemBinding2 extends ViewDataBinding {
  /**
   * Listener told about a tap on the row; it may be null.
   */
  protected TicketDetailActionsBottomSheetFragment.ActionSelectionListener mHandler;

  protected Action mAction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProfileListBinding collidingAgents;

  protected ActionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, ProfileListBinding collidingAgents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.collidingAgents = collidingAgents;
  }

  public abstract void setHandler(@Nullable TicketDetailActionsBottomSheetFragment.ActionSelectionListener handler);

  public abstract void setAction(@Nullable Action action);
}
