/*
 * Binding adapters for ConstraintLayout: one colours the background by conversation type, the
 * other shows or hides the layout from two booleans.
 */
package app.bindings;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.R;
import com.dorvalin.threads.model.ConversationType;

public class LayoutBindings {

    @BindingAdapter({"convertBackground"})
    public static void setBackgroundForType(ConstraintLayout constraintLayout, ConversationType type){
        // Only PRIVATE, CUSTOMER_REPLY and AGENT_REPLY set a colour; any other type leaves the
        // existing background in place.
        switch(type){
            case PRIVATE: constraintLayout.setBackgroundColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.C50)); break;
            case CUSTOMER_REPLY: constraintLayout.setBackgroundColor(Color.WHITE); break;
            case AGENT_REPLY: constraintLayout.setBackgroundColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.S25)); break;
            default: break;
        }
    }

    /**
     * Both attributes must be set for this adapter to apply. Only (isOnTop false, isSearchInActive
     * true) shows the layout; (true, true) or (false, false) hides it with GONE.
     */
    @BindingAdapter({"consVisibility","isEmpty"})
    public static void setVisibleWhen(ConstraintLayout layout, boolean isOnTop, boolean isSearchInActive){
        if (!isOnTop && isSearchInActive) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
