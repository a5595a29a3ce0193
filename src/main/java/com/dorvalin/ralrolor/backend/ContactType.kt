/*
 * Kind of contact: a person, a company, or Unknown.
 */
package com.dorvalin.ralrolor.backend

enum class ContactType {
	Unknown,
	Contact,
	Company
}
