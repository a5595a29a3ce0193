/*
 * Shows a swipeable pager of ticket detail pages, built from intent extras that are handed to a
 * logged-in injection component before the view model is created. setupContent reads the extras,
 * injects the fields, builds the view model, inflates the layout and binds the pager adapter to a
 * list that the ticket-requests LiveData refills. Further observers sync the selected page with
 * the view model, open picked attachments with ACTION_VIEW, and show toasts and an undo snackbar.
 * The companion builds the intents, and each extra key it writes is one that setupContent reads.
 */
package com.ralrolor.helpdesk.ui.ticket.activity

import android.widget.Toast
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.SnackbarHelper
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.NotificationTicketViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketActionData
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailPagerAdapter
import com.dorvalin.attachment.util.AttachmentPicker
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ui.showToast
import app.di5.TicketDetailArgsFactory
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

abstract class TicketDetailActivityKt : LoggedInBaseActivity() {

    @Inject
    lateinit var factory: NotificationTicketViewModel.NotificationTicketViewModelFactory

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var attachmentHelper: AttachmentPicker

    protected lateinit var rootView: View
    protected lateinit var pager: ViewPager
    /**
     * Given to the adapter as the same instance, so updates clear and refill it in place instead
     * of reassigning it.
     */
    protected val ticketRequests: MutableList<TicketDetailViewModel.TicketRequest> = mutableListOf()
    protected lateinit var pagerAdapter: TicketDetailPagerAdapter

    lateinit var viewModel: NotificationTicketViewModel

    override fun setupContent(savedInstanceState: Bundle?) {
        val intent = intent
        FdApplication.from(this).getLoggedInComponent()?.ticketDetailActivityInjector(
            TicketDetailArgsFactory(
                intent.getParcelableArrayListExtra("EXTRA_KEY_TICKET_LIST"),
                intent.getIntExtra("EXTRA_KEY_SELECTED_TICKET_INDEX", 0),
                intent.getBooleanExtra("EXTRA_SHOULD_MARK_NOTIFICATION_AS_READ", false),
                intent.getStringExtra("EXTRA_NOTIFICATION_ID"),
                intent.getParcelableExtra("EXTRA_KEY_TICKET_REQUEST")
            )
        )?.inject(this)

        viewModel = ViewModelProvider(this, factory).get(NotificationTicketViewModel::class.java)
        setContentView(R.layout.activity_ticket_detail)

        rootView = findViewById(android.R.id.content)
        pager = findViewById(R.id.ticket_detail_view_pager)

        pagerAdapter = TicketDetailPagerAdapter(supportFragmentManager, ticketRequests)
        pager.adapter = pagerAdapter

        // Replaces the whole list on each emission, then tells the adapter to rebuild its pages.
        viewModel.ticketRequestsLiveData.observeLiveData(this) {
            ticketRequests.clear()
            ticketRequests.addAll(it)
            pagerAdapter.notifyDataSetChanged()
        }

        // Each emission is a string resource id, shown as a long toast.
        attachmentHelper.getPickerState().observeLiveData(this) { res ->
            val message = getString(res)
            showToast(message, Toast.LENGTH_LONG)
        }

        // The pair holds the file's Uri and its MIME type. The read-permission flag lets the
        // receiving app open that Uri, and a missing handler becomes a toast instead of a crash.
        attachmentHelper.getPickedFile().observeLiveData(this) { file ->
            val share = Intent()
            share.action = Intent.ACTION_VIEW
            val data = file.first
            val mimeType = file.second
            share.setDataAndType(data, mimeType)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(share)
            } catch (e: ActivityNotFoundException) {
                showToast(getString(R.string.app_not_found), Toast.LENGTH_LONG)
            }
        }

        // Jumps to the page without animation; the listener below posts the same position back
        // when a page is selected.
        viewModel.selectedTaskIndex.observeLiveData(this) { pager.setCurrentItem(it, false) }
        viewModel.undoActionLiveData.observeLiveData(this, ::showUndoConfirmation)
        viewModel.detailState.observeLiveData(this) { showToast(it.resolve(this), Toast.LENGTH_LONG) }

        addPageChangeListener()
    }

    private fun addPageChangeListener() {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectedTaskIndex.postValue(position)
                // Near the end of a long list, ask the view model to reload tickets
                if (pagerAdapter.count > 20 && (pagerAdapter.count - 3) == position) {
                    viewModel.reloadTickets()
                }
            }

        })
    }

    private fun showUndoConfirmation(event: TicketActionData) {
        // Quantity 1 with format argument 1 selects the singular plural form.
        val quantity = resources.getQuantityString(event.messageId, 1, 1)

        SnackbarHelper(
            rootView,
            quantity,
            getString(R.string.undo),
            { viewModel.restoreTicket(event.pair) },
            {
                // 1 means the undo action dismissed it
                if (it != 1) {
                    // Any dismissal except code 1, such as a timeout or a swipe, commits the
                    // action through the view model and may close the screen.
                    viewModel.scheduleUndoTimeout(event.action, event.pair)
                    finishIfEmpty()
                }
            }
        ).show()

    }

    private fun finishIfEmpty() {
        // Checks the adapter count at the moment of dismissal, not after any later reload.
        if (pagerAdapter.count == 0) {
            finish()
        }
    }

    companion object IntentFactory {

        /**
         * Lets Java callers use this as a static method; the two factories without the annotation
         * are reached through the IntentFactory object.
         */
        @JvmStatic
        fun newIntent(context: Context, ticket: Ticket): Intent {
            val intent = createBaseIntent(context)
            intent.putParcelableArrayListExtra("EXTRA_KEY_TICKET_LIST", arrayListOf(ticket))
            intent.putExtra("EXTRA_KEY_SELECTED_TICKET_INDEX", 0)
            return intent
        }

        @JvmStatic
        fun newIntentForTickets(context: Context, tickets: List<Ticket>?, selectedTicketIndex: Int): Intent {
            val intent = createBaseIntent(context)
            // A null list writes no list extra, so setupContent then reads a null list.
            tickets?.let {
                intent.putParcelableArrayListExtra("EXTRA_KEY_TICKET_LIST", ArrayList(it))
            }
            intent.putExtra("EXTRA_KEY_SELECTED_TICKET_INDEX", selectedTicketIndex)
            return intent
        }

        fun newIntentWithNotification(context: Context, ticket: Ticket, notificationId: String?): Intent {
            val intent = newIntent(context, ticket)
            // Mark-as-read is true exactly when a notification id is given.
            intent.putExtra("EXTRA_SHOULD_MARK_NOTIFICATION_AS_READ", notificationId != null)
            intent.putExtra("EXTRA_NOTIFICATION_ID", notificationId)
            return intent
        }

        fun newIntentForRequest(context: Context, ticketRequest: TicketDetailViewModel.TicketRequest): Intent {
            val intent = createBaseIntent(context)
            intent.putExtra("EXTRA_KEY_TICKET_REQUEST", ticketRequest)
            // Starts with an empty ticket list and index 0, leaving the pages to come from the
            // request.
            intent.putParcelableArrayListExtra("EXTRA_KEY_TICKET_LIST", arrayListOf())
            intent.putExtra("EXTRA_KEY_SELECTED_TICKET_INDEX", 0)
            return intent
        }

        private fun createBaseIntent(context: Context): Intent {
            // Targets the concrete TicketDetailActivity class, not this abstract one.
            return Intent(context, TicketDetailActivity::class.java)
        }
    }
}
