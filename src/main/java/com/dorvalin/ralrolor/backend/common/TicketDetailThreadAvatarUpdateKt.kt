/*
 * Converts a user API response into the thread-creator model that TicketDetailThreadAvatarUpdate
 * swaps into each thread item.
 */
package com.dorvalin.ralrolor.backend.common

import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserResponse
import com.dorvalin.ralrolor.backend.customer.helper.AvatarUtil
import com.dorvalin.threads.model.UserThread

/**
 * A missing avatar or thumbnail gives an empty avatar string, and isAgent is true only when type
 * is exactly "agent".
 */
fun UserResponse.toUserThread(): UserThread = UserThread(
    id = this.id,
    avatar = this.avatar?.thumbUrl.orEmpty(),
    name = this.name,
    colorCode = AvatarUtil.getColorCode(this.name),
    isAgent = this.type == "agent"
)
