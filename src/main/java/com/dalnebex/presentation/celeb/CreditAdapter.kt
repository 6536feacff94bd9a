/*
 * Binds MediaSummary credits of one media type into rows showing poster, title, subtitle, year and
 * rating, and reports row clicks. isForViewType keeps only non-adult items of the adapter's
 * mediaType. onCreateViewHolder forwards each row's clicks into clickSubject. onBindViewHolder
 * hands the item to the holder's bind, which starts a Glide poster load, and onViewRecycled clears
 * that load. The placeholder is built once per adapter from the controller's resources and theme.
 */
package com.dalnebex.presentation.celeb

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dalnebex.R
import app.util.pxFromDp
import com.bluelinelabs.conductor.Controller
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.jakewharton.rxbinding3.view.clicks
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.CastCredit
import com.dalnebex.domain.model.CrewCredit
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.MediaSummary.MediaType.MOVIE
import com.dalnebex.domain.model.MediaSummary.MediaType.TV
import com.dalnebex.presentation.cards.BaseFeedAdapter
import com.dalnebex.presentation.cards.BaseViewHolder
import com.dalnebex.presentation.cards.ImageUrlSelector
import com.dalnebex.presentation.widget.n.DrawableTransitionFactoryWrapper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CreditAdapter(
    private val controller: Controller,
    private val mediaType: MediaSummary.MediaType,
    private val posterSelector: ImageUrlSelector
) : BaseFeedAdapter<MediaSummary, CreditAdapter.CreditViewHolder>() {

    /**
     * This when is an expression, so it must cover every MediaType value, and adding a new value
     * stops it compiling until a branch is added.
     */
    private val placeholderIconRes = when (mediaType) {
        TV -> R.drawable.ic_live_tv_white_48dp
        MOVIE -> R.drawable.ic_local_movies_white_48dp
    }

    /**
     * A PublishSubject passes clicks only to subscribers present at that moment; earlier clicks
     * are not replayed.
     */
    private val clickSubject = PublishSubject.create<CreditViewHolder>()
    val scaleType = ImageView.ScaleType.CENTER
    /**
     * The !! calls throw NullPointerException at construction if the controller has no resources
     * or activity, or if the vector drawable cannot be created. Alpha 32 out of 255 is about 12.5%
     * opacity.
     */
    val placeholder: Drawable = VectorDrawableCompat.create(controller.resources!!, placeholderIconRes, controller.activity!!.theme)!!.apply { alpha = 32 }
    /**
     * This is the same Drawable instance as placeholder, so a row with no URL looks like a row
     * that is still loading.
     */
    val fallbackDrawable: Drawable = placeholder
    val crossFadeFactory = DrawableCrossFadeFactory.Builder().build()

    override fun getClickSubject(): PublishSubject<CreditViewHolder> = clickSubject

    override fun onCreateViewHolder(parent: ViewGroup) =
        CreditViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_row_credit, parent, false
        )).apply {
            // Each new holder pushes itself into clickSubject on every click, so a subscriber can
            // read which row was tapped.
            clicks.subscribe { getClickSubject().onNext(it) }
        }

    fun formatPosterUrl(credit: MediaSummary): String? {
        return credit.posterPath?.let { posterSelector.makeUrl(it, null) }
    }

    inner class CreditViewHolder(view: View) : BaseViewHolder(view) {

        private val poster = view.findViewById<ImageView>(R.id.imgPoster)
        private val titleView = view.findViewById<TextView>(R.id.tvTitle)
        private val subtitleView = view.findViewById<TextView>(R.id.tvSubtitle)
        private val yearView = view.findViewById<TextView>(R.id.tvYear)
        private val ratingView = view.findViewById<TextView>(R.id.tvRating)

        /**
         * Holds the manager of the latest load so clearImage can cancel it and release the poster
         * view.
         */
        private var requestManager: RequestManager? = null

        fun clearImage() {
            requestManager?.clear(poster)
            requestManager = null
        }

        val clicks: Observable<CreditViewHolder> = itemView.clicks().map { this@CreditViewHolder }

        fun bind(credit: MediaSummary, payloads: List<Any>) {
            val lp = itemView.layoutParams as MarginLayoutParams

            // The top margin is 4dp when the credit is available and 0.5dp otherwise. The bottom
            // margin follows isFavorite the same way and is converted to pixels with the row's
            // context.
            val avlblMultiplier = if (credit.isAvailable) 4f else 0.5f

            val favMultiplier = if (credit.isFavorite) 4f else 0.5f

            with(itemView.context) {
                lp.topMargin = pxFromDp(avlblMultiplier)
                lp.bottomMargin = pxFromDp(favMultiplier)
            }

            // Reassigning layoutParams requests a new layout, so the changed margins take effect
            // on a recycled row.
            itemView.layoutParams = lp

            // This is null when posterPath is null, and Glide then shows fallbackDrawable.
            val str = formatPosterUrl(credit)
            poster.apply {
                scaleType = this@CreditAdapter.scaleType
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(placeholder)
                    .fallback(fallbackDrawable)
                // Stored so that clearImage and onViewRecycled can cancel this row's request.
                requestManager = Glide.with(itemView.context)
                requestManager?.load(str)?.apply(options)?.transition(
                    DrawableTransitionOptions.with(DrawableTransitionFactoryWrapper(crossFadeFactory))
                )?.into(this)
            }

            // Only CastCredit gets special handling; any other MediaSummary is cast to CrewCredit,
            // and that cast throws ClassCastException for any other type.
            val subtitle = when (credit) {
                is CastCredit -> {
                    val count = credit.episodeCount
                    // getQuantityString picks the plural form for count and formats count into it.
                    // For count 3, the subtitle is the character, a space, and that string in
                    // parentheses. For a count of 0 or less, the subtitle is the character alone.
                    val str2 = if (count > 0) " (${itemView.context.resources.getQuantityString(R.plurals.episode_count_d, count, count)})" else ""
                    "${credit.character}$str2"
                }
                else -> (credit as CrewCredit).job
            }

            titleView.text = credit.title
            subtitleView.text = subtitle
            yearView.text = credit.releaseDate?.year?.toString()
            // The rating row is hidden when rating is null or exactly 0.
            if (credit.rating != null && credit.rating != 0f) {
                ratingView.isVisible = true
                // A rating of 7.5 shows as "★ 7.5".
                ratingView.text = "\u2605 ${credit.rating}"
            } else {
                ratingView.isGone = true
            }
        }

    }

    override fun onBindViewHolder(item: MediaSummary, viewHolder: CreditViewHolder, payloads: List<Any>) {
        viewHolder.bind(item, payloads)
    }

    /**
     * Only non-adult MediaSummary items whose type matches this adapter's mediaType are handled by
     * it.
     */
    override fun isForViewType(item: BaseItem, items: List<BaseItem>, _position: Int): Boolean {
        return item is MediaSummary && !item.isAdult && item.type == mediaType
    }

    /**
     * Clearing here stops a pending poster load from landing in the row after it is reused for
     * another item; the cast requires this adapter's own holders.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as CreditViewHolder).clearImage()
    }

}
