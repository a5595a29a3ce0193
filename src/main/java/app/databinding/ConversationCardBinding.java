/*
 * Abstract base for a card layout. It keeps the card's views that callers need as public final
 * fields and declares the protected variables a concrete binding fills and binds. The constructor
 * passes the binding component, root and observable-slot count to ViewDataBinding, then assigns
 * the view fields. The protected fields hold two ObservableBoolean flags, a header UI state and
 * five click listeners. No setters are declared here, so the concrete binding assigns and reads
 * them during its own rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionTextView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView bannerTextView;
    @NonNull
    public final ImageView chevronView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final ImageView secondaryIconView;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final ImageView statusIconView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Protected, so the concrete binding can assign these and read them when it executes its
     * bindings.
     */
    protected ObservableBoolean mIsSelected;
    protected ObservableBoolean mIsExpanded;
    protected app.taskdetail.TaskDetailHeaderUiState mHeaderViewModel;
    protected com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener mStatusViewModel;
    protected com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener mBannerViewModel;
    protected com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener mActionViewModel;
    protected com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener mFooterViewModel;
    protected com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener mDetailViewModel;

    /**
     * Callers must pass the views in exactly this parameter order. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for registrations.
     */
    protected ConversationCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView, TextView actionTextView, ImageView iconView, Space rootTopSpacing
        , Group primaryGroup, Group secondaryGroup, ImageView chevronView, TextView detailView
        , Space statusSpacing, Space footerSpacing, ImageView statusIconView, TextView footerView
        , CardView container, FrameLayout actionsContainer, Guideline startGuideline, Guideline endGuideline
        , ImageView arrowView, TextView timeView, ImageView secondaryIconView, TextView bannerTextView
        , TextView dateView, TextView countView, TextView subtitleView
        , ImageView avatarView, ImageView badgeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the views assigned here are reachable through this type; the rest are handed in but
        // not exposed.
        this.actionTextView = actionTextView;
        this.arrowView = arrowView;
        this.badgeView = badgeView;
        this.bannerTextView = bannerTextView;
        this.chevronView = chevronView;
        this.countView = countView;
        this.footerView = footerView;
        this.primaryGroup = primaryGroup;
        this.secondaryIconView = secondaryIconView;
        this.secondaryGroup = secondaryGroup;
        this.statusIconView = statusIconView;
        this.subtitleView = subtitleView;
    }
}
