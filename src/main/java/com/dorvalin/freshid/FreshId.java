/*
 * Starts a login flow from an Activity. Both entry points reject a null activity, a null config or
 * an empty URL with IllegalArgumentException, throw NoNetworkException when LoginUrlLoader reports
 * no network, and then pass the config to LoginUrlLoader.loadLoginUrl. Event and its nested Params
 * name domain-screen events and their keys.
 */
package com.dorvalin.freshid;

import android.app.Activity;

import com.ralrolor.helpdesk.NoNetworkException;

import freshid.FreshIdLauncher;
import freshid.LoginUrlLoader;
import freshid.Strings;

import lombok.SneakyThrows;

public class FreshId {
    public enum Event{
        DOMAIN_SELECTED,
        FIND_DOMAIN_FOR_EMAIL;

        public enum Params{
            EVENT,
            DOMAIN,
            EMAIL
        }
    }

    public static void login(Activity activity,FreshIdUrlConfig urlConfig) throws NoNetworkException {
        if(activity==null||urlConfig==null||Strings.isEmpty(urlConfig.getUrl())){
            throw new IllegalArgumentException("activity & urlConfig can not be null while initiating login.");
        }

        if(!LoginUrlLoader.isNetworkAvailable(activity)) {
            throw new NoNetworkException();
        }

        // Only login opens the login screen first; loginUnchecked loads the URL without launching
        // it.
        FreshIdLauncher.launchLoginScreen(activity);
        LoginUrlLoader.loadLoginUrl(activity, urlConfig);
    }

    @SneakyThrows
    public static void loginUnchecked(Activity activity,FreshIdUrlConfig urlConfig){
        if(activity==null||urlConfig==null||Strings.isEmpty(urlConfig.getUrl())){
            throw new IllegalArgumentException("context can not be null while initiating login.");
        }

        if(!LoginUrlLoader.isNetworkAvailable(activity)) {
            throw new NoNetworkException();
        }

        LoginUrlLoader.loadLoginUrl(activity, urlConfig);
    }


}
