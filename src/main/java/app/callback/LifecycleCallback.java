/*
 * Callback pair that receives a Context: one call gets top bar content at registration, the other
 * an SSO event on refresh.
 */
package app.callback;

import android.content.Context;

import com.dorvalin.form.components.multiselectbottomsheet.TopBarContent;
import com.ralrolor.helpdesk.presentation.login.SsoEvent;

public interface LifecycleCallback {
    void onRegister(Context context, TopBarContent topBarContent);

    void onRefresh(Context context, SsoEvent redirectEvent);
}
