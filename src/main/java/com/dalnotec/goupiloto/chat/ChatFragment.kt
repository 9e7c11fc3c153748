/*
 * Runs the chat screen. It binds the fragment_chat layout, focuses the message field, and reacts
 * to one-shot events from ChatViewModel. When a send is tried with an empty field it shows an
 * alert. When the view model posts the message list, it installs a new ChatAdapter over that list.
 */
package com.dalnotec.goupiloto.chat

import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.chat.adapter.ChatAdapter
import com.dalnotec.goupiloto.databinding.FragmentChatBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatFragment : BaseFragment<FragmentChatBinding>() {

    override val viewModel: ChatViewModel by viewModel()

    override fun layoutRes() = R.layout.fragment_chat

    companion object {
        const val ARG_TRIP_INFORMATION = "arg.trip_information"
    }

    override fun onDataBindingViewReady(binding: FragmentChatBinding) {

        binding.messageField.requestFocus()

        // Each SetListAdapter event replaces the adapter outright, so the whole list is rebuilt
        // from the posted messages.
        observe(viewModel.event) { event ->
            when (event) {
                is LDChatEvent.MessageFieldIsEmpty -> {
                    showOkAlert("Error", "Debe escribir un mensaje para poder enviar")
                }
                is LDChatEvent.SetListAdapter -> {
                    binding.recyclerView.adapter = ChatAdapter(event.list, requireContext())
                }
            }
        }
    }


}
