/*
 * Merges conversation and reply callbacks so one object implements both.
 */
package com.dorvalin.threads.detail

interface ThreadCallbacks : ConversationListener, ReplyCallbacks
