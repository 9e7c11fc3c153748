/*
 * Hosts the earnings screen by rendering EarningsView in the layout's Compose view, passing it
 * this fragment's navigation controller and the earnings view model.
 */
package com.dalnotec.goupiloto.earnings

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.navigation.fragment.findNavController
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentEarningsBinding
import org.koin.android.viewmodel.ext.android.viewModel

class EarningsFragment : BaseFragment<FragmentEarningsBinding>() {
    override fun layoutRes() = R.layout.fragment_earnings

    /**
     * Koin resolves this lazily on first access, scoped to the fragment as its
     * ViewModelStoreOwner.
     */
    override val viewModel: EarningsViewModel by viewModel()

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
    override fun onDataBindingViewReady(binding: FragmentEarningsBinding) {
        binding.composeView.setContent {
            EarningsView(findNavController(), viewModel)
        }
    }


}
