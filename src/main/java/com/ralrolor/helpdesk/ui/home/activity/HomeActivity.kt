/*
 * Base home activity that declares injected shared state: progress and error UI state, an Agent
 * and its UserAbilities. It also holds a view model that is not injected.
 */
package com.ralrolor.helpdesk.ui.home.activity

import com.ralrolor.helpdesk.presentation.common.ProgressUiState
import com.ralrolor.helpdesk.presentation.home.HomeViewModel
import com.bralelio.errors.ErrorUiState
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities
import javax.inject.Inject

abstract class HomeActivityKt : AbstractHomeActivity() {
    @Inject
    lateinit var progressState: ProgressUiState

    @Inject
    lateinit var userAbilities: UserAbilities

    @Inject
    lateinit var errorState: ErrorUiState

    @Inject
    lateinit var agent: Agent

    /**
     * A subclass must assign this before use, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: HomeViewModel
}
