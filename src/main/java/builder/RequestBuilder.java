package builder;

import com.dorvalin.freshid.ui.bottomsheet.MessageBottomSheetFragment;

/**
 * Builds the bottom sheet that shows a title and a message, both string resources.
 */
public final class RequestBuilder {
    private int title;
    private int message;

    private RequestBuilder() {
    }

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder title(int title) {
        this.title = title;
        return this;
    }

    public RequestBuilder message(int message) {
        this.message = message;
        return this;
    }

    public MessageBottomSheetFragment build() {
        return MessageBottomSheetFragment.newInstance(title, message);
    }
}
