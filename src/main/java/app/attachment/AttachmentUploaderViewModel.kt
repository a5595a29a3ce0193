/*
 * A ViewModel that implements AttachmentUploader by delegating every member of that interface to
 * the uploader passed in. The nested factory supplies that uploader when the ViewModel is built.
 */
package app.attachment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.dorvalin.attachment.util.AttachmentUploader

class AttachmentUploaderViewModel(attachmentUploader: AttachmentUploader) :
        DisposableViewModel(),
        AttachmentUploader
by attachmentUploader {

    class AttachmentUploaderViewModelFactory(private val attachmentUploader: AttachmentUploader) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also matches a supertype, so a request for ViewModel itself yields
            // this class too; any unrelated class throws.
            if (modelClass.isAssignableFrom(AttachmentUploaderViewModel::class.java))
                return AttachmentUploaderViewModel(attachmentUploader) as T
            throw IllegalArgumentException("Unknown class name")
        }
    }

}
