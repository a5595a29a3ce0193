/*
 * Wraps one Android DownloadManager.Request, stored as given and returned unchanged by the getter.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import android.app.DownloadManager;

public class SendDownloadRequest {

  private final DownloadManager.Request request;

  public SendDownloadRequest(DownloadManager.Request request) {
    this.request = request;
  }

  public DownloadManager.Request getRequest() {
    return request;
  }
}
