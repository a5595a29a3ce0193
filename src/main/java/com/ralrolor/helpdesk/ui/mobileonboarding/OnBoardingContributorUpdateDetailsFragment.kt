/*
 * Runs the profile-update step of onboarding. FormRenderer builds the form into a container from
 * the view model's formData, and the update button sends the entered fields back for submission.
 * onAttach checks the host activity and injects the factory, onCreate builds the view model, and
 * onViewCreated sets up the progress dialog, title and observers. onStart clears the view model's
 * form fields and onStop hands the current values back, so entries survive the fragment being
 * stopped. When formSubmitEnabled emits true, the fragment shows a toast and reports the step as
 * completed to the host.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bindings.FormRenderer
import com.ralrolor.helpdesk.OnlineBehaviors
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingFormContract
import com.ralrolor.helpdesk.presentation.mobileonboarding.UpdateProfileViewModel
import com.ralrolor.helpdesk.ui.FragmentProgressDialogController
import com.ralrolor.helpdesk.ProgressDialogController
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseFormField
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.OnboardingStepType
import com.dorvalin.ui.showToast
import com.ralrolor.helpdesk.databinding.FragmentOnBoardingUpdateDetailsBinding
import app.di.DependencyProvider
import app.di.OnBoardingSubcomponent
import app.di.ProfileUpdateModule
import javax.inject.Inject
import logging.Logger

class OnBoardingContributorUpdateDetailsFragment : LoggedInBaseFragment(),
    OnboardingStepProvider,
    View.OnClickListener {

    companion object {
        private const val ARGS_SHOULD_REPLACE_TITLE = "shouldReplaceTitle"
        private const val DIALOG_SETUP_LATER = "setup_later_dialog"

        /**
         * The flag is read in onViewCreated, and true swaps in the secondary onboarding title.
         */
        fun newInstance(shouldReplaceTitle: Boolean): OnBoardingContributorUpdateDetailsFragment {
            val fragment = OnBoardingContributorUpdateDetailsFragment()
            val args = Bundle()
            args.putBoolean(ARGS_SHOULD_REPLACE_TITLE, shouldReplaceTitle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This field is injected in onAttach and must be set before onCreate, which reads it to build
     * the view model.
     */
    @Inject
    lateinit var viewModelFactory: UpdateProfileViewModel.UpdateProfileViewModelFactory
    private lateinit var onStepCompletedListener: OnStepCompletedListener
    lateinit var viewModel: OnboardingFormContract
    lateinit var binding: FragmentOnBoardingUpdateDetailsBinding
    private var progressDialog: ProgressDialogController? = null
    /**
     * Bound to the layout's formFields variable in onViewCreated.
     */
    private val selectedFormFields = OnBoardingProfileDetailsUIState()

    override val onboardingStepType: OnboardingStepType
        get() = OnboardingStepType.UPDATE_PROFILE

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement both interfaces, but only the step listener is kept.
        if (context is OnStepCompletedListener && context is OnBoardingNavigator) {
            onStepCompletedListener = context
        } else {
            throw ClassCastException("Parent activity should be a OnStepCompletedListener and OnBoardingNavigator")
        }

        // The check is made on the context, but the component comes from requireActivity(). If
        // get() returns null, the safe calls skip injection and onCreate then fails on the
        // uninitialized factory.
        if (context is DependencyProvider<*>) {
            ((requireActivity() as DependencyProvider<*>).get() as OnBoardingSubcomponent?)?.updateProfileSubcomponent(
                ProfileUpdateModule()
            )?.inject(this)
        } else {
            throw ClassCastException("Parent activity should be a ActivityComponentDispatcher")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, and used only through OnboardingFormContract, so
        // UpdateProfileViewModel must implement that contract.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(UpdateProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_update_details, parent, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        binding.apply {
            updateDetailsButton.setOnClickListener(this@OnBoardingContributorUpdateDetailsFragment)
            // The child fragment manager makes the dialog a child of this fragment, and its tag
            // lookup below runs in that same manager.
            closeUpdateDetailsScreen.setOnClickListener {
                val fragmentManager = childFragmentManager
                showSetupLaterDialog(fragmentManager)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This pairs with onStop, which pushes the form values to the view model each time the
        // fragment stops.
        viewModel.clearFormFields()
    }

    override fun onStop() {
        // Hand the values currently entered in the form over to the view model before stopping
        viewModel.setFormFields(collectFormFields())

        super.onStop()
    }

    private fun collectFormFields(): List<FormField> {
        val formFields: MutableList<FormField> = ArrayList()

        val container = binding.onboardingFormFieldHolder

        val childCount = container.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val view: View = container.getChildAt(index)
                // Every child of the container must be a BaseFormField (as FormRenderer builds them), or
                // the cast throws. Fields are collected in view order, and an empty container gives
                // an empty list.
                val formField = (view as BaseFormField).formField
                formFields.add(formField)
            }
        }
        return formFields
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before observeViewModel, because the formLoading observer shows and hides
        // this dialog.
        initProgressDialog()

        binding.formFields = selectedFormFields

        // Without arguments the default title stays and only a warning is logged. With arguments,
        // the stored flag is cast to Boolean.
        arguments?.let {
            updateTitle(it.get(ARGS_SHOULD_REPLACE_TITLE) as Boolean)
        } ?: Logger.warning("Argument ARGS_SHOULD_REPLACE_TITLE is not set, so will show default title")

        observeViewModel()
    }

    private fun initProgressDialog() {
        // The guard keeps one controller per fragment instance, even when onViewCreated runs again
        // for a new view.
        if (progressDialog == null) {
            progressDialog = FragmentProgressDialogController.create(childFragmentManager)
        }
    }

    private fun updateTitle(shouldReplaceTitle: Boolean) {
        if (shouldReplaceTitle) {
            binding.titleOnboardingProfileUpdateScreen.text = getString(R.string.onboarding_secondary_title)
        }
    }

    override fun onClick(view: View?) {
        // The fields are collected only inside the lambda, and OnlineBehaviors.runOnlineOrToast
        // decides whether it runs.
        OnlineBehaviors.runOnlineOrToast(requireContext()) {
            viewModel.setEditableFormFields(collectFormFields())
        }
    }

    private fun showSetupLaterDialog(fragmentManager: FragmentManager) {
        // The tag lookup stops repeated taps on close from stacking a second setup-later dialog.
        if (fragmentManager.findFragmentByTag(DIALOG_SETUP_LATER) == null) {
            val dialog = SetupLaterDialog()
            dialog.show(fragmentManager, DIALOG_SETUP_LATER)
        }
    }

    private fun observeViewModel() {
        // Each non-null emission rebuilds the form in the container with its errors, and this
        // fragment is passed as the last argument.
        viewModel.formData.observe(viewLifecycleOwner, Observer { formData ->
            formData?.let {
                FormRenderer.populateForm(binding.onboardingFormFieldHolder, it.forms, true, it.errors, null,
                        null, false, false, "",
                        false, true, binding.scrollable, this@OnBoardingContributorUpdateDetailsFragment)
            }
        })
        // A true value is treated as a finished submission. False and null do nothing.
        viewModel.formSubmitEnabled.observe(viewLifecycleOwner, Observer { completed ->
            completed?.let {
                if (it) {
                    requireContext().showToast(getString(R.string.details_updated))
                    onStepCompletedListener.onStepCompleted(0, OnboardingStepType.UPDATE_PROFILE, null)
                }
            }
        })
        // The loading value shows or hides the progress dialog. Nothing happens if the dialog was
        // never created.
        viewModel.formLoading.observe(viewLifecycleOwner, Observer { shouldShowProgress ->
            if (shouldShowProgress) {
                progressDialog?.show()
            } else {
                progressDialog?.hide()
            }
        })
    }
}
