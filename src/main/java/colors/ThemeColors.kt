package colors

import android.content.Context
import android.util.TypedValue

/** Colours read from the current theme. */
object ThemeColors {

    /** The colour the theme gives to [attr], or [defaultColor] when the theme has none. */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else defaultColor
    }
}
