/*
 * Shows a form for adding a requester and returns the created requester to the screen that started
 * it. Injected UI state objects are bound to the layout, and the view model's LiveData outputs are
 * pushed into them. The entered values are read back from the child views of formFieldHolder both
 * when submitting and when saving state. EventBus events, handled only between onResume and
 * onPause, show or hide a progress dialog, show toasts, or finish the activity with a result.
 */
package com.ralrolor.helpdesk.ui.customer.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.customer.AddRequesterScreenModule
import com.ralrolor.helpdesk.databinding.ActivityAddRequesterBinding
import com.ralrolor.helpdesk.presentation.common.ProgressUiState
import com.ralrolor.helpdesk.presentation.common.ShowErrorMessage
import com.ralrolor.helpdesk.presentation.common.ShowSuccessMessage
import com.ralrolor.helpdesk.presentation.customer.CloseAddRequester
import com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState
import com.ralrolor.helpdesk.presentation.customer.viewmodel.AddRequesterViewModel
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress
import com.ralrolor.helpdesk.toast
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseViewFormField
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.bralelio.errors.ErrorUiState
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.form.model.ValidationError
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As the retry handler for the error UI, it forwards retry clicks to the view model.
 */
class AddRequesterActivity : LoggedInBaseActivity(), ErrorUiState.RetryHandler {

    private lateinit var viewModel: AddRequesterViewModel
    private lateinit var formFieldHolder: LinearLayout

    /**
     * The intent is built once when the starter is constructed; the result comes back through
     * closeAddRequester.
     */
    class AddRequesterActivityStarter(context: Context) {
        private val intent = Intent(context, AddRequesterActivity::class.java)!!

        fun startActivityForResult(activity: AppCompatActivity, requestCode: Int) {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var formUiState: RequesterFormUiState

    @Inject
    internal lateinit var progressUiState: ProgressUiState

    @Inject
    internal lateinit var errorUiState: ErrorUiState

    @Inject
    internal lateinit var eventBus: EventBus

    override fun onComponentCreated(savedInstanceState: Bundle?) {
        // Injection must succeed here, because the lateinit fields are read on the very next
        // lines.
        FdApplication.get(this).getLoggedInComponent()?.plus(AddRequesterScreenModule(this))?.inject(this)
        viewModel = ViewModelProvider(this, factory).get(AddRequesterViewModel::class.java)

        // The binding connects the three UI states to the layout, and formFieldHolder is kept so
        // field views can be read later.
        val binding: ActivityAddRequesterBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_requester)
        binding.forms = formUiState
        binding.progress = progressUiState
        binding.errorState = errorUiState

        formFieldHolder = binding.formFieldHolder

        // Each observer is tied to this activity's lifecycle and copies one view model output into
        // the matching bound state or a toast.
        viewModel.formFields.observe(this, Observer<List<FormField>> { formUiState.update(it) })
        viewModel.validationErrors.observe(this, Observer<List<ValidationError>> { formUiState.updateValidationErrors(it) })
        viewModel.focusedChildTag.observe(this, Observer<Int> { formUiState.updateFocusedChildPosition(it) })
        viewModel.progress.observe(this, Observer<Boolean> { progressUiState.update(it) })
        viewModel.errors.observe(this, Observer<FdError> { errorUiState.update(it) })
        viewModel.message.observe(this, Observer<Message> { toast(it.getString(this)) })
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause means bus events are handled only
        // while the activity is in the foreground.
        eventBus.register(this)
    }

    override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Every child of the holder is assumed to be a BaseViewFormField; -1 means no field had
        // focus.
        val focusPosition = if (formFieldHolder.focusedChild != null)
            (formFieldHolder.focusedChild as BaseViewFormField).position
        else
            -1
        // Current values and focus go into the view model, which survives recreation, so the
        // observers re-apply them to the new activity.
        viewModel.setFormFields(allFormFields)
        viewModel.setFocusedChildPosition(focusPosition)
        super.onSaveInstanceState(outState)
    }

    /**
     * A click handler referenced from the layout, so it takes a View.
     */
    fun onBackPressed(view: View) {
        super.onBackPressed()
    }

    fun onAddRequesterClicked(view: View) {
        // Errors from an earlier failed mandatory check are cleared before the view model
        // validates again and emits fresh validation errors.
        for (i in 0 until formFieldHolder.childCount) {
            val baseView = formFieldHolder.getChildAt(i) as BaseViewFormField
            if (baseView.isMandatoryCheckFailedPreviously)
                baseView.removeErrorState()
        }
        viewModel.onSubmitRequest(allFormFields)
    }

    /**
     * Rebuilt from the views in child order on every read; an empty holder gives an empty list.
     */
    private val allFormFields: List<FormField>
        get() {
            val formFields = ArrayList<FormField>()
            for (i in 0 until formFieldHolder.childCount) {
                val baseView = formFieldHolder.getChildAt(i) as BaseViewFormField
                formFields.add(baseView.getFormField())
            }
            return formFields
        }

    override fun onClickRetry() {
        viewModel.onClickRetry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showIndeterminateProgress(event: ShowIndeterminateProgress) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Any dialog already shown under this tag is removed first, so at most one stays on
        // screen; committing now with state loss allowed runs the change at once, even after state
        // is saved.
        var prevFragment = fragmentManager.findFragmentByTag("FDProgressDialogFragment")
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment)
        }
        prevFragment = FDProgressDialogFragment.Builder()
                .setMessage(getString(event.message))
                .setCancelable(false).build()
        fragmentTransaction.add(prevFragment, "FDProgressDialogFragment")
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideIndeterminateProgress(event: HideIndeterminateProgress) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val prevFragment = fragmentManager.findFragmentByTag("FDProgressDialogFragment")
        // With no dialog attached, an empty transaction is committed.
        if (prevFragment != null && prevFragment.isAdded) {
            fragmentTransaction.remove(prevFragment)
        }
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeAddRequester(event: CloseAddRequester) {
        // The requester must be Parcelable to be stored under EXTRA_REQUESTER for the caller.
        val data = Intent()
        data.putExtra(EXTRA_REQUESTER, event.requester as Parcelable)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showError(event: ShowErrorMessage) {
        // The error message is shown as given, while the success event carries a string resource
        // that is resolved first.
        val errorMsg = event.message
        toast(errorMsg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSuccessMessage(event: ShowSuccessMessage) {
        val message = getString(event.message)
        toast(message, 1)
    }
}
