/*
 * Holds observable profile data for an agent screen. bindAgent copies the avatar, name and colour
 * code from an Agent, while a separate teammate list and its count feed list bindings. The count
 * is not tied to the list: after replaceAssignees the caller must call updateAssigneeCount, or the
 * count keeps its old value, which starts at 0.
 */
package app.settings;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dorvalin.ralrolor.backend.Agent;

import java.util.List;

public class AgentProfileState {

    private final ObservableArrayList<ProfileModel> teammates;

    private final ObservableBoolean loading;

    private final ObservableField<String> avatarUrl;

    private final ObservableField<String> agentName;

    private final ObservableField<String> colorCode;

    private final ObservableField<Integer> assigneeCount;

    /**
     * Strings start empty and the count at 0, so bindings have a non-null value before any agent
     * is bound.
     */
    public AgentProfileState() {
        this.teammates = new ObservableArrayList();
        this.loading = new ObservableBoolean();
        this.avatarUrl = new ObservableField("");
        this.agentName = new ObservableField("");
        this.colorCode = new ObservableField("");
        this.assigneeCount = new ObservableField(0);
    }

    public ObservableField<String> getAvatarUrl() {
        return this.avatarUrl;
    }

    public ObservableField<String> getColorCode() {
        return this.colorCode;
    }

    public ObservableField<String> getAgentName() {
        return this.agentName;
    }

    /**
     * Returns the live list itself; changes made through it do not update the count either.
     */
    public ObservableArrayList<ProfileModel> getAssignees() {
        return this.teammates;
    }

    public ObservableField<Integer> getAssigneeCount() {
        return this.assigneeCount;
    }

    public ObservableBoolean getLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    /**
     * Only the three header fields change; the teammate list and count are left as they were.
     */
    public void bindAgent(Agent agent) {
        this.avatarUrl.set(agent.getAvatar());
        this.agentName.set(agent.getName());
        this.colorCode.set(agent.getColorCode());
    }

    /**
     * Example: after replaceAssignees with three models the count still reads 0 until this runs,
     * then 3.
     */
    public void updateAssigneeCount() {
        this.assigneeCount.set(this.teammates.size());
    }

    /**
     * Clears then adds into the same list instance, so bound listeners keep their reference and
     * see a removal followed by an insertion.
     */
    public void replaceAssignees(List<ProfileModel> agents) {
        this.teammates.clear();
        this.teammates.addAll(agents);
    }

    public interface AgentClickListener {

        void onAgentTapped();
    }

    public interface AgentActionListener {

        void onAgentAssigned();

        void onAgentRemoved();
    }
}
