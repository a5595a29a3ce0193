/*
 * Gives Java callers static entry points to Kotlin extension functions. Each method takes the
 * extension's receiver as its first argument, forwards the rest unchanged and keeps no state.
 * @JvmStatic makes each one a real static method on the class, so Java code does not call it
 * through the object's INSTANCE field.
 */
package com.ralrolor.helpdesk

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.Priority
import com.google.android.material.imageview.ShapeableImageView
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet

/**
 * The helpers of DisplayHelpers.kt under the class name their callers use
 * (DisplayHelpers.x(receiver, ...)).
 */
object DisplayHelpers {
    @JvmStatic
    fun getCompletedStepsFlags(response: OnboardingStepResponse): Int = response.completedStepsFlags()

    @JvmStatic
    fun dim(view: View) = view.dim()

    @JvmStatic
    fun undim(view: View) = view.undim()

    @JvmStatic
    fun resolveThemeAttr(context: Context, attr: Int): Int = context.resolveThemeAttr(attr)

    @JvmStatic
    fun applyAvailabilityStatus(view: ShapeableImageView, status: UserAvailabilityStatus, context: Context) =
        view.applyAvailabilityStatus(status, context)

    @JvmStatic
    fun setDimmedEnabled(view: View, enabled: Boolean) = view.setDimmedEnabled(enabled)

    @JvmStatic
    fun setEnabledRecursive(view: View, enabled: Boolean) = view.setEnabledRecursive(enabled)

    @JvmStatic
    fun showDialogIfAbsent(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) =
        dialog.showDialogIfAbsent(fragmentManager, tag)

    /**
     * Forwards to showDialogIfAbsent, the same call the method above makes, so both names show the
     * dialog the same way under the given tag.
     */
    @JvmStatic
    fun showBottomSheet(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) =
        dialog.showDialogIfAbsent(fragmentManager, tag)

    @JvmStatic
    fun getPriorityIcon(priority: Priority, context: Context): ChoicesBottomSheet.Choice =
        priority.getPriorityIcon(context)
}
