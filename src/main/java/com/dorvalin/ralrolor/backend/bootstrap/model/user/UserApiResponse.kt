package com.dorvalin.ralrolor.backend.bootstrap.model.user

/**
 * This class stores a list of users/agents.
 * */
data class UserApiResponse(
    val users: List<UserResponse>?,
)
