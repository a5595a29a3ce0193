/*
 * Inflates a primary button layout under the shared theme and runs an optional retry callback when
 * that button is tapped.
 */
package scene

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.PrimaryButtonBinding
import com.dorvalin.ui.Styles

class ErrorLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null when the layout is built from XML, and a tap then does nothing.
     */
    private var retryAction: Function0<Unit>? = null


    init {
        val binding = PrimaryButtonBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, Styles.theme)), this)
        // The listener reads retryAction at tap time. This lets the secondary constructor assign
        // it after init has run.
        binding.button.setOnClickListener {
            retryAction?.invoke()
        }
    }

    constructor(context: Context, retry: Function0<Unit>) : this(context) {
        this.retryAction = retry
    }
}
