package com.dalnotec.goupiloto.main

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

/**
 *   Si el dispositivo tiene activo el modo edge to edge la toolbar cubrira la barra de estado, este
 *   adaptador evita que la toolbar quede oculta debajo de la barra de estado agregando el
 *   margen superior necesario para que se vean los iconos de la barra de estado.
 */
@BindingAdapter("constraintLayoutForStatusBar")
fun setToolbarStatusBarMargin(toolbar: Toolbar, constraintLayout: ConstraintLayout) {
    // The margin is set only when insets are dispatched to this layout, so it stays zero until the
    // first window insets pass.
    ViewCompat.setOnApplyWindowInsetsListener(constraintLayout) { _, insets ->
        val layoutParams = (toolbar.layoutParams as ConstraintLayout.LayoutParams)
        // Cast assumes the toolbar is a direct child of a ConstraintLayout; other parents throw
        // ClassCastException.
        layoutParams.topMargin = insets.systemWindowInsetTop
        // Returning the insets unconsumed lets other listeners still receive them.
        insets
    }
}
