/*
 * Backs an auto-complete field with a list of Agent rows that is filled from outside. Filtering
 * matches nothing locally: it only posts the typed text, so rows appear solely through
 * addSuggestions, and clearSuggestions empties them. Both refresh the attached view, and both
 * change the list that was passed in, in place.
 */
package com.ralrolor.helpdesk.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.Agent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.ticket.state.StringPair;

/**
 * Agent suggestions of an auto-complete field. Typing posts the text with the domain on the bus,
 * and the screen that searches hands the found agents back through addSuggestions.
 */
public class AgentsAutoCompleteAdapter extends BaseAdapter implements Filterable {
  private final EventBus eventBus;
  private final String domain;
  /**
   * The caller's own list, changed directly by addSuggestions and clearSuggestions.
   */
  private final List<Agent> items;

  public AgentsAutoCompleteAdapter(EventBus eventBus, String domain, List<Agent> items) {
    this.eventBus = eventBus;
    this.domain = domain;
    this.items = items;
  }

  public void addSuggestions(List<Agent> agents) {
    // Appends without removing duplicates, so a caller that wants only fresh results calls
    // clearSuggestions first.
    items.addAll(agents);
    notifyDataSetChanged();
  }

  public void clearSuggestions() {
    items.clear();
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public Agent getItem(int position) {
    return items.get(position);
  }

  /**
   * The row position is the id, so ids are not kept across clearSuggestions.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public Filter getFilter() {
    return new Filter() {
      // When a suggestion is picked, the agent's name is the text put into the field; any other
      // value falls back to Filter's default.
      @Override public CharSequence convertResultToString(Object resultValue) {
        if (resultValue instanceof Agent) {
          return ((Agent) resultValue).getName();
        } else {
          return super.convertResultToString(resultValue);
        }
      }

      // Runs on the Filter's worker thread; a null constraint posts nothing.
      @Override protected FilterResults performFiltering(CharSequence constraint) {
        if (constraint != null) {
          eventBus.post(new StringPair(domain, constraint.toString()));
        }
        return null;
      }

      @Override protected void publishResults(CharSequence constraint, FilterResults results) {

      }
    };
  }

  /**
   * Reuses convertView when one is given; each row shows the agent's name and email.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fd_auto_complete, parent, false);
    }
    Agent agent = getItem(position);
    ((TextView) convertView.findViewById(R.id.name)).setText(agent.getName());
    ((TextView) convertView.findViewById(R.id.spinner_value)).setText(agent.getEmail());
    return convertView;
  }
}
