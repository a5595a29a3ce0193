/*
 * Declares the abstract data-binding type for a home screen with a toolbar, progress indicator,
 * switch and content frame. A concrete subclass supplies the three variable setters; this class
 * only exposes selected views as public fields. The constructor hands the binding component, root
 * and local field count to ViewDataBinding, then keeps five of the views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TextView title;
    public final LinearLayout toolbarContainer;
    public final CircularProgressIndicator progress;
    public final SwitchCompat switchToggle;
    public final FrameLayout content;
    /**
     * Protected slots for the three bound variables; the shown code never assigns them, so their
     * values depend on the subclass setters.
     */
    protected ErrorUiState mTicketModel;
    protected TicketNotificationUiState mTicketNotificationUiState;
    protected ObservableFlag mUserModel;

    /**
     * Receives ten views but stores only five; layout, ivProduct, toolbarUpper, appBarLayout and
     * toolbarLower are accepted and not kept, so code needing them must look them up from the
     * root.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout, TextView title, FrameLayout appBarMain
        , LinearLayout toolbarContainer, ImageView ivProduct, CircularProgressIndicator progress
        , Toolbar toolbarUpper, SwitchCompat switchToggle, AppBarLayout appBarLayout
        , Toolbar toolbarLower) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.toolbarContainer = toolbarContainer;
        this.progress = progress;
        this.switchToggle = switchToggle;
        // The public content field is filled from the appBarMain parameter, so callers reach that
        // frame under the name content.
        this.content = appBarMain;
    }

    public abstract void setTicketModel(ErrorUiState ticketModel);

    public abstract void setTicketNotificationUiState(TicketNotificationUiState feedbackModel);

    public abstract void setUserModel(ObservableFlag userModel);
}
