/*
 * Drives the location permission screen: it observes events from
 * LocationRequestPermissionViewModel, picks a permission request by SDK level and reacts to the
 * results. Before API 30 there is one request: fine and coarse location, plus background on API
 * 29. A grant leads straight to navigateToHome. From API 30 there are two steps: a basic request
 * under code 3, then showBackgroundStep swaps the visible button and text so that a second event
 * asks for background location under code 2. Any path that finds the permissions already held
 * skips the dialog and navigates directly.
 */
package com.dalnotec.goupiloto.location_request_permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.dalnotec.core.extension.checkSinglePermission
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentLocationRequestPermissionBinding
import org.koin.android.viewmodel.ext.android.viewModel

class LocationRequestPermissionFragment : BaseFragment<FragmentLocationRequestPermissionBinding>() {

    override val viewModel by viewModel<LocationRequestPermissionViewModel>()

    /**
     * Request codes pair each requestPermissions call with its branch in
     * onRequestPermissionsResult; code 1 serves every SDK below R, while 3 and 2 are the two API
     * 30+ steps.
     */
    companion object {
        private const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        private const val BACKGROUND_PERMISSION_REQUEST = 2
        private const val BASIC_PERMISSION_REQUEST = 3
    }

    override fun layoutRes(): Int = R.layout.fragment_location_request_permission

    override fun onDataBindingViewReady(binding: FragmentLocationRequestPermissionBinding) {

        observe(viewModel.event) { event ->
            when (event) {
                is LDLocationRequestPermissionEvent.TurnOnLocationSettings -> {
                    requestPermission()
                }
                is LDLocationRequestPermissionEvent.TurnOnBackgroundLocationSettings -> {
                    requestBackgroundPermission()
                }
            }

        }
    }

    private fun requestPermission() {

        // Equality checks pin P and Q exactly; any level below P falls to the last branch, which
        // runs the same two-permission request as P.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            requireContext().checkLocationPermissionAPI28(PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            requireContext().checkLocationPermissionAPI29(PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // On R and later, for example, fine and coarse held but background missing gives
            // showBackgroundStep; nothing held yet gives the basic request under code 3, whose
            // grant also leads to showBackgroundStep.
            if (requireContext().checkSinglePermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                navigateToHome()
            else if (requireContext().checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    requireContext().checkSinglePermission(Manifest.permission.ACCESS_COARSE_LOCATION))
                // both already held: no request would answer, so straight on to the background step
                showBackgroundStep()
            else
                requireContext().checkLocationPermissionAPI28(BASIC_PERMISSION_REQUEST)
        } else {
            requireContext().checkLocationPermissionAPI28(PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
        }
    }

    private fun requestBackgroundPermission() {

        requireContext().checkBackgroundLocationPermissionAPI30(
                BACKGROUND_PERMISSION_REQUEST
        )
    }

    /**
     * Asks for background location on its own; if it is already held, the dialog is skipped and
     * the screen leaves via navigateToHome.
     */
    private fun Context.checkBackgroundLocationPermissionAPI30(
            backgroundLocationRequestCode: Int
    ) {
        if (checkSinglePermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
            navigateToHome()
        else {
            // Called inside a Context extension but resolves to the Fragment's requestPermissions,
            // so the answer arrives in onRequestPermissionsResult with this code.
            requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    backgroundLocationRequestCode
            )
        }
    }

    private fun Context.checkLocationPermissionAPI29(
            locationRequestCode: Int
    ) {
        // All three must be held to skip the dialog; if any one is missing, the whole set is
        // requested together.
        if (
                this.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)
                &&
                this.checkSinglePermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                &&
                this.checkSinglePermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            navigateToHome()
        } else {
            requestPermissions(
                    arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ),
                    locationRequestCode
            )
        }
    }


    /**
     * When both are already granted no request is made and the screen moves straight on.
     */
    fun Context.checkLocationPermissionAPI28(
            locationRequestCode: Int
    ) {
        if (!this.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                !this.checkSinglePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestPermissions(
                    arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    locationRequestCode
            )
        } else navigateToHome()
    }


    /**
     * Only grantResults[0] is read, which is the first permission in the requested array: fine
     * location for codes 1 and 3, background for code 2. An empty array counts as a denial and
     * shows the toast.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
        )

        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                if (grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    navigateToHome()
                } else {
                    toast("Permiso denegado")
                }
            }
            BACKGROUND_PERMISSION_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    navigateToHome()

                } else {
                    toast("Permiso denegado")
                }
            }

            // A grant here does not navigate; it moves to the second step, where the background
            // button fires the next request.
            BASIC_PERMISSION_REQUEST -> {

                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showBackgroundStep()
                } else {
                    toast("Permiso denegado")
                }
            }
        }
    }

    /**
     * Replaces the text the view model set for API 30+ and hides the first button in favour of the
     * background one; the ?. calls skip the view changes when binding is null.
     */
    private fun showBackgroundStep() {
        viewModel.informationField.set(ResourceFetcher.getString(R.string.update_permission_text_29))
        binding?.turnOnLocationSettings?.visibility = View.GONE
        binding?.turnOnBackgroundLocationSettings?.visibility = View.VISIBLE
    }

    /**
     * Every grant path ends here: it records the permission flag through userDataProvider before
     * calling navigator.navigateToOffline.
     */
    private fun navigateToHome() {
        userDataProvider.setLocationPermission(true)
        navigator.navigateToOffline()
    }
}
