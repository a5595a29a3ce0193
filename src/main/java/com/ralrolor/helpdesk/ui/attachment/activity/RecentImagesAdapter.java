/*
 * Turns AttachmentItemViewModel items into item_recent_image rows for the recent-images list.
 * createBinding inflates one SimpleImageBinding per view holder, and bindItem hands the item at a
 * given position to that binding.
 */
package com.ralrolor.helpdesk.ui.attachment.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;

import app.attachment3.AttachmentItemViewModel;
import app.databinding.SimpleImageBinding;

public class RecentImagesAdapter extends FDBaseAdapter<AttachmentItemViewModel, SimpleImageBinding> {

    private final Context context;

    public RecentImagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SimpleImageBinding createBinding(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself. The inflater
        // comes from the Context given to the constructor.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recent_image, parent, false);
    }

    @Override
    public void bindItem(SimpleImageBinding binding, int position) {
        // The item view model is set as the binding's listener, so the row's bound actions go to
        // that item.
        binding.setListener(getItem(position));
    }
}
