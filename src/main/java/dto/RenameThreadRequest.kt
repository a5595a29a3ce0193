package dto

import com.google.gson.annotations.SerializedName

/**
 * Body of the rename call: the thread's new name.
 */
data class RenameThreadRequest(@SerializedName("name") val name: String)
