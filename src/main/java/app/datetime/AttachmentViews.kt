package app.datetime

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

/**
 * Shows text with its web addresses, e-mail addresses and phone numbers as tappable links.
 */
fun linkify(textView: TextView, text: String?) {
    textView.text = text
    Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
    textView.movementMethod = LinkMovementMethod.getInstance()
}
