/*
 * Gathers top-level helpers for activities, views and intents: status bar colouring, nav
 * controller lookup, region-based ids, display metrics, minute conversion, tag theming, build
 * checks, LiveData observing and launching external apps. openUrl logs a missing handler, while
 * openPlayStore retries with a web address.
 */
package com.ralrolor.helpdesk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.LoginDomainInfo
import com.dorvalin.ralrolor.backend.Tag
import com.dorvalin.ralrolor.backend.TagColor
import com.dorvalin.ui.setVisible

fun getRequestCode() = 755

fun applyStatusBarColor(activity: Activity, @AttrRes col: Int) {
    val typedValue = TypedValue()
    activity.theme.resolveAttribute(col, typedValue, true)
    val color = typedValue.data

    val window = activity.window
    // The status bar colour only takes effect when the window draws system bar backgrounds and is
    // not translucent.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun View.findNavController(): NavController? {
    // Navigation.findNavController throws IllegalStateException when the view has no
    // NavController; this returns null instead.
    return try {
        Navigation.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }

}

val LoginDomainInfo.heapAppId: String
    get() {
        // A null or unlisted region falls back to the US value.
        return when (region) {
            "US" -> "YOUR_HEAP_APP_ID_US"
            "EUC" -> "YOUR_HEAP_APP_ID_EUC"
            "AU" -> "YOUR_HEAP_APP_ID_AU"
            "IN" -> "YOUR_HEAP_APP_ID_IN"
            else -> "YOUR_HEAP_APP_ID_US"
        }
    }

fun Activity.getDisplayMetrics(): DisplayMetrics {
    // Fills a new DisplayMetrics from the default display on each call.
    return DisplayMetrics().apply {
        windowManager.defaultDisplay.getMetrics(this)
    }
}

fun Int.minutesToMillis(): Long {
    // this * 60 is computed as an Int before widening, so inputs above 35,791,394 overflow. For
    // example, 5 gives 300000.
    return this * 60 * 1000L
}

@StyleRes
fun Tag.getTagThemeRes(): Int {
    // The local copy allows a smart cast to non-null. Because the when is used as an expression,
    // it must cover every TagColor, and both a null colour and GREY or DEFAULT_COLOR map to grey.
    val bgColor = this.bgColor
    return if (bgColor == null) {
        R.style.ThemeOverlay_Label_Grey
    } else {
        when (bgColor) {
            TagColor.RED -> R.style.ThemeOverlay_Label_Red
            TagColor.BLUE -> R.style.ThemeOverlay_Label_Blue
            TagColor.GREEN -> R.style.ThemeOverlay_Label_Green
            TagColor.GREY, TagColor.DEFAULT_COLOR -> R.style.ThemeOverlay_Label_Grey
        }
    }
}

fun isDebugBuild(): Boolean {
    // True for the debug build type or the playstoreStaging flavor, whatever the other value is.
    return BuildConfig.BUILD_TYPE == "debug" || BuildConfig.FLAVOR == "playstoreStaging"
}

fun List<String>.noneMatchIgnoreCase(text: String): Boolean {
    // Case-insensitive: ["Bug"] with "bug" gives false, and an empty list gives true.
    return firstOrNull { it.equals(text, true) } == null
}

/**
 * Observes this [LiveData] with the provided [LifecycleOwner].
 */
fun <T> LiveData<T>.observeLiveData(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) {
    observe(owner) { observer(it) }
}

fun openUrl(context: Context, url: Uri) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = url
    }
    // When no app can open the URL, the exception goes to timber.log.Timber.a.c instead of crashing.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        timber.log.Timber.e(e)
    }
}

fun String.removeWhitespace(): String {
    // \s matches spaces, tabs and line breaks anywhere in the string, not just at the ends.
    return replace("\\s".toRegex(), "")
}

infix fun View.setEnabledRecursive(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).setEnabledRecursive(enabled)
        }
    }
}

fun TextView.setTextOrHide(text: String?) {
    // Text is set only when non-null, and visibility follows non-nullness, so an empty string
    // still counts as present.
    text?.let { setText(it) }
    setVisible(text != null)
}

fun openPlayStore(context: Context) {
    val uri = Uri.parse("market://details?id=" + context.packageName)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Tries the store's market scheme first. A missing handler falls back to the web page, and a
    // failure there is not caught.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
            )
        )
    }
}
