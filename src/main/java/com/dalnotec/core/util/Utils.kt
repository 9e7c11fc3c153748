/*
 * Loads the image at a content Uri as a bitmap, compresses it to JPEG and returns the bytes as
 * Base64 text.
 */
package com.dalnotec.core.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

object Utils {

    private var bitmap: Bitmap? = null

    @Throws(IOException::class)
    fun encodeImage(context: Context, uri: Uri): String? {
        bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        return bitmap?.imageToByteArray()?.let { Base64.encodeToString(it, Base64.DEFAULT) }
    }

    private fun Bitmap.imageToByteArray(): ByteArray {
        val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        // Quality 2 on the 0–100 scale keeps the encoded payload very small at heavy visual loss.
        this.compress(Bitmap.CompressFormat.JPEG, 2, outputStream)
        return outputStream.toByteArray()
    }

}
