/*
 * A bottom sheet dialog where an agent draws a new signature or views an existing one. onCreate
 * injects dependencies from the logged-in component, and onActivityCreated locks the orientation
 * and fetches an activity-scoped view model; when isBusy is true it makes the sheet read-only.
 * After the first layout pass the existing signature is downloaded at the view's size. While
 * loading, the controls are disabled, a refresh event dismisses the sheet, and save uploads the
 * drawn signature unless the agent is field-only. onDestroyView releases the orientation lock.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.AgentAccessPolicy
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment
import com.dorvalin.ui.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SignatureBottomSheetBinding
import javax.inject.Inject

class SignatureBottomSheetFragment : LoggedInBottomSheetFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    @Inject lateinit var agentType: AgentType

    /**
     * Read from the current configuration on each access, so it reports the orientation at the
     * moment of the call.
     */
    private val orientation: Int
        get() = resources.configuration.orientation

    private lateinit var viewModel: SignatureViewModel

    private lateinit var binding: SignatureBottomSheetBinding

    /**
     * Set by the isBlank callback and used once by the next isModified callback, which dims the
     * clear button, shows the hint again and resets the flag.
     */
    private var blank: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        (activity as AppCompatActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        // "h,7:2" makes ConstraintLayout derive the height from the width at 7:2, so a 700 px wide
        // view gets a height of 200 px.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val params = binding.signatureView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "h,7:2"
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pins the orientation the sheet opened in, so the drawing surface is not rotated while
        // the sheet is shown.
        lockOrientation()
        // With the activity as owner, every caller in the same activity gets the same instance,
        // and it outlives this fragment.
        viewModel = ViewModelProvider(requireActivity(), factory).get(SignatureViewModelImpl::class.java)
        // In read-only mode the clear and save buttons are hidden and the view refuses drawing.
        if (viewModel.isBusy) {
            binding.clearButton.visibility = View.GONE
            binding.buttonView.btnPositive.visibility = View.GONE
            binding.title.setText(R.string.signature)
            binding.signatureView.setReadOnly(true)
        }
        loadSignatureOnLayout()
        observeProgress()
        observeDialogDismiss()
        setListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = FdApplication.getInstance(requireContext()).getLoggedInComponent()
        // With no logged-in component the injector call is skipped entirely.
        component?.signatureBottomSheetInjector(SignatureViewModelProvider())?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // By onCreateView the dialog from onCreateDialog already exists, so the show listener can
        // be attached before inflation.
        dialog?.setOnShowListener { di ->
            expandBottomSheet(di)
        }
        binding = SignatureBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores free rotation that lockOrientation took away.
        unlockOrientation()
    }

    private fun loadSignatureOnLayout() {
        // Waits for the first layout pass so the existing signature can be loaded at the view's size
        binding.signatureView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = binding.signatureView.width
                // The width and height come from the finished layout, so the bitmap is requested
                // at the size it will be drawn; a null bitmap leaves the view empty.
                viewModel.downloadSignature(width, binding.signatureView.height).observeLiveData(viewLifecycleOwner) { bitmap ->
                    bitmap?.let {
                        binding.signatureView.loadBitmap(it)
                    }
                }
                // Removed after the first pass so later layouts don't request the signature again.
                binding.signatureView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun lockOrientation() {
        // The sensor variants still allow a 180° flip within the locked orientation.
        requireActivity().requestedOrientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    private fun unlockOrientation() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun observeDialogDismiss() {
        viewModel.refreshEvent.observeLiveData(viewLifecycleOwner) {
            dismiss()
        }
    }

    private fun observeProgress() {
        viewModel.loading.observeLiveData(viewLifecycleOwner) { isLoading ->
            when {
                // Save is not re-enabled when loading ends; only an isModified callback turns it
                // back on.
                isLoading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.signHereText.visibility = View.GONE
                    binding.buttonView.btnPositive.isEnabled = false
                }
                !isLoading -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
            binding.buttonView.btnNegative.isEnabled = !isLoading
            binding.buttonView.btnNegative.isEnabled = !isLoading
            // During loading, touching outside cannot cancel the sheet.
            dialog?.setCanceledOnTouchOutside(!isLoading)
            binding.signatureView.isEnabled = !isLoading
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        di as BottomSheetDialog
        // design_bottom_sheet is the container that BottomSheetDialog creates; without it nothing
        // is expanded.
        val bottomSheet = di.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Opens fully at once instead of at the peek height.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setListeners() {
        binding.buttonView.btnNegative.setOnClickListener(::onCancelClick)
        binding.clearButton.setOnClickListener(::onClearClick)
        binding.buttonView.btnPositive.setOnClickListener(::onSaveClick)
        
        // Save is enabled only while the view reports a modification.
        binding.signatureView.isModified = { isModified ->
            binding.buttonView.btnPositive.isEnabled = isModified
            binding.signHereText.visibility = View.GONE
            if (blank) {
                binding.clearButton.imageAlpha = 97
                binding.signHereText.visibility = View.VISIBLE
                blank = false
            }
        }
        // The clear button is disabled while the view is blank and reset to full opacity on every
        // report.
        binding.signatureView.isBlank = { isBlank ->
            binding.clearButton.isEnabled = !isBlank
            binding.clearButton.imageAlpha = 255
            blank = isBlank
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClick(view: View) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClearClick(view: View) {
        // The hint is shown again because the surface is empty after clearing.
        binding.signatureView.clear()
        binding.signHereText.visibility = View.VISIBLE
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSaveClick(view: View) {
        val context = requireContext()
        // Field-only agents get a toast and nothing is uploaded.
        if (AgentAccessPolicy.isFieldAgentOnly(context, agentType)) {
            context.showToast(getString(R.string.unable_to_perform_action))
        }else {
            // A null signature uploads nothing.
            binding.signatureView.signature?.let { viewModel.uploadSignature(it) }
        }
    }
}
