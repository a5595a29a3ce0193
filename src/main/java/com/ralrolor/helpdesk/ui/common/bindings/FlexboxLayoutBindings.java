/*
 * Fills a FlexboxLayout with one chip per Tag, each inflated from the ticket-detail tag layout and
 * bound to its Tag. A chip carries its Tag as the view tag, which is how a later binding finds and
 * removes old chips while leaving other children in place. Each chip's delete button reports the
 * click through HeapInternal and then removes only that chip.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ItemTicketDetailTagBinding;
import com.dorvalin.ralrolor.backend.ticket.model.SLA;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;
import com.google.android.flexbox.FlexboxLayout;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class FlexboxLayoutBindings {
    @BindingAdapter("set_tags")
    public static void setTags(FlexboxLayout flexboxLayout, List<Tag> tags) {
        // Chips from an earlier binding are removed before the list is added again.
        for (int i = flexboxLayout.getChildCount() - 1; i >= 0; i--) {
            // Walking from the last index down keeps the remaining indices valid as children are
            // removed.
            if (flexboxLayout.getChildAt(i).getTag() instanceof Tag) {
                flexboxLayout.removeViewAt(i);
            }
        }
        // Chips go in at indices 0 to n-1, ahead of any children that are not chips; a null list
        // throws here.
        for (int i = 0; i < tags.size(); i++) {
            ItemTicketDetailTagBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(flexboxLayout.getContext()), R.layout.item_ticket_detail_tag, null, false);
            tagBinding.setTag(tags.get(i));
            // The binding's tag-visibility flag is true only for a tag whose id equals
            // SLA.CUSTOM_SLA.
            tagBinding.setTagVisibility(tags.get(i).id.equals(SLA.CUSTOM_SLA));
            View view = tagBinding.getRoot();
            view.setTag(tags.get(i));
            // Removing the chip changes only the layout; the tags list passed in is left as it
            // was.
            tagBinding.tagDelete.setOnClickListener(view1 -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view1);
                flexboxLayout.removeView(view);
            });
            flexboxLayout.addView(view, i);
        }
    }

    /**
     * Maps a tag's bg_color to a background drawable, and DEFAULT_COLOR and any unmatched value
     * share the grey one.
     */
    private static Drawable getTagBackground(Context context, Tag tag) {
        Drawable background;
        switch (tag.bg_color) {
            case RED:
                background = ContextCompat.getDrawable(context, R.drawable.tag_background_red);
                break;
            case BLUE:
                background = ContextCompat.getDrawable(context, R.drawable.tag_background_blue);
                break;
            case GREY:
                background = ContextCompat.getDrawable(context, R.drawable.tag_background_grey);
                break;
            case GREEN:
                background = ContextCompat.getDrawable(context, R.drawable.tag_background_orange);
                break;
            case DEFAULT_COLOR:
            default:
                background = ContextCompat.getDrawable(context, R.drawable.tag_background_grey);
                break;
        }
        return background;
    }
}
