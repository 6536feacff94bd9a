package app.util

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.IOException

object ImageSaver {

    /**
     * Saves the bitmap to the device's shared pictures and returns its content Uri, which the
     * share and set-wallpaper intents can read. A failed save throws IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveImage(activity: Activity, bitmap: Bitmap): Uri {
        val url = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap,
                "image_" + System.currentTimeMillis(), null)
                ?: throw IOException("The image could not be saved")
        return Uri.parse(url)
    }
}
