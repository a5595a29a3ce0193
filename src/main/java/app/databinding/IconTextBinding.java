/*
 * Abstract data-binding base for a row with left and right icons plus title, subtitle, status and
 * hint texts, bound to one SelectableTicketSummary through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.SelectableTicketSummary;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView rightIcon;
    public final TextView status;
    public final TextView hint;
    protected SelectableTicketSummary mViewModel;

    /**
     * layoutRoot is accepted but not kept; every other view becomes a public field.
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView rightIcon, LinearLayout layoutRoot, TextView title
        , TextView subtitle, TextView status, TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.rightIcon = rightIcon;
        this.status = status;
        this.hint = hint;
    }

    public abstract void setViewModel(SelectableTicketSummary viewModel);
}
