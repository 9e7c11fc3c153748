package com.dalnotec.core.generic

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Reads resources through the application context, so view models and other classes without a
 * context of their own can reach strings, colours and drawables. BaseApplication sets it up in
 * onCreate; any read before that throws UninitializedPropertyAccessException.
 */
object ResourceFetcher {

    /**
     * Only init assigns it, and every read below depends on that.
     */
    lateinit var application: BaseApplication
        private set

    fun init(application: BaseApplication) {
        this.application = application
    }

    /**
     * Reads through the application context, not through any activity's context.
     */
    fun getString(@StringRes id: Int): String = application.getString(id)

    fun getStringArray(@ArrayRes id: Int): Array<String> = application.resources.getStringArray(id)

    /**
     * Throws Resources.NotFoundException for an unknown id.
     */
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(application, id)

    /**
     * Also takes a colour selector kept under drawable/, since the id alone decides what is read.
     */
    fun getColorSateList(id: Int): ColorStateList? = ContextCompat.getColorStateList(application, id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(application, id)
}
