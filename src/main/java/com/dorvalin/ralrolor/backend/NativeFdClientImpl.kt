/*
 * Extends GoFdClientImpl so that user abilities come from the repository, looked up for the user
 * returned by the parent's getUser.
 */
package com.dorvalin.ralrolor.backend

class NativeFdClientImpl(
  iris: IrisClient,
  private val userAbilitiesRepository: UserAbilitiesRepository
) : GoFdClientImpl(iris) {

  override suspend fun getUserAbilities(): UserAbilities {
    val user = super.getUser()
    return userAbilitiesRepository.getUserAbilities(user)
  }
}
