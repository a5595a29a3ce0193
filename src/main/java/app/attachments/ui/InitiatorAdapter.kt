/*
 * Lists the users who started a thread. Each row shows an avatar, a time, and one line made of the
 * user's name followed by the message body. The adapter keeps its own copy of the items, and
 * submitInitiators replaces it wholesale and redraws every row, so there is no diffing or per-item
 * animation. Each holder styles the name and body as separate spans, each with its own text
 * appearance but sharing the theme's secondary text color.
 */
package app.attachments.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowTextBinding
import app.datetime.LayoutIds
import app.datetime.StyleIds
import app.datetime.ThemeAttrs
import app.datetime.bindAvatar
import app.threads.ThreadInitiator
import com.dorvalin.ui.resolveThemeAttribute

class InitiatorAdapter : RecyclerView.Adapter<InitiatorAdapter.InitiatorViewHolder>() {

  /**
   * Changed only through submitInitiators, which copies the given elements in, so later changes to
   * the caller's list are not seen here.
   */
  private val initiators = mutableListOf<ThreadInitiator>()

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): InitiatorViewHolder {
    return InitiatorViewHolder(viewGroup)
  }

  override fun onBindViewHolder(threadInitiatorViewHolder: InitiatorViewHolder, position: Int) {
    threadInitiatorViewHolder.bind(initiators[position])
  }

  fun submitInitiators(initiator: List<ThreadInitiator>) {
    this.initiators.clear()
    this.initiators.addAll(initiator)
    // Every row is rebound because the whole list has been replaced.
    notifyDataSetChanged()
  }

  override fun getItemCount() = initiators.size

  class InitiatorViewHolder(viewGroup: ViewGroup) :
    RecyclerView.ViewHolder(
      LayoutInflater.from(viewGroup.context).inflate(LayoutIds.INITIATOR_ITEM, viewGroup, false)
    ) {
    private val binding = RowTextBinding.bind(itemView)

    fun bind(threadInitiator: ThreadInitiator) {
      binding.icon.bindAvatar(
        threadInitiator.user.id, threadInitiator.user.avatar,
        threadInitiator.user.name, 0
      )
      // The time as the thread's other messages show theirs.
      binding.subtitle.text = app.datetime.DateUtils.formatZonedTimestamp(threadInitiator.createdAt, "hh:mm a")
      binding.title.text = buildSubtitle(
        context = itemView.context,
        agentName = threadInitiator.user.name,
        body = threadInitiator.body
      )
    }

    /**
     * The name and body each get their own style from StyleIds and the same theme color, joined by
     * a single unstyled space.
     */
    private fun buildSubtitle(context: Context, agentName: String, body: String): SpannableStringBuilder {
      return SpannableStringBuilder(
        context.styleText(
          agentName, StyleIds.STYLE_NAME,
          context.resolveThemeAttribute(ThemeAttrs.TEXT_SECONDARY_COLOR)
        )
      )
        .append(" ")
        .append(context.styleText(
          body, StyleIds.STYLE_SUBTITLE,
          context.resolveThemeAttribute(ThemeAttrs.TEXT_SECONDARY_COLOR)
        ))
    }

    /**
     * Both spans run from 0 to the text's length, so they cover the whole string, and an empty
     * string gets zero-length spans.
     */
    private fun Context.styleText(text: String, style: Int, color: Int): Spannable {
      val spannable = SpannableString(text)
      spannable.setSpan(
        TextAppearanceSpan(this, style),
        0,
        spannable.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, 0)
      return spannable
    }
  }
}
