/*
 * Inflates a text-and-image layout under the shared theme into this container. It has no callbacks
 * and keeps no state.
 */
package scene

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.TextImageBinding
import com.dorvalin.ui.Styles

class LoadingLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the parent attaches the inflated views directly to this layout.
        TextImageBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, Styles.theme)), this)
    }
}
