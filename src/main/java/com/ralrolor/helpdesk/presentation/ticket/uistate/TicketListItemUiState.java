/*
 * Wraps one backend ticket as a row in the ticket list. It exposes permission checks for data
 * binding, a selection flag, and click or swipe handlers that close the row's swipe layout and
 * forward to an ActionListener. Single-ticket swipe handlers wrap the row in a one-item list, so
 * the listener can handle them like bulk operations. Identity follows the ticket id, so two
 * wrappers of the same ticket are equal. Only the ticket, the selection flag and the actionable
 * flag survive parceling, so the listener and swipe layout must be set again afterwards.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.dorvalin.ralrolor.backend.AssociationType;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.UtilsKt;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.threads.model.Action;

import java.util.ArrayList;
import java.util.List;

public class TicketListItemUiState implements Parcelable {

	/**
	 * Held only to close the row after a swipe action; it may be null, in which case closing is
	 * skipped.
	 */
	private SwipeLayout swipeLayout;

	private ObservableBoolean selected = new ObservableBoolean(false);

	public final Ticket ticket;

	private boolean actionable;

	private ActionListener listener;

	public TicketListItemUiState(Ticket ticket) {
		this.ticket = ticket;
		// Computed once at construction from the ticket's deleted and spam state and not
		// recomputed afterwards.
		this.actionable = !UtilsKt.isDeleted(ticket) && !UtilsKt.isSpammed(ticket);
	}

	private void closeSwipe() {
		if (null != swipeLayout) {
			swipeLayout.close();
		}
	}

	/**
	 * Builds a fresh mutable one-element list on each call, so a listener gets its own list to
	 * change without touching this row.
	 */
	private List<TicketListItemUiState> asList() {
		List<TicketListItemUiState> tickets = new ArrayList<>(1);
		tickets.add(this);
		return tickets;
	}

	public void onItemClick() {
		if (listener != null) {
			listener.onAssign(this);
		}
	}

	public void onAssignRequest() {
		if (listener != null) {
			listener.onDelete(this);
		}
	}

	public void onSpamRequest() {
		if (listener != null) {
			listener.onSpam(this);
		}
	}

	public boolean isDeletable() {
		return ticket.getEligibleActions().contains(Action.DELETE);
	}

	public void onSwipeDelete() {
		closeSwipe();
		if (listener != null) {
			listener.onMerge(this);
		}
	}

	public void onSwipeClose() {
		closeSwipe();
		if (listener != null) {
			listener.onClose(asList(), false);
		}
	}

	public void onSwipeAssign() {
		closeSwipe();
		if (listener != null) {
			listener.onEdit(asList());
		}
	}

	/**
	 * Equality compares only ticket ids, which matches hashCode below; hashCode throws on a null
	 * id, and equals throws when the compared item's ticket id is null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof TicketListItemUiState)) {
			return false;
		}
		TicketListItemUiState instance = (TicketListItemUiState) obj;
		Ticket ticket = instance.ticket;
		return ticket.getId().equals(this.ticket.getId());
	}

	public AssociationType getAssociationType() {
		if (null != ticket.getAssociationType()) {
			return ticket.getAssociationType();
		}
		return null;
	}

	@Override
	public int hashCode() {
		return ticket.getId().hashCode();
	}

	public ObservableBoolean getSelectedState() {
		return selected;
	}

	public Ticket getTicket() {
		return ticket;
	}

	/**
	 * This check and the two like it below require the unboxed read-only flag to be false and the
	 * matching action to be in the ticket's eligible actions.
	 */
	public boolean canAssignAgentGroup() {
		return !PresentationUtilsKt.unbox(ticket.getReadOnly()) && ticket.getEligibleActions()
				.contains(Action.AGENT_GROUP);
	}

	/**
	 * Maps list membership to a view visibility for binding: a null list or one lacking the action
	 * gives GONE, otherwise VISIBLE.
	 */
	public int getVisibility(Action action, List actions) {
		if (actions != null && actions.contains(action)) {
			return View.VISIBLE;
		}
		return View.GONE;
	}

	public boolean canChangePriority() {
		return !PresentationUtilsKt.unbox(ticket.getReadOnly()) && ticket.getEligibleActions()
				.contains(Action.PRIORITY);
	}

	public boolean isActionable() {
		return actionable;
	}

	public boolean canChangeStatus() {
		return !PresentationUtilsKt.unbox(ticket.getReadOnly()) && ticket.getEligibleActions()
				.contains(Action.STATUS);
	}

	public void onSwipeMerge() {
		closeSwipe();
		if (listener != null) {
			listener.onStatusChange(asList());
		}
	}

	public void onSwipeRestore() {
		closeSwipe();
		if (listener != null) {
			listener.onScenario(asList());
		}
	}

	/**
	 * Without a listener, every click and swipe handler does nothing beyond closing the swipe
	 * layout.
	 */
	public void setListener(ActionListener listener) {
		this.listener = listener;
	}

	public void setSelected(boolean selected) {
		this.selected.set(selected);
	}

	public void setSwipeLayout(SwipeLayout swipeLayout) {
		this.swipeLayout = swipeLayout;
	}

	public boolean hasPriority() {
		return ticket.getPriority() != null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes only the ticket, the selection and the actionable flag; the parcel constructor below
	 * must read them back in the same order.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(ticket, flags);
		parcel.writeParcelable(selected, flags);
		parcel.writeInt(actionable ? 1 : 0);
	}

	protected TicketListItemUiState(Parcel source) {
		this.ticket = source.readParcelable(Ticket.class.getClassLoader());
		// Replaces the default false ObservableBoolean from the field initializer with the
		// restored instance.
		this.selected = source.readParcelable(ObservableBoolean.class.getClassLoader());
		this.actionable = source.readInt() == 1;
	}

	public static final Parcelable.Creator<TicketListItemUiState> CREATOR =
			new Parcelable.Creator<TicketListItemUiState>() {
				public TicketListItemUiState createFromParcel(Parcel parcel) {
					return new TicketListItemUiState(parcel);
				}

				public TicketListItemUiState[] newArray(int size) {
					return new TicketListItemUiState[size];
				}
			};

	public interface PositionListener {
		void onPositionChanged(int position);
	}

	public void onSwipeUnspam() {
		closeSwipe();
		if (listener != null) {
			listener.onUnspam(asList(), false);
		}
	}

	public void onSwipeRestoreAll() {
		closeSwipe();
		if (listener != null) {
			listener.onRestore(asList());
		}
	}

	public interface ActionListener {

		void onAssign(TicketListItemUiState ticket);

		void onDelete(TicketListItemUiState ticket);

		void onMerge(TicketListItemUiState ticket);

		void onEdit(List<TicketListItemUiState> tickets);

		void onClose(List<TicketListItemUiState> tickets, boolean skipNetworkCall);

		void onStatusChange(List<TicketListItemUiState> tickets);

		void onSpam(TicketListItemUiState ticket);

		void onScenario(List<TicketListItemUiState> tickets);

		void onUnspam(List<TicketListItemUiState> tickets, boolean skipNetworkCall);

		void onRestore(List<TicketListItemUiState> tickets);
	}
}
