/*
 * Maps ticket API company types to backend models, renaming snake_case fields; the CompanyDetail
 * mapping also converts its form.
 */
package com.dorvalin.ralrolor.backend

fun com.dorvalin.ralrolor.backend.ticket.model.Company.toModel() =
	Company(
		id = id,
		avatarUrl = avatar_url,
		name = name,
		colorCode = color_code,
		userCount = user_count
	)

fun com.dorvalin.ralrolor.backend.ticket.model.CompanyDetail.toModel() =
	CompanyDetail(
		form = form.toModel(),
		company = company.toModel()
	)
