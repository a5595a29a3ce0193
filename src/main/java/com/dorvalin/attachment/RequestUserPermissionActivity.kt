/*
 * Runs exactly one runtime permission request for a caller that starts it for a result through
 * createIntent. onCreate picks one path: with no permission name it cancels, with the permission
 * already granted it answers at once, and otherwise it shows the system dialog.
 * onRequestPermissionsResult turns the user's answer into the result and finishes.
 */
package com.dorvalin.attachment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Screen with no layout of its own. It asks the user for the one runtime permission named in
 * its intent and returns RESULT_OK with the IS_PERMISSION_GRANTED extra; a request the user
 * dismisses without an answer returns RESULT_CANCELED.
 */
class RequestUserPermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permission = intent.getStringExtra(KEY_PERMISSION_NAME)
        if (permission == null) {
            setResult(RESULT_CANCELED)
            finish()
        } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            finishWithResult(true)
        } else if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_CODE_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_PERMISSION) return
        // Android delivers empty result arrays when the request is interrupted, and the caller
        // then sees RESULT_CANCELED rather than a denial.
        if (grantResults.isEmpty()) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            // Only the first entry matters, because this activity always requests a one-element
            // array.
            finishWithResult(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun finishWithResult(isGranted: Boolean) {
        setResult(RESULT_OK, Intent().putExtra(KEY_IS_PERMISSION_GRANTED, isGranted))
        finish()
    }

    companion object {
        private const val KEY_PERMISSION_NAME = "PERMISSION_NAME"
        private const val KEY_IS_PERMISSION_GRANTED = "IS_PERMISSION_GRANTED"
        /**
         * Any value works, as long as the request in onCreate and the check in
         * onRequestPermissionsResult use the same one.
         */
        private const val REQUEST_CODE_PERMISSION = 1

        @JvmStatic
        fun createIntent(context: Context, permission: String): Intent =
            Intent(context, RequestUserPermissionActivity::class.java)
                .putExtra(KEY_PERMISSION_NAME, permission)
    }
}
