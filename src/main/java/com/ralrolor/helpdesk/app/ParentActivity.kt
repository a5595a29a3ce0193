/*
 * Base activity that wraps the base context in the agent's saved language and nests each screen's
 * layout inside a shared parent layout with a toolbar. It can also show a no-internet panel with a
 * retry button. Subclasses call setContentView as usual and override onRetry to react to a retry.
 */
package com.ralrolor.helpdesk.app

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.ralrolor.helpdesk.LocaleManager
import com.ralrolor.helpdesk.R

abstract class ParentActivity : AppCompatActivity() {

    private var noInternetErrorView: View? = null

    override fun attachBaseContext(base: Context) {
        // This is called before any context methods are used and should be used to set up the locale wrapper.
        super.attachBaseContext(
            LocaleManager.updateResources(
                base,
                FdApplication.get(base).agentLanguage
            )
        )
    }

    /**
     * The given layout goes into R.id.container of activity_parent with attachToRoot true. The
     * toolbar is set up only after the parent layout is in place, because setToolbar looks up
     * R.id.toolbar in it.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_parent)
        layoutInflater.inflate(layoutResID, findViewById<FrameLayout>(R.id.container), true)
        setToolbar()
    }

    private fun setToolbar() {
        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up arrow runs onBackPressed, and the item is still passed to the superclass afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The first call inflates the ViewStub once and wires the retry button; later calls only make
     * the kept view visible again. Retry hides the panel only when onRetry returns true.
     */
    fun showNoInternetError() {
        val view = noInternetErrorView
        if (view == null) {
            noInternetErrorView = findViewById<ViewStub>(R.id.stubNoInternetError).inflate()
            noInternetErrorView?.let {
                it.findViewById<View?>(R.id.retry)?.setOnClickListener {
                    if (onRetry()) {
                        hideNoInternetError()
                    }
                }
            }
        } else view.visibility = View.VISIBLE
    }

    private fun hideNoInternetError() {
        noInternetErrorView?.visibility = View.GONE
    }

    /**
     * Returning false by default keeps the panel on screen after a retry.
     */
    open fun onRetry() = false
}
