/*
 * Two ConstraintLayout adapters: one gives a conversation bubble its border drawable by
 * ConversationType, the other shows a CC hint row only while its section is collapsed.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ticket.model.ConversationType;

public class ConstraintLayoutBindings {
    @BindingAdapter("android:set_bkg")
    public static void setBackgroundForConversation(ConstraintLayout constraintLayout, ConversationType conversationType) {
        // PRIVATE gives the orange border, AGENT_REPLY the grey one and CUSTOMER_REPLY the blue
        // one; any other value leaves the background unchanged, and a null type throws on the
        // switch.
        switch (conversationType) {
            case PRIVATE:
                constraintLayout.setBackground(ContextCompat.getDrawable(constraintLayout.getContext(), R.drawable.rounded_filled_rectangle_border_orange));
                break;
            case AGENT_REPLY:
                constraintLayout.setBackground(ContextCompat.getDrawable(constraintLayout.getContext(), R.drawable.rounded_filled_rect_border_grey));
                break;
            case CUSTOMER_REPLY:
                constraintLayout.setBackground(ContextCompat.getDrawable(constraintLayout.getContext(), R.drawable.rounded_filled_rect_border_blue));
                break;
        }
    }

    @BindingAdapter(value = {"is_expanded", "cc_hint_visible"})
    public static void setVisibility(ConstraintLayout constraintLayout, boolean isExpanded, boolean isCcHintVisible) {
        // For example, isExpanded false with the hint on shows the row, while an expanded section
        // or a hint that is off hides it.
        boolean show = !isExpanded && isCcHintVisible;
        constraintLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
