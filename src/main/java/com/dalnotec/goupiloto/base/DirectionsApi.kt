package com.dalnotec.goupiloto.base

import android.content.Context
import android.content.Intent
import android.net.Uri

object DirectionsApi {

    /**
     * Opens Waze navigating to the given point through its universal link: the Waze app when it
     * is installed, otherwise the link's web page.
     */
    fun openWazeNavigationToB(context: Context, latitude: Double, longitude: Double) {
        val uri = Uri.parse("https://waze.com/ul?ll=$latitude,$longitude&navigate=yes")
        // NEW_TASK lets a context that is not an activity, such as a service, start it.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Throws ActivityNotFoundException if nothing can open the link.
        context.startActivity(intent)
    }
}
