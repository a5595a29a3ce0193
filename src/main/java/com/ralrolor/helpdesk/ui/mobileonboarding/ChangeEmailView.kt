/*
 * Shows an email address next to an edit icon as one compound view. On construction it inflates
 * its child layout, reads a preset email, a fallback email and two colours from styled attributes,
 * and then picks the text to show. Assigning editEmailListener makes the edit icon clickable and
 * routes its clicks through onClick, which passes the currently displayed text to the listener.
 * setupTouchDelegate only works once the view has a parent, because it widens the view's hit area
 * through that parent.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralrolor.helpdesk.R
import app.res.StyleableIds
import com.heapanalytics.android.internal.HeapInternal
import logging.Logger

class ChangeEmailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {


    private lateinit var imageViewEmailIcon: AppCompatImageView
    private lateinit var mEditIcon: AppCompatImageView
    private lateinit var mEmailIdTextView: TextView

    private var presetEmail: String? = null
    private var backgroundColor: Int? = null
    private var textColor: Int? = null
    private var fallbackEmail: String? = null

    /**
     * Each assignment, including assigning null, re-registers this view as the icon's click
     * handler, so clicks still reach onClick and are only logged when no listener is set.
     */
    var editEmailListener: EditEmailListener? = null
        set(listener) {
            field = listener
            mEditIcon.setOnClickListener(this)
            mEditIcon.isClickable = true
            mEditIcon.isFocusable = true
        }

    /**
     * Has no backing field: the text view itself holds the value, so reads return whatever init or
     * the setter last put there.
     */
    var email: String
        get() = mEmailIdTextView.text.toString()
        set(emailID) {
            mEmailIdTextView.text = emailID
        }

    init {

        // Must come first, because the lateinit child views are filled here and the code below
        // writes text and colours into them.
        inflateLayout(context)

        // The read methods use indices into StyleableIds.themeAttrs: 0 is the email, 1 the text
        // colour, 2 the fallback email and 3 the background colour, so they must follow that
        // array's order.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.themeAttrs, 0, 0)
        presetEmail = readEmail(typedArray)
        backgroundColor = readBackgroundColor(typedArray, context)
        textColor = readTextColor(typedArray, context)
        // Never null after this line; a missing attribute becomes an empty string.
        fallbackEmail = readFallbackEmail(typedArray) ?: ""

        // The array is returned to the pool here and must not be read afterwards.
        typedArray.recycle()
        applyDefaultLayout()

        // A non-empty preset always wins. Otherwise a fallback that is empty or only whitespace
        // clears the text; for example, a fallback of "  " shows "".
        if (presetEmail.isNullOrEmpty()) {

            if (fallbackEmail?.trim() == "") {
                mEmailIdTextView.text = ""
            } else {
                mEmailIdTextView.text = fallbackEmail
            }

        } else {
            mEmailIdTextView.text = presetEmail
        }

        // The !! cannot fail, because both read methods return getColor with a resource default,
        // which is a non-null Int.
        setBackgroundColor(backgroundColor!!)
        mEmailIdTextView.setTextColor(textColor!!)
    }

    private fun readBackgroundColor(typedArray: TypedArray, context: Context): Int? {
        return typedArray.getColor(3, resources.getColor(R.color.color_web_onboard_change_email_view_background, context.theme))
    }

    private fun readEmail(typedArray: TypedArray): String? {
        return typedArray.getString(0)
    }

    private fun readFallbackEmail(typedArray: TypedArray): String? {
        return typedArray.getString(2)
    }

    private fun readTextColor(typedArray: TypedArray, context: Context): Int? {
        return typedArray.getColor(1, resources.getColor(R.color.darkBlueTextPrimary, context.theme))
    }


    /**
     * Expands the touch area of the view through a [TouchDelegate] set on its parent.
     *
     * Note: if the custom view for which we are trying to expand the touch area
     *       is not attached to a parent layout before calling this method,
     *       you will get a NPE.
     */
    private fun installTouchDelegate() {
        val delegateSubject = this
        val viewThatExtendsSubjectArea = parent as View
        // Posting defers the measurement, so getHitRect reports the view's bounds in the parent's
        // coordinates once a layout pass has placed it.
        viewThatExtendsSubjectArea.post {
            val parentRect = Rect()
            delegateSubject.getHitRect(parentRect)

            // These are raw pixels, not dp. Each edge moves out by 20, so a hit rect of
            // (0,0,100,40) becomes (-20,-20,120,60).
            val widthPadding = 20
            val heightPadding = 20

            parentRect.top = parentRect.top - widthPadding
            parentRect.bottom = parentRect.bottom + widthPadding

            parentRect.left = parentRect.left - heightPadding
            parentRect.right = parentRect.right + heightPadding

            // A parent holds only one touch delegate, so this replaces any delegate already
            // installed on it.
            viewThatExtendsSubjectArea.touchDelegate = TouchDelegate(parentRect, delegateSubject)
        }
    }

    /**
     * Applies wrap_content layout params, the gravity and the padding of the view.
     *
     */
    private fun applyDefaultLayout() {
        // Overwrites any layout params the view was inflated with; padding is in pixels, with no
        // padding on the right.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(10, 10, 0, 10)
    }

    fun inflateLayout(ctx: Context) {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children directly to this layout.
        inflater.inflate(R.layout.change_email_view, this)

        imageViewEmailIcon = findViewById(R.id.imageView_onboarding_email_icon)
        mEditIcon = findViewById(R.id.imageView_onboarding_edit_icon)
        mEmailIdTextView = findViewById(R.id.textView_email_id)
    }

    fun setupTouchDelegate() {
        // installTouchDelegate casts parent to View, so the null check avoids a crash when called
        // before attachment.
        if (parent != null) {
            installTouchDelegate()
        } else {
            Logger.instance.warn("Trying to install touch delegate too soon. ChangeEmailView is not attached to a parent layout.")
        }
    }

    override fun onClick(v: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
        // Only the edit icon triggers the callback; copying the listener into a local lets the
        // null check smart-cast it.
        if (v?.id == R.id.imageView_onboarding_edit_icon) {
            val listener = editEmailListener
            if (listener == null) {
                Logger.instance.info("No listeners registered with ChangeEmailView.")
            } else {
                listener.onEmailEdited(mEmailIdTextView.text.toString())
            }
        }
    }

    interface EditEmailListener {
        fun onEmailEdited(email: String)
    }

}
