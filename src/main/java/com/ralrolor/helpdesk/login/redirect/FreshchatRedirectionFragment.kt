/*
 * Shows a screen that either returns the user to the previous screen or opens an external
 * messaging app by package name, labelling that button open or install by whether the package is
 * installed. The view binding exists only between onCreateView and onDestroyView.
 */
package com.ralrolor.helpdesk.login.redirect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralrolor.helpdesk.R
import app.databinding.FreshchatRedirectionBinding
import navigation.ActivityLauncher

class FreshchatRedirectionFragment : Fragment() {

    private var binding: FreshchatRedirectionBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime, such as after
     * onDestroyView.
     */
    private val _binding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FreshchatRedirectionBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close and edit URL both just go back.
        _binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }
        _binding.editUrlButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        _binding.openFreshChatButton.setOnClickListener {
            ActivityLauncher.launchApp(requireContext(), "com.freshchat.agent.android")
        }
        // The label is chosen once per view, so installing the app while this screen stays open
        // does not change it until the view is recreated.
        if (ActivityLauncher.isAppInstalled(requireContext(), "com.freshchat.agent.android")) {
            _binding.openFreshChatButton.text = getString(R.string.open_ralrolor_messaging)
        } else {
            _binding.openFreshChatButton.text = getString(R.string.install_ralrolor_messaging)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold on to a destroyed view.
        binding = null
    }
}
