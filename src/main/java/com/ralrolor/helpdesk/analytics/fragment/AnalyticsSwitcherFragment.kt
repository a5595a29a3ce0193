/*
 * Decides which analytics screen to show from two checks, a stored GoodData flag and the user's
 * view-analytics ability, and hosts that screen as a child fragment. showAnalyticsFragment and
 * showGoodDataFragment each set currentValue to the source's title, put it in the toolbar, toggle
 * the two holder views and replace the child fragment. When both sources are allowed, the dropdown
 * opens a bottom sheet built from options. Picking the other source there calls the matching show
 * method again.
 */
package com.ralrolor.helpdesk.analytics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.ui.AnalyticsHeading
import analytics.ui.AnalyticsPreferences
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ui.setVisible
import com.dorvalin.ui.showToast
import app.databinding.AnalyticsSwitcherBinding
import network.NetworkUtils

/**
 * Hosts either the Ralrolor analytics page or the GoodData page, chosen from what the user may
 * see, with a dropdown to switch when both are available.
 */
class AnalyticsSwitcherFragment : LoggedInBaseFragment() {

    lateinit var userAbilities: UserAbilities

    private lateinit var binding: AnalyticsSwitcherBinding

    /**
     * Resolved title of the source on screen. It serves as the selected value in the bottom sheet
     * and as the key for spotting a re-pick of the same source; it stays unset if neither source
     * is available.
     */
    private lateinit var currentValue: String

    /**
     * Headings offered in the bottom sheet. It is filled only when both sources are available, so
     * it holds either zero or two entries.
     */
    private val options = mutableListOf<AnalyticsHeading>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AnalyticsSwitcherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isGoodDataAvailable = AnalyticsPreferences.isGoodDataAvailable(requireContext())
        val isFdAnalyticsAvailable = userAbilities.viewAnalyticsEnabled.unbox()
        // options is a field that outlives the view, so it is emptied before each fill to keep a
        // recreated view from doubling the entries.
        options.clear()

        // Each availability pair picks one starting view: both true or only the ability true shows
        // Ralrolor analytics, and only GoodData true shows GoodData. Both false shows no child and
        // leaves the toolbar title untouched.
        if (isGoodDataAvailable && isFdAnalyticsAvailable) {
            // Ralrolor analytics is the default view when both sources exist.
            showAnalyticsFragment()
            options.add(AnalyticsHeading.AnalyticsTitleHeading)
            options.add(AnalyticsHeading.GoodDataHeading)
        } else if (!isGoodDataAvailable && isFdAnalyticsAvailable) {
            showAnalyticsFragment()
        } else if (isGoodDataAvailable && !isFdAnalyticsAvailable) {
            showGoodDataFragment()
        }

        // The source dropdown is only shown when there is more than one source to pick from
        if (options.size > 1) {
            binding.imageDropdown.setVisible(true)
        }

        binding.imageDropdown.setOnClickListener {
            showSwitcherBottomSheet()
        }
    }

    private fun showSwitcherBottomSheet() {
        val bottomSheet = ChoicesBottomSheet
            .create(
                getString(R.string.source),
                currentValue,
                object : ChoicesBottomSheet.ChoiceSource {
                    override suspend fun load(
                        client: FdClient,
                        choices: FetchChoices
                    ): List<ChoicesBottomSheet.Choice> {
                        // The client and choices arguments go unused; the list comes straight from
                        // options, with each heading's title as display text and the heading
                        // itself as the item read back on selection.
                        return options.map {
                            ChoicesBottomSheet.Choice(
                                it.resolveTitle(requireContext()),
                                it,
                                null
                            )
                        }
                    }
                }) { choice ->
                if (choice.displayValue == currentValue) {
                    // Picking the source already on screen matches currentValue by title, so
                    // nothing is reloaded.
                    return@create
                }
                // Switching needs a network. Offline, a toast is shown and the current source and
                // currentValue stay as they are.
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    val option = choice.item as AnalyticsHeading
                    if (option == AnalyticsHeading.AnalyticsTitleHeading) {
                        showAnalyticsFragment()
                    } else if (option == AnalyticsHeading.GoodDataHeading) {
                        showGoodDataFragment()
                    }
                } else requireContext().showToast(
                    getString(R.string.err_no_network)
                )
            }
        DisplayHelpers.showDialogIfAbsent(
            bottomSheet, childFragmentManager,
            "Analytics Switcher Bottom Sheet"
        )
    }

    private fun showAnalyticsFragment() {
        currentValue = AnalyticsHeading.AnalyticsTitleHeading.resolveTitle(requireContext())
        binding.toolbar.title = currentValue
        binding.goodDataFragmentHolder.setVisible(false)
        binding.fragmentHolder.setVisible(true)
        // replace swaps out whatever child sits in that container, so repeated switches keep one
        // analytics fragment there, created fresh each time.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.analyticsFragmentHolder,
                RalroLorAnalyticsFragment()
            ).commit()
    }

    private fun showGoodDataFragment() {
        currentValue = AnalyticsHeading.GoodDataHeading.resolveTitle(requireContext())
        binding.toolbar.title = currentValue
        binding.goodDataFragmentHolder.setVisible(true)
        binding.fragmentHolder.setVisible(false)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.goodDataFragmentHolder,
                GoodDataAnalyticsFragment()
            ).commit()
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // The injection call is skipped when getLoggedInComponent returns null.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.injectAnalyticsSwitcher(this)
    }
}
