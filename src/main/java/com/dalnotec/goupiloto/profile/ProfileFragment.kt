/*
 * Binds the profile layout and wires the cheaper-tariff switch to the view model. It applies a
 * dark palette when the repository reports dark mode and turns each profile event into a toast or
 * an OK alert. The switch and view model talk both ways: a user toggle calls enabledEconomicRate,
 * and an EnabledEconomicRate event sets the switch's checked state.
 */
package com.dalnotec.goupiloto.profile

import android.widget.CompoundButton
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    /**
     * Obtained lazily through the Koin viewModel delegate.
     */
    override val viewModel: ProfileViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_profile

    override fun onDataBindingViewReady(binding: FragmentProfileBinding) {
        // Every checked change is forwarded, including one made in code when an
        // EnabledEconomicRate event sets isChecked.
        binding.cheaperTariffSwitch.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                viewModel.enabledEconomicRate(isChecked)
            }
        )

        // Only the dark case is handled here, so in light mode the layout's own colors stay. The
        // background turns black, the header colorSecondary and field titles white, while value
        // texts are set to black.
        if(repository.isDarkMode()) {
            binding.viewParent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.title.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.emailTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.txtEmail.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.circleName.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtFirstName.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtLastName.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtNumber.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtPhoneNumber.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtModel.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtService.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.nameTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.lastNameTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.mobileTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.serviceTypeTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.modelTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.numberTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
        }

        // Each LDProfileEvent subtype has a branch. Messages are fixed Spanish strings, except
        // OnFailure, which shows the text supplied by the view model.
        observe(viewModel.event) { event ->
            when (event) {
                is LDProfileEvent.EnabledEconomicRate -> {
                    // When this changes the state, the listener above fires and sends the same
                    // flag back to enabledEconomicRate.
                    binding.cheaperTariffSwitch.isChecked = event.flag
                }
                LDProfileEvent.EmailIsEmpty -> {
                    showOkAlert("Error", "Debe escribir un correo electronico")
                }
                LDProfileEvent.LastNameIsEmpty -> {
                    showOkAlert("Error", "Debe escribir su apellido")
                }
                // NoChanges and onSuccess show brief toasts, while the empty-field and failure
                // outcomes raise an alert the user dismisses with OK.
                LDProfileEvent.NoChanges -> {
                    toast("No existe ningun cambio para poder actualizar")
                }
                is LDProfileEvent.OnFailure -> {
                    showOkAlert("Error", event.message)
                }
                LDProfileEvent.PhoneNumberIsEmpty -> {
                    showOkAlert("Error", "Debe escribir un numero de telefono")
                }
                LDProfileEvent.onSuccess -> {
                    toast("Datos actualizados correctamente")
                }
            }
        }
    }

}
