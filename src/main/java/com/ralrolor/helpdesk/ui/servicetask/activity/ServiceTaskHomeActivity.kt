/*
 * Hosts the field-task screens under one navigation graph and routes deep links into them. Callers
 * build the launching intent with the companion factory, which stores a deep-link enum name and a
 * parcelable of task-detail parameters under fixed extra keys. setupContent and onNewIntent read
 * the same keys back and pass both values to the view model. Sticky and plain event-bus
 * subscriptions, live only between onStart and onStop, move the nav controller to the notification
 * list or to a task's detail pages from whichever screen is current. Back presses consult a form
 * registered through onFormValidated before popping the stack.
 */
package com.ralrolor.helpdesk.ui.servicetask.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralrolor.helpdesk.ServiceTaskFlowDirections
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.forms.ActionTicketFormDirections
import com.ralrolor.helpdesk.forms.FormValidatable
import com.ralrolor.helpdesk.forms.FormValidationListener
import com.ralrolor.helpdesk.presentation.deeplink.ServiceTaskDeepLink
import com.ralrolor.helpdesk.presentation.more.ErrorHolder
import com.ralrolor.helpdesk.presentation.servicetask.model.DeepLinkTaskDetailParams
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.DeepLinkViewModel2
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity
import com.ralrolor.helpdesk.ui.more.fragment.MoreFragmentDirections
import com.ralrolor.helpdesk.ui.notification.NotificationActionDirections
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDateFilterDirections
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDateRangeDirections
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailPagerFragmentDirections
import com.dorvalin.attachment.util.AttachmentPicker
import com.dorvalin.ui.showToast
import com.ralrolor.helpdesk.presentation.servicetask.DeepLinkToNotificationList
import com.ralrolor.helpdesk.presentation.servicetask.DeepLinkToServiceTaskDetail
import app.ticket.state.PlaceholderStateP
import servicetask.factory.FilterViewModelModule
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceTaskHomeActivity : AbstractHomeActivity(), FormValidationListener {

    /**
     * Builds intents for this activity; the extra keys written here must match the ones read in
     * setupContent and onNewIntent.
     */
    companion object IntentFactory {
        fun createTaskListIntent(context: Context): Intent =
            createDeepLinkIntent(context, ServiceTaskDeepLink.GO_TO_TASK_LIST)

        /**
         * The enum is stored by name and parsed back with valueOf, so renaming a
         * ServiceTaskDeepLink constant breaks any intent built before the rename. When no
         * parameters are given, a default-constructed DeepLinkTaskDetailParams is still written,
         * so the reading side's non-null assertion holds for intents made here.
         */
        fun createDeepLinkIntent(
            context: Context,
            deepLink: ServiceTaskDeepLink,
            taskDetailParams: DeepLinkTaskDetailParams = DeepLinkTaskDetailParams()
        ) = Intent(context, ServiceTaskHomeActivity::class.java).apply {
            putExtra(
                "EXTRA_DEEP_LINK",
                deepLink.name
            )
            putExtra("EXTRA_TASK_DETAIL_PARAMS", taskDetailParams)
        }
    }

    /**
     * Assigned in setupContent; onSupportNavigateUp, the deep-link subscribers and onBackPressed
     * all need it set first.
     */
    private lateinit var navController: NavController
    private lateinit var serviceTaskHomeViewModel: DeepLinkViewModel2

    @Inject
    lateinit var attachmentHelper: AttachmentPicker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Readable from outside but changed only by onFormValidated; passing null clears it, and back
     * then falls through to plain stack navigation.
     */
    var backPressHandler: FormValidatable? = null
        private set

    /**
     * These seven builders copy the same four DeepLinkToServiceTaskDetail fields. A new field on the event
     * has to be added to every one of them.
     */
    private fun buildDateFilterDetailAction(event: DeepLinkToServiceTaskDetail): ServiceTaskDateFilterDirections.ActionDateFilterToDetailArgs =
        ServiceTaskDateFilterDirections.actionDateFilterToDetail().apply {
            taskArray = event.tasks.toTypedArray()
            selectedTaskIndex = event.selectedTaskIndex
            notificationId = event.notificationId
            shouldMarkNotificationAsRead = event.shouldMarkNotificationAsRead
        }

    private fun buildDateRangeDetailAction(event: DeepLinkToServiceTaskDetail): ServiceTaskDateRangeDirections.ActionDateRangeToDetailArgs =
        ServiceTaskDateRangeDirections.actionDateRangeToDetail().apply {
            taskArray = event.tasks.toTypedArray()
            selectedTaskIndex = event.selectedTaskIndex
            notificationId = event.notificationId
            shouldMarkNotificationAsRead = event.shouldMarkNotificationAsRead
        }

    private fun buildTaskDetailPagerAction(event: DeepLinkToServiceTaskDetail): ServiceTaskDetailPagerFragmentDirections.ActionTaskDetailPagerFragmentSelf =
        ServiceTaskDetailPagerFragmentDirections.toSelf().apply {
            taskArray = event.tasks.toTypedArray()
            selectedTaskIndex = event.selectedTaskIndex
            notificationId = event.notificationId
            shouldMarkNotificationAsRead = event.shouldMarkNotificationAsRead
        }

    private fun buildTicketFormAction(event: DeepLinkToServiceTaskDetail): ActionTicketFormDirections.ActionTicketFormToDetail =
        ActionTicketFormDirections.builder().apply {
            taskArray = event.tasks.toTypedArray()
            selectedTaskIndex = event.selectedTaskIndex
            notificationId = event.notificationId
            shouldMarkNotificationAsRead = event.shouldMarkNotificationAsRead
        }

    private fun buildHomeDetailAction(event: DeepLinkToServiceTaskDetail): ServiceTaskFlowDirections.ActionHomeToDetail =
        ServiceTaskFlowDirections.actionHomeToDetail().apply {
            taskArray = event.tasks.toTypedArray()
            selectedTaskIndex = event.selectedTaskIndex
            notificationId = event.notificationId
            shouldMarkNotificationAsRead = event.shouldMarkNotificationAsRead
        }

    private fun buildMoreDetailAction(event: DeepLinkToServiceTaskDetail):MoreFragmentDirections.ActionMoreToDetail =
        MoreFragmentDirections.actionMoreToDetail().apply {
            taskArray = event.tasks.toTypedArray()
            selectedTaskIndex = event.selectedTaskIndex
            notificationId = event.notificationId
            shouldMarkNotificationAsRead = event.shouldMarkNotificationAsRead
        }

    private fun buildNotificationDetailAction(event: DeepLinkToServiceTaskDetail): NotificationActionDirections.ActionNotificationToDetailArgs =
        NotificationActionDirections.actionNotificationToDetail().apply {
            taskArray = event.tasks.toTypedArray()
            selectedTaskIndex = event.selectedTaskIndex
            notificationId = event.notificationId
            shouldMarkNotificationAsRead = event.shouldMarkNotificationAsRead
        }

    /**
     * Delegates the toolbar Up action to the navigation graph's own back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onFormValidated(formValidatable: FormValidatable?) {
        backPressHandler = formValidatable
    }

    /**
     * Sticky, so an event posted while the activity is stopped is still delivered when onStart
     * registers it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deepLinkToNotifications(event: DeepLinkToNotificationList) {

        // Each destination id picks the action generated for that screen. Any other id, or a null
        // from the safe call, falls through to the home-level action to the notification list.
        when (navController.currentDestination?.id) {
            R.id.taskDetailPagerFragment -> {
                (navController.navigate(ServiceTaskDetailPagerFragmentDirections.toNotifications()))
            }
            R.id.moreOptionFragment -> {
                navController.navigate(MoreFragmentDirections.actionMoreToNotifications())
            }
            R.id.serviceTaskDateFilterOptionsFragment -> {
                navController.navigate(ServiceTaskDateFilterDirections.actionDateFilterToNotifications())
            }
            R.id.dateRangeSelectorFragment -> {
                navController.navigate(ServiceTaskDateRangeDirections.actionDateRangeToNotifications())
            }
            R.id.ticketFormFragment -> {
                navController.navigate(ActionTicketFormDirections.actionToNotifications())
            }
            R.id.notificationListFragment -> {
                // Already on the notification list.
            }
            else -> {
                navController.navigate(ServiceTaskFlowDirections.actionHomeToNotifications())
            }
        }
        // Removing the sticky event after handling stops it from being delivered again on every
        // later onStart. This also runs when the list is already showing.
        eventBus.removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deepLinkToTaskDetail(event: DeepLinkToServiceTaskDetail) {
        // Same destination switch as deepLinkToNotifications, but every case navigates. For
        // example, on moreOptionFragment the event goes through buildMoreDetailAction. On the
        // notification list it opens the detail screen, and on the detail pager it navigates to
        // itself with the new task array and index.
        when (navController.currentDestination?.id) {
            R.id.taskDetailPagerFragment -> {
                navController.navigate(buildTaskDetailPagerAction(event))
            }
            R.id.moreOptionFragment -> {
                navController.navigate(buildMoreDetailAction(event))
            }
            R.id.serviceTaskDateFilterOptionsFragment -> {
                navController.navigate(buildDateFilterDetailAction(event))
            }
            R.id.dateRangeSelectorFragment -> {
                navController.navigate(buildDateRangeDetailAction(event))
            }
            R.id.ticketFormFragment -> {
                navController.navigate(buildTicketFormAction(event))
            }
            R.id.notificationListFragment -> {
                navController.navigate(buildNotificationDetailAction(event))
            }
            else -> {
                navController.navigate(buildHomeDetailAction(event))
            }
        }
        // Cleared for the same reason as the notification event, so one deep link opens the detail
        // screen only once.
        eventBus.removeStickyEvent(event)
    }

    /**
     * Needs a logged-in component. If getLoggedInComponent() returns null, injection is skipped
     * and the later read of viewModelFactory throws because the lateinit field was never set.
     */
    override fun setupContent(savedInstanceState: Bundle?) {

        super.setupContent(savedInstanceState)
        // Injection must come before the ViewModelProvider call, which reads the injected
        // viewModelFactory.
        FdApplication[this].getLoggedInComponent()?.serviceTaskHomeActivityInjector(FilterViewModelModule())
            ?.inject(this)
        serviceTaskHomeViewModel = ViewModelProvider(this, viewModelFactory)
            .get(DeepLinkViewModel2::class.java)
        // The layout must be set before findNavController, which looks up the navHost view inside
        // it.
        setContentView(R.layout.activity_servicetask_main)
        navController = Navigation.findNavController(this, R.id.navHost)

        // A launch intent without the deep-link extra throws here. A name that matches no
        // ServiceTaskDeepLink constant makes valueOf throw IllegalArgumentException.
        val stringDeeplink = intent.getStringExtra("EXTRA_DEEP_LINK")!!
        val deeplink = ServiceTaskDeepLink.valueOf(stringDeeplink)
        val taskDetailParams =
            intent.getParcelableExtra<DeepLinkTaskDetailParams>("EXTRA_TASK_DETAIL_PARAMS")!!
        serviceTaskHomeViewModel.handleDeepLink(deeplink,taskDetailParams)

        // The observer is bound to this activity as lifecycle owner. Each picked file arrives as a
        // URI and MIME-type pair and is handed to an external viewer.
        attachmentHelper.getPickedFile().observe(this) { filePath ->
            openAttachmentInViewer(
                this,
                filePath
            )
        }
    }

    /**
     * pair.first is the content URI and pair.second the MIME type given to setDataAndType.
     */
    private fun openAttachmentInViewer(activity: Context, pair: Pair<Uri, String>) {

        val pathIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(pair.first, pair.second)
            // Gives the receiving app temporary read access to the URI, which it would otherwise
            // lack for a content URI owned by this app.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // If no installed app handles the URI and type, startActivity throws
        // ActivityNotFoundException, and the user sees a long toast instead of a crash.
        try {
            startActivity(pathIntent)
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.app_not_found), Toast.LENGTH_LONG)
        }
    }

    override fun onBackPressed() {
        // A form that can submit asks first (or goes back itself). Otherwise back goes one screen
        // back in the field flow; on the field home it sends the task to the background.
        if (backPressHandler == null || backPressHandler?.canSubmit() == false) {
            // With no previous entry, as on the field home, moveTaskToBack(true) keeps the
            // activity alive instead of finishing it. When a handler reports canSubmit() true,
            // this branch is skipped and back does nothing here.
            if (navController.previousBackStackEntry == null) moveTaskToBack(true) else navController.popBackStack()
        }
    }

    /**
     * Runs when an intent is delivered to an existing instance. The parameter, not getIntent(),
     * holds the new extras, so the same parsing and non-null rules as setupContent apply to it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.apply {
            val stringDeeplink = getStringExtra("EXTRA_DEEP_LINK")!!
            val deeplink = ServiceTaskDeepLink.valueOf(stringDeeplink)
            val taskDetailParams =
                getParcelableExtra<DeepLinkTaskDetailParams>("EXTRA_TASK_DETAIL_PARAMS")!!
            serviceTaskHomeViewModel.handleDeepLink(deeplink, taskDetailParams)
        }
    }

    /**
     * Not sticky: an ErrorHolder posted while the activity is stopped is never seen here.
     * choice.cause is passed on to the inherited logout handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPerformLogoutAction(choice: ErrorHolder) {

        handleLogout(choice.cause)
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any pending sticky deep-link events at once, on the main
        // thread, with the nav controller already set up.
        eventBus.register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop(), so no subscriber runs while the activity is stopping
        // or stopped.
        eventBus.unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openImageFromDevice(openImageFromDevice: PlaceholderStateP) {
        // No data is ever set for the viewer; this handler always fails.
        Intent(Intent.ACTION_VIEW)
        throw NullPointerException()
    }
}
