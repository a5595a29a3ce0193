/*
 * Builds a small view that shows which other agents are typing, from a list of CollisionAgent
 * objects. The constructor first turns the list into an immutable AgentCollisionUiState. setup
 * then inflates the view_agent_collision layout, binds that state to it, and adds the inflated
 * root as the only child. For a null or empty list no state is formed, and the view stays empty.
 */
package com.ralrolor.helpdesk.ui.ticket.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ViewAgentCollisionBinding;
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent;

import java.util.List;

public class AgentCollisionView extends FrameLayout {

    /**
     * Null when there are no colliding agents; setup checks for this before inflating anything.
     */
    private final AgentCollisionUiState uiState;

    public AgentCollisionView(Context context, List<CollisionAgent> collidingAgents) {
        super(context);
        // uiState must be assigned before setup runs, because setup reads it. getContext() inside
        // formUiState works here because super(context) has already run.
        uiState = formUiState(collidingAgents);
        setup(context);
    }

    /**
     * Picks one of three string templates by list size and uses at most the first two agents'
     * names and avatars. For example, five agents give the first two names plus String.valueOf(5 -
     * 2), which is "3", as the count of the remaining agents.
     */
    private AgentCollisionUiState formUiState(List<CollisionAgent> agents) {
        if (agents == null || agents.size() <= 0) return null;
        // With a single agent, both second-agent fields are null and secondAgentVisibility is
        // false.
        if (agents.size() == 1) {
            CollisionAgent agent = agents.get(0);
            return new AgentCollisionUiState(agent.avatarUrl,
                    agent.name,
                    null,
                    null,
                    false,
                    String.format(getContext().getString(R.string.is_typing),
                            agent.name));
        } else if (agents.size() == 2) {
            CollisionAgent firstAgent = agents.get(0);
            CollisionAgent secondAgent = agents.get(1);
            return new AgentCollisionUiState(firstAgent.avatarUrl,
                    firstAgent.name,
                    secondAgent.avatarUrl,
                    secondAgent.name,
                    true,
                    String.format(getContext().getString(R.string.two_typing_template),
                            firstAgent.name,
                            secondAgent.name));
        } else {
            // Reached only with three or more agents, so the trailing count is always at least 1.
            CollisionAgent firstAgent = agents.get(0);
            CollisionAgent secondAgent = agents.get(1);
            return new AgentCollisionUiState(firstAgent.avatarUrl,
                    firstAgent.name,
                    secondAgent.avatarUrl,
                    secondAgent.name,
                    true,
                    String.format(getContext().getString(R.string.multiple_typing_template),
                            firstAgent.name,
                            secondAgent.name,
                            String.valueOf(agents.size() - 2)));
        }
    }

    private void setup(Context context) {
        if (uiState == null) return;
        // Inflated with attachToRoot set to false and then added once with addView.
        ViewAgentCollisionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_agent_collision,
                this,
                false);
        binding.setCollision(uiState);
        binding.typing.restart();
        addView(binding.getRoot());
    }

    public static class AgentCollisionUiState {
        /**
         * Final fields read by the data-binding layout; secondAgentVisibility is true only when at
         * least two agents were given.
         */
        public final String secondAgentAvatarUrl;
        public final boolean secondAgentVisibility;
        public final String firstAgentAvatarUrl;
        public final String firstAgentName;
        public final String secondAgentName;
        public final String typingString;

        public AgentCollisionUiState(String firstAgentAvatarUrl,
                                     String firstAgentName,
                                     String secondAgentAvatarUrl,
                                     String secondAgentName,
                                     boolean secondAgentVisibility,
                                     String typingString) {
            this.firstAgentAvatarUrl = firstAgentAvatarUrl;
            this.secondAgentAvatarUrl = secondAgentAvatarUrl;
            this.secondAgentVisibility = secondAgentVisibility;
            this.firstAgentName = firstAgentName;
            this.secondAgentName = secondAgentName;
            this.typingString = typingString;
        }
    }

}
