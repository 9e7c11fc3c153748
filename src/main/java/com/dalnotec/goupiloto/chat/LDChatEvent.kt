/*
 * Defines the two one-shot events the chat view model sends to its fragment.
 */
package com.dalnotec.goupiloto.chat

import com.dalnotec.api.model.ChatData

sealed class LDChatEvent {
    object MessageFieldIsEmpty : LDChatEvent()
    class SetListAdapter(val list: List<ChatData>) : LDChatEvent()
}
