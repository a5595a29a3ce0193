package com.dorvalin.migration.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorvalin.migration.getAppMigration
import com.ralrolor.helpdesk.R

/**
 * Explains the move to the new app: the intro and details, then the deadline and how to sign in
 * there. It needs no session, since it also opens right before the forced logout.
 */
class AppMigrationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_migration)
        val appMigration = getAppMigration()
        findViewById<TextView>(R.id.migrationText).text = appMigration.getDialogText(this)
        findViewById<TextView>(R.id.migrationMessage).text = appMigration.getDialogMessage(this)
        findViewById<View>(R.id.migrationClose).setOnClickListener { finish() }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AppMigrationActivity::class.java)
    }
}
