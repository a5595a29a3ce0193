/*
 * Turns backend agents, contact pairs, sender addresses, plain emails and social handles into
 * ContactItem recipients, and holds small string and HTML helpers for a composer page. Each list
 * conversion wraps a private per-item mapper in an RxJava Single, so no mapping runs until
 * subscription. Empty input gives an empty list, and an exception in any per-item mapper ends the
 * Single with that error rather than a partial list.
 */
package com.ralrolor.helpdesk.presentation.common;

import android.text.TextUtils;

import app.settings.ContactItem;

import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FromEmail;
import com.dorvalin.ralrolor.backend.TwitterHandle;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.threads.attachment.Attachment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class RecipientMapper {

  /**
   * Null or empty text returns false before the platform email pattern is tried, and matches()
   * needs the whole string to fit, so surrounding spaces fail.
   */
  private static Boolean isValidEmail(String email) {
    if (TextUtils.isEmpty(email)) {
      return false;
    }

    return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  /**
   * Null gives an empty list, never a list holding null.
   */
  public ArrayList<String> toSingletonList(String value) {
    ArrayList<String> result = new ArrayList<>();

    if (value != null) {
      result.add(value);
    }

    return result;
  }

  public String wrapAnchorsInParagraphs(String html) {
    return html.replace("<a", "<p><a").replace("</a>", "</a>");
  }

  /**
   * Null, empty and whitespace-only text all count as blank; for example "  \t" returns true,
   * while " x" stops at the x and returns false.
   */
  public boolean isBlank(String value) {
    if (value != null) {
      for (int i = 0; i < value.length(); i++) {
        if (!Character.isWhitespace(value.charAt(i))) {
          return false;
        }
      }
    }

    return true;
  }

  public Single<Boolean> validateEmailAsync(String email) {
    return Single.fromCallable(() -> isValidEmail(email));
  }

  public Single<List<ContactItem>>agentsToRecipientsAsync(List<Agent> agents){
    return Single.fromCallable(()->mapAgents(agents));
  }

  private List mapAgents(List<Agent> agentsList){
    List<ContactItem> list = new ArrayList<>();

    for(Agent agent : agentsList){
      list.add(mapAgent(agent));
    }

    return list;
  }

  public Single<List<ContactItem>> contactsToRecipientsAsync(List<EmailPair> contacts) {
    return Observable.fromIterable(contacts)
        .map(this::mapContact)
        .toList();
  }

  /**
   * The contact's email fills the first, second and fifth ContactItem arguments and its name the
   * third, with no avatar and the last flag true.
   */
  private ContactItem mapContact(EmailPair contact) {
    return new ContactItem(
        contact.getEmail(),
        contact.getEmail(),
        contact.getName(),
        null,
        contact.getEmail(),
        true
    );
  }

  public Single<List<ContactItem>> fromEmailsToRecipientsAsync(List<FromEmail> fromEmails) {
    return Observable.fromIterable(fromEmails)
        .map(this::mapFromEmail)
        .toList();
  }

  /**
   * A null or empty avatar becomes null, so later code has one "no avatar" value to check.
   */
  private ContactItem mapAgent(Agent agent) {
    String agentAvatarUrl = agent.getAvatar() == null || agent.getAvatar().isEmpty() ? null : agent.getAvatar();
    return new ContactItem(
        agent.getName(),
        agent.getEmail(),
        agent.getId(),
        agentAvatarUrl,
        agent.getDetails(),
        true
    );
  }

  /**
   * The active flag passes through PresentationUtilsKt.unbox; the three slots after the email stay
   * null.
   */
  private ContactItem mapFromEmail(FromEmail fromEmail) {
    return new ContactItem(fromEmail.getName(), fromEmail.getEmail(), null, null, null, PresentationUtilsKt.unbox(fromEmail.getActive()));
  }

  public Single<List<ContactItem>> plainEmailsToRecipientsAsync(List<String> plainEmails) {
    return Observable.fromIterable(plainEmails)
        .map(this::mapPlainEmail)
        .toList();
  }

  /**
   * Uses the seven-argument ContactItem constructor so the caller's flag is carried on every item.
   */
  public Single<List<ContactItem>> emailsWithFlagToRecipientsAsync(List<String> emails, boolean flag) {
    return Observable.fromIterable(emails)
        .map(email -> mapEmailAddress(flag, email))
        .toList();
  }

  public Single<List<ContactItem>> twitterHandlesToRecipientsAsync(List<TwitterHandle> twitterHandles) {
    return Observable.fromIterable(twitterHandles)
        .map(this::mapTwitterHandle)
        .toList();
  }

  private ContactItem mapTwitterHandle(TwitterHandle twitterHandle) {
    return new ContactItem(
        "@" + twitterHandle.getScreenName(),
        "@" + twitterHandle.getScreenName(),
        twitterHandle.getId(),
        null,
        "@" + twitterHandle.getScreenName(),
        true
    );
  }

  private ContactItem mapEmailAddress(boolean flag, String email) {
    return mapEmailWithFlag(email,flag);
  }

  private ContactItem mapPlainEmail(String plainEmail) {
    return new ContactItem(null, plainEmail, null, null, null, true);
  }

  private ContactItem mapEmailWithFlag(String email, boolean flag) {
    return new ContactItem(null, email, null, null, null, true, flag);
  }

  /**
   * The same input is used as both href and visible text; for example "x" gives <p><a
   * href="x">x</a> followed by a space.
   */
  public String linkHtml(String link) {
    return "<p><a href=\"" + link + "\">" + link + "</a> ";
  }

  public Single<List<String>> recipientsToAddressesAsync(List<ContactItem> recipients) {
    return Observable.fromIterable(recipients)
        .map(ContactItem::getName)
        .toList();
  }

  /**
   * EmailPair's constructor takes the name first, so the arguments are swapped on the way in; the
   * list always holds exactly one pair.
   */
  public ArrayList<EmailPair> createPairList(String email, String name) {
    ArrayList<EmailPair> pairs = new ArrayList<>();
    pairs.add(new EmailPair(name, email));
    return pairs;
  }

  /**
   * Declared as an inner, non-static class, so every pair needs a RecipientMapper instance, and
   * its package-private constructor leaves createPairList as the way to build one outside this
   * package.
   */
  public class EmailPair {

    private final String name;
    private final String email;

    EmailPair(String name, String email) {
      this.name = name;
      this.email = email;
    }

    public String getName() {
      return name;
    }

    public String getEmail() {
      return email;
    }
  }

  public Single<List<Long>> attachmentIdsAsync(List<Attachment> attachments) {
    return Observable.fromIterable(attachments)
        .map(RecipientMapper::parseAttachmentId)
        .toList();
  }

  /**
   * Ids arrive as strings; a non-numeric id makes Long.parseLong throw NumberFormatException,
   * which fails the whole Single from attachmentIdsAsync.
   */
  private static Long parseAttachmentId(Attachment attachment) {
    return Long.parseLong(attachment.getId());
  }

  /**
   * The two button snippets differ only in the JavaScript handler named in onclick.
   */
  public String quotedTextButtonHtml() {
    return  "<div id=\"quotedTextButton\"> <button id=\"btn_show_quoted_text\" "
        + "onclick=\"onQuotedTextButtonClicked()\" style=\"border: none; outline: none; background-color: transparent; background-image: none;\"><img"
        + " width=\"44px\" height=\"20px\" src=\"html/quoted_text_btn.png\"/></button></div>";
  }

  public String generateQuotedTextButtonHtml() {
    return  "<div id=\"quotedTextButton\"> <button id=\"btn_show_quoted_text\" "
            + "onclick=\"onGenerateQuotedTextButtonClicked()\" style=\"border: none; outline: none; background-color: transparent; background-image: none;\"><img"
            + " width=\"44px\" height=\"20px\" src=\"html/quoted_text_btn.png\"/></button></div>";
  }

  /**
   * This template and the two after it hold a %1$s placeholder for format-style filling; this one
   * starts hidden through display: none.
   */
  public String quotedTextTemplateHtml() {
    return  "<div id=\"quotedTextTemplate\" style=\"display: none;\" contentEditable=\"true\">%1$s</div>";
  }

  public String wrapperDivTemplate() {
    return  "<div>%1$s</div>";
  }
  public String editableDivTemplate() {
    return  "<div contentEditable=\"true\">%1$s</div>";
  }
}
