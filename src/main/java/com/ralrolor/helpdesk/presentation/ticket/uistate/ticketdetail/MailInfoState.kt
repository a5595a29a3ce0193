/*
 * Names four mutually exclusive mail-info cases, the last being NO_MAIL_INFO.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

enum class MailInfoState{
    OUTBOUND_EMAIL,
    TO_EMAIL,
    REPORTED_VIA_SOURCE,
    NO_MAIL_INFO

}
