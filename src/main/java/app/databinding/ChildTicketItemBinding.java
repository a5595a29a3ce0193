/*
 * Keeps typed references to the views of one list_item_child_ticket row, so callers do not have to
 * look them up again. inflate builds the row and passes it to bind. bind looks up each child by id
 * and stops at the first one that comes back null. Otherwise it hands every found view to the
 * private constructor. The instance keeps five TextViews, one Group and the root FrameLayout that
 * getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import app.viewbinding.ViewFinder;
import com.ralrolor.helpdesk.R;

public final class ChildTicketItemBinding {

    @NonNull
    public final TextView agentText;

    @NonNull
    public final TextView slaText;

    @NonNull
    public final TextView slaStatusText;

    @NonNull
    public final Group slaStatusGroup;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final FrameLayout rootLayout;


    /**
     * Arguments arrive in the order bind finds the views, so any change to this parameter list
     * must be matched in the call at the end of bind.
     */
    private ChildTicketItemBinding(FrameLayout frameLayout, TextView textView, ImageView imageView, TextView textView2, View view, TextView textView3, Group group, TextView textView4, TextView textView5, View view2) {
        this.rootLayout = frameLayout;
        this.agentText = textView;
        this.slaText = textView2;
        this.slaStatusText = textView3;
        this.slaStatusGroup = group;
        this.statusText = textView4;
        this.titleText = textView5;
    }

    @NonNull
    public static ChildTicketItemBinding bind(@NonNull View view) {
        // i2 always holds the id of the lookup in progress, so the exception below names exactly
        // the view that was missing; for example, a missing sla view leaves i2 at R.id.sla.
        int i2 = R.id.agent;
        TextView textView = (TextView) ViewFinder.findRequiredView(view, R.id.agent);
        if (textView != null) {
            i2 = R.id.separatorImageView;
            ImageView imageView = (ImageView) ViewFinder.findRequiredView(view, R.id.separatorImageView);
            if (imageView != null) {
                i2 = R.id.sla;
                TextView textView2 = (TextView) ViewFinder.findRequiredView(view, R.id.sla);
                if (textView2 != null) {
                    i2 = R.id.sla_divider;
                    View viewFindRequiredView = ViewFinder.findRequiredView(view, R.id.sla_divider);
                    if (viewFindRequiredView != null) {
                        i2 = R.id.sla_status;
                        TextView textView3 = (TextView) ViewFinder.findRequiredView(view, R.id.sla_status);
                        if (textView3 != null) {
                            i2 = R.id.sla_status_group;
                            Group group = (Group) ViewFinder.findRequiredView(view, R.id.sla_status_group);
                            if (group != null) {
                                i2 = R.id.status;
                                TextView textView4 = (TextView) ViewFinder.findRequiredView(view, R.id.status);
                                if (textView4 != null) {
                                    i2 = R.id.title;
                                    TextView textView5 = (TextView) ViewFinder.findRequiredView(view, R.id.title);
                                    if (textView5 != null) {
                                        i2 = R.id.viewSeparator;
                                        View viewFindRequiredView2 = ViewFinder.findRequiredView(view, R.id.viewSeparator);
                                        if (viewFindRequiredView2 != null) {
                                            // The bound view itself is cast to FrameLayout, so the
                                            // layout's top element must be a FrameLayout or this
                                            // cast throws ClassCastException.
                                            return new ChildTicketItemBinding((FrameLayout) view, textView, imageView, textView2, viewFindRequiredView, textView3, group, textView4, textView5, viewFindRequiredView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static ChildTicketItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        // Passing false makes the inflater return the row's own root while still using viewGroup
        // for layout parameters; attaching is done by hand below.
        View viewInflate = layoutInflater.inflate(R.layout.list_item_child_ticket, viewGroup, false);
        // When z2 is true, viewGroup must not be null, because addView is called on it.
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
