/*
 * Holds a reply body string, a sendable flag and a SolutionArticleItem that the class exposes as
 * its merge note, all final and read through getters.
 */
package app.ticket.state;

import app.settings.SolutionArticleItem;

public class ReplyState {
    private final String replyBody;

    private final boolean sendable;

    private final SolutionArticleItem mergeNote;

    public ReplyState(String replyBody, boolean sendable, SolutionArticleItem mergeNote) {
        this.replyBody = replyBody;
        this.sendable = sendable;
        this.mergeNote = mergeNote;
    }

    public SolutionArticleItem getMergeNote() {
        return mergeNote;
    }

    public String getReplyBody() {
        return replyBody;
    }

    public boolean isSendable() {
        return sendable;
    }
}
