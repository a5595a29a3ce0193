/*
 * Thread origins with fixed integer codes; codes 12 and 14 have no entry, so code differs from
 * ordinal from WHATSAPP on.
 */
package com.dorvalin.threads.model

enum class Source(val code: Int) {
  UNKNOWN_SOURCE(0),
  EMAIL(1),
  PORTAL(2),
  PHONE(3),
  CHAT(4),
  MOBIHELP(5),
  FORUM(6),
  TWITTER(7),
  FACEBOOK(8),
  FEEDBACK_WIDGET(9),
  OUTBOUND_EMAIL(10),
  ECOMMERCE(11),
  WHATSAPP(13),
  AUTOMATION_PRIVATE_NOTE(15),
  AUTOMATION_FORWARD(16),
  CUSTOM_SOURCE(17);

  companion object
}
