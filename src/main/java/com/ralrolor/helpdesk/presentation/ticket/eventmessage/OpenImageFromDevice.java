/*
 * Exposes its Uri and String pair as a public final field rather than through a getter.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import android.net.Uri;
import android.util.Pair;

public class OpenImageFromDevice {
  public final Pair<Uri, String> attachmentDetails;

  public OpenImageFromDevice(final Pair<Uri, String> attachmentDetails) {
    this.attachmentDetails = attachmentDetails;
  }
}
