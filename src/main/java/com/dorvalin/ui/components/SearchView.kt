/*
 * A search bar whose typed text is passed to onSearchQuery, with the result's emptiness reported
 * to onEmptyResults. Focus changes, the keyboard's done action and the back icon raise their own
 * callbacks. The clear icon and its label appear only while there is text. Callers can set text
 * with or without firing the query callbacks, and can toggle focus together with the soft
 * keyboard.
 */
package com.dorvalin.ui.components

import android.content.Context
import com.ralrolor.helpdesk.R
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import app.ui.binding2.SearchBarBinding
import com.dorvalin.ui.AlertBannerStyleable
import com.dorvalin.ui.BannerDrawables
import com.dorvalin.ui.SimpleTextWatcher
import com.dorvalin.ui.isVisible
import com.dorvalin.ui.setVisible
import timber.log.Timber

class SearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    // The bar's editText is the search field, its left icon the back icon and its right icon the
    // search icon.
    private val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this)
    // the clear control's word, shown and hidden with it
    private val closeIconLabel: View = findViewById(R.id.closeIconLabel)
    /**
     * The returned list is used only to test for emptiness, and that result goes to
     * onEmptyResults.
     */
    var onSearchQuery: ((String) -> List<*>)? = null
    var onEmptyResults: ((Boolean) -> Unit)? = null
    var onSearchStarted: (() -> Unit)? = null
    var onSearchDone: (() -> Unit)? = null
    var onBackPressed: (() -> Unit)? = null

    /**
     * On every edit the clear controls hide for empty text, then the query runs. Without
     * onSearchQuery, onEmptyResults is never called.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return

            val query = s.toString()

            binding.closeIcon.isGone = query.isEmpty()
            closeIconLabel.isGone = query.isEmpty()
            onSearchQuery?.let {
                val list = it.invoke(query)
                onEmptyResults?.invoke(list.isEmpty())
            }
        }
    }

    init {
        background = ContextCompat.getDrawable(context, BannerDrawables.search_background)
        context.theme.obtainStyledAttributes(attrs, AlertBannerStyleable.SearchView, 0, 0).apply {
            try {
                // A zero or missing margin leaves the layout's own closeIcon margin untouched.
                val pxFromRight =
                    getDimension(AlertBannerStyleable.SearchView_closeIconMarginEnd, 0f).toInt()
                if (pxFromRight != 0) {
                    binding.closeIcon.updateLayoutParams<LayoutParams> {
                        marginEnd = pxFromRight
                    }
                }
                // Back defaults to off and the hint to search_hint when these attributes are
                // absent.
                backEnabled = getBoolean(AlertBannerStyleable.SearchView_backEnabled, false)
                val hintResource = getResourceId(AlertBannerStyleable.SearchView_hint, R.string.search_hint)
                hint = context.getString(hintResource)
            } finally {
                recycle()
            }
        }

        binding.editText.addTextChangedListener(textWatcher)

        // The view's selected state follows the field's focus, and onSearchStarted fires only on
        // gaining focus.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            isSelected = hasFocus
            if (hasFocus) onSearchStarted?.invoke()
        }
        binding.closeIcon.setOnClickListener { onClearClick(it) }
        binding.leftIcon.setOnClickListener { onBackClick(it) }
        binding.editText.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false also lets the field's default action handling run.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onSearchDone?.invoke()
        }
        return false
    }

    private fun onBackClick(v: View) {
        Timber.tag("SearchView").d("backPressed")
        onBackPressed?.invoke()
    }

    private fun onClearClick(v: View) {
        binding.editText.setText("")
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    var hint: CharSequence
        get() = binding.editText.hint
        set(value) { binding.editText.hint = value }

    /**
     * Enabling back shows leftIcon and hides rightIcon. The getter reads leftIcon alone.
     */
    var backEnabled: Boolean
        get() = binding.leftIcon.isVisible
        set(value) {
            binding.rightIcon.setVisible(!value)
            binding.leftIcon.setVisible(value)
        }

    var focus: Boolean
        get() = binding.editText.hasFocus()
        set(value) {
            // True requests focus before asking for the keyboard, and false hides the keyboard
            // before dropping focus.
            if (value) {
                binding.editText.requestFocus()
                showKeyboard(binding.editText)
            } else {
                hideKeyboard(binding.editText)
                binding.editText.clearFocus()
            }
        }

    /**
     * With debounce true, the watcher runs the query callbacks. With false, it is detached around
     * setText so none fire, and the clear controls are updated by hand instead.
     */
    fun setQuery(query: String, debounce: Boolean) {
        if (debounce) {
            binding.editText.setText(query)
        } else {
            binding.editText.removeTextChangedListener(textWatcher)
            binding.editText.setText(query)
            binding.closeIcon.isGone = query.isEmpty()
            closeIconLabel.isGone = query.isEmpty()
            binding.editText.addTextChangedListener(textWatcher)
        }

        binding.editText.setSelection(query.length)
    }

    /**
     * Emptying the text goes through the watcher, so onSearchQuery gets an empty string and the
     * clear controls hide.
     */
    fun clearQuery() {
        binding.editText.clearFocus()
        binding.editText.setText("")
    }

    fun setHint(resId: Int) {
        binding.editText.setHint(resId)
    }
}
