package com.ralrolor.helpdesk.forms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.dorvalin.ralrolor.backend.Customer
import javax.inject.Inject

class ContactFormFragment : FormFragment<Customer>() {
    @Inject
    lateinit var factory: CustomerFormViewModel.Factory

    override fun showValidationResult(formData: FormData) {
        // no op
    }

    /**
     * Silent form types skip opening the detail screen. In every case the activity finishes with
     * RESULT_OK and the new customer's id under "CUSTOMER_ID".
     */
    private fun onCustomerCreated(customer: Customer) {
        if (!formType.isSilent) {
            timber.log.Timber.tag("Testing").d("launch contact detail non editable flow")
            startActivity(
                CustomerDetailActivity.createIntent(requireContext(), customer)
            )
        }
        val activity = requireActivity()
        val intent = Intent()
        intent.putExtra("CUSTOMER_ID", customer.id)
        activity.setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is dropped with the view.
        viewModel.entityState.observe(viewLifecycleOwner) { customer -> onCustomerCreated(customer) }
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // Requires arguments set by ContactFormActivity; a missing form type throws here.
        formType = arguments?.getParcelable(EXTRA_FORM_TYPE)!!
        showErrors = arguments?.getBoolean("IS_CONTACT_SELECTION_FLOW", false)!!
        val loggedInComponent =
            FdApplication.getInstance(requireContext()).getLoggedInComponent()
        // factory must be injected before the ViewModelProvider call below. With no logged-in
        // component the lateinit access throws.
        loggedInComponent?.contactFormInjector(
            CustomerFormViewModelProvider(formType)
        )?.inject(this)

        viewModel =
            ViewModelProvider(this, factory).get(CustomerFormViewModel::class.java)
    }
}
