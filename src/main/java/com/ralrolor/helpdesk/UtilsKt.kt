/*
 * Extension and helper functions shared across the app, covering list appending, network checks,
 * unit conversion, view visibility and enabling, navigation lookup, one-shot layout callbacks,
 * Play Store launching and OS version gates. Each works on its own, and none keeps state beyond
 * what the views and listeners they touch hold.
 */
package com.ralrolor.helpdesk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralrolor.helpdesk.ui.common.utils.FontUtil
import org.json.JSONArray

/**
 * Append lists
 */
fun <T> List<T>?.append(toAppend: List<T>): List<T> {
    // A null receiver yields a new list; otherwise a copy of the receiver is appended to and
    // returned, so a read-only receiver works too.
    val result = this?.toMutableList() ?: mutableListOf()
    result.addAll(toAppend)
    return result
}

/**
 * False when the connectivity service is unavailable or there is no active connected network.
 */
fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return cm != null && (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected)
}

/**
 * The converted value is truncated, not rounded, e.g. 14.6 px becomes 14.
 */
fun spToPx(sp: Float, context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Adapts a Kotlin lambda to an Observer so callers can pass a plain block.
 */
inline fun <T> LiveData<T>.observe(owner: LifecycleOwner, crossinline observer: (T) -> Unit) {
    this.observe(owner, Observer { observer(it) })
}

/**
 * Opens the store app link first and falls back to the web page when no activity handles the
 * market scheme.
 */
fun takeToPlayStore(context: Context) {
    val uri = Uri.parse("market://details?id=${context.packageName}")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        context.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
            )
        )
    }
}

/**
 * Runs block only on devices at or above the given SDK level.
 */
inline fun inOS(osLevel: Int, crossinline block: () -> Unit) {
    if (Build.VERSION.SDK_INT >= osLevel) {
        block()
    }
}

fun isOS(osLevel: Int) = Build.VERSION.SDK_INT >= osLevel

/**
 * Applies to this view and every descendant, depth first.
 */
fun View.setEnabledStateRecursively(shouldEnable: Boolean) {
    this.isEnabled = shouldEnable
    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            this.getChildAt(i).setEnabledStateRecursively(shouldEnable)
        }
    }
}

inline fun Context.getTypeInterFace(asset: String): Typeface {
    return FontUtil.FontManager.getInstance(this).getFont(asset)
}

/**
 * Collects the elements that are of type [T], skipping the others
 */
inline fun <reified T> JSONArray.toList(): List<T> {
    val array: MutableList<T> = mutableListOf()
    for (i in 0 until this.length()) {
        (this[i] as? T)?.let {
            array.add(it)
        }
    }
    return array
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.setVisible(value: Boolean) {
    this.visibility = if (value) View.VISIBLE else View.GONE
}

fun TextView.getVisibleText(): String = this.text.toString()

/**
 * A null value hides the view and leaves its previous text unchanged.
 */
fun TextView.setVisibleText(value: String?) {
    value?.let { text = it }
    setVisible(value != null)
}

/**
 * Returns null instead of throwing when the view has no NavController.
 */
fun View.findNavControllerOrNull(): NavController? {
    return try {
        Navigation.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }
}

/**
 * The listener removes itself before running execute, so the block runs once, on the next layout
 * pass.
 */
inline fun View.afterGlobalLayout(crossinline execute: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@afterGlobalLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                execute(this@afterGlobalLayout)
            }
        }
    )
}

/**
 * Converts minutes to milliseconds as a Long, e.g. 2.min is 120000.
 */
val Int.min get() = this * 60 * 1000L

/**
 * For example, 5.sec is 5000 milliseconds.
 */
val Int.sec get() = this * 1000L

fun versionCode(): Int {
    return 473
}
