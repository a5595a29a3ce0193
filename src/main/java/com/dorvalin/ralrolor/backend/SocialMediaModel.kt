/*
 * Maps social-media reply data between two model layers with extension functions. Templates from
 * the ticket.model package, which have snake_case fields, become the matching backend types with
 * camelCase fields. Their nested lists go through their own toModelList or toTweetTypeList calls.
 * Reply request forms go the other way, from backend forms to their ticket.model counterparts, and
 * are built from positional arguments.
 */
package com.dorvalin.ralrolor.backend

fun com.dorvalin.ralrolor.backend.ticket.model.WhatsAppTemplate.toModel() = WhatsappTemplate(
    channelId = channel_id,
    channelUniqueId = channel_unique_id,
    profileUniqueId = profile_unique_id,
    profileName = profile_name,
    statusList = status.toModelList(),
)

fun List<com.dorvalin.ralrolor.backend.ticket.model.TwitterHandle>.toModelList() =
    map { it.toModel() }

/**
 * This is named differently from toModelList because two List extensions with the same name in
 * this file would have the same JVM signature after type erasure.
 */
fun List<com.dorvalin.ralrolor.backend.ticket.model.TweetType>.toTweetTypeList() =
    map { it.toModel() }

/**
 * The arguments are positional, so their order must match the ticket.model constructor; reordering
 * parameters of the same type would still compile but swap the values.
 */
fun WhatsappReplyReqForm.toModel() =
    com.dorvalin.ralrolor.backend.ticket.model.WhatsappReplyReqForm(
        channelId,
        attachmentIds,
        profileUniqueId,
        lastNoteId,
        body,
    )

fun com.dorvalin.ralrolor.backend.ticket.model.FBTemplate.toModel() =
    FBTemplate(
        pageName = page_name,
        toRequesterName = to_requester_name,
        toRequesterId = to_requester_id,
        body = body,
        statusList = status.toModelList(),
        msgType = msg_type
    )

fun FBReplyReqForm.toModel() =
    com.dorvalin.ralrolor.backend.ticket.model.FBReplyReqForm(
        body,
        agentId,
        lastNoteId,
        msgType
    )

fun com.dorvalin.ralrolor.backend.ticket.model.TwitterHandle.toModel() =
    TwitterHandle(
        id = id,
        screenName = screen_name
    )

/**
 * This when is an expression, so it must cover every constant; a new ticket.model constant fails
 * compilation until it is mapped here.
 */
fun com.dorvalin.ralrolor.backend.ticket.model.TweetMsgType.toModel() =
    when (this) {
        com.dorvalin.ralrolor.backend.ticket.model.TweetMsgType.UNKNOWN_TWEET_TYPE -> TweetMsgType.UNKNOWN_TWEET_TYPE
        com.dorvalin.ralrolor.backend.ticket.model.TweetMsgType.DM -> TweetMsgType.DM
        com.dorvalin.ralrolor.backend.ticket.model.TweetMsgType.MENTION -> TweetMsgType.MENTION
    }

fun com.dorvalin.ralrolor.backend.ticket.model.TweetType.toModel() =
    TweetType(
        msgType = type.toModel(),
    )

fun com.dorvalin.ralrolor.backend.ticket.model.TwitterTemplate.toModel() =
    TwitterTemplate(
        twitterHandles = twitter_handles.toModelList(),
        tweetTypes = tweet_types.toTweetTypeList(),
        toTwitterId = to_twitter_id,
        body = body,
        statusList = status.toModelList()
    )

fun TwitterReplyReqForm.toModel() =
    com.dorvalin.ralrolor.backend.ticket.model.TwitterReplyReqForm(
        body,
        tweetType,
        twitterHandleId,
        lastNoteId
    )
