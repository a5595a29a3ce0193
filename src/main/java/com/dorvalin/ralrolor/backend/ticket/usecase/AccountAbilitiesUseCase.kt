/*
 * Reports whether the bootstrap repository's account has collaborator privileges, fetching the
 * account on each call.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository

class AccountAbilitiesUseCase(
    private val bootStrapRepository: BootstrapRepository
) {

    suspend fun hasCollaboratorPrivileges(): Boolean =
        bootStrapRepository.getAccount().hasCollaboratorPrivileges()
}
