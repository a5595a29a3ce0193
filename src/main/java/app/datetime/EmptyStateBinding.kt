package app.datetime

import com.ralrolor.helpdesk.R

/**
 * The drawables that the thread action menus and the loading indicator read under this name, over
 * the app's R.
 */
object EmptyStateBinding {
    @JvmField val ic_start_discussion = R.drawable.ic_start_discussion
    @JvmField val ic_forward_thread = R.drawable.ic_forward_thread
    @JvmField val ic_copy_message = R.drawable.ic_copy_message
    @JvmField val ic_edit_message = R.drawable.ic_edit_message
    @JvmField val ic_delete = R.drawable.ic_delete
    @JvmField val ic_rename_thread = R.drawable.ic_rename_thread
    @JvmField val animated_loading = R.drawable.animated_loading
    @JvmField val animated_idle = R.drawable.animated_idle
}
