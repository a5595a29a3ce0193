/*
 * Bottom sheet that lists email addresses; picking one reports its index to a callback and closes
 * the sheet. The title travels in the arguments, but the emails and the callback are plain fields
 * set by newInstance. A sheet that lacks them therefore dismisses itself as soon as its view is
 * created.
 */
package com.ralrolor.helpdesk.ui.customer.fragment

import android.os.Bundle
import android.view.View
import com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet

internal class EmailBottomSheet : AbstractChoiceBottomSheet() {

    private lateinit var _title: String

    private var listener: ((Int) -> Unit)?= null
    private var emails: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the title is missing. With no arguments at all, _title stays unset
            // and getTitle throws.
            _title = it.getString(EmailBottomSheet.EXTRA_TITLE)!!
        }
    }


    override fun getTitle(): String = _title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built only when a listener is set and the email list is not empty.
        listener?.takeIf { emails.isNotEmpty() }
            ?.let {
            choiceAdapter = AgentNameAdapter(emails) { position ->
                listener?.invoke(position)
                dismiss()
            }
            recyclerView.adapter = choiceAdapter
        } ?: dismiss() // We just dismiss as we cannot show any ui without adapter.
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun newInstance(
            title: String,
            email: List<String>,
            listener: (Int) -> Unit
        ) = EmailBottomSheet().apply {
            arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
            }

            this.listener = listener
            this.emails = email
        }
    }

}
