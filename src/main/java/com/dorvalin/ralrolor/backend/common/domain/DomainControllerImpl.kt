/*
 * Fetches the current user's info from Fdclient and exposes its full domain as an RxJava Single.
 * Transport failures go to SingleErrorResponder, while the ByteResponder decides success or
 * failure from the payload.
 */
package com.dorvalin.ralrolor.backend.common.domain

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.bralelio.errors.FdBackendException
import io.reactivex.Single
import java.io.IOException

/**
 * Domain controller implementation class
 *
 * @constructor Create empty Domain controller impl
 */
class DomainControllerImpl : DomainController {
    override fun getUserDomain(): Single<String>{
        return Single.create {
            Fdclient.getCurrentUserInfo(object : ByteResponder {
                override fun bytes(bytes: ByteArray?) {
                    if (bytes == null)
                        it.onError(FdBackendException())
                    else {
                        var domain: String? = null
                        try {
                            domain = UserInfo.ADAPTER.decode(bytes).full_domain
                        } catch (ex: IOException) {}

                        // Null bytes, a payload that cannot be decoded, and a decoded record
                        // without full_domain all end in FdBackendException. The Single therefore
                        // succeeds only with a non-null domain.
                        if (domain != null) {
                            it.onSuccess(domain)
                        } else {
                            it.onError(FdBackendException())
                        }
                    }
                }
            }, SingleErrorResponder<String>(it))
        }
    }
}
