package app.bindings;

import android.widget.ImageView;
import android.widget.TextView;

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
}
