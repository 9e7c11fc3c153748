/*
 * Drives the driver's home screen: a Mapbox map that belongs to the host activity's binding, an
 * address box, status banners and a container where trip-step child fragments are swapped in.
 * onCreateView loads a map style chosen by the hour and creates a point annotation manager. It
 * then collects shared flows for the current location, nearby providers and trip status, and
 * passes the status on to the view model. onDataBindingViewReady observes the view model's event
 * and fragmentState streams, which navigate, show errors, or add and clear child fragments. The
 * annotation manager lives from onCreateView to onDestroyView, and camera moves from every source
 * go through moveCamera.
 */
package com.dalnotec.goupiloto.home

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.generic.ServiceState
import com.dalnotec.core.livedata.collectFlow
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.DirectionsApi
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.corporate_receipt.CorporateReceiptFragment
import com.dalnotec.goupiloto.corporate_trip.CorporateFragment
import com.dalnotec.goupiloto.databinding.FragmentHomeBinding
import com.dalnotec.goupiloto.incoming_request.IncomingRequestFragment
import com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogFragment
import com.dalnotec.goupiloto.main.MainActivity
import com.dalnotec.goupiloto.rating.RatingFragment
import com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardFragment
import com.dalnotec.goupiloto.status_flow.StatusFlowFragment
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import com.dalnotec.api.response.ProvidersResponse
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.locationcomponent.location
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override val viewModel: HomeViewModel by viewModel()

    /**
     * Set in onCreateView from the activity's map view. It is nullable, so moveCamera checks it
     * for null and for validity before touching the camera.
     */
    private var mapBox: MapboxMap? = null
    /**
     * This view is not inflated here; it is taken from MainActivity's binding, so it outlives this
     * fragment's view. Reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mapView: MapView

    /**
     * False means collapsed (one ellipsized line, navigation icon shown); true means expanded.
     * Each tap on the address box flips it.
     */
    private var addressBoxState = false

    /**
     * Holds every provider marker drawn by setProvidersOnMap. It is null before onCreateView and
     * after onDestroyView, and the safe calls turn drawing into a no-op then.
     */
    private var pointAnnotationManager: PointAnnotationManager? = null

    override fun layoutRes(): Int = R.layout.fragment_home

    /**
     * The range 6..17 is inclusive and uses the device's local hour, so 17:59 gets the day style,
     * while 18:00 and 05:59 get the night style.
     */
    private fun getStyleUriBasedOnTimeOfDay(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return if (hour in 6..17) {
            "mapbox://styles/mapbox/streets-v12" // Light/day style
        } else {
            "mapbox://styles/mapbox/dark-v10" // Dark/night style
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The cast throws ClassCastException under any other host activity, and binding!! throws
        // if the activity's binding is null.
        mapView = (activity as MainActivity).binding!!.map
        mapBox = mapView.mapboxMap
        // updateLocationUi runs only in the style-loaded callback, so the location component is
        // enabled on a map whose style is ready.
        mapBox!!.loadStyle(getStyleUriBasedOnTimeOfDay()) {
            updateLocationUi(mapBox!!)
            mapView.mapboxMap.gesturesPlugin {
                quickZoomEnabled = true
                this
            }
        }

        // Created before the flows below are collected, so the first provider list already has a
        // manager to draw into.
        pointAnnotationManager = mapView.annotations.createPointAnnotationManager()


        // The three flow subscriptions are registered inside this one coroutine.
        launch {
            collectFlow(FlowProvider.sendCurrentLocation) { newLocation ->
               newLocation?.let {
                 println("nueva ubicvacion.. ${it.latitude} ${it.longitude}")
                moveCamera(it.latitude, it.longitude)
               }
            }
            // Each emission replaces all markers. An empty list therefore clears the map.
            collectFlow(FlowProvider.providerList) { nearbyProviders ->
                setProvidersOnMap(nearbyProviders)
            }
              // Trip status is not rendered here; it is handed to the view model, whose resulting
              // events arrive through the observers in onDataBindingViewReady.
              collectFlow(FlowProvider.currentStatus) { currentStatus ->
                viewModel.initTripTracking(currentStatus)
            }

        }

        return view
    }

    override fun onDestroyView() {
        // The map view belongs to the activity and survives this view. Removing the manager stops
        // markers and managers from piling up each time the view is recreated.
        pointAnnotationManager?.let { mapView.annotations.removeAnnotationManager(it) }
        pointAnnotationManager = null
        super.onDestroyView()
    }

    /**
     * Deletes every existing marker, then adds one car icon per provider. If the manager is null,
     * nothing is drawn. The drawable is resolved and converted to a bitmap again on each loop
     * pass, and the !! throws if the resource cannot be loaded.
     */
    fun setProvidersOnMap(providerList: List<ProvidersResponse>) {
        pointAnnotationManager?.deleteAll()

        for (provider in providerList) {
            val bitmap = AppCompatResources.getDrawable(requireContext(), R.drawable.car)!!.toBitmap()

           val pointAnnotationOptions = PointAnnotationOptions()
               .withPoint(Point.fromLngLat(provider.longitude, provider.latitude))
               .withIconImage(bitmap)

           pointAnnotationManager?.create(pointAnnotationOptions)
        }
    }



    override fun onDataBindingViewReady(binding: FragmentHomeBinding) {

        binding.addressBoxContainer.setOnClickListener {
            if (!addressBoxState) {
                addressBoxState = true
                // Both branches set 25sp, so a toggle changes only the line limit, ellipsis and
                // icon visibility.
                binding.lblLocationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0f)
                binding.lblLocationName.setMaxLines(10)
                binding.lblLocationName.setEllipsize(null)
                binding.navigationImg.visibility = View.GONE
            } else {
                addressBoxState = false
                binding.lblLocationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0f)
                binding.lblLocationName.setMaxLines(1)
                binding.lblLocationName.setEllipsize(TextUtils.TruncateAt.END)
                binding.navigationImg.visibility = View.VISIBLE
            }
        }

        // Only the dark case is recolored here. In light mode the colors come from the layout.
        if (repository.isDarkMode()) {
            binding.addressBoxContainer.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.lblLocationName.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.lblLocationType.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.navigationImg.setColorFilter(ResourceFetcher.getColor(R.color.colorSecondary))
        }

        // The penalty banner shows only when serviceStatus equals the exact string "penalize".
        // Every other status hides it.
        launch {
            repository.getPenalizeState().collect { response ->
                if (response.serviceStatus == "penalize") {
                    binding.penalizedMessage.visibility = View.VISIBLE
                    binding.penalizedMessage.text = response.penaltyConfig.messageRemain
                    binding.penalizedMessage.background = ResourceFetcher.getDrawable(R.drawable.curve_background_status_offline)
                } else {
                    binding.penalizedMessage.visibility = View.GONE
                }
            }
        }

        // The message text comes from the state in both cases; only the background drawable
        // switches between online and offline.
        observe(viewModel.currentNetworkState) { internetState ->
            if (internetState.getState()) {
                binding.internetStatus.text = internetState.getMessage()
                binding.internetStatus.background = ResourceFetcher.getDrawable(R.drawable.curve_background_status_online)
            } else if (!internetState.getState()) {
                binding.internetStatus.text = internetState.getMessage()
                binding.internetStatus.background = ResourceFetcher.getDrawable(R.drawable.curve_background_status_offline)
            }
        }

        observe(viewModel.event) { appEvent ->
            when (appEvent) {
                is LDHomeEvent.OnFailure -> {
                    // The false argument is passed through to showOkAlertCancelable along with the
                    // title and message.
                    showOkAlertCancelable("Error", appEvent.message, false)
                }
                // The GPS tracker service is stopped before leaving the screen, so tracking does
                // not continue in the offline state.
                LDHomeEvent.GoOffline -> {
                    this.initGpsTrackerService(ServiceState.STOPPED)
                    navigator.navigateToOffline()
                }

                LDHomeEvent.OnGpsButtonClicked -> {
                    // Uses the default of not sending, so the camera recenters but the view model
                    // gets no location.
                    getDeviceLocation()
                }
                LDHomeEvent.OnMainNavigationButtonClicked -> {
                    openMainNavigationView()
                }
                is LDHomeEvent.GoToWaze -> {
                    DirectionsApi.openWazeNavigationToB(requireContext(), appEvent.latitude, appEvent.longitude)
                }

                is LDHomeEvent.EnabledReloadButton -> {
                    binding.reload.visibility =
                        if (appEvent.enabled) View.VISIBLE else View.GONE
                }

                LDHomeEvent.GoToWelcome -> {
                    logout()
                }

                // Checks the overlay permission first, then recenters without sending the
                // location.
                LDHomeEvent.GetDeviceLocation -> {
                    checkOverlayPermission()
                    getDeviceLocation()
                }

            }
        }

        // Each event either clears all children or hides the menu and address box and opens one
        // child fragment by tag.
        observe(viewModel.fragmentState) { openFragmentEvent ->
            Log.d("Tracking", "fragmentState $openFragmentEvent")
            when (openFragmentEvent) {
                // Recenters on TaximeterDataProvider's last known location if there is one,
                // restores the navigation menu, then clears the child container.
                LDShowFragmentEvent.HideAllFragments -> {
                    TaximeterDataProvider.location?.let {
                        moveCamera(
                            it.latitude,
                            it.longitude
                        )
                    }

                    navMenuVisibility(true)
                    hideAllFragments(
                        binding.container,
                        binding.disconnectButton,
                        binding.addressBox
                    )
                }

                // The Show branches share one pattern: hide the nav menu and address box, then
                // call showFragment. A new instance is built on every event even when showFragment
                // declines to add it.
                LDShowFragmentEvent.ShowCorporateTrip -> {
                    navMenuVisibility(false)
                    binding.addressBox.visibility = View.GONE
                    val corporateFragment: Fragment = CorporateFragment.newInstance()
                    showFragment(
                        binding.disconnectButton,
                        corporateFragment,
                        CorporateFragment.TAG
                    )
                }
                LDShowFragmentEvent.ShowCorporateReceipt -> {
                    navMenuVisibility(false)
                    binding.addressBox.visibility = View.GONE
                    val corporateReceiptFragment: Fragment = CorporateReceiptFragment.newInstance()
                    showFragment(
                        binding.disconnectButton,
                        corporateReceiptFragment,
                        CorporateReceiptFragment.TAG
                    )
                }
                LDShowFragmentEvent.ShowIncomingRequest -> {
                    navMenuVisibility(false)
                    binding.addressBox.visibility = View.GONE
                    val incomingRequestFragment = IncomingRequestFragment.newInstance()
                    showFragment(
                        binding.disconnectButton,
                        incomingRequestFragment,
                        IncomingRequestFragment.TAG
                    )
                }
                LDShowFragmentEvent.ShowInvoiceDialog -> {
                    navMenuVisibility(false)
                    binding.addressBox.visibility = View.GONE
                    val invoiceDialog = InvoiceDialogFragment.newInstance()
                    showFragment(
                        binding.disconnectButton,
                        invoiceDialog,
                        InvoiceDialogFragment.TAG
                    )

                }
                LDShowFragmentEvent.ShowRating -> {
                    navMenuVisibility(false)
                    binding.addressBox.visibility = View.GONE
                    val ratingFragment = RatingFragment.newInstance()
                    showFragment(
                        binding.disconnectButton,
                        ratingFragment,
                        RatingFragment.TAG
                    )
                }
                LDShowFragmentEvent.ShowCreditSMS -> {
                    navMenuVisibility(false)
                    binding.addressBox.visibility = View.GONE
                    val smsCreditCardFragment = SMSCreditCardFragment.newInstance()
                    showFragment(
                        binding.disconnectButton,
                        smsCreditCardFragment,
                        SMSCreditCardFragment.TAG
                    )                }
                is LDShowFragmentEvent.ShowStatusFlow -> {
                    // Unlike the other Show branches, this one may keep the address box visible
                    // with the header type and address. Because showFragment checks the tag, a
                    // repeated ShowStatusFlow refreshes only the header and does not replace the
                    // fragment.
                    navMenuVisibility(false)
                    if (openFragmentEvent.showAddressBox) {
                        binding.addressBox.visibility = View.VISIBLE
                        binding.lblLocationType.text = openFragmentEvent.headerLocationType
                        binding.lblLocationName.text = openFragmentEvent.headerAddress
                    } else binding.addressBox.visibility = View.GONE
                    val statusFlowFragment = StatusFlowFragment.newInstance()
                    showFragment(
                        binding.disconnectButton,
                        statusFlowFragment,
                        StatusFlowFragment.TAG
                    )
                }

            }
        }
    }

    /**
     * Clears the container's views and pops the whole child back stack (a null name with INCLUSIVE
     * pops every entry). It then shows the disconnect button again and hides the address box.
     */
    private fun hideAllFragments(
        container: FrameLayout,
        disconnectButton: Button,
        addressBox: CardView
    ) {
        container.removeAllViews()
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        disconnectButton.visibility = View.VISIBLE
        addressBox.visibility = View.GONE

    }

    /**
     * If location permission is granted, enables the location puck, turns on quick zoom and calls
     * getDeviceLocation(true). That first fix both centers the camera and is sent to the view
     * model. Otherwise it shows a toast. A SecurityException is only logged.
     */
    private fun updateLocationUi(mapBox: MapboxMap) {
        try {
            if (userDataProvider.locationPermissionGranted()) {
                mapView.location.updateSettings {
                    enabled = true
                }
                mapView.getMapboxMap().gesturesPlugin {
                    quickZoomEnabled = true
                    this
                }
                getDeviceLocation(true)
            } else {
                toast("Location Permission not granted")
            }
        } catch (e : SecurityException){
            Timber.e("Error: ${e.message}")
        }

    }

    /**
     * lastLocation gives the cached fix. A failed task or a null result (no cached fix) leaves the
     * camera alone. The view model receives the location only when sendCurrentLocation is true.
     */
    private fun getDeviceLocation(sendCurrentLocation: Boolean = false) {
        try {
            this.fusedLocationProviderClient.lastLocation
                .addOnCompleteListener { task ->
                    val location = if (task.isSuccessful) task.result else null
                        location?.let {
                           moveCamera(it.latitude, it.longitude)
                            if (sendCurrentLocation) {
                                viewModel.sendCurrentLocation(location)
                            }
                        }
                }
        } catch (exception: SecurityException) {
            Timber.e("Security Exception $exception")
        }
    }

    fun moveCamera(latitude: Double, longitude: Double){
        // isValid guards against a map that has already been destroyed, since mapBox is never
        // reset to null.
        if (mapBox != null && mapBox!!.isValid()) {
            // Zoom is fixed at 15 on every move, so any zoom the user set is lost on the next
            // location update.
            val cameraPosition = CameraOptions.Builder()
                .zoom(15.0)
                .center(
                    Point.fromLngLat(longitude, latitude)
                )
                .build()
            mapBox!!.setCamera(cameraPosition)
        }
    }

    private fun showFragment(
        disconnectButton: Button,
        showFragment: Fragment,
        showFragmentTAG: String
    ) {
        // The disconnect button is hidden even when the fragment is not added because one with the
        // same tag already exists.
        disconnectButton.visibility = View.GONE
        // The tag check keeps a second copy of the same child from being added when an event
        // repeats.
        if (childFragmentManager.findFragmentByTag(showFragmentTAG) == null) {
            this.show(
                R.id.container,
                null,
                showFragment,
                showFragmentTAG
            )
        }
    }

    /**
     * Applies a JSON style from a raw resource to a Google Maps instance. If that resource is
     * missing, the NotFoundException is logged and the map keeps its default style.
     */
    private fun setMapStyle(googleMap: GoogleMap) {
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this.requireContext(), R.raw.style_json)
                )
        } catch (e: Resources.NotFoundException) {
            Timber.e("Can't find style. Error: ${e.message}")
        }
    }



}
