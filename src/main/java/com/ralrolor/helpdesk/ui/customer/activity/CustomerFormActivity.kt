/*
 * Hosts a form screen for creating or editing a customer, with the mode taken from the screen type
 * extra. Launch intents come from the nested starter builder. onComponentCreated reads the extras,
 * injects dependencies through a logged-in component scoped with them, obtains the view model and
 * binds the injected state holders to the layout. LiveData from the view model flows into those
 * holders, while one-off outcomes (closing, progress dialogs, back-press decisions, messages)
 * arrive as main-thread EventBus events between onResume and onPause. Field values are read back
 * from the views in formFieldHolder and handed to the view model on submit, on exit attempt and on
 * state save.
 */
package com.ralrolor.helpdesk.ui.customer.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerEditScreenModule
import com.ralrolor.helpdesk.databinding.ActivityCustomerEditBinding
import com.ralrolor.helpdesk.presentation.common.ProgressUiState
import com.ralrolor.helpdesk.presentation.common.ShowErrorMessage
import com.ralrolor.helpdesk.presentation.common.ShowSuccessMessage
import com.ralrolor.helpdesk.presentation.customer.CloseContactCreate
import com.ralrolor.helpdesk.presentation.customer.CloseContactEdit
import com.ralrolor.helpdesk.presentation.customer.ContactCreateSuccess
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerFormViewModel
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState
import com.ralrolor.helpdesk.toast
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseViewFormField
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.ralrolor.helpdesk.ui.ticket.event.BackButtonPressedEvent
import com.bralelio.errors.ErrorUiState
import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerFormActivity : LoggedInBaseActivity(), ErrorUiState.RetryHandler {

    private lateinit var binding: ActivityCustomerEditBinding
    private lateinit var formFieldHolder: LinearLayout

    private lateinit var viewModel: CustomerFormViewModel

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var progressUiState: ProgressUiState

    @Inject
    internal lateinit var errorUiState: ErrorUiState

    @Inject
    internal lateinit var uiState: TicketEditUiState

    @Inject
    internal lateinit var eventBus: EventBus

    override fun onComponentCreated(savedInstanceState: Bundle?) {

        val customer: Customer? = intent.getParcelableExtra(EXTRA_CUSTOMER)
        // The customer extra may be absent, but the screen type extra may not: casting a missing
        // extra to the non-null ScreenType throws, so every launch must call withScreenType.
        val screenMode: ScreenType = intent.getSerializableExtra(EXTRA_SCREEN_TYPE) as ScreenType

        // This must run before the view model is fetched, because factory and the other injected
        // fields are lateinit and are set only by this inject call.
        FdApplication[this]
            .getLoggedInComponent()
            ?.plus(CustomerEditScreenModule(customer, screenMode, this))
            ?.inject(this)

        viewModel = ViewModelProvider(this, factory).get(CustomerFormViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_edit)
        // The layout reads from the same holder objects that the observers below update, so
        // LiveData changes reach the views through these bindings.
        binding.apply {
            forms = uiState
            progress = progressUiState
            errorState = errorUiState
            screenType = screenMode
        }

        // Cached because submit, exit, save and focus handling all walk this container's children
        // as form field views.
        formFieldHolder = binding.formFieldHolder

        observeData()
    }

    private fun observeData() {
         viewModel.formFields.observe(this, { list ->
             uiState.update(list)
         })

        viewModel.validationErrors.observe(this, { list ->
            uiState.updateValidationErrors(list)
        })

        // A null position is treated as a broken state and throws. A value of -1, written in
        // onSaveInstanceState, means that no field had focus.
        viewModel.focusedChildTag.observe(this, { position ->
            if(position == null) {
                throw IllegalStateException("FocusedChildTag Live data status cannot be null")
            }
            uiState.updateFocusedChildPosition(position)
        })

        viewModel.progress.observe(this, { status ->
            status?.let {
                progressUiState.update(status)
            } ?: throw IllegalStateException("Live data status cannot be null!")
        })

        viewModel.errors.observe(this, { error ->
            errorUiState.update(error)
        })

        viewModel.message.observe(this, { message ->
            toast(this, message.getString(this))
        })
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Before state is saved, the current field values and the focused field's position are
        // pushed into the view model, which outlives configuration changes. The focused child must
        // be a BaseViewFormField or the cast throws. With no focused field, the position is -1.
        val position: Int = if(formFieldHolder.focusedChild == null) {
            -1
        }
        else {
            (formFieldHolder.focusedChild as BaseViewFormField).position
        }
        viewModel.setFormFields(allFormFields)
        viewModel.setFocusedChildPosition(position)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering before super.onPause means events posted while
        // the screen is paused are not delivered to this activity.
        eventBus.register(this)
    }

    override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onClickRetry() {
        viewModel.onClickRetry()
    }

    /**
     * Takes a View so the layout can bind it as a click handler. It does not close the screen
     * itself; it passes a snapshot of the fields to the view model.
     */
    fun onBackPressed(view: View) {
        val formFields = allFormFields
        viewModel.onExitAttempt(formFields)
    }

    fun onEditClicked(view: View) {
        // Clears error marks left by an earlier failed mandatory check, so after resubmission only
        // errors from the new validation remain shown.
        for (i in 0 until formFieldHolder.childCount) {
            val formField = formFieldHolder.getChildAt(i) as BaseViewFormField
            if (formField.isMandatoryCheckFailedPreviously) {
                formField.removeErrorState()
            }
        }

        val formFields = allFormFields
        viewModel.onSubmitRequest(formFields)
    }

    private val allFormFields: List<FormField>
        get() {
            val formFields = mutableListOf<FormField>()
            for (i in 0 until formFieldHolder.childCount) {
                val formField = formFieldHolder.getChildAt(i) as BaseViewFormField
                formFields.add(formField.formField)
            }
            return formFields
        }


    /**
     * "Yes" calls super.onBackPressed, so it performs the default back navigation and discards
     * edits. "No" only cancels the dialog and leaves the form as it is.
     */
    private fun showDiscardChangesDialog() {
        MaterialAlertDialogBuilder(this, R.style.DualActionDialog)
            .setMessage(R.string.response_discard_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                super.onBackPressed()
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.cancel()
            }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goToContactDetails(event: CloseContactEdit) {
        // Both close events report RESULT_OK, so a caller that launched through
        // startActivityForResult can tell that the form completed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contactCreateResult(event: CloseContactCreate) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showIndeterminateProgress(event: ShowIndeterminateProgress) {
        // Any existing progress dialog is removed in the same transaction that adds the new one,
        // so at most one fragment holds the tag. The synchronous commitNowAllowingStateLoss does
        // not throw if state was already saved. The new dialog cannot be dismissed by the user;
        // only a hide event removes it.
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val oldDialogFragment: Fragment? = fragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG)
        if (oldDialogFragment != null) {
            fragmentTransaction.remove(oldDialogFragment)
        }

        val newDialogFragment = FDProgressDialogFragment.Builder()
            .setMessage(getString(event.message))
            .setCancelable(false)
            .build()
        fragmentTransaction.add(newDialogFragment, FRAGMENT_TAG_PROGRESS_DIALOG)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideIndeterminateProgress(event: HideIndeterminateProgress) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val oldDialogFragment: Fragment? = fragmentManager.findFragmentByTag(
            FRAGMENT_TAG_PROGRESS_DIALOG)
        // The isAdded check skips a fragment not attached yet. The commit still runs, possibly as
        // an empty transaction.
        if (oldDialogFragment != null && oldDialogFragment.isAdded) {
            fragmentTransaction.remove(oldDialogFragment)
        }
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkIfFieldModifiedEvent(event: BackButtonPressedEvent) {
        // A changed field asks for confirmation first. Otherwise the default back behaviour runs
        // directly.
        if (event.ifAnyFieldUpdated()) {
            showDiscardChangesDialog()
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showError(event: ShowErrorMessage) {
        toast(this, event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createContactSuccess(event: ContactCreateSuccess) {
        // Opens the detail screen for the created customer without finishing this activity.
        startActivity( CustomerDetailActivity
            .getIntent(this,
                event.customer
            ))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSuccessMessage(event: ShowSuccessMessage) {
        toast(this,
                getString(event.message),
                Toast.LENGTH_LONG
            )
    }

    enum class ScreenType {
        CUSTOMER_CREATE,
        CUSTOMER_EDIT
    }

    /**
     * Accumulates extras on one Intent. withScreenType is required before starting, while
     * withCustomer is optional. Only startActivityForResult lets the caller receive the RESULT_OK
     * set by the close handlers.
     */
    class CustomerFormActivityStarter(context: Context) {
        private val intent: Intent = Intent(context, CustomerFormActivity::class.java)

        fun withCustomer(customer: Customer): CustomerFormActivityStarter {
            intent.putExtra(EXTRA_CUSTOMER, customer)
            return this
        }

        fun withScreenType(screenType: ScreenType): CustomerFormActivityStarter {
            intent.putExtra(EXTRA_SCREEN_TYPE, screenType)
            return this
        }

        fun startActivityForResult(activity: FragmentActivity, requestCode: Int) {
            activity.startActivityForResult(intent, requestCode)
        }

        fun startActivity(context: Context) {
            context.startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_CUSTOMER = "extra_customer"
        const val EXTRA_SCREEN_TYPE = "extra_screen_type"
        const val TAG = "CustomerFormActivity"
        /**
         * Shared by the show and hide handlers so that hide finds the dialog that show added.
         */
        const val FRAGMENT_TAG_PROGRESS_DIALOG = "FDProgressDialogFragment"
    }
}
