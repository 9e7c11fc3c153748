package com.dalnotec.goupiloto

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not one of the tests): starts the app from its launcher activity
 * against the backend stand-in, lets Splash finish, prints the screen it reached with the texts it
 * shows and saves a screenshot of it to app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val host = AppHost()
        try {
            host.launch()
            // Splash must be done first, or the reported screen and the screenshot would be the
            // splash.
            host.waitWhile(R.id.splash_fragment)
            val root = host.activity.window.decorView
            println("Screen reached: " + host.activity.resources.getResourceEntryName(host.currentScreen()!!))
            texts(root).forEach { println("  " + it) }
            // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw()
            // paint real pixels.
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            // The path is relative to the working directory.
            val file = File("target/start-screen.png")
            file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + file.absolutePath)
        } finally {
            // Stopping in finally means a failed wait or draw still shuts the host down.
            host.stop()
        }
    }

    /**
     * Subtrees that are not VISIBLE are skipped whole, and blank texts are dropped. Texts come out
     * depth-first, in child order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
