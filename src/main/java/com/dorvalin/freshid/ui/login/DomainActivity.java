/*
 * Hosts the domain-entry screen. onCreate inflates the layout, reads an optional
 * FreshIdDomainConfig from the intent, applies its logo, and adds or reattaches DomainFragment.
 * The fragment calls back through the DomainScreen methods to toggle the progress view and to
 * report that it resumed, which reveals the done menu item. While resumed, a local broadcast
 * receiver handles three actions: finish the activity, stop loading, or start login with a
 * supplied URL config.
 */
package com.dorvalin.freshid.ui.login;

import android.content.BroadcastReceiver;
import com.ralrolor.helpdesk.R;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorvalin.freshid.FreshIdDomainConfig;

import base.BaseActivity;
import builder.RequestBuilder;
import freshid.LoginUrlLoader;
import resources.Ids;
import resources.Layouts;
import resources.Menus;
import resources.StringResources;
import screen.DomainScreen;

public class DomainActivity extends BaseActivity implements DomainScreen {

    private View fragmentContainer;
    private View progressView;
    /**
     * Package-visible so DomainBroadcastReceiver can forward loading results to the fragment.
     */
    DomainFragment domainFragment;

    private MenuItem doneMenuItem;
    /**
     * Created once with the field, so the same instance is registered in onResume and unregistered
     * in onPause.
     */
    private BroadcastReceiver receiver = new DomainBroadcastReceiver(this);
    private AppCompatImageView logoView;

    /************************************************************************************/
    /* Domain Screen Listener
    /************************************************************************************/
    @Override
    public void setLoading(boolean state) {
        if (state) LoginUrlLoader.show(progressView);
        else LoginUrlLoader.hide(progressView);
    }

    @Override
    public void onDomainScreenResumed() {
        // Acts only when the domain fragment is the one in the container. The done item may still
        // be null if the options menu has not been created yet.
        if (getSupportFragmentManager().findFragmentById(fragmentContainer.getId()) instanceof DomainFragment) {
            showBackButton(false);
            if (doneMenuItem != null) {
                doneMenuItem.setVisible(true);
            }
        }
    }

    private void applyDomainLogo(FreshIdDomainConfig config) {
        // A missing config maps to -1 and an unset logo to 0; both fail the check below, so the
        // layout's default logo stays.
        int logo = config != null ? config.getLogo() : -1;
        if (logo > 0) {
            logoView.setImageDrawable(ContextCompat.getDrawable(this, logo));
        }
    }

    /************************************************************************************/
    /* Activity Callbacks
    /************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityDomain);
        View toolbar = findViewById(R.id.toolbar);
        fragmentContainer = findViewById(Ids.fragmentContainer);
        progressView = findViewById(Ids.progressView);
        logoView = findViewById(Ids.logo);

        setupToolbar(toolbar);

        FreshIdDomainConfig domainConfig = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            domainConfig = getIntent().getExtras().getParcelable("EXTRA_DOMAIN_CONFIG");
        }

        // On every creation: the layout just set shows its default logo again.
        applyDomainLogo(domainConfig);
        // Only on first creation; after a restore the fragment is not added again (the restored one is taken).
        if (savedInstanceState == null) {
            domainFragment = DomainFragment.newInstance(domainConfig);
            addFragment(fragmentContainer.getId(), domainFragment, false);
        } else {
            // The cast assumes the container holds a DomainFragment; the receiver dereferences
            // this field when loading ends.
            domainFragment = (DomainFragment) getSupportFragmentManager().findFragmentById(fragmentContainer.getId());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Menus.domain, menu);
        // Kept so onDomainScreenResumed can show the item once the domain fragment is on screen.
        doneMenuItem = menu.findItem(Ids.doneMenuItem);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Ids.doneMenuItem) {
            // The done item builds a request from the info title and message resources and shows
            // it on the support fragment manager; it does not submit the domain.
            RequestBuilder.create()
                    .title(StringResources.infoTitle)
                    .message(StringResources.infoMessage)
                    .build()
                    .show(getSupportFragmentManager());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so broadcasts are handled only while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each action registered here is matched by a branch in DomainBroadcastReceiver.
        final IntentFilter filter = new IntentFilter("com.dorvalin.freshid.DismissDomainScreen");
        filter.addAction("com.dorvalin.freshid.LoadingLoginScreen");
        filter.addAction("com.dorvalin.freshid.NavigateToLoginScreen");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }
}
