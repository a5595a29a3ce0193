/*
 * Extension functions convert login-related types between the ticket model package and this
 * backend package, copying each field unchanged.
 */
package com.dorvalin.ralrolor.backend

fun com.dorvalin.ralrolor.backend.ticket.model.FIDAuthResponse.toModel() = FIDAuthResponse(
    authToken = authToken
)

/**
 * Unlike the others, this maps a backend token into the ticket model, passing the fields by
 * position.
 */
fun FIDToken.toModel() = com.dorvalin.ralrolor.backend.ticket.model.FIDToken(
    accessToken,
    expiresIn,
    id
)

fun com.dorvalin.ralrolor.backend.ticket.model.FIDLogout.toModel() = FIDLogout(
    url = url
)

fun com.dorvalin.ralrolor.backend.ticket.model.LoginResponse.toModel() = LoginResponse(
    authToken = authToken
)
