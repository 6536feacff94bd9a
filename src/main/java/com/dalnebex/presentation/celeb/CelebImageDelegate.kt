/*
 * Shows Image items in a feed list as thumbnails loaded with Glide, with a bottom scrim that
 * changes with the load state. The adapter inflates one Holder per view and forwards that holder's
 * clicks into clickSubject. On bind, it builds a sized URL and starts a Glide request whose
 * listener is the holder itself. The holder sets the light scrim on bind and on failure, and the
 * dark scrim once a drawable is ready. On recycling, it cancels the request and blanks both the
 * image and the scrim, so a reused holder starts empty.
 */
package com.dalnebex.presentation.celeb

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalnebex.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.jakewharton.rxbinding3.view.clicks
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.Image
import com.dalnebex.presentation.cards.BaseFeedAdapter
import com.dalnebex.presentation.cards.BaseViewHolder
import com.dalnebex.presentation.cards.ImageUrlSelector
import com.dalnebex.presentation.widget.FadeDrawableFactory
import com.dalnebex.presentation.widget.n.DrawableTransitionFactoryWrapper
import io.reactivex.Observable
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_thumbnail_celeb_notitle.*

class CelebImageDelegate(
        private val context: Context,
        private val profileSelector: ImageUrlSelector,
        val backgroundColor : Int? = null
) : BaseFeedAdapter<Image, CelebImageDelegate.Holder>() {

    private val placeholderRes = R.drawable.ic_account_transp_48dp
    private val scaleType = ImageView.ScaleType.CENTER
    // One drawable instance is shared by every holder and also serves as the fallback; an alpha of
    // 0x20 is 32 of 255, about 12% opaque.
    private val placeholder = requireNotNull(context.getDrawable(placeholderRes)).apply { alpha = 0x20 }
    // The two scrims differ only in ARGB colour, and each single instance is assigned as a
    // background to many views.
    private val scrimDark = FadeDrawableFactory.createFadeDrawable(0xee000000.toInt(), 8, Gravity.BOTTOM)
    private val scrimLight = FadeDrawableFactory.createFadeDrawable(0x22000000, 8, Gravity.BOTTOM)
    private val fallbackDrawable = placeholder
    private val transitionFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().build()

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_thumbnail_celeb_notitle, parent, false)
        return Holder(view).apply {
            // The cast holds because clickObservable maps every click to its own holder.
            clickObservable.subscribe { clickSubject.onNext(it as Holder) }
        }
    }

    // Asks profileSelector for the 350-sized variant of the image's file path.
    fun getImageUrl(image: Image) = profileSelector.makeSizedUrl(image.filePath, 350)

    override fun onBindViewHolder(item: Image, viewHolder: Holder, payloads: List<Any>) = viewHolder.run { bindImage(item, payloads) }

    override fun isForViewType(item: BaseItem, items: List<BaseItem>, index: Int) = item is Image

    // Cancelling here keeps a late result for the old item from landing in the reused view.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = (holder as Holder).clearImage()

    inner class Holder(view: View) : BaseViewHolder(view), LayoutContainer, RequestListener<Drawable> {

        override val containerView: View get() = itemView

        private var requestManager: RequestManager? = null

        val clickObservable: Observable<BaseViewHolder> = itemView.clicks().map { this }

        init {
            // The colour is applied once when the holder is created, not on each bind.
            if (backgroundColor != null)
                itemRoot.setBackgroundColor(backgroundColor)
        }

        fun clearImage() {
            // requestManager is null before the first bind and after each clear, so the safe call
            // skips the clear then.
            requestManager?.clear(imgProfile)
            requestManager = null
            imgProfile.setImageDrawable(null)
            scrim.background = null
        }

        fun bindImage(image: Image, payloads: List<Any>) {
            val url = getImageUrl(image)
            imgProfile.apply {
                // CENTER keeps the placeholder at its natural size, while the loaded image is
                // sized by Glide's centerCrop.
                this.scaleType = this@CelebImageDelegate.scaleType
            }
            // Resetting to the light scrim stops a reused holder from keeping the previous item's
            // dark scrim while the new image loads.
            scrim.background = scrimLight
            // DATA caches the fetched source bytes on disk rather than the transformed result; the
            // fallback drawable is shown when the URL is null.
            val requestOptions: RequestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(placeholder)
                    .fallback(fallbackDrawable)
            requestManager = Glide.with(itemView.context)
                    .also {
                        // listener(this) routes the outcome to onResourceReady or onLoadFailed
                        // below.
                        it?.load(url)?.apply(requestOptions)
                                ?.transition(DrawableTransitionOptions.with(DrawableTransitionFactoryWrapper(transitionFactory)))
                                ?.listener(this)
                                ?.into(imgProfile)
                    }
        }

        // Darker scrim once the image is shown, light one while loading or on failure
        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            scrim.background = scrimDark
            // Returning false lets Glide still put the drawable into imgProfile itself.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            scrim.background = scrimLight
            // Returning false leaves the error handling to Glide.
            return false
        }
    }

}
