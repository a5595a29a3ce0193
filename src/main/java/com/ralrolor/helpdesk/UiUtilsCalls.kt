/*
 * Static forwarders from Java to top-level and extension functions of the same package. Each
 * method passes its arguments straight on, with an extension's receiver moved to the first
 * parameter, and keeps no state. Where a member shares its name with a top-level function, the
 * call is written fully qualified. Inside this object an unqualified call would resolve to the
 * member itself and recurse instead of reaching the package function.
 */
package com.ralrolor.helpdesk

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.dorvalin.ralrolor.backend.LoginDomainInfo

/**
 * The helpers of UiUtils.kt under the class name their callers use (UiUtils.x(receiver, ...)).
 */
object UiUtils {
    @JvmStatic
    fun getRequestCode(): Int = com.ralrolor.helpdesk.getRequestCode()

    @JvmStatic
    fun applyStatusBarColor(activity: Activity, col: Int) = com.ralrolor.helpdesk.applyStatusBarColor(activity, col)

    @JvmStatic
    fun findNavController(view: View): NavController? = view.findNavController()

    /**
     * Reads the heapAppId property straight from the login domain info; no helper function is
     * involved.
     */
    @JvmStatic
    fun getHeapAppId(info: LoginDomainInfo): String = info.heapAppId

    @JvmStatic
    fun getDisplayMetrics(activity: Activity): DisplayMetrics = activity.getDisplayMetrics()

    @JvmStatic
    fun minutesToMillis(minutes: Int): Long = minutes.minutesToMillis()

    @JvmStatic
    fun isDebugBuild(): Boolean = com.ralrolor.helpdesk.isDebugBuild()

    @JvmStatic
    fun noneMatchIgnoreCase(list: List<String>, text: String): Boolean = list.noneMatchIgnoreCase(text)

    @JvmStatic
    fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
        liveData.observeLiveData(owner, observer)

    /**
     * Makes the same call as observeLiveData above, so the two names behave identically.
     */
    @JvmStatic
    fun <T> observeValue(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
        liveData.observeLiveData(owner, observer)

    @JvmStatic
    fun openUrl(context: Context, url: Uri) = com.ralrolor.helpdesk.openUrl(context, url)

    @JvmStatic
    fun openPlayStore(context: Context) = com.ralrolor.helpdesk.openPlayStore(context)

    @JvmStatic
    fun setEnabledRecursive(view: View, enabled: Boolean) = view.setEnabledRecursive(enabled)
}
