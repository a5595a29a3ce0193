package dialog

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Material alert dialog with a fluent "with" API: title, message, cancelable and the two buttons
 * by string resource. A null listener just dismisses the dialog.
 */
class AlertDialogBuilder(context: Context, themeResId: Int) :
    MaterialAlertDialogBuilder(context, themeResId) {

    fun withTitle(title: CharSequence?): AlertDialogBuilder = apply { setTitle(title) }

    fun withMessage(message: CharSequence?): AlertDialogBuilder = apply { setMessage(message) }

    fun withCancelable(cancelable: Boolean): AlertDialogBuilder = apply { setCancelable(cancelable) }

    fun withPositiveButtonRes(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder =
        apply { setPositiveButton(textId, listener) }

    fun withNegativeButtonRes(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder =
        apply { setNegativeButton(textId, listener) }
}
