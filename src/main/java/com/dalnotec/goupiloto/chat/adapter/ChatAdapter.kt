/*
 * Draws chat messages in a list view, choosing a row layout per message. A message whose sender is
 * "pilot" uses the sent layout and shows only its text. Any other message uses the received layout
 * and shows its text and name. Each getView call inflates a fresh view and a new MessageViewHolder
 * to hold its text views.
 */
package com.dalnotec.goupiloto.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalnotec.api.model.ChatData
import com.dalnotec.goupiloto.R

class ChatAdapter(private val data: List<ChatData>, private val context: Context) : BaseAdapter() {

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): ChatData = data[position]

    /**
     * Row ids are just positions, so an id follows the slot rather than the message.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View
        val holder = MessageViewHolder()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val message = data[position]

        if (message.sender == "pilot") {
            view = inflater.inflate(R.layout.list_item_sent_message, parent, false)
            holder.messageBody = view.findViewById(R.id.message_body)
            holder.timestamp = view.findViewById(R.id.timestamp)
            holder.messageBody?.text = message.text
        } else {
            view = inflater.inflate(R.layout.list_item_receive_message, parent, false)
            holder.messageBody = view.findViewById(R.id.message_body)
            holder.name = view.findViewById(R.id.name)
            holder.timestamp = view.findViewById(R.id.timestamp)

            holder.messageBody?.text = message.text
            holder.name?.text = message.name
        }
        return view
    }

    class MessageViewHolder {
        var messageBody: TextView? = null
        var name: TextView? = null
        var timestamp: TextView? = null
    }
}
