package ticket.detail

import app.settings.ContactItem
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.TweetType

/**
 * A Twitter reply template ready to show: the handles to reply from, the to-recipient, the tweet
 * types, the body and the statuses the reply can set.
 */
data class CannedReplyData(
    val handles: List<ContactItem>,
    val toRecipients: List<ContactItem>,
    val tweetTypes: List<TweetType>,
    val body: String,
    val statusList: List<Status>
)
