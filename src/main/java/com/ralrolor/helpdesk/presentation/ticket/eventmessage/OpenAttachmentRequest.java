/*
 * Holds one Pair of a Uri and a String, fixed at construction and returned unchanged by the
 * getter.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import android.net.Uri;
import android.util.Pair;

public class OpenAttachmentRequest {

  private final Pair<Uri, String> attachmentDetails;

  public OpenAttachmentRequest(final Pair<Uri, String> attachmentDetails) {
    this.attachmentDetails = attachmentDetails;
  }

  public Pair<Uri, String> getAttachmentDetails() {
    return attachmentDetails;
  }
}
