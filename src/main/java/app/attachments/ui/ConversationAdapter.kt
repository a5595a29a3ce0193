/*
 * Shows a thread's conversations as a RecyclerView list, each row rendering the HTML body, the
 * sender line with avatar and status, an optional quoted part, address details, attachments and a
 * background color chosen by type. ListAdapter diffs each submitted list with
 * ConversationDiffCallback. A change whose quoted-text visibility differs reaches the
 * three-argument onBindViewHolder as a payload and rebinds only the quoted part, while any other
 * change rebinds the whole row. Each holder also cuts long content to a fixed height behind a fade
 * once layout settles. The adapter-wide collapsed flag, set by tapping the fade, stops that cut
 * for every row bound afterwards.
 */
package app.attachments.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComposeFormBinding
import app.datetime.DateUtils
import app.datetime.LayoutIds
import app.datetime.StringIds
import app.datetime.ThemeAttrs
import app.datetime.bindAvatar
import app.datetime.bindSender
import app.datetime.setLoadingIndicator
import android.os.Build
import android.webkit.WebView
import androidx.core.graphics.ColorUtils
import app.threads.bodies
import app.threads.hasAnyAddresses
import app.threads.hasBodies
import app.threads.hasRecipients
import app.threads.isNote
import app.threads.isReply
import app.threads.recipients
import app.threads.subject
import attachment.list.toAttachmentItems
import com.dorvalin.threads.detail.AttachmentActionListener
import com.dorvalin.threads.detail.ConversationListener
import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.ConversationStatus
import com.dorvalin.threads.model.ConversationType
import com.dorvalin.ui.resolveThemeAttribute
import com.dorvalin.ui.setVisible
import app.datetime.bindHtml

/**
 * collapsed is read by every holder when it decides whether to cut content. Any holder's fade or
 * button tap sets it to true, so one tap turns the cut off for all later binds until a caller
 * resets it.
 */
class ConversationAdapter(
  private val listener: ConversationListener,
  var collapsed: Boolean
) : ListAdapter<Conversation, RecyclerView.ViewHolder>(ConversationDiffCallback()) {

  /**
   * Handed to the attachment view at bind time, so rows bound before it is set were given whatever
   * value was current then, possibly null.
   */
  private var attachmentClickListener: AttachmentActionListener? = null

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ConversationViewHolder {
    return ConversationViewHolder(parent)
  }

  /**
   * Full bind path. Holders of any other type are ignored.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ConversationViewHolder) {
      holder.bind(getItem(position))
    }
  }

  /**
   * With no payload, the super call ends in the two-argument full bind. Only the first payload is
   * examined, and only the quoted-text token leads to a partial rebind. Any other payload leaves
   * the row as it is.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      if (payloads[0] == QUOTED_TEXT_UPDATION && holder is ConversationViewHolder) {
        val conversation = getItem(position)
        holder.bindQuotedText(conversation)
      }
    }
  }

  /**
   * ListAdapter diffs the new list against the current one on a background thread and then
   * dispatches the row updates.
   */
  fun updateConversations(conversation: List<Conversation>) {
    submitList(conversation)
  }

  fun setOnAttachmentClickListener(onAttachmentClickListener: AttachmentActionListener) {
    attachmentClickListener = onAttachmentClickListener
  }

  private class ConversationDiffCallback : DiffUtil.ItemCallback<Conversation>() {

    /**
     * Rows are matched by id, so an edited conversation with the same id counts as a change rather
     * than a removal plus an insert.
     */
    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation) = oldItem == newItem

    /**
     * Returning null makes the change a full rebind, and the token makes it a partial one.
     */
    override fun getChangePayload(oldItem: Conversation, newItem: Conversation): Any? {
      // Only the quoted text toggle changed, so just that part is rebound
      return when {
        oldItem.quotedTextVisibility != newItem.quotedTextVisibility -> {
          QUOTED_TEXT_UPDATION
        }
        else -> {
          null
        }
      }
    }
  }

  /**
   * An inner class, so it can reach the adapter's listener, attachment listener and collapsed
   * flag.
   */
  inner class ConversationViewHolder(viewGroup: ViewGroup) :
    RecyclerView.ViewHolder(
      LayoutInflater.from(viewGroup.context).inflate(LayoutIds.CONVERSATION_ITEM, viewGroup, false)
    ) {
    private val binding = ComposeFormBinding.bind(itemView)
    /**
     * Tracks whether the address card is open. Only the hint tap toggles it and bind does not
     * reset it, so the state carries over when this holder is reused for another row.
     */
    private var expanded = false

    /**
     * Without a requester, the sender line, avatar, quoted toggle and quoted part are hidden and
     * their click listeners cleared. This way a reused holder shows nothing left over from its
     * previous row in those views.
     */
    fun bind(conversation: Conversation) {
      binding.editor.bindHtml(conversation.bodyHtml, clickLinks = true, disableLinksPreview = true)
      if (conversation.requester != null) {
        binding.caption.setVisible(true)
        binding.image.setVisible(true)
        binding.caption.bindSender(
          conversation.requester.name,
          getStatusText(itemView.context, conversation.conversationStatus),
          "", isSupportAgent = true,
          enabled = !conversation.requester.isDeactivated,
          onEmailLabelClickListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
              listener.onEmailSelected(conversation.requester.email)
            }

            override fun updateDrawState(ds: TextPaint) {
              ds.isUnderlineText = false
            }
          }
        )

        binding.secondEditor.bindHtml(
          conversation.quotedTextHtml,
          clickLinks = true,
          disableLinksPreview = true
        )

        binding.icon.setOnClickListener { listener.onConversationLoaded(conversation) }
        binding.icon.setVisible(conversation.hasQuotedText)
        binding.secondEditor.setVisible(conversation.quotedTextVisibility)

        binding.image.bindAvatar(
          conversation.requester.id, conversation.requester.avatar,
          conversation.requester.name, 0
        )
        binding.image.isEnabled = !conversation.requester.isDeactivated
        binding.image.setOnClickListener {
          listener.onEmailSelected(conversation.requester.email)
        }
      } else {
        binding.caption.setVisible(false)
        binding.image.setVisible(false)
        binding.image.setOnClickListener(null)
        binding.icon.setVisible(false)
        binding.icon.setOnClickListener(null)
        binding.secondEditor.setVisible(false)
      }

      // createdAt must be non-null, because the !! throws otherwise.
      binding.footer.text = DateUtils.formatZonedTimestamp(
        timestamp = conversation.createdAt!!,
        outFormat = "E, dd MMM yyy, hh:mm a"
      )
      bindDetails(conversation)

      // A null type falls back to UNKNOWN_CONV_TYPE, which gets the customer reply color.
      val color = getTypeColor(conversation.type ?: ConversationType.UNKNOWN_CONV_TYPE, itemView.context)
      binding.container.setBackgroundColor(color)
      bindAttachments(conversation)
      // The fade is built from the same color as the row background, so it blends into it.
      setupListeners(color)
    }

    /**
     * Partial rebind for the payload path. It refreshes only the quoted HTML, its toggle icon and
     * its visibility, leaving the rest of the row untouched.
     */
    fun bindQuotedText(conversation: Conversation) {

      binding.secondEditor.bindHtml(
        html = conversation.quotedTextHtml,
        clickLinks = true,
        disableLinksPreview = true
      )

      binding.icon.setVisible(conversation.hasQuotedText)
      binding.secondEditor.setVisible(conversation.quotedTextVisibility)
      binding.icon.setOnClickListener {
        listener.onConversationLoaded(conversation)
      }
    }

    /**
     * An empty list hides the attachment view. Otherwise the items are converted and passed along
     * with the current attachment listener and the conversation type.
     */
    private fun bindAttachments(conversation: Conversation) {
      if (conversation.attachmentItemList.isEmpty()) {
        binding.attachments.setVisible(false)
      } else {
        binding.attachments.showAttachments(
          conversation.attachmentItemList.toAttachmentItems(),
          true,
          attachmentClickListener,
          conversation.type
        )
      }
    }

    /**
     * Each address view is shown only when the conversation has that kind of data, and the whole
     * group only for replies. The detail card keeps whatever state the last hint tap left it in.
     */
    private fun bindDetails(conversation: Conversation) {
      binding.hint.setVisible(conversation.hasAnyAddresses)
      binding.inputSection.fromView.apply {
        setVisible(conversation.isNote)
        emails = conversation.subject
        label = StringIds.TO
      }

      binding.inputSection.toView.apply {
        setVisible(conversation.hasRecipients)
        emails = conversation.recipients
        label = StringIds.CC
      }

      binding.inputSection.bodyView.apply {
        setVisible(conversation.hasBodies)
        emails = conversation.bodies
        label = StringIds.BCC
      }

      binding.inputSection.group.setVisible(conversation.isReply)
      binding.inputSection.subjectView.text = conversation.subject

      binding.hint.setOnClickListener {
        expanded = !expanded
        binding.inputSection.card.setVisible(expanded)
        binding.hint.setLoadingIndicator(expanded)
      }
    }

    /**
     * A null status, or one not listed, gives null as the status text passed to bindSender. Three
     * reply kinds share one string.
     */
    private fun getStatusText(context: Context, conversationStatus: ConversationStatus?): String? {
      return when (conversationStatus) {
        ConversationStatus.EMAIL_FWD -> context.getString(StringIds.STATUS_FORWARD)
        ConversationStatus.EMAIL_REPLY,
        ConversationStatus.SOCIAL_REPLY,
        ConversationStatus.MOBI_HELP -> context.getString(StringIds.STATUS_REPLY)
        ConversationStatus.REPLY_TO_FWD -> context.getString(StringIds.STATUS_REPLY_TO_FORWARD)
        ConversationStatus.PRIVATE_NOTE -> context.getString(StringIds.STATUS_PRIVATE_NOTE)
        ConversationStatus.PUBLIC_NOTE -> context.getString(StringIds.STATUS_PUBLIC_NOTE)
        ConversationStatus.FEEDBACK -> context.getString(StringIds.STATUS_FEEDBACK)
        ConversationStatus.APP_REVIEW -> context.getString(StringIds.STATUS_APP_REVIEW)
        ConversationStatus.BROADCAST -> context.getString(StringIds.STATUS_BROADCAST)
        ConversationStatus.CANNED_FORM -> context.getString(StringIds.STATUS_CANNED_FORM)
        else -> null
      }
    }

    /**
     * The when has no else branch, so adding a ConversationType value stops this compiling until
     * that value gets a color.
     */
    private fun getTypeColor(type: ConversationType, context: Context): Int {
      return when (type) {
        ConversationType.AGENT_REPLY -> {
          context.resolveThemeAttribute(ThemeAttrs.AGENT_REPLY_COLOR)
        }
        ConversationType.PRIVATE -> {
          context.resolveThemeAttribute(ThemeAttrs.PRIVATE_NOTE_COLOR)
        }
        ConversationType.CUSTOMER_REPLY, ConversationType.UNKNOWN_CONV_TYPE -> {
          context.resolveThemeAttribute(ThemeAttrs.CUSTOMER_REPLY_COLOR)
        }
      }
    }

    private fun setupListeners(color: Int) {
      val context = binding.root.context
      // The limit is 130 scaled pixels; at scaledDensity 2.0 it is 260 px.
      val expandedHeight = (130 * context.resources.displayMetrics.scaledDensity).toInt()
      // Any cut left from an earlier bind is undone first. The decision is worked out when the
      // layout listener and the visual-state callback run, from the bottom bar's height then.
      removeCut()
      val view = binding.root
      // Long content is cut to a fixed height with a fade once it has been laid out
      view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // The listener removes itself on its first call, so each bind measures once. Without
          // this it would fire on every later layout pass.
          view.viewTreeObserver.removeOnGlobalLayoutListener(this)
          if (shouldApplyHeight(context, expandedHeight)) {
            applyExpandedHeight(color, expandedHeight)
          }
        }
      })
      // Tapping either the fade or the button removes the cut and sets collapsed, so later binds
      // leave content uncut.
      binding.sendButton.setOnClickListener { collapseContent() }
      binding.thumbnail.setOnClickListener { collapseContent() }
      // Where the platform reports visual states, the cut is also applied after the content view reports its visual
      // state. Applying it twice sets the same values.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        binding.editor.postVisualStateCallback(0L, object : WebView.VisualStateCallback() {
          override fun onComplete(requestId: Long) {
            if (shouldApplyHeight(context, expandedHeight)) {
              applyExpandedHeight(color, expandedHeight)
            }
          }
        })
      }
    }

    /**
     * At scaledDensity 2.0 the margin is 40 px and the limit 260 px. A 240 px bottom bar gives 280
     * > 260 and is cut, while a 200 px bar gives 240 and is not. Once collapsed is true, nothing
     * is cut.
     */
    private fun shouldApplyHeight(context: Context, expandedHeight: Int): Boolean {
      val bottomMargin = 20 * context.resources.displayMetrics.scaledDensity
      val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
      val touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
      // Content is only cut when it is taller than the limit and touch exploration is off
      return (!collapsed &&
          bottomMargin + binding.bottomBar.height > expandedHeight &&
          !touchExplorationEnabled)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun applyExpandedHeight(color: Int, expandedHeight: Int) {
      // Consuming every touch on the editor keeps the cut content from scrolling or taking link
      // taps while the fade covers it.
      binding.editor.setOnTouchListener { _, _ -> true }
      val params = binding.bottomBar.layoutParams
      params.height = expandedHeight
      binding.bottomBar.layoutParams = params
      binding.sendButton.visibility = View.VISIBLE
      binding.thumbnail.visibility = View.VISIBLE
      // The fade runs from transparent, through the row color at alpha 245 of 255, to the full
      // color, so the bottom of the cut content blends into the background.
      val startColor = ColorUtils.setAlphaComponent(color, 245)
      val endColor = color
      val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.TRANSPARENT, startColor, endColor)
      )
      binding.thumbnail.setImageDrawable(gradientDrawable)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun removeCut() {
      binding.editor.setOnTouchListener(null)
      val layoutParams = binding.bottomBar.layoutParams
      layoutParams.height = LayoutParams.WRAP_CONTENT
      binding.bottomBar.layoutParams = layoutParams
      binding.sendButton.visibility = View.GONE
      binding.thumbnail.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun collapseContent() {
      removeCut()
      collapsed = true
    }
  }
}

/**
 * Payload token. It is compared with ==, so string equality decides the match.
 */
private const val QUOTED_TEXT_UPDATION = "QUOTED_TEXT_UPDATION"
