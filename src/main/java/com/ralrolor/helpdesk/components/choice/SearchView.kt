/*
 * Provides a search field as a ConstraintLayout that inflates search_view and wraps an EditText
 * with back, search and clear icons. Every text change passes through queryChangeListener, which
 * shows or hides the clear icon, runs onSearchQuery and reports to onEmptyResults whether the
 * returned list is empty. Gaining focus fires onSearchStarted, the IME done action fires
 * onSearchDone, and the back icon fires onBackPressed, with each callback skipped when it is null.
 * query can set the text without running a search by detaching the watcher around setText. Each
 * accessor looks up its child view by id on every call instead of caching it.
 */
package com.ralrolor.helpdesk.components.choice

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralrolor.helpdesk.R
import androidx.core.view.isVisible
import com.dorvalin.ui.SimpleTextWatcher
import timber.log.Timber

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var onBackPressed: (() -> Unit)? = null
    /**
     * Keeps exactly one of the back and search icons visible, and the getter reads only the back
     * icon's visibility.
     */
    var backEnabled: Boolean
        get() = findViewById<ImageView>(R.id.back_icon).isVisible
        set(value) {
            findViewById<ImageView>(R.id.search_icon).isVisible = !value
            findViewById<ImageView>(R.id.back_icon).isVisible = value
        }
    var hint: CharSequence
        get() = findViewById<EditText>(R.id.search).hint
        set(value) {
            findViewById<EditText>(R.id.search).hint = value
        }
    /**
     * Receives the current text, and only whether the returned list is empty is used.
     */
    var onSearchQuery: ((String) -> List<*>)? = null
    var onEmptyResults: ((Boolean) -> Unit)? = null
    var onSearchStarted: (() -> Unit)? = null
    var onSearchDone: (() -> Unit)? = null

    fun setHint(hint: Int) {
        findViewById<EditText>(R.id.search).setHint(hint)
    }

    /**
     * Clearing the text goes through the watcher, so onSearchQuery runs once with an empty string.
     */
    fun reset() {
        findViewById<EditText>(R.id.search).clearFocus()
        findViewById<EditText>(R.id.search).setText("")
    }

    /**
     * With triggerSearch false the watcher is removed around setText, so the clear icon must be
     * toggled here by hand. For example, query("ab", false) shows the clear icon without calling
     * onSearchQuery. In both cases the cursor then moves to the end of the text.
     */
    fun query(query: String, triggerSearch: Boolean = true) {
        if (triggerSearch) {
            findViewById<EditText>(R.id.search).setText(query)
        } else {
            findViewById<EditText>(R.id.search).removeTextChangedListener(queryChangeListener)
            findViewById<EditText>(R.id.search).setText(query)
            findViewById<ImageView>(R.id.clear_search).visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
            findViewById<EditText>(R.id.search).addTextChangedListener(queryChangeListener)
        }
        findViewById<EditText>(R.id.search).setSelection(query.length)
    }

    /**
     * Property initializers and init blocks run in textual order, so this watcher already exists
     * when init registers it below.
     */
    private val queryChangeListener = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.apply {
                findViewById<ImageView>(R.id.clear_search).visibility = if (isEmpty()) View.GONE else View.VISIBLE
                // Inside run the lambda is the receiver, so invoke calls it with the query string
                // taken from apply.
                onSearchQuery?.run {
                    val results = invoke(this@apply)
                    onEmptyResults?.invoke(results.isEmpty())
                }
            }
        }
    }

    init {
        // The layout must be inflated first, because every property and listener below finds its
        // views by id.
        LayoutInflater.from(context).inflate(R.layout.search_view, this)
        background = ContextCompat.getDrawable(context, R.drawable.search_view_background)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SearchView,
            0,
            0
        ).apply {
            try {
                // Styleable entries are read by raw index: the back icon defaults to hidden, and a
                // margin of zero leaves the clear icon's layout params untouched.
                backEnabled = getBoolean(5, false)
                val margin = getDimension(6, 0f).toInt()
                if (margin != 0) {
                    (findViewById<ImageView>(R.id.clear_search).layoutParams as LayoutParams).apply {
                        marginEnd = margin

                    }.also {
                        findViewById<ImageView>(R.id.clear_search).layoutParams = it
                    }
                }
                // When no hint resource is given, the global search hint string is used.
                hint = getResourceId(
                    2,
                    R.string.global_search_hint
                ).let { context.getString(it) }

            } finally {
                // Recycling in finally releases the TypedArray even if one of the reads throws.
                recycle()
            }
        }
        findViewById<EditText>(R.id.search).addTextChangedListener(queryChangeListener)
        findViewById<EditText>(R.id.search).onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                isSelected = hasFocus
                // The view's selected state follows the field's focus, and onSearchStarted fires
                // only when focus is gained.
                if (hasFocus)
                    onSearchStarted?.invoke()
            }
        findViewById<ImageView>(R.id.clear_search).setOnClickListener {
            findViewById<EditText>(R.id.search).setText("")
        }

        findViewById<ImageView>(R.id.back_icon).setOnClickListener {
            Timber.tag("SearchView").d("backPressed")
            onBackPressed?.invoke()
        }
        findViewById<EditText>(R.id.search).setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) onSearchDone?.invoke()
            // Returning false leaves the action unconsumed, so TextView's default handling of it
            // still runs.
            false
        })

    }

    /**
     * The field is focused before showSoftInput is called, and the keyboard is hidden before focus
     * is cleared. SHOW_IMPLICIT is a request that the input method may decline.
     */
    fun setFocus(focus: Boolean) {
        if (focus) {
            findViewById<EditText>(R.id.search).requestFocus()
            showKeyboard(findViewById<EditText>(R.id.search))
        } else {
            hideKeyboard(findViewById<EditText>(R.id.search))
            findViewById<EditText>(R.id.search).clearFocus()
        }
    }

    fun getFocus(): Boolean {
        return findViewById<EditText>(R.id.search).hasFocus()
    }

    private fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
