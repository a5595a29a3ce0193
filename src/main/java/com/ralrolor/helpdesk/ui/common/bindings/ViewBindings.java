/*
 * Static helpers for a plain View: a background colour picked by conversation type, and a tooltip
 * set through TooltipCompat.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ticket.model.ConversationType;

public class ViewBindings {

    /**
     * Private notes, agent replies and customer replies each get their own line colour. Other
     * types keep the current background, and a null type throws NullPointerException at the
     * switch.
     */
    public static void setBackgroundForConversation(View backgroundColorHolder, ConversationType conversationType) {
        switch (conversationType){
            case PRIVATE:
                backgroundColorHolder.setBackgroundColor(backgroundColorHolder.getContext().getResources().getColor(R.color.private_note_background_line));
                break;
            case AGENT_REPLY:
                backgroundColorHolder.setBackgroundColor(backgroundColorHolder.getContext().getResources().getColor(R.color.conversation_reply_background_line));
                break;
            case CUSTOMER_REPLY:
                backgroundColorHolder.setBackgroundColor(backgroundColorHolder.getContext().getResources().getColor(R.color.primary_conversation_background_line));
                break;
        }
    }

    public static void setToolTipText(View view, String toolTipText) {
        TooltipCompat.setTooltipText(view, toolTipText);
    }

}
