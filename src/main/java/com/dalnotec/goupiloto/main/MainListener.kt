/*
 * Contract of six callbacks that an implementer must provide; it holds no state and fixes no call
 * order.
 */
package com.dalnotec.goupiloto.main

import com.dalnotec.api.response.User
import com.dalnotec.core.generic.ServiceState

interface MainListener {
    fun checkOverlayPermission()
    fun menuVisibility(visibility: Boolean)
    fun openMainNavigationMenu()
    fun populateHeaderView(user: User)
    fun actionService(serviceState: ServiceState)
    fun logout()
}
