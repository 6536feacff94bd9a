/*
 * saveImage writes the bitmap to a new file in the cache's images folder, creating that folder on
 * first use, and turns the file into a content Uri; saved files are not deleted here.
 */
package app.util

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {

    /**
     * Saves the bitmap as a PNG in the app's cache (images/) and returns a content Uri for it from
     * the app's FileProvider, which the share and set-wallpaper intents can read. A failed save
     * throws IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveImage(activity: Activity, bitmap: Bitmap): Uri {
        val dir = File(activity.cacheDir, "images")
        if (!dir.isDirectory && !dir.mkdirs()) {
            throw IOException("Cannot create $dir")
        }
        val file = File(dir, "image_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw IOException("Cannot write $file")
            }
        }
        // The authority must match a FileProvider in the manifest whose paths cover cache/images,
        // or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
    }
}
