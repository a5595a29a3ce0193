/*
 * Turns the permitted bulk actions into bottom navigation items for the selected tickets, and
 * turns taps on those items into bulk-operation events. The constructor stores its inputs and
 * builds the menu at once, walking nine actions in a fixed order. Each action that is present
 * passes through addMenuItemOrOverflow, which shows the first four and parks the rest in
 * overflowActions. addOverflowMenuItem then adds either the single parked action as a fifth item
 * or a More item. A tap on an ordinary item posts an OperateTicketsInBulk event on the event bus,
 * while a tap on More opens a bottom sheet listing the parked actions.
 */
package com.ralrolor.helpdesk.presentation.ticket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.ralrolor.helpdesk.DisplayHelpers;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OperateTicketsInBulk;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OperateTicketsInBulk.TicketBulkOperation;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;
import com.dorvalin.threads.model.Action;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import logging.Logger;

/**
 * One instance serves one menu build: visibleItemCount and overflowActions are filled during
 * buildMenu, and overflowActions is read again later by the More item's tap handler.
 */
public class BulkActionMenuBuilder {
    private Context context;
    private FragmentManager fragmentManager;
    private final BottomNavigationView bottomNavigationView;
    private final List<TicketListItemUiState> selectedTickets;
    private final List<Action> availableActions;
    /**
     * Counts every action offered so far, overflowed ones included, so it holds the position of
     * the latest action rather than the number actually shown.
     */
    private int visibleItemCount = 0;
    /**
     * Actions beyond the fourth, kept in the order buildMenu offers them; the bottom sheet
     * receives this list when More is tapped.
     */
    private final List<TicketListBulkAction> overflowActions = new ArrayList<>(2);
    private final EventBus eventBus;

    /**
     * Builds the menu before returning, so availableActions must already hold its final content;
     * selectedTickets is kept as the same list object and is read only when an item is tapped.
     */
    public BulkActionMenuBuilder(Context context,
                          EventBus eventBus,
                          FragmentManager fragmentManager,
                          BottomNavigationView bottomNavigationView,
                          List<TicketListItemUiState> selectedTickets,
                          List<Action> availableActions) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.bottomNavigationView = bottomNavigationView;
        this.selectedTickets = selectedTickets;
        this.availableActions = availableActions;
        this.eventBus = eventBus;
        buildMenu();
    }

    /**
     * Numbers each offered action by pre-incrementing the counter: actions 1 to 4 become menu
     * items, and action 5 and later go to overflow. With six actions, actions 5 and 6 overflow and
     * later become one More item, so the bar never holds more than five entries, the most a
     * BottomNavigationView accepts.
     */
    private void addMenuItemOrOverflow(Menu menu, String text, int drawableId, TicketListBulkAction ticketListBulkAction) {

        ++visibleItemCount;
        if (visibleItemCount > 4) {
            /* Add to overflow */
            overflowActions.add(ticketListBulkAction);
        } else {
            /* Add directly to menu */
            addMenuItem(menu, text, drawableId, ticketListBulkAction);
        }
    }

    /**
     * Every item uses group 0, id 0 and order 0, so items cannot be told apart by id; each item's
     * behaviour comes only from the listener that captures its own TicketListBulkAction.
     */
    private void addMenuItem(Menu menu, String text, int drawableId, TicketListBulkAction ticketListBulkAction) {
        menu.add(0, 0, 0, text)
                .setIcon(drawableId)
                .setOnMenuItemClickListener(menuItem -> onBulkActionSelected(ticketListBulkAction, menuItem));
    }

    /**
     * Dispatches a tap. An enabled action is the More entry, whose action is null; the first
     * branch catches it, so the switch never sees null. Any other action maps one-to-one to the
     * TicketBulkOperation of the same name and is posted with the selected tickets.
     */
    private boolean onBulkActionSelected(TicketListBulkAction ticketListBulkAction, MenuItem item) {
        // Makes the tapped item checkable, undoing the setCheckable(false) that buildMenu applies
        // to the first item.
        item.setCheckable(true);

        if(ticketListBulkAction.isEnabled()) {
            // Opens the bottom sheet with the overflow list and the selected tickets, using an
            // empty string as its tag.
            DisplayHelpers.showDialogIfAbsent(TicketListBulkActionBottomsheetFragment.newInstance(overflowActions, selectedTickets),
                    fragmentManager,
                    "");
        } else {
            switch (ticketListBulkAction.getAction()) {
                case SPAM: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.SPAM, selectedTickets));
                    break;
                }
                case UN_SPAM: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.UN_SPAM, selectedTickets));
                    break;
                }
                case DELETE: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.DELETE, selectedTickets));
                    break;
                }
                case RESTORE: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.RESTORE, selectedTickets));
                    break;
                }
                case ASSIGN: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.ASSIGN, selectedTickets));
                    break;
                }
                case CLOSE: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.CLOSE, selectedTickets));
                    break;
                }
                case MERGE: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.MERGE, selectedTickets));
                    break;
                }
                case SCENARIO: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.SCENARIO, selectedTickets));
                    break;
                }
                case DELETE_FOREVER: {
                    eventBus.post(new OperateTicketsInBulk(TicketBulkOperation.DELETE_FOREVER, selectedTickets));
                    break;
                }
                // Reached only by an action outside the nine handled above, which neither
                // buildMenu nor addOverflowMenuItem creates; it throws instead of posting an
                // event.
                default: throw new FdUiException();
            }
        }
        // Returning false leaves the click unconsumed, so the menu's normal item handling still
        // runs after the event is posted.
        return false;
    }

    /**
     * Runs after all actions are offered. An empty overflow adds nothing; exactly one parked
     * action is re-added as an ordinary fifth item with its own label and icon; two or more
     * collapse into a single More item that is flagged enabled and has a null action.
     */
    private void addOverflowMenuItem(Menu menu) {
        if (overflowActions.isEmpty()) {
            return;
        }

        if (overflowActions.size() == 1) {
            /* If there is only one, expand it out. */
            switch (overflowActions.get(0).getAction()) {
                case SPAM: {
                    addMenuItem(menu, context.getString(R.string.spam), R.drawable.ic_spam_dark, new TicketListBulkAction(Action.SPAM, false));
                    break;
                }
                case UN_SPAM: {
                    addMenuItem(menu, context.getString(R.string.unspam), R.drawable.ic_not_spam, new TicketListBulkAction(Action.UN_SPAM, false));
                    break;
                }
                case DELETE: {
                    addMenuItem(menu, context.getString(R.string.delete), R.drawable.ic_delete, new TicketListBulkAction(Action.DELETE, false));
                    break;
                }
                case RESTORE: {
                    addMenuItem(menu, context.getString(R.string.restore), R.drawable.ic_restore, new TicketListBulkAction(Action.RESTORE, false));
                    break;
                }
                case DELETE_FOREVER: {
                    addMenuItem(menu, context.getString(R.string.delete_forever), R.drawable.ic_delete, new TicketListBulkAction(Action.DELETE_FOREVER, false));
                    break;
                }
                default: {
                    /* NO OP */
                    break;
                }
            }
        } else {
            /* Show more list */
            addMenuItem(menu, context.getString(R.string.title_more), R.drawable.ic_more_horizontal_24dp_icon, new TicketListBulkAction(null,true));
        }
    }

    /**
     * RestrictedApi is suppressed for the cast to, and the reflection on, the bar's internal menu
     * view below.
     */
    @SuppressLint("RestrictedApi")
    private void buildMenu() {
        Menu menu = bottomNavigationView.getMenu();
        // Clearing first means a rebuild does not append to items already in the menu.
        menu.clear();

        /* Reset Visible Count as this is recalculated */
        visibleItemCount = 0;

        /* Add Main Menu and Overflow items based on available actions.*/
        if (availableActions.contains(Action.ASSIGN)) {
            // The order of these checks sets the left-to-right order of the visible items and
            // decides which actions can overflow.
            addMenuItemOrOverflow(menu, context.getString(R.string.title_assign), R.drawable.ic_assign_24dp_icon, new TicketListBulkAction(Action.ASSIGN, false));
        }

        if (availableActions.contains(Action.CLOSE)) {
            addMenuItemOrOverflow(menu, context.getString(R.string.title_close), R.drawable.ic_resolve_ticket, new TicketListBulkAction(Action.CLOSE, false));
        }

        if (availableActions.contains(Action.MERGE)) {
            addMenuItemOrOverflow(menu, context.getString(R.string.merge), R.drawable.ic_merge, new TicketListBulkAction(Action.MERGE, false));
        }

        if (availableActions.contains(Action.SCENARIO)) {
            addMenuItemOrOverflow(menu, context.getString(R.string.title_scenario), R.drawable.ic_scenario, new TicketListBulkAction(Action.SCENARIO, false));
        }

        if (availableActions.contains(Action.SPAM)) {
            addMenuItemOrOverflow(menu, context.getString(R.string.spam), R.drawable.ic_spam_dark, new TicketListBulkAction(Action.SPAM, false));
        }

        if (availableActions.contains(Action.DELETE)) {
            addMenuItemOrOverflow(menu, context.getString(R.string.delete), R.drawable.ic_delete, new TicketListBulkAction(Action.DELETE, false));
        }

        if (availableActions.contains(Action.UN_SPAM)) {
            addMenuItemOrOverflow(menu, context.getString(R.string.unspam), R.drawable.ic_not_spam, new TicketListBulkAction(Action.UN_SPAM, false));
        }

        if (availableActions.contains(Action.RESTORE)) {
            addMenuItemOrOverflow(menu, context.getString(R.string.restore), R.drawable.ic_restore, new TicketListBulkAction(Action.RESTORE, false));
        }

        if (availableActions.contains(Action.DELETE_FOREVER)) {
            addMenuItemOrOverflow(menu, context.getString(R.string.delete_forever), R.drawable.ic_delete, new TicketListBulkAction(Action.DELETE_FOREVER, false));
        }

        // Must come after every addMenuItemOrOverflow call, since it reads the finished overflow
        // list.
        addOverflowMenuItem(menu);

        // The first child of the BottomNavigationView is cast to its menu view; the shifting-mode
        // switch below is reached through that view.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        try {
            // Turns off shifting mode by writing the private mShiftingMode field through
            // reflection, then restores the field's accessibility. If the field is absent or
            // cannot be written, the error is logged and the menu stays as built.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            }
        } catch (NoSuchFieldException e) {
            Logger.tag("ERROR NO SUCH FIELD").log("Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Logger.tag("ERROR ILLEGAL ACCESS").log("Unable to change value of shift mode");
        }

        /* Remove Selection. */
        MenuItem menuItem = bottomNavigationView.getMenu().getItem(0);
        // Clears the checkable mark from the first item. At least one item must be in the menu: if
        // none of the nine actions is available, getItem(0) throws.
        menuItem.setCheckable(false);
    }

}
