package com.ralrolor.helpdesk.ui.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class UiUtils {
    /*
    * Constructs html with custom font.
    * @param fontPath location of custom font file in assets.
    * @param headContent optional content to be added inside head tag.
    * @param bodyContent html content to be added inside body tag.
    *
    * */
    public static String getHtmlWithCustomFont(String fontPath, String headContent, String bodyContent) {
        return String.format("<html>\n" +
                "  <head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
                "    <style type=\"text/css\">\n" +
                "      @font-face {\n" +
                "        font-family: MyFont;\n" +
                "        src: url(\"file:///android_asset/%1$s\")\n" +
                "      }\n" +
                "      body {\n" +
                "        font-family: MyFont;\n" +
                "        text-align: justify;\n" +
                "      }\n" +
                "    </style>\n" +
                "    %2$s\n" +
                "  </head>\n" +
                "  <body>\n" +
                "       %3$s\n" +
                "  </body>\n" +
                "</html>", fontPath, headContent, bodyContent);
    }

    /**
     * Removes paragraph margins so draft HTML keeps its compact line spacing.
     */
    public static String getHtmlForDraft(String bodyContent) {
        return String.format("<html>\n" +
                "  <head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
                "    <style type=\"text/css\">\n" +
                "p {    margin: 0;}    </style>\n"+
                "  </head>\n" +
                "  <body>\n" +
                "       %1$s\n" +
                "  </body>\n" +
                "</html>",bodyContent);
    }

    /**
     * toggleSoftInput hides the keyboard if it is already showing.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Truncates rather than rounds. For example, 10dp at a density of 2.625 gives 26.25, which
     * becomes 26px.
     */
    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Swaps the first "notifications" segment for "a/tickets/<ticketId>", so ".../notifications"
     * becomes ".../a/tickets/123". A URL without that segment is returned unchanged, and a '$' or
     * '\' in ticketId is treated specially by replaceFirst.
     */
    public static String getModifiedDeepLinkForDevicesAboveNougat(String url, String ticketId) {

        String modifiedUrl = url.replaceFirst("notifications","a/tickets/" + ticketId);

        return modifiedUrl;
    }
}
