/*
 * Sets Spinner adapters for tweet-type and response-from options. Each method copies the raw list
 * into a new ArrayList before passing it to the adapter, so later changes to the caller's list do
 * not reach the spinner.
 */
package app.bindings;

import android.widget.Spinner;

import com.ralrolor.helpdesk.ui.ticket.adapter.ResponseFromSpinnerAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TweetTypeSpinnerAdapter;

import java.util.ArrayList;

public class SpinnerBindings {
    public static void setTweetTypeOptions(Spinner spinner, ArrayList tweetOptions) {
        spinner.setAdapter(new TweetTypeSpinnerAdapter(new ArrayList<>(tweetOptions)));
    }

    public static void setResponseFromOptions(Spinner spinner,  ArrayList responseFromOptions) {
        spinner.setAdapter(new ResponseFromSpinnerAdapter(new ArrayList<>(responseFromOptions)));
    }
}
