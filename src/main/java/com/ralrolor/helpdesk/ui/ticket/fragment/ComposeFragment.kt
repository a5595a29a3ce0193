/*
 * Base for compose screens that opens bottom-sheet pickers for editor actions and ticket statuses,
 * and loads the current user's font settings. getEditorOptions wraps the requested actions in an
 * EditorActionChoiceProvider, which takes each label and icon from the two lookup methods. Each
 * sheet's listener casts the chosen item back to its type and passes it to onEditorActionSelected
 * or onStatusSelected. The client field has to be assigned before getFontInformation runs.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.HelpdeskCallbacks
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.Choice
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices
import errors.ErrorView.ActionsHandler
import com.bralelio.errors.ErrorUiState

abstract class ComposeFragment : LoggedInBaseFragment(), HelpdeskCallbacks,
    ActionsHandler, TicketActionListener, ErrorUiState.RetryHandler {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var client: FdClient

    override fun getTitle() = getString(R.string.online_footer_label_without_refresh_option)

    override fun onRefresh() {
    }

    override fun onRetry() {
    }

    /**
     * The error view's retry action goes through onRetry, so a subclass that overrides onRetry
     * handles both retry paths.
     */
    override fun onClickRetry() = onRetry()


    /**
     * The when covers every EditorActions entry with no else branch, so adding an entry breaks
     * compilation until it gets a label here and an icon below. requireContext throws if the
     * fragment is not attached.
     */
    protected fun getEditorActionLabel(actions: EditorActions): String {
        return when (actions) {
            EditorActions.CANNED_RESPONSES -> {
                requireContext().getString(R.string.canned_responses)
            }
            EditorActions.SOLUTIONS -> {
                requireContext().getString(R.string.search_title_solutions)
            }
            EditorActions.FILES -> {
                requireContext().getString(R.string.files)
            }
            EditorActions.TEXT_FORMATTING -> {
                requireContext().getString(R.string.text_formatting)
            }
            // Add more actions and their labels here as needed
        }
    }

    /**
     * ContextCompat.getDrawable can return null, so callers get a nullable icon.
     */
    protected fun getEditorActionIcon(actions: EditorActions): Drawable? {
        return when (actions) {
            EditorActions.CANNED_RESPONSES ->
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_canned_response)
            EditorActions.SOLUTIONS ->
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_response_solution_articles)
            EditorActions.FILES ->
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_response_attachments)
            EditorActions.TEXT_FORMATTING ->
                ContextCompat.getDrawable(requireContext(), R.drawable.formatting_op)
        }
    }

    /**
     * Builds the choices in the order of the actions list, with labels and icons from the owning
     * fragment; the client and fetchChoices arguments are not used.
     */
    class EditorActionChoiceProvider(private val actions: List<EditorActions>,
                                     private val fragment: ComposeFragment
    ) : ChoicesBottomSheet.ChoiceSource {
        override suspend fun load(
            client: FdClient,
            fetchChoices: FetchChoices
        ): List<ChoicesBottomSheet.Choice> {
            return actions.map { action ->
                Choice(fragment.getEditorActionLabel(action), action, fragment.getEditorActionIcon(action))
            }
        }
    }

    protected fun getEditorOptions(title: String , tag: String ,
                                         editorActionChoices : List<EditorActions>){

        // Each Choice stores its EditorActions value as the item, so the listener can cast it
        // back; it ignores an item of any other type.
        val bottomSheet = ChoicesBottomSheet.create(
            title = title,
            null,
            options = EditorActionChoiceProvider(editorActionChoices, this),
            listener = {
                val selectedItem : EditorActions? = it.item as? EditorActions
                selectedItem?.let { selectedChoice ->
                    onEditorActionSelected(selectedChoice)
                }
            }
        )
        DisplayHelpers.showDialogIfAbsent(bottomSheet, childFragmentManager, tag)
    }

    /**
     * launchWhenCreated holds the block back until the lifecycle is at least CREATED and cancels
     * it when the lifecycle is destroyed.
     */
    protected fun getFontInformation() {
        lifecycleScope.launchWhenCreated {
            val currentUserInfo = client.getCurrentUserInfo()
            onFontInformationLoaded(currentUserInfo.fontFamily, currentUserInfo.fontSize)
        }
    }

    /**
     * Does nothing by default; subclasses override it to apply the loaded font family and size.
     */
    open fun onFontInformationLoaded(fontFamily: String, fontSize: String) {

    }

    protected fun statusBottomSheet(title: String, tag: String) {
        val bottomSheet = ChoicesBottomSheet.create(
            title = title,
            null,
            options = object : ChoicesBottomSheet.ChoiceSource {
                override suspend fun load(
                    client: FdClient,
                    fetchChoices: FetchChoices
                ): List<ChoicesBottomSheet.Choice> {
                    // Uses the client passed to load rather than the fragment's client field, and
                    // keeps each Status object as the choice item for the listener below.
                    val choices = client.getStatusFieldChoices()
                    return choices.map { Choice(it.name, it) }
                }
            },
            listener = {
                val selectedItem: Status? = it.item as? Status
                selectedItem?.let { selectedChoice ->
                    onStatusSelected(selectedChoice)
                }
            }
        )

        DisplayHelpers.showDialogIfAbsent(bottomSheet, childFragmentManager, tag)
    }
}
