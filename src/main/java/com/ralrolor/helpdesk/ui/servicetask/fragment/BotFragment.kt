/*
 * Shows a bot widget in a web view for the user email and responder id passed as navigation
 * arguments, with a close button that navigates up. onLoggedInCreated reads the arguments into the
 * lateinit fields and sets the soft-input mode. onViewCreated then loads the widget from those
 * fields, so they are set only when arguments exist.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.databinding.FragmentBotsBinding

class BotFragment : LoggedInBaseFragment() {
    private lateinit var navController: NavController
    private lateinit var userEmail : String
    private lateinit var responderId : String
    private lateinit var binding : FragmentBotsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bots, container, false)
        binding.closeBots.setOnClickListener {
            navigateBack(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        binding.botsWebView.loadBotWidget(userEmail,responderId)
    }

    private fun navigateBack(view: View) {
        navController.navigateUp()
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // Adjust-resize lets the window shrink around the keyboard, so typing in the web view is
        // not hidden behind it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        arguments?.let {
            // Missing values become empty strings, never null.
            userEmail = BotFragmentArgs.fromBundle(it).userEmail.orEmpty()
            responderId = BotFragmentArgs.fromBundle(it).responderId.orEmpty()
        }
    }
}
