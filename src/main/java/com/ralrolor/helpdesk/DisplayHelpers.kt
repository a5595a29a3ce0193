/*
 * Collects Kotlin extensions for UI work: encoding onboarding progress as bit flags, refilling
 * observable lists, dimming and enabling views, resolving theme attributes, drawing availability
 * badges, converting 24-hour times to 12-hour clocks and building tinted priority choices. Theme
 * colours reach applyAvailabilityStatus through resolveThemeAttr. The other helpers are
 * independent, each acting only on its receiver and arguments.
 */
package com.ralrolor.helpdesk

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.OnboardingStepType
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.google.android.material.imageview.ShapeableImageView
import app.labels.priorityLabel
import app.notifications.schedule.Time as Time2

/**
 * Builds a bitmask with UNKNOWN_ONBOARDING_STEP as 1, UPDATE_PROFILE as 2 and ACTIVATE_EMAIL as 4.
 * For example, profile and email done gives 2 or 4 = 6, and other step types add nothing.
 */
fun OnboardingStepResponse.completedStepsFlags(): Int {
    var value = if (completedSteps.contains(OnboardingStepType.UNKNOWN_ONBOARDING_STEP)) 1 else 0
    if (completedSteps.contains(OnboardingStepType.UPDATE_PROFILE)) {
        value = value or 2
    }

    if (completedSteps.contains(OnboardingStepType.ACTIVATE_EMAIL)) {
        value = value or 4
    }
    return value
}

/**
 * Always clears first, so a null list leaves it empty and the message goes to timber.log.Timber.a.b.
 */
fun <T> ObservableArrayList<T>.replaceAll(new: List<T>?) {
    clear()
    val result = new?.let {
        addAll(it)
    }
    // addAll returns a non-null Boolean, so result is null only when new was null. An empty list
    // gives false and logs nothing.
    if (result == null) {
        timber.log.Timber.e("List is null. Cannot add items to it")
    }
}

/**
 * Fades to 38% opacity and disables input; undim restores full opacity and input.
 */
fun View.dim() {
    alpha = 0.38f
    isEnabled = false
}

fun View.undim() {
    alpha = 1f
    isEnabled = true
}

/**
 * Recurses into nested ViewGroups, so every descendant gets the same state, not just direct
 * children.
 */
infix fun View.setEnabledWithChildren(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).setEnabledWithChildren(enabled)
        }
    }
}

/**
 * The Boolean from resolveAttribute is ignored, so an unresolved attribute returns whatever data
 * the TypedValue already held, which is 0 for a fresh one.
 */
fun Context.resolveThemeAttr(@AttrRes attr: Int, typedValue: TypedValue = TypedValue(), forceResolve: Boolean = true): Int {
    theme.resolveAttribute(attr, typedValue, forceResolve)
    return typedValue.data
}

fun OnboardingStepResponse.isOnboardingHidden() = !showOnboarding

fun ShapeableImageView.applyAvailabilityStatus(
    userAvailabilityStatus: UserAvailabilityStatus,
    context: Context
) {
    // Reset first so a badge hidden by an earlier Invisible call shows again. Busy and Offline
    // only set a background colour, leaving any image or tint from a previous call in place.
    visibility = View.VISIBLE
    when (userAvailabilityStatus) {
        UserAvailabilityStatus.Online -> {
            imageTintList = ColorStateList.valueOf(context.resolveThemeAttr(R.attr.colorPrimary))
            setImageResource(R.drawable.ic_moon)
        }
        UserAvailabilityStatus.Busy -> {
            setBackgroundColor(context.resolveThemeAttr(R.attr.colorPrimary))
        }
        UserAvailabilityStatus.Away -> {
            imageTintList = ColorStateList.valueOf(context.resolveThemeAttr(R.attr.colorSecondary))
            setImageResource(R.drawable.ic_moon)
        }
        UserAvailabilityStatus.Offline -> {
            setBackgroundColor(context.resolveThemeAttr(R.attr.colorSecondary))
        }
        UserAvailabilityStatus.Invisible -> {
            visibility = View.GONE
        }
        UserAvailabilityStatus.DoNotDisturb -> {
            imageTintList = ColorStateList.valueOf(context.resolveThemeAttr(R.attr.colorSecondaryVariant))
            setImageResource(R.drawable.ic_moon)
        }
    }
}


/**
 * Passing true gives the same result as dim() and false the same as undim().
 */
fun View.setDimmedEnabled(enabled: Boolean) {
    when {
        enabled -> {
            alpha = 0.38f
            isEnabled = false
        }
        !enabled -> {
            alpha = 1f
            isEnabled = true
        }
    }
}


fun DialogFragment.showDialogIfAbsent(fragmentManager: FragmentManager, tag: String) {
    // Shows only when the manager finds no fragment under this tag, so repeated calls do not stack
    // copies.
    fragmentManager.findFragmentByTag(tag) ?: show(fragmentManager, tag)
}

fun String.stripScheme() =
    removePrefix("http://")
    .removePrefix("https://")
    .trim()


fun Time2.toClock12(): Clock12 {
    // Determine AM/PM
    val meridian = if (hour.unbox() < 12) Meridian.AM else Meridian.PM
    
    // Convert hour to 12-hour format
    val hour12 = hour.unbox() % 12
    // Hour 0 maps to 12 AM, 12 to 12 PM and 13 to 1 PM, since 13 % 12 = 1.
    val finalHour = if (hour12 == 0) 12 else hour12
    
    // Create and return Clock12 instance
    return Clock12(
        hour = finalHour,
        minute = minute.unbox(),
        meridian = meridian
    )
}

fun Priority.getPriorityIcon(context: Context): ChoicesBottomSheet.Choice {
    // mutate() gives this drawable its own state, so the tint does not change other users of the
    // same resource. If create fails, the icon stays null and the Choice gets no icon.
    val priorityIcon = VectorDrawableCompat.create(
        context.resources, R.drawable.ic_filled_circle_white, context.getTheme()
    )?.mutate()
    priorityIcon?.let {
        when (this) {
            Priority.Low -> {
                it.setTint(ContextCompat.getColor(context, R.color.priority_low_bottom_sheet))
            }

            Priority.Medium -> {
                it.setTint(ContextCompat.getColor(context, R.color.priority_medium_bottom_sheet))
            }

            Priority.High -> {
                it.setTint(ContextCompat.getColor(context, R.color.priority_high_bottom_sheet))
            }

            Priority.Urgent -> {
                it.setTint(ContextCompat.getColor(context, R.color.priority_urgent_bottom_sheet))
            }

            else -> {
            }
        }
    }

    // The label comes from priorityLabel and the value is this priority. Priorities outside the
    // four listed keep the untinted white circle.
    return ChoicesBottomSheet.Choice(
        priorityLabel(context),
        this,
        priorityIcon
    )
}
