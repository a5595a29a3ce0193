/*
 * Shared string and int constants for the backend layer: paging defaults, about-page addresses,
 * onboarding preference names, event and socket names, a user agent, ticket status values and
 * small text pieces. Nearly every value is a String, numbers included, so callers compare or send
 * them as text.
 */
package com.dorvalin.ralrolor.backend.common;

public class Constants {

	/**
	 * Page number and page size are stored as text, so a caller doing arithmetic must parse them
	 * first, e.g. Integer.parseInt(PAGE_SIZE) gives 30.
	 */
	public final static String INITIAL_PAGE = "1";
	public final static String PAGE_SIZE = "30";
	public static final String ABOUT_PRIVACY = "http://helpdesk.example/privacy";
	public static final String ABOUT_TERMS = "http://helpdesk.example/terms";
	public static final String ABOUT_ATTRIBUTIONS = "http://helpdesk.example/third-party-licenses-android";
	public final static String PREF_MOBILE_ONBOARDING = "com.ralrolor.helpdesk.pref_mobile_onboarding";
	public static final String PREF_KEY_MOBILE_ONBOARDING_IS_ON_BOARDED = "is_on_boarded";
	public static final String PREF_KEY_EMAIL_ID_FOR_ONBOARDING = "onboarding_email_id";
	/**
	 * Agent and group share the same text value, so an equality check against either one also
	 * matches the other's sentinel.
	 */
	public static final String NO_AGENT_ID = "0";
	public static final String NO_GROUP_ID = "0";
	public static final String EVENT_AGENT_COLLISION = "agent_collision";
	public static final String EVENT_TICKET_REPLY = "ticket_reply_event";
	public static final String EVENT_VIEW = "view_event";
	public static final String EVENT_EMIT_COLLISION_STOP = "agent_collision_reply_stop";
	public static final String EVENT_TICKET_REPLY_STOP = "ticket_reply_event_stop";
	public static final String EVENT_PREVIOUS_CLIENTS = "previous_clients";
	public static final String EVENT_CONNNECTION_COMPLETE = "connection_complete";
    public static final String SOCKET_CONNECT = "connect";
    public static final String SOCKET_DISCONNECT = "disconnect";
	public static final String USER_AGENT = "Ralrolor_Native_Android";
	public static final String TICKET_DETAIL_WEBVIEW_LINK_SUBSTRING = "helpdesk/tickets/";
	public static final String CLOSED_STATUS_NAME = "Closed";
	public static final String CLOSED_STATUS_ID = "5";
	public static final String COMMA = ",";
	public static final String EMPTY = "";
	public static final String DOUBLE_DASH = "--";
	public static final String LEFT_SLASH = "/";
	public static final int ZERO = 0;

	public static final String NOTIFICATION_ID = "NOTIFICATION_ID";

}
