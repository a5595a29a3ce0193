/*
 * Binds an email thread detail card whose root is a MaterialCardView, exposing the sender,
 * recipient and body views, a ConstraintLayout Group and the subject text. bind checks six child
 * ids in order, reuses the root itself as the card, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dorvalin.threads.detail.EmailView;
import com.google.android.material.card.MaterialCardView;

import app.datetime.ViewIds;
import app.viewbinding.ViewFinder;

/**
 * The root view:
 *
 * <p style="padding-left: 1em; text-indent: -1em; margin:0">① com.google.android.material.card.MaterialCardView</p>
 *
 * There are no included layouts in this layout.
 */
public final class ThreadDetailBinding {
  public final EmailView bodyView;

  public final MaterialCardView card;

  public final EmailView fromView;

  public final Group group;

  public final TextView subjectView;

  public final EmailView toView;

  /**
   * bind passes the same MaterialCardView as both rootView and card; textView is accepted but no
   * field keeps it, so the emailExtra view must exist for bind to succeed yet is not reachable
   * from the binding.
   */
  private ThreadDetailBinding(MaterialCardView rootView, EmailView fromView,
                              EmailView toView, Group group, TextView subjectView,
                              TextView textView, MaterialCardView card,
                              EmailView bodyView) {
    this.bodyView = bodyView;
    this.card = card;
    this.fromView = fromView;
    this.group = group;
    this.subjectView = subjectView;
    this.toView = toView;
  }

  public static ThreadDetailBinding bind(View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      id = ViewIds.emailFrom;
      EmailView fromView = (EmailView) ViewFinder.findChildViewById(rootView, id);
      if (fromView == null) {
        break missingId;
      }

      id = ViewIds.emailTo;
      EmailView toView = (EmailView) ViewFinder.findChildViewById(rootView, id);
      if (toView == null) {
        break missingId;
      }

      id = ViewIds.emailGroup;
      Group group = (Group) ViewFinder.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.emailSubject;
      TextView subjectView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = ViewIds.emailExtra;
      TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the card field is the root view itself; a
      // root that is not a MaterialCardView throws ClassCastException here, before the body lookup
      // runs.
      MaterialCardView card = (MaterialCardView) rootView;

      id = ViewIds.emailBody;
      EmailView bodyView = (EmailView) ViewFinder.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      return new ThreadDetailBinding(card, fromView, toView, group, subjectView, textView,
          card, bodyView);
    }
    // Reached only through a break, so id names the missing view; getResourceName throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
