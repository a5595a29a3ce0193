/*
 * Starts phone calls through the `com.dorvalin.freshcaller` app or through the system dialer.
 * `callPhoneNumber` asks the package manager whether that app is installed. If it is, a dial
 * intent restricted to that package is sent. Otherwise a yes/no dialog appears, and its yes button
 * opens the app's store listing. `dialPhoneNumber` skips the check and lets the system pick any
 * dialer.
 */
package app.ui2

import androidx.appcompat.app.AppCompatActivity as HostActivity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.ralrolor.helpdesk.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FreshcallerDialer {
    companion object {
        private fun isFreshcallerInstalled(context: Context?): Boolean {

            // `getPackageInfo` throws `NameNotFoundException` when the package is not installed,
            // which is what maps to false here.
            return try {
                context?.packageManager?.getPackageInfo("com.dorvalin.freshcaller", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

        }

        private fun showInstallDialog(context: Context) {

            val builder =
                MaterialAlertDialogBuilder(context, R.style.DualActionDialog).apply {
                    setMessage(context.getString(R.string.freshcaller_app_not_installed_info))
                    setPositiveButton(R.string.yes) { _, _ -> openPlayStore(context) }
                    setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.cancel() }
                }

            // The dialog is shown only while the activity is not finishing; the context must be an
            // AppCompatActivity for this cast to succeed.
            if (!(context as HostActivity).isFinishing) {
                builder.show()
            }

        }

        private fun openPlayStore(context: Context?) {
            // The market scheme targets the store app; the catch below retries with a web store
            // link when no app handles it.
            val uri = Uri.parse("market://details?id=com.dorvalin.freshcaller")

            val freshcallerMarketUrl = Intent(Intent.ACTION_VIEW, uri)

            try {
                context?.startActivity(freshcallerMarketUrl)
            } catch (ex: ActivityNotFoundException) {
                //In case the play store app in the user's device is missing
                //try call the deep linked url
                val fallBackIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.dorvalin.freshcaller"))
                context?.startActivity(fallBackIntent)
            }
        }

        private fun dialNumberViaFreshcaller(phoneNumber: String, context: Context?) {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.setPackage("com.dorvalin.freshcaller")
            // A plus sign is prefixed, so `phoneNumber` is expected without one; for example,
            // 441234 becomes `tel:+441234`.
            dialIntent.data = Uri.parse("tel:+$phoneNumber")
            context?.startActivity(dialIntent)
        }

        fun callPhoneNumber(phoneNumber: String, context: Context) {
            val isFreshcallerInstalled = isFreshcallerInstalled(context)

            if (isFreshcallerInstalled) {
                dialNumberViaFreshcaller(phoneNumber, context)
            } else if (!isFreshcallerInstalled) {
                showInstallDialog(context)
            }
        }

        fun dialPhoneNumber(phoneNumber: String, context: Context?) {
            val intent = Intent(Intent.ACTION_DIAL)
            // Unlike `dialNumberViaFreshcaller`, the number is used as given, with no plus prefix
            // and no package restriction.
            intent.data = Uri.parse("tel:$phoneNumber")
            try {
                context?.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // No dialer app on this device; nothing to open.
            }
        }
    }
}
