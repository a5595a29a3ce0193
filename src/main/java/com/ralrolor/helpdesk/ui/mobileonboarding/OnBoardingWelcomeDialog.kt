/*
 * Shows a title-less welcome dialog that the user cannot cancel. It has a setup button and a close
 * icon, and each tap passes ON_SETUP or ON_CLOSE to the listener given through setListener. Views
 * are looked up in onViewCreated and click handlers are attached in onResume. setListener must
 * therefore be called before the user taps, or getListener throws. The listener is a plain field,
 * so a recreated dialog has none until it is set again.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.ralrolor.helpdesk.R
import logging.Logger

class OnBoardingWelcomeDialog: DialogFragment() {

    private var listener: OnActionListener? = null
    private lateinit var buttonClose: ImageView
    private lateinit var buttonSetup: Button

    companion object {

        /**
         * These action codes are passed to OnActionListener.onAction, so receivers compare the
         * value against these two constants.
         */
        const val ON_SETUP = 0
        const val ON_CLOSE = 1

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoundedDialog)

        // Back presses and taps outside the dialog do not dismiss it, so closing goes through the
        // two buttons.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.welcome_popup, container)

        return view
    }

    /**
     * Click handlers are attached here, after onViewCreated has initialized the lateinit buttons.
     */
    override fun onResume() {
        super.onResume()

        buttonSetup.setOnClickListener{
            getListener().onAction(ON_SETUP)

            Logger.info("Setup is clicked on on-boarding welcome popup.")
        }

        buttonClose.setOnClickListener{
            getListener().onAction(ON_CLOSE)

            Logger.info("Close icon is clicked on on-boarding welcome popup.")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        buttonClose = view.findViewById(R.id.close_button)
        buttonSetup = view.findViewById(R.id.setup_button)
    }

    fun setListener(listener: OnActionListener) {
        this.listener = listener
    }

    /**
     * A missing listener is logged and then thrown as IllegalArgumentException, so a tap cannot
     * pass silently.
     */
    private fun getListener(): OnActionListener {
        if(listener == null) {
            val message = "OnActionListener is null. So cannot perform action"
            Logger.warning(message)
            throw IllegalArgumentException("ActionListener is null. Please set it before using")
        }
        return listener!!
    }

    interface OnActionListener{

        fun onAction(action: Int)
    }
}
