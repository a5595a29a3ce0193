/*
 * Builds a bottom navigation menu of bulk actions for customers and turns taps on its items into
 * events on the EventBus. Construction runs setupMenu at once. setupMenu clears the view's menu,
 * adds one item for each of DELETE, RESTORE and UNBLOCK found in actions, and tries to turn off
 * the menu view's shifting mode by reflection. Each item's click listener keeps its own
 * TicketListBulkAction, and onBulkActionSelected maps it to an OperateCustomersInBulk operation
 * that carries the whole customers list.
 */
package app.customer.events

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.DrawableRes
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.customer.OperateCustomersInBulk
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.dorvalin.threads.model.Action
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import customerstate.CustomerListItemUiState
import logging.Logger
import org.greenrobot.eventbus.EventBus

internal class BulkActionMenu(
  private val context: Context,
  val eventBus: EventBus,
  private val bottomNavigationView: BottomNavigationView,
  val customers: List<CustomerListItemUiState>,
  private val actions: List<Action>
) {

  /**
   * The menu is filled while the object is constructed, so the view, context and actions must be
   * ready before it is created.
   */
  init {
    setupMenu()
  }

  private fun addMenuItem(
    menu: Menu,
    title: String,
    @DrawableRes iconRes: Int,
    action: TicketListBulkAction
  ) {
    // Every item gets id 0 and no order, so items show in the order they were added. The captured
    // action, not the id, tells them apart.
    menu.add(Menu.NONE, 0, Menu.NONE, title)
      .setIcon(iconRes).setOnMenuItemClickListener { menuItem ->
        onBulkActionSelected(action, menuItem)
      }
  }

  private fun onBulkActionSelected(
    bulkAction: TicketListBulkAction,
    item: MenuItem
  ): Boolean {
    item.isCheckable = true
    // setupMenu only builds DELETE, RESTORE and UNBLOCK items, so those items never reach the else
    // branch.
    when (bulkAction.action) {
      Action.DELETE -> eventBus.post(
          OperateCustomersInBulk(
              OperateCustomersInBulk.CustomerBulkOperation.DELETE, customers
          )
      )
      Action.RESTORE -> eventBus.post(
          OperateCustomersInBulk(
              OperateCustomersInBulk.CustomerBulkOperation.RESTORE, customers
          )
      )
      Action.UNBLOCK -> eventBus.post(
          OperateCustomersInBulk(
              OperateCustomersInBulk.CustomerBulkOperation.UNBLOCK, customers
          )
      )
      else -> throw FdUiException()
    }
    // Returning false leaves the click unconsumed, so the menu's normal item handling still runs
    // after the event is posted.
    return false
  }

  private fun setupMenu() {
    val menu = bottomNavigationView.menu
    // Clearing first means building again on the same view replaces its items instead of adding
    // duplicates.
    menu.clear()

    // Items are added in the fixed order DELETE, RESTORE, UNBLOCK, whatever the order of actions.
    // For example, [UNBLOCK, DELETE] gives Delete first, then Unblock.
    if (actions.contains(Action.DELETE)) {
      addMenuItem(menu,
          context.getString(R.string.delete),
          R.drawable.ic_delete,
          TicketListBulkAction(Action.DELETE, false)
      )
    }
    if (actions.contains(Action.RESTORE)) {
      addMenuItem(menu,
          context.getString(R.string.restore),
          R.drawable.ic_restore,
          TicketListBulkAction(Action.RESTORE, false)
      )
    }
    if (actions.contains(Action.UNBLOCK)) {
      addMenuItem(menu,
          context.getString(R.string.unblock),
          R.drawable.ic_resolve_ticket,
          TicketListBulkAction(Action.UNBLOCK, false)
      )
    }

    // Turn off the menu view's shifting mode through reflection
    val bottomNavigationMenuView =
      bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
    // If the menu view has no field by that name, the exception is logged and shifting mode is
    // left as it was.
    try {
      val shiftingMode =
        bottomNavigationMenuView.javaClass.getDeclaredField("mShiftingMode")

      shiftingMode.isAccessible = true
      shiftingMode.setBoolean(bottomNavigationMenuView, false)
      // The field is made private again once the write is done.
      shiftingMode.isAccessible = false
    } catch (ex: NoSuchFieldException) {
      Logger.tag("ERROR NO SUCH FIELD")
          .error("Unable to get shift mode field")
    } catch (ex: IllegalAccessException) {
      Logger.tag("ERROR ILLEGAL ACCESS")
          .error("Unable to change value of shift mode")
    }
    // Disable checkable state for the first item.
    bottomNavigationView.menu.getItem(0).isCheckable = false
  }

}
