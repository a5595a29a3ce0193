/*
 * Abstract data binding for a swipeable conversation list row. The constructor fills eleven row
 * views once as final fields. The binding holds one variable, the row's CustomerListItemUiState,
 * which a concrete subclass stores through setReplyHeader and turns into view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import customerstate.CustomerListItemUiState;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.ui.common.ProfileView;

public abstract class ConversationItemBinding extends ViewDataBinding {

    public final LinearLayout mainContainer;

    public final TextView subtitleView;

    public final CardView cardView;

    public final TextView timeView;

    public final LinearLayout actionsContainer;

    public final RelativeLayout leftRow;

    public final RelativeLayout rightRow;

    public final ProfileView profileView;

    public final LinearLayout footerContainer;

    public final SwipeLayout swipeLayout;

    public final LinearLayout bottomContainer;

    /**
     * Holds the last value given to setReplyHeader, or null until that setter runs. It is
     * protected so the concrete subclass can read it when it binds.
     */
    protected CustomerListItemUiState mReplyHeader;

    protected ConversationItemBinding(Object _bindingComponent, View root, int _localFieldCount,
    FrameLayout frameContainer,
    LinearLayout mainContainer,
    TextView subtitleView,
    CardView cardView,
    TextView timeView,
    LinearLayout actionsContainer,
    FrameLayout bottomFrame,
    RelativeLayout leftRow,
    RelativeLayout centerRow,
    RelativeLayout rightRow,
    ProfileView profileView,
    LinearLayout footerContainer,
    SwipeLayout swipeLayout,
    LinearLayout bottomContainer) {
        // _localFieldCount is handed to ViewDataBinding to size its observable registrations. The
        // view fields are then assigned once and never replaced.
        super(_bindingComponent, root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.timeView = timeView;
        this.actionsContainer = actionsContainer;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.profileView = profileView;
        this.footerContainer = footerContainer;
        this.swipeLayout = swipeLayout;
        this.bottomContainer = bottomContainer;
    }

    /**
     * Implementations take this row's UI state; the abstract class itself writes nothing to the
     * views.
     */
    public abstract void setReplyHeader(CustomerListItemUiState replyHeader);
}
