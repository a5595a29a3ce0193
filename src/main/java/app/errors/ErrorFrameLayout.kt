/*
 * A frame layout that, when built in code, inflates `error_view_frame` and adds it as a child.
 */
package app.errors

import com.ralrolor.helpdesk.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

class ErrorFrameLayout : FrameLayout {
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        addView(inflater.inflate(R.layout.error_view_frame, this, false))
    }
}
