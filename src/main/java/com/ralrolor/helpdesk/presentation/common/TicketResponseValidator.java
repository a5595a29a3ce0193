/*
 * Helps compose ticket responses. It builds HTML fragments and format templates for an editable
 * web view, including a script that hides quoted text until a button is pressed. It also checks
 * email addresses and turns agents, email strings, sender addresses, Twitter handles and Facebook
 * requesters into ChipTextTokenUiState lists. The conversions return RxJava Single values, so no
 * work runs until subscription, and input order is kept. The quoted-text script, the button markup
 * and the quoted template find each other by element id, so they must share one page.
 */
package com.ralrolor.helpdesk.presentation.common;

import android.text.TextUtils;
import android.util.Patterns;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.ralrolor.backend.ticket.model.FromEmail;
import com.dorvalin.ralrolor.backend.ticket.model.TwitterHandle;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class TicketResponseValidator {

    public final int ERROR_CODE_TRAFFIC_COP = 1502;
    public final String SEND_WITHOUT_STATUS_ID = "0";
    /**
     * getQuotedTextTemplate writes this id on the quoted block and the script looks it up, so one
     * change here keeps both in step.
     */
    public final String QUOTED_TEXT_DIV_ID = "quotedTextTemplate";
    public final String QUOTED_TEXT_BUTTON_DIV_ID = "quotedTextButton";
    private final boolean ACTIVE_TO_FROM_EMAIL_DEFAULT = true;

    /**
     * replaceAll treats its argument as a regex, but these patterns contain no metacharacters, so
     * they match literally. For example, x<a href='u'>u</a>y becomes x<p><a href='u'>u</a> y. A
     * null content throws NullPointerException.
     */
    public String handleHyperlinkInContent(String content) {
        return content.replaceAll("<a", "<p><a").replaceAll("</a>", "</a> ");
    }

    /**
     * Puts content unchanged into both the href and the link text; for example, abc yields <p>,
     * then an anchor to abc showing abc, then one space.
     */
    public String getAsHyperlink(String content) {
        return "<p>" +
                "<a href=\"" + content + "\">" + content + "</a> ";
    }

    /**
     * On load the script hides the quoted block. myFunction, called by the button appended at the
     * end, shows the block and hides the button. If the page has no element with
     * QUOTED_TEXT_DIV_ID, getElementById returns null and the load handler fails.
     */
    public String getQuotedTextScript() {
        return "<script>\n" +
                "window.addEventListener('load', \n" +
                "  function() { \n" +
                "var x = document.getElementById(\"" + QUOTED_TEXT_DIV_ID + "\");\n" +
                "x.style.display = \"none\";\n" +
                "}, false);\n" +
                "   function myFunction() {\n" +
                "       var x = document.getElementById(\"" + QUOTED_TEXT_DIV_ID + "\");\n" +
                "       x.style.display = \"block\";\n" +
                "       var y = document.getElementById(\"btn_show_quoted_text\");\n" +
                "       y.style.display = \"none\";\n" +
                "   }\n" +
                " </script>\n" +
                " \n" + getQuotedTextButtonHtml();
    }

    private String getQuotedTextButtonHtml() {
        return "<div id=\"" + QUOTED_TEXT_BUTTON_DIV_ID + "\"> " +
                "<button type=\"button\" id=\"btn_show_quoted_text\" onclick=\"myFunction()\" " +
                "style=\"border: none; outline: none; background-color: transparent; background-image: none;\">" +
                "<img width=\"44px\" height=\"20px\" src=\"file:///android_asset/html/quoted_text_btn.png\"/>" +
                "</button>" +
                "</div>";
    }

    /**
     * Null or empty input returns false without running the regex. Otherwise the whole string, not
     * just a part of it, must match Patterns.EMAIL_ADDRESS.
     */
    public Single<Boolean> isValidEmail(String emailId) {
        return Single.fromCallable(() -> {
            if (TextUtils.isEmpty(emailId)) return false;
            return Patterns.EMAIL_ADDRESS.matcher(emailId).matches();
        });
    }

    private ChipTextTokenUiState getChipTextTokenUiState(String emailId) {
        return new ChipTextTokenUiState(null, emailId, null, null, null, true);
    }

    private ChipTextTokenUiState getChipTextTokenUiState(String emailId, boolean isSelected) {
        return new ChipTextTokenUiState(null, emailId, null, null, null, true, isSelected);
    }

    /**
     * Takes its name and email from the sender, and its active value from PresentationUtils.unbox,
     * instead of the fixed true.
     */
    private ChipTextTokenUiState getChipTextTokenUiState(FromEmail fromEmail) {
        return new ChipTextTokenUiState(fromEmail.name, fromEmail.email, null, null, null, PresentationUtils.unbox(fromEmail.active));
    }


    /**
     * An empty avatar string becomes null, so consumers see a single value for no avatar.
     */
    private ChipTextTokenUiState getChipTextTokenUiState(Agent agent) {
        return new ChipTextTokenUiState(
                agent.name,
                agent.email,
                agent.id,
                agent.avatar != null && !agent.avatar.isEmpty() ? agent.avatar : null,
                agent.details,
                true
        );
    }

    private ChipTextTokenUiState getChipTextTokenUiState(TwitterHandle twitterHandle) {
        return new ChipTextTokenUiState(
                "@" + twitterHandle.screen_name,
                "@" + twitterHandle.screen_name,
                twitterHandle.id,
                null,
                "@" + twitterHandle.screen_name,
                true);
    }

    private ChipTextTokenUiState getChipTextTokenUiState(FacebookRequester facebookRequester) {
        return new ChipTextTokenUiState(
                facebookRequester.getRequesterName(),
                facebookRequester.getRequesterName(),
                facebookRequester.getRequesterId(),
                null,
                facebookRequester.getRequesterName(),
                true);
    }

    public Single<List<ChipTextTokenUiState>> convertAgentToUserItemViewModel(List<Agent> agentList) {
        // fromCallable builds the list only on subscription. A null list or a null agent throws
        // inside the callable and reaches the subscriber as an error.
        return Single.fromCallable(() -> {
            List<ChipTextTokenUiState> chipTextTokenUiStateList = new ArrayList<>();
            for (Agent current : agentList) {
                chipTextTokenUiStateList.add(getChipTextTokenUiState(current));
            }
            return chipTextTokenUiStateList;
        });
    }

    public Single<List<ChipTextTokenUiState>> convertStringEmailsToUsers(List<String> emails) {
        // toList emits one list in input order, or an empty list for empty input. RxJava rejects
        // null elements, so a null email fails the Single.
        return Observable.fromIterable(emails)
                .map(this::getChipTextTokenUiState)
                .toList();
    }

    public Single<List<ChipTextTokenUiState>> convertStringEmailsToUsers(List<String> emails, boolean isActive) {
        return Observable.fromIterable(emails)
                .map(chipTextTokenViewModel -> new ChipTextTokenUiState(null, chipTextTokenViewModel, null, null, null, isActive))
                .toList();
    }

    public Single<List<ChipTextTokenUiState>> convertFromEmailsToUsers(List<FromEmail> emails) {
        return Observable.fromIterable(emails)
                .map(this::getChipTextTokenUiState)
                .toList();
    }

    public Single<List<ChipTextTokenUiState>> convertTwitterHandleToUsers(List<TwitterHandle> handles) {
        return Observable.fromIterable(handles)
                .map(this::getChipTextTokenUiState)
                .toList();
    }

    public Single<List<ChipTextTokenUiState>> convertFacebookToDetailsToUsers(List<FacebookRequester> details) {
        return Observable.fromIterable(details)
                .map(this::getChipTextTokenUiState)
                .toList();
    }

    /**
     * Returns a new mutable list that holds the email, or is empty for null. An empty string is
     * still added.
     */
    public ArrayList<String> getStringEmailAsList(String email) {
        ArrayList<String> selectedEmailsList = new ArrayList<>();
        if (email != null) {
            selectedEmailsList.add(email);
        }

        return selectedEmailsList;
    }

    /**
     * This is an inner class, not a static one, so each instance keeps a reference to its
     * enclosing validator. Its package-private constructor is reached here through
     * getFBToDetailsAsList.
     */
    public class FacebookRequester {
        private String requesterId;
        private String requesterName;

        FacebookRequester(String requesterId, String requesterName) {
            this.requesterId = requesterId;
            this.requesterName = requesterName;
        }

        public String getRequesterId() {
            return requesterId;
        }

        public String getRequesterName() {
            return requesterName;
        }
    }

    /**
     * Receives the name before the id, but the constructor takes the id first, so the call
     * reorders them. The result always holds exactly one requester.
     */
    public ArrayList<FacebookRequester> getFBToDetailsAsList(String fbUserName, String fbUserId) {
        ArrayList<FacebookRequester> facebookRequesters = new ArrayList<>();
        facebookRequesters.add(new FacebookRequester(fbUserId, fbUserName));
        return facebookRequesters;
    }

    public Single<List<String>> getEmailStringsFromUsers(List<ChipTextTokenUiState> users) {
        return Observable.fromIterable(users)
                .map(ChipTextTokenUiState::getEmail)
                .toList();
    }

    /**
     * Returns true for null, empty or all-whitespace text as judged by Character.isWhitespace. For
     * example, two spaces give true, while ' a' returns false on reaching the a. A non-breaking
     * space counts as text.
     */
    public boolean isEmptyString(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each id goes through Long.parseLong, so "42" becomes 42. A non-numeric or null id fails the
     * Single with NumberFormatException.
     */
    public Single<List<Long>> getIdsFromAttachments(List<Attachment> attachments) {
        return Observable.fromIterable(attachments)
                .map(attachment -> Long.parseLong(attachment.id))
                .toList();
    }

    public Single<List<String>> getStringIdsFromAttachments(List<Attachment> attachments) {
        return Observable.fromIterable(attachments)
                .map(attachment -> attachment.id)
                .toList();
    }

    /**
     * The %1$s placeholder takes the first argument of String.format, and contentEditable lets the
     * user edit the wrapped content.
     */
    public String getContentTemplate() {
        return "<div contentEditable=\"true\">%1$s</div>";
    }

    public String getQuotedTextTemplate() {
        return "<div id=\"" + QUOTED_TEXT_DIV_ID + "\" contentEditable=\"true\">%1$s</div>";
    }

    public String getSimpleDivTemplate() {
        return "<div>%1$s</div>";
    }

}
