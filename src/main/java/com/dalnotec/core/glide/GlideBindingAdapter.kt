package com.dalnotec.core.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Loads a drawable resource into the view through Glide. The placeholder shows while loading and
 * stays when the id cannot be loaded (an id of 0, for a view model that has not set one yet).
 */
@BindingAdapter("image", "placeholder")
fun loadImage(imageView: ImageView, @DrawableRes image: Int, placeholder: Drawable?) {
    // Both attributes must be set for this adapter to apply. Glide.with(view) cancels the load
    // when the view's host is destroyed.
    Glide.with(imageView)
        .load(image)
        .placeholder(placeholder)
        .into(imageView)
}
