/*
 * Builds a LinearLayout holding one tag view. The two-argument constructor inflates the view_tag
 * layout into the layout through data binding and binds the given Tag to it.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ViewTagBinding;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;

public class TagHolderLayout extends LinearLayout {


    public TagHolderLayout(Context context) {
        super(context);
    }

    public TagHolderLayout(Context context, Tag tag) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewTagBinding tagBinding =
                DataBindingUtil.inflate(inflater, R.layout.view_tag, this, true);
        tagBinding.setTag(tag);
    }
}
