/*
 * Feeds tag suggestions to an auto-complete text field by showing the text of each Tag in a list,
 * one row per tag. Typing does not filter the list locally: the filter posts an
 * AutoCompleteOnPerformFilterEvent with this adapter's identifier and the typed text on the
 * EventBus. The shown rows change only when clearItems, addAllItems or addItem change the contents
 * and notify the view.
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
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.AutoCompleteOnPerformFilterEvent;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FDTagsAutoCompleteAdapter extends BaseAdapter implements Filterable {

    private EventBus eventBus;
    /**
     * Copied into every event this adapter posts, next to the typed text.
     */
    private String filterEventIdentifier;
    /**
     * The caller's own list is kept, not a copy, so getAllItems returns that same list and changes
     * made through it skip notifyDataSetChanged.
     */
    private List<Tag> items;

    public FDTagsAutoCompleteAdapter(EventBus eventBus, String filterEventIdentifier, List<Tag> items) {
        this.eventBus = eventBus;
        this.filterEventIdentifier = filterEventIdentifier;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        // Returns the tag's text rather than the Tag, so getView and convertResultToString both
        // work with plain strings.
        return items.get(index).text;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagSearchViewHolder viewHolder;
        // Reuses the holder stored in the row's tag when the list hands back a recycled view,
        // inflating and binding only for new rows.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_fd_tags_autocomplete, parent, false);
            viewHolder = new TagSearchViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TagSearchViewHolder) convertView.getTag();
        }
        viewHolder.bindViewContent(getItem(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = null;
                if (constraint != null) {
                    eventBus.post(new AutoCompleteOnPerformFilterEvent(filterEventIdentifier, constraint.toString()));
                }
                return filterResults;
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Items are strings from getItem, so a chosen row's text goes into the field
                // unchanged.
                if (resultValue instanceof String) {
                    return (String) resultValue;
                }
                return super.convertResultToString(resultValue);
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
            }
        };
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAllItems(List<Tag> content) {
        items.addAll(content);
        notifyDataSetChanged();
    }

    public void addItem(Tag tag) {
        items.add(tag);
        notifyDataSetChanged();
    }

    public List<Tag> getAllItems(){
        return items;
    }

    static class TagSearchViewHolder {
        @BindView(R.id.name)
        TextView tvName;

        private TagSearchViewHolder(View itemView) {
            initializeView(itemView);
        }

        void bindViewContent(String tag) {
            resetViewToInitialState();
            if (tag != null) {
                tvName.setText(tag);
            }
        }

        private void initializeView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        private void resetViewToInitialState() {
            tvName.setText("");
        }
    }
}
