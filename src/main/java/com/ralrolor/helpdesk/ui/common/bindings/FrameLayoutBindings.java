/*
 * Shows up to three watcher avatars in fixed slots of a FrameLayout. All slots are hidden first,
 * then the slot for each of the first three watchers is shown and filled from that watcher.
 * Entries are cast to Agent, so any other element type throws, and each avatar is drawn through
 * ImageViewBindings.setImageUrl using the avatar url, color code, name and a size of 45.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.Agent;

import java.util.List;

public class FrameLayoutBindings {
    @BindingAdapter("watchers")
    public static <T> void setWatchersAvatarUI(FrameLayout frameLayout, List<T> watchers) {
        frameLayout.findViewById(R.id.first_pic).setVisibility(View.GONE);
        frameLayout.findViewById(R.id.second_pic).setVisibility(View.GONE);
        frameLayout.findViewById(R.id.third_pic).setVisibility(View.GONE);
        // An empty list leaves all three slots hidden, a null list throws here, and watchers after
        // the third are not shown.
        if (!watchers.isEmpty()) {
            // Each check stands alone, so a list of two fills the second and first slots only.
            // All slots are hidden first, and only the filled ones are made visible here.
            if (watchers.size() > 2) {
                frameLayout.findViewById(R.id.third_pic).setVisibility(View.VISIBLE);
                Agent agentDetail = (Agent) watchers.get(2);
                ImageViewBindings.setImageUrl((ImageView)frameLayout.findViewById(R.id.third_pic), agentDetail.getAvatar(),
                        agentDetail.getColorCode(), agentDetail.getName(), 45);
            }
            if (watchers.size() > 1) {
                frameLayout.findViewById(R.id.second_pic).setVisibility(View.VISIBLE);
                Agent agentDetail = (Agent) watchers.get(1);
                ImageViewBindings.setImageUrl((ImageView)frameLayout.findViewById(R.id.second_pic), agentDetail.getAvatar(),
                        agentDetail.getColorCode(), agentDetail.getName(), 45);
            }
            if (watchers.size() > 0) {
                frameLayout.findViewById(R.id.first_pic).setVisibility(View.VISIBLE);
                Agent agentDetail = (Agent) watchers.get(0);
                ImageViewBindings.setImageUrl((ImageView)frameLayout.findViewById(R.id.first_pic), agentDetail.getAvatar(),
                        agentDetail.getColorCode(), agentDetail.getName(), 45);
            }
        }
    }
}
