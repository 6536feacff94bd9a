/*
 * Shows one media title as a page in a details pager: it binds the header, poster, Ken Burns
 * backdrop slideshow and genre and director tags of a MediaDetails item, and routes their clicks
 * to abstract hooks or to an image gallery. bindController must run first, because it supplies the
 * Glide RequestManager and the image URL selectors that every image load and gallery open needs;
 * unbindController and recycle tear them down again. setItem reloads the slideshow and poster each
 * time new details arrive. A backdrop or poster click made while details are still loading is
 * stored in pendingClick and replayed by a later setItem while the page is visible. The slideshow
 * pauses and resumes from three inputs: app bar collapse state, page focus and system power-save
 * mode.
 */
package com.dalnebex.presentation.feed2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.palette.graphics.Palette
import androidx.transition.SidePropagation
import androidx.transition.Transition
import androidx.transition.TransitionManager

import app.ColorResources
import app.ResourceIds
import app.util.getChildView
import app.util.isLandscape
import app.util.isScrolledToBottom
import app.util.resolveColor

import co.lujun.androidtagview.TagContainerLayout

import com.bluelinelabs.conductor.Controller
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.florent37.glidepalette.GlidePalette
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding3.core.scrollChangeEvents
import com.jakewharton.rxbinding3.view.clicks
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.CrewMember2
import com.dalnebex.domain.model.DetailsState
import com.dalnebex.domain.model.Genre
import com.dalnebex.domain.model.Image
import com.dalnebex.domain.model.MediaDetails
import com.dalnebex.R
import com.dalnebex.presentation.cards.ImageSelectorSet
import com.dalnebex.presentation.cards.ImageUrlSelector
import com.dalnebex.presentation.gallery.GalleryItem
import com.dalnebex.presentation.navigation.FeedDetailView
import com.dalnebex.presentation.transition.TransitionNames
import com.dalnebex.presentation.widget.AppBarState
import com.dalnebex.presentation.widget.AppBarStateChangeListener
import com.dalnebex.presentation.widget.DefaultTagClickListener
import com.dalnebex.presentation.widget.FadeDrawableFactory
import com.dalnebex.presentation.widget.kenburns.KenBurnsBackdropSlideShow
import com.flaviofaria.kenburnsview.KenBurnsView
import com.dalnebex.presentation.widget.transition.CelebInfoTransition

import io.reactivex.Observable

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

import unnamed.ObservableFactory

import java.util.ArrayList

import kotlin.math.pow

/**
 * Base holder for a details page whose item type is T; itemClass lets setItem skip the reload for
 * items of another type, while bindItemAt rejects anything that is not MediaDetails by throwing
 * ClassCastException.
 */
abstract class MediaDetailsHolder<T : MediaDetails>(
    private val itemClass: Class<T>,
    view: View
) : RecyclerPagerAdapter.PagerViewHolder(view), FeedItemHolder, LayoutContainer {

    /**
     * Set in bindController and cleared in unbindController; while it is null, loadBackdrop and
     * loadPosterAndPalette load nothing.
     */
    private var requestManager: RequestManager? = null
    /**
     * The primary selector builds backdrop and slideshow URLs, the secondary one builds poster
     * URLs; null outside bindController/unbindController, which makes slideshow updates, artwork
     * loads and gallery opens do nothing.
     */
    private var imageUrls: ImageSelectorSet? = null
    /**
     * Focus flag written only by setFocused; it gates slideshow resumes and the replay of pending
     * clicks in setItem.
     */
    private var visible: Boolean = false
    /**
     * Written by the app bar state listener and by restoreHierarchy; while it is COLLAPSED the
     * slideshow is never resumed.
     */
    private var appBarState = AppBarState.IN_BETWEEN
    /**
     * Records a backdrop or poster click made before details loaded; it is reset to NONE only once
     * a gallery actually opens.
     */
    private var pendingClick = PendingClick.NONE
    private var galleryCallback: FeedDetailView? = null
    private val currentItem: BaseItem?
        get() = item

    /**
     * Poster clicks, each flat-mapped through ObservableFactory.justOrEmpty with the current item
     * cast to T; the subscription in init discards the value and reads currentItem again.
     */
    private val posterClicks: Observable<T> = view.findViewById<ImageView>(ResourceIds.imgPoster).clicks()
        .flatMap { ObservableFactory.instance.justOrEmpty(currentItem as T) }
    private val trailerClicks: Observable<T> = view.findViewById<ImageButton>(ResourceIds.btnPlayTrailer).clicks()
        .flatMap { ObservableFactory.instance.justOrEmpty(currentItem as T) }
    /**
     * Emits Unit for each scroll change of the nested scroll view that leaves it scrolled to the
     * bottom; callers get it through getScrollEvents.
     */
    private val scrollEvents: Observable<Unit> = view.findViewById<NestedScrollView>(ResourceIds.nestedScrollView)
        .scrollChangeEvents()
        .filter { view.findViewById<NestedScrollView>(ResourceIds.nestedScrollView)!!.isScrolledToBottom() }
        .map { Unit }

    /**
     * The two KenBurnsView images that loadPosterAndPalette tints and recycle clears.
     */
    private val view1: KenBurnsView = view.findViewById(ResourceIds.img1)
    private val view2: KenBurnsView = view.findViewById(ResourceIds.img2)
    private val subtitle: TextView = view.findViewById(ResourceIds.tvSubtitle)
    /**
     * The nullable views below are only touched through safe calls, so a layout without them still
     * binds.
     */
    private val overview: TextView? = view.findViewById(ResourceIds.tvOverviewInHeader)
    private val arrowLeft: ImageView? = view.findViewById(ResourceIds.iconArrowLeft)
    private val arrowRight: ImageView? = view.findViewById(ResourceIds.iconArrowRight)
    private val arrowDown: ImageView? = view.findViewById(ResourceIds.iconArrowDown)
    /**
     * Fallback colour for the Palette lookups, used when the wanted swatch is absent.
     */
    private val itemBackground: Int =
        view.context.resolveColor(R.attr.itemBackground)
    private val tagTextColor: Int =
        ContextCompat.getColor(view.context, ColorResources.default_tag_text)
    /**
     * Fallback for the trailer button when the poster has no vibrant swatch.
     */
    private val thumbnailBackground: Int =
        ContextCompat.getColor(view.context, ColorResources.default_thumbnail_background)

    override val containerView: View?
        get() = itemView

    /**
     * The slideshow calls this whenever it wants its next image; the URL is then loaded through
     * Glide by loadBackdrop. It is attached in bindItemAt and detached in recycle.
     */
    private val slideShowListener = object : KenBurnsBackdropSlideShow.ImageRequestListener {
        override fun onImageChanged(slideShow: KenBurnsBackdropSlideShow, backdropUrl: String) {
            loadBackdrop(slideShow, backdropUrl)
        }
    }

    init {
        view.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow).clicks()
            .subscribe { onBackdropClick() }

        // onPosterClick does not take the emitted item; it reads currentItem and its detailsState
        // itself.
        posterClicks.flatMap { ObservableFactory.instance.justOrEmpty(currentItem as? T) }
            .subscribe { onPosterClick() }

        trailerClicks.flatMap { ObservableFactory.instance.justOrEmpty<T>(currentItem as? T) }
            .subscribe(::onPlayButtonClicked)

        // The tag position indexes item.genres directly, so the tags must be laid out in the same
        // order as that list.
        view.findViewById<TagContainerLayout>(ResourceIds.tagsGenres).setOnTagClickListener(object : DefaultTagClickListener() {
            override fun onTagClick(position: Int, text: String) {
                (currentItem as? MediaDetails)?.let {
                    val genre: Genre = it.genres[position]
                    val childTag: View? = view.findViewById<TagContainerLayout>(ResourceIds.tagsGenres).getChildView(position)
                    onGenreTagClicked(genre, childTag)
                }
            }
        })

        view.findViewById<TagContainerLayout>(ResourceIds.tagsDirectors).setOnTagClickListener(object : DefaultTagClickListener() {
            override fun onTagClick(position: Int, text: String) {
                // A tag reading "—" is ignored, so that text never reaches the directors list.
                if (text == "—") return
                (currentItem as? MediaDetails)?.let {
                    val director: CrewMember2 = it.directors[position]
                    val childTag: View? = view.findViewById<TagContainerLayout>(ResourceIds.tagsDirectors)
                        .getChildView(position)
                    onDirectorTagClicked(director, childTag)
                }
            }
        })

        // AppBarLayout reports offsets from 0 when expanded down to minus totalScrollRange when
        // collapsed; abs turns this into pixels scrolled for applyScrollProgress.
        view.findViewById<AppBarLayout>(ResourceIds.itemAppBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val scrollPosition: Int = Math.abs(offset)
            applyScrollProgress(
                scrollPosition,
                appBarLayout.totalScrollRange
            )
        })

        // A second listener tracks discrete states: collapsing pauses the slideshow, and expanding
        // resumes it only while the page is focused and power save is off.
        view.findViewById<AppBarLayout>(ResourceIds.itemAppBar).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
                appBarState = state
                when (state) {
                    AppBarState.COLLAPSED -> view.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow).pause()
                    AppBarState.EXPANDED -> if (isVisible && canAnimate(itemView.context)) {
                        view.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow).resume()
                    }
                    AppBarState.IN_BETWEEN -> {
                    }
                }
            }
        })

        // Landscape screens get a more opaque black scrim (alpha 0xEE) than portrait ones (0xBB).
        val overlay = if (isTablet) (0xEE000000L).toInt() else (0xBB000000L).toInt()
        val scrim = FadeDrawableFactory.createFadeDrawable(
            overlay,
            8,
            80
        )
        view.findViewById<View>(ResourceIds.backdropScrim).apply {
            alpha = 1f
            background = scrim
        }
    }

    /**
     * Linear fade that reaches zero at progress 1/multiple; for example, multiple 3 gives 0.4 at
     * progress 0.2 and 0 at one third of the range, and it goes negative beyond that, e.g. -0.5 at
     * progress 0.5.
     */
    private fun computeAlpha(progress: Double, multiple: Int): Float {
        return (1f - (progress * multiple)).toFloat()
    }

    /**
     * Progress is the scrolled share of the app bar range, 0.0 to 1.0, and is forced to 0 when the
     * range is 0 so the division cannot produce NaN.
     */
    private fun applyScrollProgress(offset: Int, scrollRange: Int) {
        val progress = if (scrollRange != 0) {
            (offset.toDouble()) / (scrollRange.toDouble())
        } else 0.toDouble()
        // The fifth power keeps the scrim nearly opaque until late in the collapse: progress 0.5
        // gives 1 - 0.03125 = 0.97, and only full collapse reaches 0.
        this.itemView.findViewById<View>(ResourceIds.backdropScrim).alpha = (1.0f - progress.pow(5.0).toFloat())
        arrowLeft?.alpha = computeAlpha(progress, 3)
        arrowRight?.alpha = computeAlpha(progress, 3)
        subtitle.alpha = computeAlpha(progress, 2)
        // Landscape headers fade in a stagger: a larger multiple vanishes sooner, so year (3)
        // lasts longest, then rating (4), cert (5), runtime and overview (6), the down arrow (7),
        // and genre tag i at progress 1/(i + 7).
        if (isTablet) {
            itemView.findViewById<TextView>(ResourceIds.tvYearInHeader)?.alpha = computeAlpha(progress, 3)
            itemView.findViewById<TextView>(ResourceIds.tvRatingInHeader)?.alpha = computeAlpha(progress, 4)
            itemView.findViewById<TextView>(ResourceIds.tvCertInHeader)?.alpha = computeAlpha(progress, 5)
            itemView.findViewById<TextView>(ResourceIds.tvRuntimeInHeader)?.alpha = computeAlpha(progress, 6)
            itemView.findViewById<ViewGroup>(ResourceIds.tagsGenresInHeader).let {
                for (i in 0 until it.childCount) {
                    val child = itemView.findViewById<TagContainerLayout>(ResourceIds.tagsGenresInHeader).getChildAt(i)
                    child.alpha = computeAlpha(progress, i + 7)
                }
            }
            overview?.alpha = computeAlpha(progress, 6)
            arrowDown?.alpha = computeAlpha(progress, 7)
        }
    }

    abstract fun onGenreTagClicked(genre: Genre, view: View?)

    abstract fun onDirectorTagClicked(director: CrewMember2, view: View?)

    /**
     * After the base stores the item, a matching item refreshes the slideshow and artwork. When
     * details have just reached LOADED, the content grid first starts a delayed transition so the
     * new content animates in. Poster and trailer button are excluded from it, since bindItemAt
     * gives them shared-element transition names.
     */
    override fun setItem(item: BaseItem?) {
        super.setItem(item)
        if (itemClass.isInstance(item)) {
            if (item is MediaDetails && item.detailsState == DetailsState.LOADED) {
                val transition: Transition = CelebInfoTransition(100f).also {
                    it.setDuration(500L)
                    it.setInterpolator(DecelerateInterpolator(2.0f))
                    // Changes spread from one side with speed 0.5, so views further from that side
                    // start later.
                    val propagation = SidePropagation()
                    propagation.setSide(80)
                    propagation.setPropagationSpeed(0.5f)
                    it.setPropagation(propagation)
                    it.excludeTarget(itemView.findViewById<ImageView>(ResourceIds.imgPoster)!!, true)
                    it.excludeTarget(itemView.findViewById<ImageButton>(ResourceIds.btnPlayTrailer)!!, true)
                }
                TransitionManager.beginDelayedTransition(itemView.findViewById<GridLayout>(ResourceIds.clContents), transition)
            }
            updateSlideShow(currentItem as T)
            loadArtwork(currentItem as T)
            // A click stored while loading is replayed only on the focused page; CLICK_TRAILER has
            // no branch here, so it is never replayed.
            if (isVisible) {
                when (pendingClick) {
                    PendingClick.CLICK_BACKDROP -> openBackdropGallery()
                    PendingClick.CLICK_POSTER -> openPosterGallery()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Binds the item at a pager position. A null payload means a full bind: the app bar expands
     * without animation only when the item has a backdrop, and the content scrolls back to the
     * top. A non-null payload keeps both as they are.
     */
    override fun bindItemAt(
        item: BaseItem,
        position: Int,
        payload: Bundle?
    ) {
        super.bindItemAt(item, position, payload)
        if (item !is MediaDetails) throw ClassCastException("Invalid item class ${item.javaClass}")
        Timber.d("bind(item[id=${item.id}, detailsState=${item.detailsState}])")

        this.itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow)!!.imageRequestListener = slideShowListener

        if (payload == null) {
            item.let {
                (this.itemView.findViewById<AppBarLayout>(ResourceIds.itemAppBar)).setExpanded(it.backdropPath != null, false)
            }
            this.itemView.findViewById<NestedScrollView>(ResourceIds.nestedScrollView).scrollTo(0, 0)
        }

        // Transition names are derived per item so shared-element transitions can pair these views
        // with the same item elsewhere.
        this.itemView.findViewById<ImageView>(ResourceIds.imgPoster)!!.transitionName = TransitionNames.INSTANCE.posterTransitionName(this.itemView.context, item)
        this.itemView.findViewById<ImageButton>(ResourceIds.btnPlayTrailer)!!.transitionName = TransitionNames.INSTANCE.titleTransitionName(this.itemView.context, item)
        // The first page has nothing to its left, so its left arrow is hidden.
        arrowLeft?.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    /**
     * Posting to the slideshow defers the update until after layout, when its width is known for
     * picking an image size; isBound skips the update if the holder was unbound before the
     * runnable ran.
     */
    open fun updateSlideShow(item: T) {
        imageUrls?.primarySelector?.let { imageUrlSelector ->
            itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow).post {
                if (isBound()) {
                    updateSlideShowImages(
                        imageUrlSelector,
                        itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow).width
                    )
                }
            }
        }
    }

    /**
     * Loads one slideshow image at high priority, skipping the memory cache, caching source data
     * on disk and centre-cropping.
     */
    private fun loadBackdrop(slides: KenBurnsBackdropSlideShow, url: String) {
        requestManager?.run {
            this.load(url)?.run {
                var builder = this.apply(
                    RequestOptions()
                        .priority(Priority.HIGH)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .centerCrop()
                )
                builder?.run {
                    builder.listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            drawable: Drawable?,
                            model: Any?,
                            target: Target<Drawable>,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // onResourceReady hands the drawable to the slideshow itself and
                            // returns true, which tells Glide not to set it on the target; the
                            // slideshow then resumes only if the page is focused, the app bar is
                            // not collapsed and power save is off.
                            slides.setImageDrawable(drawable)
                            if (isVisible && appBarState != AppBarState.COLLAPSED && canAnimate(itemView.context)) {
                                slides.resume()
                            }
                            return true
                        }

                        // Returning false lets Glide handle a failure as usual; the slideshow is
                        // not resumed.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean = false
                    })

                    // The request is tied to the slideshow's current view, so Glide can clear or
                    // replace it there.
                    builder.into(slides.currentView as ImageView)
                }
            }
        }
    }

    /**
     * Loads the poster into imgPoster, and GlidePalette takes colours from it for three callbacks:
     * the dark muted swatch colours the card or item background, the muted swatch tints the Ken
     * Burns views when there is no backdrop and fills the slideshow background, and the vibrant
     * swatches set the toolbar scrim and the trailer button. Each swatch falls back to
     * itemBackground or thumbnailBackground.
     */
    private fun loadPosterAndPalette(posterUrl: String?, hiresPosterUrl: String?, noBackdrop: Boolean) {
        requestManager?.run {
            this.load(posterUrl)?.run {
                var builder = this.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop())
                builder?.run {
                    val glidePalette = GlidePalette.with(hiresPosterUrl)
                    glidePalette.intoCallBack { palette: Palette? ->
                        palette?.let {
                            val bgColor = it.getDarkMutedColor(itemBackground)
                            if (this@MediaDetailsHolder.itemView is CardView)
                                (this@MediaDetailsHolder.itemView as CardView).setCardBackgroundColor(bgColor)
                            else
                                this@MediaDetailsHolder.itemView.setBackgroundColor(bgColor)
                        }
                    }
                    glidePalette.intoCallBack { palette: Palette? ->
                        palette?.let {
                            // Without a backdrop the Ken Burns views are tinted with the poster colour
                            if (noBackdrop) {
                                val bgColor = it.getMutedColor(itemBackground)
                                this@MediaDetailsHolder.view1.setColorFilter(
                                    PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY)
                                )
                                this@MediaDetailsHolder.view2.setColorFilter(
                                    PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY)
                                )
                            }
                        }
                    }
                    glidePalette.intoCallBack { palette: Palette? ->
                        palette?.let {
                            val slideShow =
                                itemView.findViewById<ImageSwitcher>(ResourceIds.imgKenBurnsSlideShow)
                            slideShow.background =
                                ColorDrawable(it.getMutedColor(itemBackground))
                            // Palette colour at 80% opacity
                            val headerScrim =
                                (0xCC000000L or (it.getDarkVibrantColor(itemBackground).toLong() and 0x00FFFFFFL)).toInt()
                            itemView.findViewById<CollapsingToolbarLayout>(ResourceIds.collapsingLayout)
                                .setContentScrimColor(headerScrim)
                            itemView.findViewById<ImageButton>(ResourceIds.btnPlayTrailer)
                                .setBackgroundColor(it.getVibrantColor(thumbnailBackground))
                        }
                    }
                    // GlidePalette acts as the request listener, so the callbacks above run once
                    // the poster resource is ready.
                    builder.listener(glidePalette)
                    builder.into(itemView.findViewById<ImageView>(ResourceIds.imgPoster))
                }
            }
        }
    }

    /**
     * Builds the normal and high-resolution poster URLs from posterPath through the secondary
     * selector; both stay null when the item has no poster.
     */
    open fun loadArtwork(item: T) {
        imageUrls?.secondarySelector?.let { imageUrlSelector ->
            val posterUrl = item.posterPath?.run { imageUrlSelector.makeUrl(this, null) }
            val hiResPosterUrl = item.posterPath?.run { imageUrlSelector.makeSizedUrl(this, 1) }
            val noBackdrop = item.backdropPath == null
            loadPosterAndPalette(posterUrl, hiResPosterUrl, noBackdrop)
        }
    }

    abstract fun onPlayButtonClicked(item: T)

    /**
     * While details are NOT_LOADED or LOADING, the click is stored and a loading toast is shown;
     * LOADED opens the gallery at once, and any other state, or a non-MediaDetails item, is
     * ignored.
     */
    private fun onBackdropClick() {
        when ((currentItem as? MediaDetails)?.detailsState) {
            DetailsState.NOT_LOADED, DetailsState.LOADING -> {
                pendingClick = PendingClick.CLICK_BACKDROP
                controller?.activity?.let {
                    Toast.makeText(it, it.getString(R.string.msg_loading_images), Toast.LENGTH_SHORT)
                        .show()
                }
            }
            DetailsState.LOADED -> openBackdropGallery()
            else -> {
            }
        }
    }

    /**
     * Same flow as onBackdropClick, for the poster gallery.
     */
    private fun onPosterClick() {
        when ((currentItem as? MediaDetails)?.detailsState) {
            DetailsState.NOT_LOADED, DetailsState.LOADING -> {
                pendingClick = PendingClick.CLICK_POSTER
                controller?.activity?.let {
                    Toast.makeText(it, it.getString(R.string.msg_loading_images), Toast.LENGTH_SHORT)
                        .show()
                }
            }
            DetailsState.LOADED -> openPosterGallery()
            else -> {
            }
        }
    }

    /**
     * Opens the gallery at the image the slideshow is showing: the first image whose filePath
     * occurs inside the current slideshow URL, else index 0. Because getAllImages puts posters
     * first, a backdrop's index is offset by the number of posters. Nothing opens, and the pending
     * click stays set, when there is no current image, no item or no images.
     */
    private fun openBackdropGallery() {
        val item: MediaDetails? = this.currentItem as? MediaDetails
        val mediaUrl: String? = itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow)!!.getCurrentImage()
        imageUrls?.primarySelector?.let { urlSelector ->
            if (item != null && mediaUrl != null) {
                val allImages = getAllImages(item)
                if (allImages.isNotEmpty()) {
                    val selectedImage = allImages.indexOfFirst { mediaUrl.contains(it.filePath) }
                    openGallery(
                        allImages,
                        item.title ?: "",
                        if (selectedImage != -1) selectedImage else 0,
                        urlSelector
                    )
                    pendingClick = PendingClick.NONE
                }
            }
        }
    }

    /**
     * Opens the gallery at the item's poster: the first image whose filePath contains posterPath,
     * else 0. Without a posterPath it returns before anything opens, so pendingClick keeps its
     * value.
     */
    private fun openPosterGallery() {
        val item: MediaDetails? = this.currentItem as? MediaDetails
        val posterPath = item?.posterPath
        imageUrls?.secondarySelector?.let { urlSelector ->
            item?.run {
                if (posterPath == null) return
                val allImages = getAllImages(this)
                if (allImages.isNotEmpty()) {
                    val selectedImage = allImages.indexOfFirst { it.filePath.contains(posterPath) }.takeIf { it != -1 } ?: 0
                    openGallery(
                        allImages,
                        item.title ?: "",
                        selectedImage,
                        urlSelector
                    )
                    pendingClick = PendingClick.NONE
                }
            }
        }
    }

    /**
     * Posters come first, then backdrops; both gallery openers index into this order.
     */
    private fun getAllImages(media: MediaDetails): List<Image> {
        return media.posters + media.backdrops
    }

    /**
     * False while battery saver is on, so the slideshow stays paused.
     */
    protected fun canAnimate(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !powerManager.isPowerSaveMode
    }

    /**
     * Builds backdrop URLs sized for the slideshow width: the main backdropPath first, then each
     * entry of backdrops. An empty slideshow gets the whole list and is started. A running one
     * only receives URLs it does not hold yet, so a reload does not restart it.
     */
    private fun updateSlideShowImages(urlSelector: ImageUrlSelector, slideShowWidth: Int) {
        currentItem?.run {
            val spec = urlSelector.selectSpec(slideShowWidth, false)
            val media = this as? MediaDetails
            val imageUrls: MutableList<String> = ArrayList()
            media?.backdropPath?.run { imageUrls.add(urlSelector.makeUrl(this, spec)) }
            media?.backdrops?.run { imageUrls.addAll(this.map { urlSelector.makeUrl(it.filePath, spec) }) }
            val slideShow = itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow)
            if (slideShow.images.isEmpty()) {
                slideShow.images = imageUrls.toList()
                slideShow.start()
            } else {
                val added = imageUrls - slideShow.images
                slideShow.addImages(added)
            }
        }
    }

    /**
     * Each image becomes a GalleryItem with two sized URLs (1000 and 160), the selector's resolved
     * URL and the image size; nothing is shown while galleryCallback is null.
     */
    private fun openGallery(images: List<Image>, title: String, selectedIndex: Int, urlSelector: ImageUrlSelector) {
        val urls = images.map { GalleryItem(
            urlSelector.makeSizedUrl(it.filePath, 1000),
            urlSelector.makeSizedUrl(it.filePath, 160),
            urlSelector.resolveUrl(it.filePath),
            it.size
        ) }
        galleryCallback?.showGallery(urls, title, selectedIndex)
    }

    /**
     * Landscape orientation is what counts as a tablet here.
     */
    private val isTablet: Boolean
        get() = itemView.context.isLandscape()

    /**
     * Needs a controller with an attached activity that is a DetailsPagerController; otherwise the
     * non-null assertion or the cast throws.
     */
    override fun bindController(container: ViewGroup, controller: Controller) {
        super.bindController(container, controller)
        requestManager = Glide.with(controller.activity!!)
        imageUrls = (controller as DetailsPagerController<*>).imageSizeSelectors
    }

    /**
     * Dropping these makes later loads and gallery opens do nothing until the next bindController.
     */
    override fun unbindController() {
        imageUrls = null
        requestManager = null
        super.unbindController()
    }

    /**
     * Cancels pending Glide loads and drops drawables and colour tints, so a reused holder cannot
     * show the last item's images or palette. The slideshow is emptied, paused and loses its
     * listener, so no later image request reaches this holder.
     */
    override fun recycle() {
        Timber.d("unbind(), id=${currentItem?.id}")
        requestManager?.run {
            this.clear(view1)
            this.clear(view2)
            this.clear(itemView.findViewById<ImageView>(ResourceIds.imgPoster))
        }
        view1.setImageDrawable(null)
        view2.setImageDrawable(null)
        view1.colorFilter = null
        view2.colorFilter = null
        itemView.findViewById<ImageView>(ResourceIds.imgPoster).setImageDrawable(null)

        (itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow)).apply {
            background = null
            images = emptyList()
            pause()
            imageRequestListener = null
        }
        super.recycle()
    }

    /**
     * Keeps the app bar state across saves; restoreHierarchy expects a bundle written here, since
     * the cast to non-null AppBarState fails when the key is absent.
     */
    override fun saveHierarchy(bundle: Bundle) {
        super.saveHierarchy(bundle)
        bundle.putSerializable(KEY_APP_BAR_STATE, appBarState)
    }

    override fun restoreHierarchy(savedInstanceState: Bundle) {
        super.restoreHierarchy(savedInstanceState)
        appBarState = savedInstanceState.getSerializable(KEY_APP_BAR_STATE) as AppBarState
    }

    /**
     * Reacts only when focus actually changes: gaining focus resumes a paused slideshow unless the
     * app bar is collapsed or power save is on, and losing focus pauses a running one.
     */
    override fun setFocused(focused: Boolean) {
        if (visible != focused) {
            val paused = itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow).isPaused
            when {
                focused && paused && appBarState != AppBarState.COLLAPSED && canAnimate(itemView.context) ->
                    itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow).resume()
                !focused && !paused ->
                    itemView.findViewById<KenBurnsBackdropSlideShow>(ResourceIds.imgKenBurnsSlideShow).pause()
            }
            this.visible = focused
        }
    }

    /**
     * Subclasses set this so gallery opens have somewhere to go.
     */
    protected fun setGalleryCallback(callback: FeedDetailView?) {
        galleryCallback = callback
    }

    /**
     * Accessors let subclasses read and override the tracked app bar state.
     */
    protected fun getAppBarState(): AppBarState = appBarState

    protected fun setAppBarState(appBarState: AppBarState) {
        this.appBarState = appBarState
    }

    protected fun getGalleryCallback(): FeedDetailView? = galleryCallback

    protected fun getOverviewView(): TextView? = overview

    /**
     * Open so subclasses can widen what counts as visible; the resume and replay checks in this
     * class read it.
     */
    open val isVisible: Boolean
        get() = visible

    override fun isFocused(): Boolean = visible

    protected fun getSubtitleView(): TextView = subtitle

    /**
     * Bottom-of-scroll events, e.g. for loading more content below.
     */
    fun getScrollEvents(): Observable<Unit> = scrollEvents

    /**
     * Click kinds that can wait for details to load; setItem replays only CLICK_BACKDROP and
     * CLICK_POSTER.
     */
    internal enum class PendingClick {
        NONE,
        CLICK_BACKDROP,
        CLICK_POSTER,
        CLICK_TRAILER
    }

    companion object {

        /**
         * Bundle key for appBarState in saveHierarchy and restoreHierarchy.
         */
        private const val KEY_APP_BAR_STATE = "MediaDetailsHolder.expandState"

    }

}
