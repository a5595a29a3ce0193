package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.bindings.BindingsKt;
import com.dorvalin.ralrolor.backend.TicketSource;

/**
 * Binding adapters of the ticket list rows and header that take the backend's TicketSource.
 */
public class SourceBindingAdapters {

    /**
     * Shows the source icon in the given icon style. A null source clears the image, so a recycled
     * row keeps no previous ticket's icon.
     */
    public static void setSource(ImageView view, TicketSource source, int style) {
        if (source == null) {
            view.setImageDrawable(null);
            return;
        }
        BindingsKt.setSourceIcon(view, new com.dorvalin.ralrolor.backend.ticket.model.TicketSource.Builder()
                .iconID(source.getIconId())
                .value(source.getValue())
                .label(source.getLabel())
                .build(), style);
    }

    public static void setCount(TextView view, int count) {
        view.setText(String.valueOf(count));
    }

    /**
     * The ticket detail header's no-reply alert (noChannelReplyAlert) shows while the first
     * conversation has no customer reply.
     */
    public static void setDisplayLayout(ConstraintLayout layout, boolean firstConversationHasCustomerReply) {
        View alert = layout.findViewById(R.id.noChannelReplyAlert);
        if (alert != null) {
            alert.setVisibility(firstConversationHasCustomerReply ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The first response due time when the ticket has one, else its SLA status; hidden when it has
     * neither.
     */
    public static void setSlaText(TextView view, String slaStatus, String firstResponseDue) {
        String text = firstResponseDue != null ? firstResponseDue : slaStatus;
        view.setText(text);
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }
}
