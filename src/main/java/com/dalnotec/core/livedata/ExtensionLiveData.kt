package com.dalnotec.core.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Registers against this owner's lifecycle, so the observer is removed automatically when the
 * owner is destroyed.
 */
fun <T, L: LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = liveData.observe(this, Observer(body))

/**
 * Same as the extension above, with the owner passed as the first argument (its own JVM name,
 * since both compile to the same static signature).
 */
@JvmName("observeWithOwner")
fun <T, L: LiveData<T>> observe(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) = liveData.observe(owner, Observer(body))

/**
 * Returns right away; collection runs in a coroutine tied to this scope and stops when the scope
 * is cancelled.
 */
fun <T> CoroutineScope.collectFlow(flow: Flow<T>, body: suspend (T) -> Unit) {
    flow.onEach(body).launchIn(this)
}
