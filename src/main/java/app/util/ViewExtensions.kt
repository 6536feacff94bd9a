/*
 * Extension helpers for views, contexts and resources: px/dp conversion, grid column counts from
 * screen width, parsing of keyed string arrays, dollar formatting, view-tree traversal and layout
 * timing. The column helpers chain together: gridLayoutManagerForScreen asks columnsForWindow,
 * which measures the display in px and hands it to columnsForWidth. columnsForWidth converts to dp
 * through dpFromPx before comparing thresholds. The inset helpers attach the shared
 * TopInsetListener or BottomInsetListener objects, and unApplyInset removes whichever one is set.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.text.util.Linkify
import android.util.Size
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.recyclerview.widget.GridLayoutManager
import java.math.BigDecimal
import java.text.DecimalFormat
import timber.log.Timber

private val decimalFormat = DecimalFormat("###.#")

/**
 * A zero height yields 0f instead of dividing by zero; 1920x1080 gives about 1.78.
 */
val Size.aspectRatio get() = if (height == 0) 0f else width / height.toFloat()

/**
 * Convert px to dp.
 *
 * @param px to be convert.
 * @return dp.
 */
fun Context.dpFromPx(px: Float): Int = (px / this.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Convert dp to px.
 *
 * @param dp to be convert.
 * @return px.
 */
fun Context.pxFromDp(dp: Float): Int = (dp * this.resources.displayMetrics.density + 0.5f).toInt()

/**
 * resolveAttribute follows references, so an attribute that points at a color resource yields the
 * final color int in data.
 */
fun Context.resolveColor(resId: Int): Int {
    val tv = TypedValue()
    theme.resolveAttribute(resId, tv, true)
    return tv.data
}

/**
 * Returns the number of grid columns for a width given in px; the thresholds are in dp.
 */
fun Context.columnsForWidth(width: Int, horizontalOrientation: Boolean): Int {
    // Example: 1080 px at density 2.75 is 392.7 dp, rounded to 393. That gives 4 columns in
    // landscape and 3 in portrait.
    val w = dpFromPx(width.toFloat())

    return when {
        horizontalOrientation -> {
            when {
                w >= 1280 -> {
                    5
                }
                w >= 900 -> {
                    5
                }
                w >= 720 -> {
                    5
                }
                w >= 600 -> {
                    5
                }
                w >= 480 -> {
                    4
                }
                w >= 320 -> {
                    4
                }
                else -> 2
            }
        }
        else -> {
            when {
                w >= 900 -> {
                    5
                }
                w >= 720 -> {
                    4
                }
                w >= 600 -> {
                    3
                }
                w >= 480 -> {
                    3
                }
                w >= 320 -> {
                    3
                }
                else -> 2
            }
        }
    }
}

/**
 * Returns the number of grid columns given the current display dimensions.
 */
fun Context.columnsForWindow(horizontalOrientation: Boolean): Int {
    val displaySize = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .defaultDisplay.getSize(displaySize)
    return columnsForWidth(displaySize.x, horizontalOrientation)
}

/**
 * Parse `string-array` which uses '|' as separator
 */
fun Resources.parseStringArray(@ArrayRes arrayValues: Int): SparseArray<String> {
    val stringArray = this.getStringArray(arrayValues)
    val result = SparseArray<String>(stringArray.size)

    // Each item looks like "12|Action". Splitting with limit 2 keeps any later '|' in the value.
    // An item without '|' or with a non-integer key throws.
    val list = stringArray
            .map { it.split("\\|".toRegex(), 2).toTypedArray() }

    list.forEach {
        val key = it[0].toInt()
        val value = it[1]
        result.put(key, value)
    }

    return result
}

fun <T : View> ViewGroup.getChildView(index: Int): T {
    return this.getChildAt(index) as T
}

/**
 * Measures wall-clock time in ms. If block throws, nothing is logged and the exception propagates.
 */
fun <R> logElapsedTime(msg: String, block: () -> R): R {
    val start = System.currentTimeMillis()
    val v = block()
    val elapsed = System.currentTimeMillis() - start
    Timber.d(msg + " " + elapsed + " ms")
    return v
}

fun Resources.formatBigDollars(value: Long): String? {
    val longDouble = BigDecimal(value)
    val valueDouble = value.toDouble()

    // Thresholds are compared on the double value. For example, 2500000 is shifted six places to
    // 2.5 before millionsFormat, while zero and negative values give null.
    val formatted = when {
        valueDouble >= 1000000000 ->
            "$ " + NumberFormats.billionsFormat.format(longDouble.movePointLeft(9))
        valueDouble >= 1000000 ->
            "$ " + NumberFormats.millionsFormat.format(longDouble.movePointLeft(6))
        valueDouble >= 1000 ->
            "$ " + NumberFormats.thousandsFormat.format(longDouble)
        value > 0 ->
            "$ $value"
        else ->
            null
    }

    return formatted
}

fun <T : View> ViewGroup.getChildren() = (0 until this.childCount)
        .map { this.getChildAt(it) as T }

fun <T : View> T.applyBottomInset() {
    setOnApplyWindowInsetsListener(BottomInsetListener)
}

fun <T : View> T.applyTopInset() {
    setOnApplyWindowInsetsListener(TopInsetListener)
}

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes before the view has a non-zero size are ignored. The listener removes
            // itself first, so f runs only once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun Context.isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun TextView.linkifyUrls() = Linkify.addLinks(this, Linkify.WEB_URLS)

fun Context.gridLayoutManagerForScreen(orientation: Int, horizontalOrientation: Boolean): GridLayoutManager {
    // isRTL is passed as reverseLayout, so item order is reversed in right-to-left configurations.
    return GridLayoutManager(this, columnsForWindow(horizontalOrientation), orientation, isRTL)
}

fun Context.isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun ViewGroup.isScrolledToBottom(): Boolean {
    val lastChild = getChildAt(childCount - 1)

    val bottomDetector = lastChild.bottom - height

    // True only when scrollY exactly equals the last child's bottom minus this group's height.
    return bottomDetector - scrollY == 0
}

fun View.getAllChildrenBFS(): List<View> {
    val visited = ArrayList<View>()
    val unvisited = ArrayList<View>()
    unvisited.add(this)

    while (unvisited.isNotEmpty()) {
        // Removing from the front makes unvisited a FIFO queue. The result therefore lists this
        // view first, then each depth level in child order.
        val child = unvisited.removeAt(0)
        visited.add(child)
        if (child !is ViewGroup) continue
        val childCount = child.childCount
        for (i in 0 until childCount) unvisited.add(child.getChildAt(i))
    }

    return visited
}

val Context.isRTL: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun Context.localeLanguage(): String {
    // From API 24 the first entry of the locale list is used; older versions read the single
    // locale field.
    val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0].language
    } else {
        resources.configuration.locale.language
    }
    return lang
}

fun <T : View> T.unApplyInset() = setOnApplyWindowInsetsListener(null)
