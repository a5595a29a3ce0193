package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The login domain info
 * This class holds the parameters that describe the domain
 */
@Parcelize
data class LoginDomainInfo(
        val isMessagingUrl: Boolean?,
        val fullDomain: String,
        val orgLoginUrl: String?,
        val isSSOEnabled: Boolean?,
        val region: String?,
        val isGoogleSignInEnabled: Boolean?
) : Parcelable
