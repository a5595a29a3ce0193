/*
 * Declares the views of a selectable row (a check box plus title, subtitle, detail and action
 * texts) and one bindable ExpandableTicketSummary field. The only setter, setItemModel, takes that
 * type and is abstract, so the concrete layout binding implements it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.ExpandableTicketSummary;

public abstract class SelectableItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ExpandableTicketSummary viewModel;

  protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView actionView, TextView detailView, TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.actionView = actionView;
    this.detailView = detailView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setItemModel(@Nullable ExpandableTicketSummary itemModel);
}
