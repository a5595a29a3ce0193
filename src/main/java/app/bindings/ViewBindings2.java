/*
 * Colors a conversation's background line by ConversationType and sets a tooltip on any view
 * through TooltipCompat. A conversation type without a case keeps the earlier background.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import com.ralrolor.helpdesk.R;
import com.dorvalin.threads.model.ConversationType;

public class ViewBindings2 {

    public static void setConversationBackground(View view, ConversationType item) {
        switch (item) {
            case PRIVATE:
                view.setBackgroundColor(view.getContext().getResources().getColor(R.color.private_note_background_line));
                break;
            case AGENT_REPLY:
                view.setBackgroundColor(view.getContext().getResources().getColor(R.color.conversation_reply_background_line));
                break;
            case CUSTOMER_REPLY:
                view.setBackgroundColor(view.getContext().getResources().getColor(R.color.primary_conversation_background_line));
                break;
        }
    }

    public static void setTooltipText(View view, String text) {
        TooltipCompat.setTooltipText(view, text);
    }
    
}
