/*
 * Data-binding adapter that fills up to three avatar slots in a FrameLayout from the first three
 * entries of a list, passing each agent's avatar, colour code and name to
 * IconBindings.setProfileData.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.Agent;

import java.util.List;

public class AvatarStack {

    @BindingAdapter({"agentAvatars"})
    public static <T> void bindAgentAvatars(FrameLayout rootLayout, List<T> agentList) {
        if (!agentList.isEmpty()) {
            // The second and third slots are hidden first and only those within the list size
            // are made visible here, so a reused layout shows only the current agents.
            rootLayout.findViewById(R.id.second_pic).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.third_pic).setVisibility(View.GONE);
            // Slots follow the list size: a size of 2 leaves the third slot hidden and fills the
            // second and first, and entries past index 2 are ignored.
            if (agentList.size() > 2) {
                rootLayout.findViewById(R.id.third_pic).setVisibility(View.VISIBLE);
                Agent thirdAgent = (Agent) agentList.get(2);
                IconBindings.setProfileData(rootLayout.findViewById(R.id.third_pic), thirdAgent.getAvatar(), thirdAgent.getColorCode(), thirdAgent.getName());
            }
            if (agentList.size() > 1) {
                rootLayout.findViewById(R.id.second_pic).setVisibility(View.VISIBLE);
                Agent secondAgent = (Agent) agentList.get(1);
                IconBindings.setProfileData(rootLayout.findViewById(R.id.second_pic), secondAgent.getAvatar(), secondAgent.getColorCode(), secondAgent.getName());
            }
            if (agentList.size() > 0) {
                rootLayout.findViewById(R.id.first_pic).setVisibility(View.VISIBLE);
                Agent firstAgent = (Agent) agentList.get(0);
                IconBindings.setProfileData(rootLayout.findViewById(R.id.first_pic), firstAgent.getAvatar(), firstAgent.getColorCode(), firstAgent.getName());
            }
        }
    }
}
