/*
 * Base Application for the Dagger setup. Subclasses supply isDebugMode, and onCreate uses it to
 * turn on StrictMode and Timber logging. onCreate then installs LeakCanary, runs the app and
 * date-library initializers, and enlarges the palette cache. Memory callbacks from the system are
 * passed on to Glide, and from() recovers this instance from any Context.
 */
package app

import android.content.Context
import android.os.StrictMode
import app.util.AppInitializer
import androidx.collection.LruCache
import com.bumptech.glide.Glide
import com.github.florent37.glidepalette.BitmapPalette
import com.github.florent37.glidepalette.GlidePalette
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import dagger.android.DaggerApplication
import timber.log.Timber
import timber.log.Timber.DebugTree

abstract class BaseApp : DaggerApplication() {
    /**
     * Holds the RefWatcher returned by LeakCanary.install. It stays null in the LeakCanary
     * analyzer process, where install is skipped.
     */
    var appComponent: RefWatcher? = null
        private set

    abstract val isDebugMode: Boolean

    override fun onCreate() {
        super.onCreate()

        if (isDebugMode) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectNetwork()
                    .penaltyLog()
                    .build()
            )
            // Penalties apply in order: a leaked SQLite cursor or database is first logged, then
            // the process is killed.
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .penaltyLog()
                    .penaltyDeath()
                    .build()
            )
            Timber.plant(DebugTree())
        }

        if (!LeakCanary.isInAnalyzerProcess(this)) {
            appComponent = LeakCanary.install(this@BaseApp)
        }

        AppInitializer.init(this)
        AndroidThreeTen.init(this)

        configurePaletteCache()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lets Glide release memory it holds when the system is short on memory. onTrimMemory
        // below passes the level so Glide can decide how much to trim.
        Glide.get(applicationContext).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(applicationContext).onTrimMemory(level)
    }

    /**
     * Resizes the shared palette cache of [BitmapPalette] to 256 entries.
     */
    private fun configurePaletteCache() {
        val palette = GlidePalette.with("")
        // CACHE is a private static field, so it is read by reflection. For a static field the
        // instance given to get is ignored. If the library has no field with this name, startup
        // throws NoSuchFieldException.
        val cacheField = BitmapPalette::class.java.getDeclaredField("CACHE")
        cacheField.isAccessible = true
        val paletteCache = cacheField.get(palette) as LruCache<*, *>
        paletteCache.resize(256)
    }

    companion object {
        @JvmStatic
        fun from(context: Context): BaseApp {
            // Throws ClassCastException if the application object is not a BaseApp subclass.
            return context.applicationContext as BaseApp
        }
    }
}
