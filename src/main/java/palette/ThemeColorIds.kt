package palette

import com.ralrolor.helpdesk.R

/**
 * The named colours of the form and bottom-sheet themes (Themes.kt), as colour resource ids.
 */
object ThemeColorIds {
    @JvmField val Mallard = R.color.mallard
    @JvmField val White = R.color.white
    @JvmField val Fiord = R.color.fiord
    @JvmField val BlackWatch = R.color.black_watch
    @JvmField val Ghost = R.color.ghost
    @JvmField val Dolvit = R.color.dolvit
    @JvmField val Codgray = R.color.codgray
    @JvmField val Ecstasy = R.color.ecstasy
    @JvmField val Ash = R.color.ash
}
