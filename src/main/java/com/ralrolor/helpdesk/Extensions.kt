/*
 * Small Kotlin extensions used across the helpdesk UI. They repopulate observable lists, show a
 * toast with a custom layout, and read onboarding progress, including packing it into a bit mask.
 * They also toggle a view's enabled look, convert 24-hour times to a 12-hour clock, turn a
 * priority into a tinted bottom-sheet choice, and show a dialog only when none with the same tag
 * exists.
 */
package com.ralrolor.helpdesk

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.ralrolor.helpdesk.utils.toUiString
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils.unbox
import com.dorvalin.ralrolor.backend.notification.model.Time
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepType
import com.dorvalin.ralrolor.backend.ticket.model.Priority

import timber.log.Timber

private const val TAG = "Extensions"

/**
 * The list is cleared before the null check, so a null input leaves it empty and only logs an
 * error.
 */
fun <T> ObservableArrayList<T>.clearAndAdd(items: List<T?>?) {
    clear()
    items?.let {
        addAll(it)
    } ?: run {
        Timber.e("List is null. Cannot add items to it")
    }
}

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    val newToast = Toast(this)
    val layoutInflater: LayoutInflater =
        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // The view is inflated with no parent, and the toast uses this layout in place of the default
    // toast view.
    val customToastView: View = layoutInflater.inflate(R.layout.custom_toast, null)
    val textView: TextView = customToastView.findViewById(R.id.toast_message)
    textView.text = message
    newToast.duration = length
    newToast.view = customToastView
    newToast.show()
}

/**
 * A null show_onboarding counts as completed, so only an explicit true means onboarding is still
 * pending.
 */
fun OnboardingStepResponse.isCompleted(): Boolean = show_onboarding == null || show_onboarding == false

/**
 * Each completed step sets one bit: UNKNOWN is 1, UPDATE_PROFILE is 2 and ACTIVATE_EMAIL is 4. For
 * example, profile and email both done give 2 or 4 = 6.
 */
fun OnboardingStepResponse.bits(): Int {
    var bits: Int = 0
    if (this.completed_steps.contains(OnboardingStepType.UNKNOWN_ONBOARDING_STEP)) {
        bits = bits or 1
    }

    if (this.completed_steps.contains(OnboardingStepType.UPDATE_PROFILE)) {
        bits = bits or (1 shl 1)
    }

    if (this.completed_steps.contains(OnboardingStepType.ACTIVATE_EMAIL)) {
        bits = bits or (1 shl 2)
    }

    return bits
}

/**
 * Uses the same 0.38 and 1.0 alpha values as disable and enable.
 */
fun View.setHidden(value: Boolean) {
    if (value) {
        alpha = 0.38f
        isEnabled = false
    } else if (!value) {
        alpha = 1.0f
        isEnabled = true
    }
}

/**
 * Hour 0 becomes 12 AM, 12 becomes 12 PM and 13 becomes 1 PM, because a remainder of 0 is shown as
 * 12.
 */
fun Time.to12hours(): Clock12 {
    val meridian = if (unbox(hour) < 12) Meridian.AM else Meridian.PM
    val hr = unbox(hour) % 12
    return Clock12(
        hour = if (hr != 0) hr else 12,
        minute = unbox(minute),
        meridian = meridian
    )
}

fun Priority.toChoice(context: Context): ChoicesBottomSheet.Choice {
    val icon: Drawable? = VectorDrawableCompat.create(
        context.resources,
        R.drawable.ic_ticket_priority_indicator_default_white,
        context.theme
    )?.mutate()
    if (icon != null) {
        when (this) {
            Priority.Low -> icon.setTint(ContextCompat.getColor(context, R.color.priority_low_bottom_sheet))
            Priority.Medium -> icon.setTint(ContextCompat.getColor(context, R.color.priority_medium_bottom_sheet))
            Priority.High -> icon.setTint(ContextCompat.getColor(context, R.color.priority_high_bottom_sheet))
            Priority.Urgent -> icon.setTint(ContextCompat.getColor(context, R.color.priority_urgent_bottom_sheet))
            else -> Unit
        }
    }
    return ChoicesBottomSheet.Choice(
        displayValue = toUiString(context),
        item = this,
        drawable = icon
    )
}

/**
 * Skips showing when the fragment manager already holds a fragment under this tag, so repeated
 * taps do not stack duplicate dialogs.
 */
fun DialogFragment.showOnce(fragmentManager: FragmentManager, tag: String) {
    if (fragmentManager.findFragmentByTag(tag) == null) {
        this.show(fragmentManager, tag)
    }
}

fun View.disable() {
    alpha = 0.38f
    isEnabled = false
}

fun View.enable() {
    alpha = 1.0f
    isEnabled = true
}
