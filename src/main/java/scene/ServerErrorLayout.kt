/*
 * Inflates a secondary button layout under the shared theme and runs an optional retry callback
 * when that button is tapped.
 */
package scene

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.SecondaryButtonBinding
import com.dorvalin.ui.Styles

class ServerErrorLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null when the layout is built from XML, and taps are then ignored.
     */
    private var retryAction: Function0<Unit>? = null

    init {
        val binding = SecondaryButtonBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, Styles.theme)), this)
        // The click handler reads retryAction lazily. The secondary constructor sets it only after
        // init has attached this listener.
        binding.button.setOnClickListener {
            retryAction?.invoke()
        }
    }

    constructor(context: Context, retry: Function0<Unit>) : this(context) {
        this.retryAction = retry
    }
}
