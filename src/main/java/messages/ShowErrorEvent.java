package messages;

/**
 * An error for the resumed screen to show, as a string resource id.
 */
public class ShowErrorEvent {
    public final int messageResId;

    public ShowErrorEvent(int messageResId) {
        this.messageResId = messageResId;
    }
}
