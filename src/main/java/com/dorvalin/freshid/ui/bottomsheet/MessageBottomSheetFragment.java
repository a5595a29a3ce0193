/*
 * Shows a bottom sheet with a title and a message given as string resource ids. newInstance stores
 * both ids in the argument Bundle, onCreate copies them into fields, and onCreateView inflates the
 * layout and fills the two text views through resolveText. Because the ids live in the arguments,
 * they are available again when the system recreates the fragment.
 */
package com.dorvalin.freshid.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import resources.Ids;
import resources.Layouts;

public class MessageBottomSheetFragment extends BottomSheetDialogFragment {
    private int titleRes;
    private int messageRes;

    public MessageBottomSheetFragment() {
    }

    /**
     * Passing 0 or -1 for either id leaves that text empty; for example, newInstance(titleId, 0)
     * shows only a title.
     */
    public static MessageBottomSheetFragment newInstance(int titleRes, int messageRes) {
        final Bundle args = new Bundle();
        args.putInt("EXTRA_TITLE", titleRes);
        args.putInt("EXTRA_MESSAGE", messageRes);
        final MessageBottomSheetFragment fragment = new MessageBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both 0 and -1 mean no text, so an empty string is shown without calling getString.
     */
    private String resolveText(int res) {
        if (res == 0 || res == -1) {
            return "";
        }
        return getString(res);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments both fields keep their default of 0, so the sheet shows empty text.
        if (arguments == null) {
            return;
        }
        titleRes = arguments.getInt("EXTRA_TITLE", 0);
        messageRes = arguments.getInt("EXTRA_MESSAGE", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    /**
     * titleRes and messageRes are still 0 here unless onCreate ran first, and 0 renders as empty text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.messageBottomSheet, container, false);

        TextView titleText = view.findViewById(Ids.titleText);
        TextView descriptionText = view.findViewById(Ids.messageText);

        titleText.setText(resolveText(titleRes));
        descriptionText.setText(resolveText(messageRes));
        return view;
    }

    public void show(FragmentManager manager) {
        // Uses the simple class name as the fragment tag, so a shown sheet can be found by that
        // tag.
        show(manager, MessageBottomSheetFragment.class.getSimpleName());
    }
}
