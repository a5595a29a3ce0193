package util

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Platform checks shared by the screens: the running SDK level, and whether the soft keyboard is
 * shown over a view.
 */
object VersionCheck {

    @JvmStatic
    fun isAtLeast(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt

    @JvmStatic
    fun isKeyboardOpen(view: View): Boolean =
        ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
}
