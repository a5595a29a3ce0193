/*
 * Backs an auto-complete text field with a list of ContactItem entries whose content changes only
 * through addItems and clearItems. Typing does not filter locally: the Filter posts the typed text
 * together with the adapter's domain as a StringPair on the EventBus and returns no results.
 * getView reuses rows through a view holder kept in each view's tag. Picking a row puts the
 * contact's id, not its name, into the text field via convertResultToString.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrolor.helpdesk.R;
import com.heapanalytics.android.internal.HeapInternal;

import app.settings.ContactItem;
import app.ticket.state.StringPair;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FDAutoCompleteAdapter extends BaseAdapter implements Filterable {
  private EventBus eventBus;
  private String domain;
  /**
   * Held by reference and changed in place by addItems and clearItems, so the caller's list
   * changes too and must be modifiable.
   */
  private List<ContactItem> items;

  public FDAutoCompleteAdapter(EventBus eventBus, String domain, List<ContactItem> items) {
    this.eventBus = eventBus;
    this.domain = domain;
    this.items = items;
  }

  public void addItems(List<ContactItem> items) {
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public ContactItem getItem(int position) {
    return items.get(position);
  }

  /**
   * The row position doubles as the id, so ids shift whenever addItems or clearItems changes the
   * list.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public Filter getFilter() {
    return new Filter() {
      @Override public CharSequence convertResultToString(Object resultValue) {
        if (resultValue instanceof ContactItem) {
          return ((ContactItem) resultValue).getId();
        } else {
          return super.convertResultToString(resultValue);
        }
      }

      @Override protected FilterResults performFiltering(CharSequence constraint) {
        // Runs on the Filter's worker thread; a null constraint posts nothing.
        if (constraint != null) {
          eventBus.post(new StringPair(domain, constraint.toString()));
        }
        return null;
      }

      @Override protected void publishResults(CharSequence constraint, FilterResults results) {

      }
    };
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    RequesterSearchViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fd_auto_complete, parent, false);
      viewHolder = new RequesterSearchViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (RequesterSearchViewHolder) convertView.getTag();
    }
    viewHolder.bind(getItem(position));
    return convertView;
  }

  static class RequesterSearchViewHolder {
    @BindView(R.id.name) TextView tvName;
    @BindView(R.id.spinner_value) TextView tvEmail;

    private RequesterSearchViewHolder(View view) {
      bindViews(view);
    }

    private void bindViews(View view) {
      ButterKnife.bind(this, view);
    }

    private void clearTexts() {
      HeapInternal.suppress_android_widget_TextView_setText(tvName, "");
      HeapInternal.suppress_android_widget_TextView_setText(tvEmail, "");
    }

    void bind(ContactItem result) {
      // Clearing first means a recycled row shows blank text rather than the previous contact when
      // result is null.
      clearTexts();
      if (result != null) {
        // tvName shows the contact's id and tvEmail shows its name.
        HeapInternal.suppress_android_widget_TextView_setText(tvName, result.getId());
        HeapInternal.suppress_android_widget_TextView_setText(tvEmail, result.getName());
      }
    }
  }
}
