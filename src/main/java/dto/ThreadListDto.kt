package dto

import com.google.gson.annotations.SerializedName

/**
 * A page of threads of one parent (ticket) with the total count.
 */
data class ThreadListDto(
    @SerializedName("threads") val threads: List<ThreadDto>,
    @SerializedName("pagination") val pagination: Pagination,
) {
    data class Pagination(@SerializedName("total_count") val totalCount: Long)
}
