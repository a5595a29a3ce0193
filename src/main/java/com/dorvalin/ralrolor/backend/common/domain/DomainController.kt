package com.dorvalin.ralrolor.backend.common.domain

import io.reactivex.Single

/**
 * Domain controller interface is used to get the user's domain.
 *
 */
interface DomainController {
    /**
     * Returns user's full domain as a Single item.
     *
     * @return Single<[String]>
     */
    fun getUserDomain(): Single<String>
}
