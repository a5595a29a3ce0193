/*
 * Names the domain preferences file and its URL key, which is prefixed by that file name.
 */
@file:JvmName("DomainUrlStoreKt")

package com.dorvalin.ralrolor.backend.login.data

const val DOMAIN_URL_STORE = "DomainUrlStore"

const val DOMAIN_URL = DOMAIN_URL_STORE + ":DomainURl"
