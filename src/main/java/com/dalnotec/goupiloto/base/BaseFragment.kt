package com.dalnotec.goupiloto.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.dalnotec.api.response.User
import com.dalnotec.core.generic.ServiceState
import com.dalnotec.core.livedata.observe
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.BR
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.main.MainListener
import com.dalnotec.goupiloto.navigation.INavigator
import com.dalnotec.goupiloto.navigation.Navigator
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.android.inject
import kotlin.coroutines.CoroutineContext

/**
 * Base of every screen: inflates layoutRes() through data binding, binds the screen's view model
 * to the layout's viewModel variable, hands the binding to onDataBindingViewReady and drives the
 * view model's onBindView, onResume and onDestroy. It is also a coroutine scope that lives as long
 * as the view, and it passes the host's services (drawer, header, overlay permission, GPS tracker,
 * logout) on to the hosting activity, which implements MainListener.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), CoroutineScope {

    /**
     * Non-null only between onCreateView and onDestroyView; read outside that span it is null.
     */
    var binding: B? = null
        private set

    abstract val viewModel: ScreenViewModel

    @LayoutRes
    abstract fun layoutRes(): Int

    abstract fun onDataBindingViewReady(binding: B)

    val repository: Repository by inject()

    val userDataProvider: UserDataProvider by inject()

    /**
     * Navigates through the navigation host this screen sits in (child screens of Home reach it
     * through their parent).
     */
    val navigator: INavigator by lazy { Navigator(findNavController(), userDataProvider) }

    val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * SupervisorJob: one failing child coroutine does not cancel its siblings in this scope.
     */
    private var job: Job = SupervisorJob()

    /**
     * Coroutines start on the main thread unless they switch, and stop when the view's job is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * Throws if the host activity does not implement MainListener, or if the fragment is not
     * attached.
     */
    private val mainListener: MainListener get() = requireActivity() as MainListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new job for each view, since the previous view's job was cancelled with it.
        job = SupervisorJob()
        // attachToRoot is false: the fragment manager adds the returned root to the container
        // itself.
        val binding: B = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        // Set before the first bind, so the layout's expressions see the view model on their first
        // pass.
        binding.setVariable(BR.viewModel, viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // LiveData in the layout follows the view's lifecycle, not the fragment's, which
            // outlives the view on the back stack.
            it.lifecycleOwner = viewLifecycleOwner
            onDataBindingViewReady(it)
        }
        // After onDataBindingViewReady, so the screen's observers are in place before the view
        // model starts work.
        viewModel.onBindView()
    }

    /**
     * Observes liveData for as long as the view lives, so the observer of a view that was destroyed
     * (the screen was left and came back) does not take the events of the one built again.
     */
    fun <T, L : LiveData<T>> observe(liveData: L, body: (T) -> Unit) = observe(viewLifecycleOwner, liveData, body)

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        // View subscriptions and coroutines stop before the binding is released.
        viewModel.onDestroy()
        job.cancel()
        // Drops the views; the fragment itself may live on in the back stack.
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows a child screen in the given container of this screen, replacing the one shown there,
     * under tag (so it can be found again) and on the back stack.
     */
    fun show(@IdRes container: Int, arguments: Bundle?, fragment: Fragment, tag: String) {
        // A null bundle keeps whatever arguments the fragment already has.
        arguments?.let { fragment.arguments = it }
        // commit runs later, not at once, and throws if the host's state was already saved.
        childFragmentManager.beginTransaction()
            .replace(container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Shows or hides the drawer's instant-ride and scheduled-trip items.
     */
    fun navMenuVisibility(visibility: Boolean) = mainListener.menuVisibility(visibility)

    fun openMainNavigationView() = mainListener.openMainNavigationMenu()

    fun populateHeaderView(user: User) = mainListener.populateHeaderView(user)

    fun logout() = mainListener.logout()

    fun checkOverlayPermission() = mainListener.checkOverlayPermission()

    /**
     * Hands serviceState on to the activity's control of the GPS tracker service.
     */
    fun initGpsTrackerService(serviceState: ServiceState) = mainListener.actionService(serviceState)
}
