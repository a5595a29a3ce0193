/*
 * Each call sets a new adapter on the Spinner, either ResponseFromSpinnerAdapter or
 * TweetTypeSpinnerAdapter. Each adapter receives a new copy of the raw items list.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.widget.Spinner;

import com.ralrolor.helpdesk.ui.ticket.adapter.ResponseFromSpinnerAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TweetTypeSpinnerAdapter;

import java.util.ArrayList;

public class SpinnerBindings {
    public static void setUserItemsToSpinner(Spinner spinner, ArrayList items) {
        spinner.setAdapter(new ResponseFromSpinnerAdapter(new ArrayList<>(items)));
    }

    public static void setTweetTypeToSpinner(Spinner spinner, ArrayList items) {
        spinner.setAdapter(new TweetTypeSpinnerAdapter(new ArrayList<>(items)));
    }
}
