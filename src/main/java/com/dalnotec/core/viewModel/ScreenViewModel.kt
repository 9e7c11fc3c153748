package com.dalnotec.core.viewModel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * Base of every screen's view model. The hosting view (BaseActivity, BaseFragment) calls
 * onBindView once its binding is ready, onResume on each resume and onDestroy when its view goes
 * away; the view model itself lives on (viewModelScope is not cancelled by onDestroy). An activity
 * re-created around its view model neither calls onDestroy nor binds it again.
 */
abstract class ScreenViewModel : ViewModel() {

    /** Set once an activity has bound this view model (its onBindView ran). */
    var bound = false

    /**
     * Subscriptions tied to the view: cleared in onDestroy, disposed for good in onCleared.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Passed to viewModelScope.launch: an exception thrown in the launched coroutine ends up in
     * onCoroutineException instead of crashing the app.
     */
    @JvmField
    protected val coroutineErrorHandler = CoroutineExceptionHandler { context, error ->
        onCoroutineException(context, error)
    }

    fun getCoroutineErrorHandler(): CoroutineExceptionHandler = coroutineErrorHandler

    /**
     * Called by the view once its binding is set up and its observers are registered.
     */
    open fun onBindView() {
        Timber.d("%s: view bound", javaClass.simpleName)
    }

    /**
     * Runs on every resume, so any work placed here repeats each time the screen comes back.
     */
    open fun onResume() {
        Timber.d("%s: view resumed", javaClass.simpleName)
    }

    /**
     * Called when the view is destroyed; drops the subscriptions bound with bindToLifecycle.
     */
    open fun onDestroy() {
        // clear, not dispose: the same container must accept new subscriptions when the view is
        // built again.
        viewDisposables.clear()
    }

    /**
     * Ties a subscription to the view, so it is disposed when the view is destroyed.
     */
    fun bindToLifecycle(disposable: Disposable) {
        // After onCleared the container is disposed, so a subscription added then is disposed at
        // once.
        viewDisposables.add(disposable)
    }

    /**
     * Receives what coroutines launched with coroutineErrorHandler throw. Subclasses end their
     * loading state and report the error after calling super.
     */
    open fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        Timber.e(error, "%s: coroutine failed", javaClass.simpleName)
    }

    /**
     * Hook for a session the server no longer accepts; the main screen overrides it to log out.
     */
    open fun onLogout() {
        Timber.d("%s: session ended", javaClass.simpleName)
    }

    /**
     * Hook for a driver the server forces offline; the main screen overrides it to go offline.
     */
    open fun goOffline() {
        Timber.d("%s: forced offline", javaClass.simpleName)
    }

    override fun onCleared() {
        // dispose, not clear: the view model ends here and the container takes nothing more.
        viewDisposables.dispose()
        super.onCleared()
    }
}
