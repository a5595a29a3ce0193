/*
 * Groups app resource ids into objects by kind: strings, view ids, layouts and a menu. Each field
 * is a @JvmField, so Java callers read it as a plain static field with no getter.
 */
package resources

import com.ralrolor.helpdesk.R

/**
 * The resource ids that the sign-in (freshid) and attachment screens read under these names,
 * over the app's R.
 */
object StringResources {
    @JvmField val defaultError = R.string.default_error
    @JvmField val errorMessage = R.string.error_message
    @JvmField val genericError = R.string.generic_error
    @JvmField val infoMessage = R.string.info_message
    @JvmField val infoTitle = R.string.info_title
    @JvmField val noAttachmentSelected = R.string.no_attachment_selected
    @JvmField val permissionDeniedMessage = R.string.permission_denied_message
    @JvmField val uploadingAttachments = R.string.uploading_attachments
    @JvmField val webviewToast = R.string.webview_toast
}

/** Any string of the package whose resources ResourceStringLookup searches by name. */
object LibraryStrings {
    /**
     * Only the package that R.string.app_name belongs to matters here. Another string from the
     * same R would serve equally.
     */
    @JvmField val packageAnchor = R.string.app_name
}

object Ids {
    @JvmField val domainUrlView = R.id.domain_url_view
    @JvmField val doneMenuItem = R.id.done_menu_item
    @JvmField val errorText = R.id.error_text
    @JvmField val fragmentContainer = R.id.fragment_container
    @JvmField val logo = R.id.logo
    @JvmField val messageText = R.id.message_text
    @JvmField val progressView = R.id.progress_view
    @JvmField val submitButton = R.id.submit_button
    @JvmField val titleText = R.id.title_text
}

/**
 * Callers name layouts through these fields, so renaming a layout file changes only the R
 * reference on each line here.
 */
object Layouts {
    @JvmField val activityDomain = R.layout.activity_domain
    @JvmField val activityWebview = R.layout.activity_webview
    @JvmField val fragmentDomain = R.layout.fragment_domain
    @JvmField val messageBottomSheet = R.layout.message_bottom_sheet
}

/**
 * This Menus object is in package resources, separate from res.Menus. Callers pick one by their
 * import, and the two hold different menu ids.
 */
object Menus {
    @JvmField val domain = R.menu.freshid_domain
}
