/*
 * Fills a BottomNavigationView with the bulk actions allowed for a set of selected tickets and
 * routes taps on those items. The constructor builds the menu at once: eligible actions are
 * counted in a set order, the first four become menu items, and later ones are kept in
 * additionalActions. The overflow ends up either as one fifth item or behind a single "more" item.
 * Tapping a direct item posts an OperateTicketsInBulk event carrying the tickets list, while the
 * more item opens TicketListBulkActionBottomsheetFragment with the overflow actions and the
 * tickets.
 */
package com.ralrolor.helpdesk.presentation.ticket;

import android.content.Context;
import android.util.Log;
import android.view.Menu;

import androidx.fragment.app.FragmentManager;

import com.ralrolor.helpdesk.ExtensionsKt;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OperateTicketsInBulk;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;
import com.dorvalin.ralrolor.backend.FdPresentationModelKt;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketBulkActionsHelper {

    /**
     * Number of eligible actions placed straight into the menu before further ones spill into
     * additionalActions.
     */
    private static final int MAX_ALLOWABLE_MAIN_BULK_ACTIONS = 4;
    /**
     * Only the starting capacity of additionalActions; when all nine actions are eligible, five of
     * them overflow and the list grows to hold them.
     */
    private static final int MAX_ADDITIONAL_ACTIONS = 2;
    private static final int SINGLE_ACTION = 1;

    /**
     * Counts every eligible action seen in the current build, including the ones that overflowed;
     * it is reset to zero at the start of each build.
     */
    private int numberOfBulkActions = 0;
    /**
     * Overflowed actions in the order they were found; this same list instance is handed to the
     * bottom sheet when more is tapped.
     */
    private final List<TicketListBulkAction> additionalActions = new ArrayList<>(MAX_ADDITIONAL_ACTIONS);
    private Context context;
    private FragmentManager fragmentManager;

    private final BottomNavigationView bulkActionNavigation;
    /**
     * Passed by reference into each posted event and into the bottom sheet, so they get the list
     * as it is at tap time.
     */
    private final List<TicketListItemUiState> tickets;
    private final List<Action> eligibleTicketActions;
    private final EventBus eventBus;

    public TicketBulkActionsHelper(Context context,
                                   EventBus eventBus,
                                   FragmentManager fragmentManager,
                                   BottomNavigationView bulkActionNavigation,
                                   List<TicketListItemUiState> tickets,
                                   List<Action> eligibleTicketActions) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.bulkActionNavigation = bulkActionNavigation;
        this.tickets = tickets;
        this.eligibleTicketActions = eligibleTicketActions;
        this.eventBus = eventBus;
        // The menu is built last, because it needs bulkActionNavigation, context and
        // eligibleTicketActions, and its click listeners capture tickets, eventBus and
        // fragmentManager, all of which are assigned above.
        this.showEligibleBulkActions();
    }

    private void showEligibleBulkActions() {
        final Menu bottomNavigationMenu = bulkActionNavigation.getMenu();
        bottomNavigationMenu.clear();
        numberOfBulkActions = 0;

        // The order of these checks sets both the menu order and which actions overflow. With
        // ASSIGN, CLOSE, MERGE, SCENARIO, SPAM and DELETE eligible, the first four become items
        // and SPAM and DELETE go to additionalActions. Every action is built with enabled false,
        // which the click listener reads as "post directly".
        if (eligibleTicketActions.contains(Action.ASSIGN)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.title_assign),
                    R.drawable.ic_assign_24dp_icon,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.ASSIGN), false));
        }
        if (eligibleTicketActions.contains(Action.CLOSE)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.title_close),
                    R.drawable.ic_resolve_ticket,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.CLOSE), false)
            );
        }

        if (eligibleTicketActions.contains(Action.MERGE)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.title_merge),
                    R.drawable.ic_merge,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.MERGE), false)
            );
        }

        if (eligibleTicketActions.contains(Action.SCENARIO)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.title_scenario),
                    R.drawable.ic_scenario,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.SCENARIO), false)
            );
        }

        if (eligibleTicketActions.contains(Action.SPAM)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.spam),
                    R.drawable.ic_spam_dark,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.SPAM), false)
            );
        }

        if (eligibleTicketActions.contains(Action.DELETE)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.delete),
                    R.drawable.ic_delete,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.DELETE), false)
            );
        }

        if (eligibleTicketActions.contains(Action.UNSPAM)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.unspam),
                    R.drawable.ic_not_spam,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.UNSPAM), false)
            );
        }

        if (eligibleTicketActions.contains(Action.RESTORE)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.restore),
                    R.drawable.ic_restore,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.RESTORE), false)
            );
        }

        if (eligibleTicketActions.contains(Action.DELETE_FOREVER)) {
            addActionToBottomNavBar(
                    bottomNavigationMenu,
                    context.getString(R.string.delete_forever),
                    R.drawable.ic_delete,
                    new TicketListBulkAction(FdPresentationModelKt.toModel(Action.DELETE_FOREVER), false)
            );
        }

        // Must run after all the checks, so that additionalActions holds every overflowed action
        // before the choice between a single fifth item and the more item is made.
        populateAdditionalBulkActions(bottomNavigationMenu);

        //We need to disable the shifting effect of label and icon
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bulkActionNavigation.getChildAt(0);
        // Sets the private mShiftingMode field through reflection; if the field is missing or
        // cannot be written, the error is only logged and the menu keeps its default look.
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            }
        } catch (NoSuchFieldException e) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Log.e("ERROR ILLEGAL ACCESS", "Unable to change value of shift mode");
        }

        // The guard covers the case where no action was eligible and the menu is empty. Otherwise
        // the first item starts non-checkable, and the click listener makes an item checkable only
        // once it is tapped.
        if (bulkActionNavigation.getMenu().size() > 0) {
            bulkActionNavigation.getMenu().getItem(0).setCheckable(false);
        }
    }

    private void addActionToBottomNavBar(Menu bottomNavigationMenu, String title, int drawable, TicketListBulkAction action) {
        // The count goes up before the comparison, so the fifth eligible action gives 5 > 4 and is
        // diverted, while the first four go into the menu.
        numberOfBulkActions++;
        if (numberOfBulkActions > MAX_ALLOWABLE_MAIN_BULK_ACTIONS) {
            additionalActions.add(action);
            return;
        }
        addItemToBottomNavMenu(bottomNavigationMenu, title, drawable, action);
    }

    private void addItemToBottomNavMenu(Menu bottomNavigationMenu, String title, int drawable, TicketListBulkAction action) {
        // Group, id and order are all Menu.NONE, so items keep their insertion order and are told
        // apart only by the action each listener captures.
        bottomNavigationMenu.add(Menu.NONE, Menu.NONE, Menu.NONE, title)
                .setIcon(drawable)
                .setOnMenuItemClickListener(item -> {
                    item.setCheckable(true);
                    // The enabled flag marks the more item. It must be tested before the switch,
                    // because that item carries a null action name, and switching on a null enum
                    // throws NullPointerException.
                    if (action.isEnabled()) {
                        ExtensionsKt.showOnce(
                                TicketListBulkActionBottomsheetFragment.newInstance(additionalActions, tickets),
                                fragmentManager,
                                ""
                        );
                    } else {
                        // Each Action maps to the bulk operation of the same name, except that
                        // UNSPAM maps to UN_SPAM; any other name throws FdUiException.
                        switch (action.getActionName()) {
                            case SPAM:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.SPAM, tickets));
                                break;
                            case UNSPAM:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.UN_SPAM, tickets));
                                break;
                            case DELETE:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.DELETE, tickets));
                                break;
                            case RESTORE:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.RESTORE, tickets));
                                break;
                            case ASSIGN:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.ASSIGN, tickets));
                                break;
                            case CLOSE:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.CLOSE, tickets));
                                break;
                            case MERGE:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.MERGE, tickets));
                                break;
                            case SCENARIO:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.SCENARIO, tickets));
                                break;
                            case DELETE_FOREVER:
                                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.DELETE_FOREVER, tickets));
                                break;
                            default:
                                throw new FdUiException();
                        }
                    }

                    // Returning false leaves the click unconsumed, so the navigation view's own
                    // selection handling still runs.
                    return false;
                });
    }

    private void populateAdditionalBulkActions(Menu bottomNavigationMenu) {
        // An empty list means four or fewer actions were eligible, so there is nothing more to
        // add.
        if (additionalActions.isEmpty()) {
            return;
        }

        // A single overflowed action is shown as a fifth item instead of behind more. Because the
        // checks run in a set order, the fifth eligible action is always SPAM, DELETE, UNSPAM,
        // RESTORE or DELETE_FOREVER, which are exactly the cases below. For example, with ASSIGN,
        // CLOSE, MERGE, SCENARIO and DELETE eligible, DELETE lands here.
        if (additionalActions.size() == SINGLE_ACTION) {
            switch (additionalActions.get(0).getActionName()) {
                case SPAM:
                    // A new action with enabled false is built rather than reusing the stored one,
                    // so a tap posts the event directly, just as it does for the first four items.
                    addItemToBottomNavMenu(
                            bottomNavigationMenu,
                            context.getString(R.string.spam),
                            R.drawable.ic_spam_dark,
                            new TicketListBulkAction(FdPresentationModelKt.toModel(Action.SPAM), false)
                    );
                    break;
                case UNSPAM:
                    addItemToBottomNavMenu(
                            bottomNavigationMenu,
                            context.getString(R.string.unspam),
                            R.drawable.ic_not_spam,
                            new TicketListBulkAction(FdPresentationModelKt.toModel(Action.UNSPAM), false)
                    );
                    break;
                case DELETE:
                    addItemToBottomNavMenu(
                            bottomNavigationMenu,
                            context.getString(R.string.delete),
                            R.drawable.ic_delete,
                            new TicketListBulkAction(FdPresentationModelKt.toModel(Action.DELETE), false)
                    );
                    break;
                case RESTORE:
                    addItemToBottomNavMenu(
                            bottomNavigationMenu,
                            context.getString(R.string.restore),
                            R.drawable.ic_restore,
                            new TicketListBulkAction(FdPresentationModelKt.toModel(Action.RESTORE), false)
                    );
                    break;
                case DELETE_FOREVER:
                    addItemToBottomNavMenu(
                            bottomNavigationMenu,
                            context.getString(R.string.delete_forever),
                            R.drawable.ic_delete,
                            new TicketListBulkAction(FdPresentationModelKt.toModel(Action.DELETE_FOREVER), false)
                    );
                    break;
                default:
                    //do nothing
            }
        } else {
            // Two or more overflowed actions collapse into one more item, whose null name and
            // enabled flag send taps to the bottom sheet. For example, six eligible actions give
            // four direct items plus more, five items in all.
            addItemToBottomNavMenu(
                    bottomNavigationMenu,
                    context.getString(R.string.title_more),
                    R.drawable.ic_more_horizontal_24dp_icon,
                    new TicketListBulkAction(null, true)
            );
        }
    }
}
