/*
 * Static helpers write an Agent and a ViewModelProvider.Factory straight into MapsActivity fields;
 * each call overwrites the earlier value without a null check.
 */
package app.di.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ui.servicetask.activity.MapsActivity;
import com.dorvalin.ralrolor.backend.Agent;

public final class MapsActivityInjector {

    public static void injectAgent(MapsActivity activity, Agent agent) {
        activity.agent = agent;
    }

    public static void injectViewModelFactory(MapsActivity activity, ViewModelProvider.Factory factory) {
        activity.factory = factory;
    }
}
