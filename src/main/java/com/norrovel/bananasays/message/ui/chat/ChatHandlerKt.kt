@file:JvmName("ChatHandlerKt")

package com.norrovel.bananasays.message.ui.chat

/**
 * These are the Message.what codes for ChatHandler. Each value must stay distinct, or two events
 * would share one branch.
 */
const val ON_MESSAGE_SEND_SUCCESSFUL = 103
const val ON_MESSAGE_SEND_FAILED = 104
const val ON_MESSAGE_SEND_IN_PROGRESS = 105
const val ON_MESSAGE_RECEIVED = 101
const val ON_MESSAGE_SEND = 102
