package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorvalin.ui.UtilsKt;

public class ViewUtils {

    public static int dpToPx(Context context, int size) {
        return (int)UtilsKt.dpToPx(context,size);
    }

    /**
     * %1$s is size, %2$s font, %3$s source. Null size or font falls back to 14px and sanserif.
     * Source is an argument, so % signs in it are not treated as format codes.
     */
    public static String buildHtml(String source, String font, String size) {
        String style = "<html>\n" +
                "  <head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
                "    <style type=\"text/css\">\n" +
                "body {    font-size: %1$s;      font-family: %2$s;}\n" +
                "a {      text-decoration: none;\n" +
                "}\n" +
                "p {    margin: 0;}    </style>\n" +
                "  </head>\n" +
                "  <body>\n       %3$s\n  </body>\n" +
                "</html>";

        return String.format(style,
                size != null ? size : "14px",
                font != null ? font : "sanserif",
                source);
    }

    public static void hideKeyboard(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A fresh view has not been attached, so its window token may be null.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles, so it hides the keyboard if it is already shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
