/*
 * Shows a ticket form and reacts to the saved ticket. onLoggedInCreated resolves the form type
 * from the arguments, injects the view-model factory built from it, and creates the view model.
 * onViewCreated then observes saved tickets and wires the save button. The save button opens a
 * TicketEditForm for the argument ticket in a new TicketFormActivity with request code 1001. An OK
 * result for that code re-enables submit and shows loading. After a save, field agents stay inside
 * the navigation graph, while other agents may open the ticket detail screen, and the activity
 * finishes with RESULT_OK.
 */
package com.ralrolor.helpdesk.forms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.common.utils.unbox
import javax.inject.Inject

class TicketFormFragment : FormFragment<Ticket>() {
    @Inject
    lateinit var factory: TicketFormViewModel.TicketFormViewModelFactory

    /**
     * This is null before the view exists or after it is destroyed, and callers use ?. so
     * navigation is then skipped.
     */
    private val navController: NavController?
        get() = view?.let { UiUtils.findNavController(it) }

    private fun handleTicketSaved(ticket: Ticket) {
        // A field agent stays in the navigation graph: a non-silent form moves to the task
        // destination with one service task built from the saved ticket's id, and a silent form
        // just pops back.
        if (agentType == AgentType.FIELD_AGENT) {
            if (!formType.isSilent) {
                navController?.navigate(
                    ActionTicketFormDirections.builder().apply {
                        setTaskArray(arrayOf(ServiceTask.buildServiceTask(ticket.id)))
                    })
            } else {
                navController?.popBackStack()
            }
        } else {
            if (!formType.isSilent) {
                startActivity(
                    TicketDetailActivityKt.newIntent(requireContext(), ticket)
                )
            }
            // This runs whether or not the form is silent, and the empty Intent gives the caller a
            // non-null data, which onActivityResult requires.
            requireActivity().run {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun onSaveClick(view: View) {
        // Nothing happens when the fragment has no ticket argument.
        val ticket = arguments?.getParcelable<Ticket>("EXTRA_TICKET")
        if (ticket != null) {
            startActivityForResult(
                TicketFormActivity.newIntent(
                    requireContext(),
                    null,
                    TicketEditForm(
                        ticket.id,
                        TicketType.fromLabel(ticket.type, ticket.associationType),
                        ticket.readOnly.unbox()
                    )
                ),
                1001
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both handleTicketSaved and canSubmit set an empty Intent, so an OK result from either
        // arrives with non-null data.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1001 -> {
                    viewModel.run {
                        setSubmitEnabled(true)
                        showLoading()
                    }
                }
            }
        }
    }

    override fun showValidationResult(formData: FormData) {
        // Puts the ticket's existing attachments into the form
        val ticket = arguments?.getParcelable<Ticket>("EXTRA_TICKET")
        if (ticket != null) {
            // The form's attachments are replaced by the argument ticket's list; without a ticket,
            // the attachments are left alone.
            viewModel.replaceAttachments(ticket.attachments.toList())
        }
    }

    override fun canSubmit(): Boolean {
        // RESULT_OK is set whenever there are unsaved changes, before and regardless of what super
        // returns. TicketFormActivity swallows the back press when the result is true.
        if (viewModel.hasUnsavedChanges()) {
            requireActivity().run {
                setResult(Activity.RESULT_OK, Intent())
            }
        }
        return super.canSubmit()
    }

    override fun consumeBackPress(): Boolean {
        // Returns false when there is no view or nothing left to pop.
        return navController?.popBackStack() ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each saved ticket the view model emits is handled while the view's lifecycle is active.
        viewModel.entityState().observe(viewLifecycleOwner) { handleTicketSaved(it) }
        binding.saveButton.setOnClickListener(this::onSaveClick)
        // shown on the read-only form (no submit) of a ticket, which it opens for editing
        if (formType.isDraftEnabled && arguments?.getParcelable<Ticket>("EXTRA_TICKET") != null) binding.saveButton.visibility = View.VISIBLE
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        val formType =
            requireArguments().getParcelable<FormType<Ticket>>("EXTRA_FORM_TYPE")
                ?: TicketFormFragmentArgs.fromBundle(requireArguments()).formType as FormType<Ticket>
        this.formType = formType
        // formType must be set first, because TicketFormViewModelFactoryProvider is built from it. factory is only
        // assigned by this injection and is read on the next statement.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.run {
            // This needs a logged-in component and an injector; if either is null, factory stays
            // unset and reading it on the next line throws UninitializedPropertyAccessException.
            ticketFormInjector(TicketFormViewModelFactoryProvider(formType))?.inject(this@TicketFormFragment)
        }
        // ViewModelProvider keeps one TicketFormViewModel per fragment, so a recreated fragment
        // gets the same instance back.
        viewModel = ViewModelProvider(this, factory)[TicketFormViewModel::class.java]
    }

    companion object
}
