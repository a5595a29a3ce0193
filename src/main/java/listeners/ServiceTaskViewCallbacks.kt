package listeners

import android.view.View
import app.ticketdetail.TicketDetailConversationUIState
import com.dorvalin.threads.model.Action

/**
 * The task detail screen shows a conversation's more-options menu, anchored on the tapped view.
 */
interface ServiceTaskViewCallbacks {
    fun onActionsClick(anchorView: View, actions: List<Action>, state: TicketDetailConversationUIState)
}
