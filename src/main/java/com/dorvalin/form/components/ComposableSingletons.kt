/*
 * Keeps the composable content blocks for the search top bar as values of one singleton object, so
 * each lambda is created once when the object initializes and the same instance is handed out
 * afterwards. The private backtick-named values hold the content, and the public getters expose
 * them under plain names. Five small lambdas draw icons and all tint them with the same theme
 * color. Three lambdas build a SearchViewTopBar from a different TopBarConfig each, and three
 * public Surface wrappers place those bars on a themed background.
 */
package com.dorvalin.form.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvalin.form.model.ResetConfig
import com.dorvalin.form.model.ResetDialogConfig
import com.dorvalin.form.model.ResetUIConfig
import com.dorvalin.form.model.TopBarConfig
import androidx.annotation.StringRes
import com.ralrolor.helpdesk.R

// Composable content shared by the search top bar; the Surface variants wrap the plain top bars
internal object ComposableSingletonsSearchViewTopBarKt {
    /**
     * The four icon lambdas pass one shared theme tint to the show*Icon helpers, so all four icons
     * match.
     */
    private val `lambda-1`: @Composable () -> Unit = {
        showCloseIcon(MaterialTheme.colors.i())
    }

    private val `lambda-2`: @Composable () -> Unit = {
        showActionIcon(MaterialTheme.colors.i())
    }

    private val `lambda-3`: @Composable () -> Unit = {
        showResetIcon(MaterialTheme.colors.i())
    }

    private val `lambda-4`: @Composable () -> Unit = {
        showBackIcon(MaterialTheme.colors.i())
    }

    /**
     * The content description comes from a string resource, so accessibility services read out a
     * localized label for the search icon.
     */
    private val `lambda-5`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_search),
            stringResource(R.string.cf_search_icon_content_description),
            tint = MaterialTheme.colors.i()
        )
    }

    /**
     * Search-enabled top bar with default config. Typed search text goes nowhere and no
     * keyboard controller is given, so the keyboard's search key does not hide it.
     */
    private val `lambda-6`: @Composable () -> Unit = {
        SearchViewTopBar(
            topBarConfig = TopBarConfig(title = StringRes.search_title),
            onSearchDisplayChanged = {},
            keyboardController = null
        )
    }

    /**
     * The lambda6 getter is read only when this lambda runs, not when the object initializes, so
     * the order in which the two values are declared does not matter.
     */
    val lambda7: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.j(), content = lambda6)
    }

    /**
     * This is the same bar as lambda-6 except that isSearchRequired is false, so it gives the
     * variant without search.
     */
    private val `lambda-8`: @Composable () -> Unit = {
        SearchViewTopBar(
            topBarConfig = TopBarConfig(
                title = StringRes.search_title,
                isSearchRequired = false
            ),
            onSearchDisplayChanged = {},
            keyboardController = null
        )
    }

    /**
     * This wraps the no-search bar from lambda8 in the same themed Surface that lambda7 uses.
     */
    val lambda9: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.j(), content = lambda8)
    }

    /**
     * Reset is visible (resetConfig is set) and built from default UI and dialog configs, so it is
     * disabled and its action does nothing.
     */
    private val `lambda-10`: @Composable () -> Unit = {
        SearchViewTopBar(
            topBarConfig = TopBarConfig(
                title = StringRes.search_title,
                resetConfig = ResetConfig(
                    resetUIConfig = ResetUIConfig(),
                    resetDialogConfig = ResetDialogConfig(),
                )
            ),
            onSearchDisplayChanged = {},
            keyboardController = null
        )
    }

    /**
     * This wraps the reset-enabled bar from lambda10 in a themed Surface.
     */
    val lambda11: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.j(), content = lambda10)
    }

    /**
     * Each getter returns the stored instance and does not build a new lambda, so callers share
     * one object per block.
     */
    val lambda1: @Composable () -> Unit
        get() = `lambda-1`

    val lambda10: @Composable () -> Unit
        get() = `lambda-10`

    val lambda2: @Composable () -> Unit
        get() = `lambda-2`

    val lambda3: @Composable () -> Unit
        get() = `lambda-3`

    val lambda4: @Composable () -> Unit
        get() = `lambda-4`

    val lambda5: @Composable () -> Unit
        get() = `lambda-5`

    val lambda6: @Composable () -> Unit
        get() = `lambda-6`

    val lambda8: @Composable () -> Unit
        get() = `lambda-8`
}
