package com.dalnebex.presentation.widget.kenburns

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageSwitcher
import android.widget.ImageView
import com.dalnebex.R
import com.flaviofaria.kenburnsview.KenBurnsView
import com.flaviofaria.kenburnsview.Transition

/**
 * An [ImageSwitcher] based slide show that switches between two [KenBurnsView]s.
 */
class KenBurnsBackdropSlideShow : ImageSwitcher, KenBurnsView.TransitionListener {

    private lateinit var kenBurnsView1: KenBurnsView
    private lateinit var kenBurnsView2: KenBurnsView
    private var aspectRatioEnabled: Boolean = false
    private var dominantMeasurement: Int = 0
    private var aspectRatio: Float = 1F

    private var imageList: List<String> = emptyList()
    private var paused = false
    // The transition the shown view started last; only its end advances the slide show.
    private var currentTransition: Transition? = null

    var images: List<String>
        get() = imageList
        set(imageUrls) {
            // List equality compares elements, so setting the same URLs again keeps the current
            // index instead of restarting the rotation.
            if (imageList != imageUrls) {
                imageList = imageUrls
                currentImageIndex = -1
            }
        }
    var imageRequestListener: ImageRequestListener? = null
    /**
     * -1 means no image is selected yet, and getCurrentImage returns null while it is.
     */
    var currentImageIndex = -1
        private set

    /**
     * Returns `true` if the animation has been paused.
     */
    val isPaused: Boolean get() = paused

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        // With null attrs the defaults apply: ratio 1, aspect ratio off, dominant measurement 0.
        val styles = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        aspectRatio = styles.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1F)
        aspectRatioEnabled = styles.getBoolean(R.styleable.AspectRatioImageView_aspectRatioEnabled, false)
        dominantMeasurement = styles.getInt(R.styleable.AspectRatioImageView_dominantMeasurement, 0)
        if (!aspectRatioEnabled) {
            val scaleType = ImageView.ScaleType.FIT_XY
        }
        styles.recycle()

        inflater.inflate(R.layout.view_kenburns_slide_show, this, true)
    }

    /**
     * Adds one or more images to this slide show.
     */
    fun addImages(imageUrls: List<String>) {
        // Appends without touching the index, so the shown image stays and the new ones join the
        // rotation after it.
        imageList = imageList + imageUrls
    }

    /**
     * Pauses the Ken Burns animation.
     */
    fun pause() {
        kenBurnsView1.pause()
        kenBurnsView2.pause()
        paused = true
    }

    /**
     * Starts the Ken Burns animation.
     */
    fun start() {
        kenBurnsView1.resume()
        kenBurnsView2.resume()
        paused = false
        currentImageIndex = -1
        // The index was reset to -1, so advanceImage lands on 0 and notifies the listener. With no
        // images the index stays -1 and nothing is requested.
        showNext()
        if (images.isNotEmpty()) {
            advanceImage()
        }
    }

    /**
     * Resumes from a paused state from where it left off.
     */
    fun resume() {
        kenBurnsView1.resume()
        kenBurnsView2.resume()
        paused = false
    }

    // KenBurnsView.TransitionListener

    override fun onTransitionStart(transition: Transition) {
        currentTransition = transition
    }

    override fun onTransitionEnd(transition: Transition) {
        // Both views report here; only the end of the transition started last (the shown view's)
        // advances, so the slide show moves on once per cycle. With a single image the index
        // never moves again, so the same image keeps panning without another request.
        if (images.size > 1 && transition === currentTransition) {
            advanceImage()
        }
    }

    // Moves to the next image, wrapping around to the first one.
    private fun advanceImage() {
        val oldImageIndex = currentImageIndex
        val nextIndex = currentImageIndex + 1
        // Wraps past the end: with 3 images, 2 → 3 is out of range, so the index becomes 0.
        currentImageIndex = if (nextIndex in images.indices) nextIndex else 0
        if (oldImageIndex != currentImageIndex) {
            imageRequestListener?.onImageChanged(this, images[currentImageIndex])
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Until this runs the lateinit views are unset, so pause, start or isPaused throw if
        // called earlier.
        kenBurnsView1 = findViewById<View>(R.id.img1) as KenBurnsView
        kenBurnsView1.setTransitionListener(this)
        if (kenBurnsView1 is KenBurnsAspectRatioImageView) {
            val kenBurnsAspectRatioImageView1: KenBurnsAspectRatioImageView = kenBurnsView1 as KenBurnsAspectRatioImageView
            kenBurnsAspectRatioImageView1.setAspectRatioEnabled(aspectRatioEnabled)
            kenBurnsAspectRatioImageView1.setAspectRatio(aspectRatio)
            kenBurnsAspectRatioImageView1.setDominantMeasurement(dominantMeasurement)
            if (kenBurnsAspectRatioImageView1.getScaleType() != null) {
                kenBurnsAspectRatioImageView1.setScaleType(kenBurnsAspectRatioImageView1.getScaleType())
            }
        }
        kenBurnsView2 = findViewById<View>(R.id.img2) as KenBurnsView
        kenBurnsView2.setTransitionListener(this)
        if (kenBurnsView2 is KenBurnsAspectRatioImageView) {
            val kenBurnsAspectRatioImageView2: KenBurnsAspectRatioImageView = kenBurnsView2 as KenBurnsAspectRatioImageView
            kenBurnsAspectRatioImageView2.setAspectRatioEnabled(aspectRatioEnabled)
            kenBurnsAspectRatioImageView2.setAspectRatio(aspectRatio)
            kenBurnsAspectRatioImageView2.setDominantMeasurement(dominantMeasurement)
            if (kenBurnsAspectRatioImageView2.getScaleType() != null) {
                kenBurnsAspectRatioImageView2.setScaleType(kenBurnsAspectRatioImageView2.getScaleType())
            }
        }
    }

    fun getCurrentImage(): String? {
        // The images setter resets to -1 and addImages only grows the list, so any other index is
        // in range.
        return if (images.isEmpty() || currentImageIndex == -1) null else images[currentImageIndex]
    }

    interface ImageRequestListener {
        fun onImageChanged(slideShow: KenBurnsBackdropSlideShow, url: String)
    }
}
