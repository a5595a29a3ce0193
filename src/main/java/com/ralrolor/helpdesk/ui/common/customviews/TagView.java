/*
 * Inflates the tag layout into this LinearLayout through data binding and hands the given tag to
 * the binding, which fills the views from it.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.Tag;

import app.databinding.TagBinding;

public class TagView extends LinearLayout {

    public TagView(Context context, Tag tag) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        TagBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_tag, this, true);
        binding.setTag(tag);
    }
}
