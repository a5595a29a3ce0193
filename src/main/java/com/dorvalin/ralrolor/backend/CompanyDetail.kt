/*
 * Pairs a company with its form, as built by toModel.
 */
package com.dorvalin.ralrolor.backend

data class CompanyDetail(
	val form: Form,
	val company: Company
)
