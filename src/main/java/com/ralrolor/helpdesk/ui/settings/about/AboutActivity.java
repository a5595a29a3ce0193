/*
 * Shows the About screen. Its three text links open fixed web pages in whatever app handles a view
 * intent, and its drawer image goes back through the inherited back handling. setupContent
 * inflates the layout, looks up the four views and attaches their click handlers, and every link
 * goes through openUrl.
 */
package com.ralrolor.helpdesk.ui.settings.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;

public class AboutActivity extends LoggedInBaseActivity {
    public TextView privacyPolicyView;
    public TextView tosView;
    public TextView attributionsView;
    public ImageView openDrawerView;
    /**
     * Sends an ACTION_VIEW intent for the parsed URL. If no installed app can handle it, the
     * ActivityNotFoundException is swallowed and nothing visible happens.
     */
    public static void openUrl(Context context, String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        try {
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            //do nothing if there isn't an app that can take this
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        // setContentView has to come first, since findViewById finds nothing until the layout is
        // inflated.
        setContentView(R.layout.activity_about);
        privacyPolicyView = findViewById(R.id.about_tvPrivacyPolicy);
        tosView = findViewById(R.id.about_tos);
        attributionsView = findViewById(R.id.about_attributions);
        openDrawerView = findViewById(R.id.iv_open_drawer);

        privacyPolicyView.setOnClickListener(this::onPrivacyPolicyClicked);
        tosView.setOnClickListener(this::onTOUClicked);
        attributionsView.setOnClickListener(this::onAttributionsClicked);
        openDrawerView.setOnClickListener(this::onBackPressed);
    }

    public void onAttributionsClicked(View view) {
        openUrl(this, "http://vendor.example/third-party-licenses-android");
    }


    /**
     * Takes a View so it fits View.OnClickListener as a method reference, and calls super to run
     * the base class back handling.
     */
    public void onBackPressed(View view) {
        super.onBackPressed();
    }

    public void onPrivacyPolicyClicked(View view) {
        openUrl(this, "http://vendor.example/privacy");
    }

    public void onTOUClicked(View view) {
        openUrl(this, "http://vendor.example/terms");
    }
}
