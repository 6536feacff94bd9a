/*
 * Supplies a RecyclerView feed adapter that shows each media item as a poster, either as a card or
 * as a flat thumbnail, in a horizontal or vertical list. onCreateViewHolder picks one of four
 * layouts from the two flags, sizes the row and hands the holder a placeholder and the layoutId.
 * buildRequest turns a MediaDetails poster path into a centre-cropped Glide request, while
 * getPosterUrl builds a separate sized URL. Recycled rows go through the final onViewRecycled to
 * releaseHolder, which subclasses may override.
 */
package com.dalnebex.presentation.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.LayoutIds
import app.ResourceIds

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.MediaDetails

import io.reactivex.subjects.PublishSubject

/**
 * Adapter showing a list of media items, each one represented by a poster. The data passed to the adapter is generic,
 * as long at it is a descendent of [MediaDetails].
 */
open class PosterAdapter<T : MediaDetails>(
    private val context: Context,
    private val horizontal: Boolean = false,
    private val cardStyle: Boolean = false,
    @DrawableRes private val placeholderRes: Int,
    private val posterSelector: ImageUrlSelector
) : BaseFeedAdapter<T, PaletteCardViewHolder>() {

    /**
     * One subject is kept for the adapter's lifetime, and getClickSubject hands out this same
     * instance.
     */
    private val clicks = PublishSubject.create<PaletteCardViewHolder>()

    /**
     * Yields null when the item has no poster path, so buildRequest then loads a null model.
     */
    private fun selectPosterUrl(media: MediaDetails): String? =
        media.posterPath?.let { posterSelector.makeUrl(it, null) }

    /**
     * Depends only on cardStyle, not on horizontal, and is passed to every holder created below.
     */
    val layoutId: Int get() = if (cardStyle) ResourceIds.cv_thumbnail else ResourceIds.item_thumbnail_root

    override fun onCreateViewHolder(parent: ViewGroup): PaletteCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each flag pair maps to one layout: for example cardStyle true with horizontal false
        // picks item_thumbnail_card_vertical, and both false falls through to
        // item_thumbnail_flat_vert_grid.
        val layoutRes = when {
            cardStyle && horizontal -> LayoutIds.item_thumbnail_card_horizontal
            cardStyle && !horizontal -> LayoutIds.item_thumbnail_card_vertical
            !cardStyle && horizontal -> LayoutIds.item_thumbnail_flat_horiz_list
            else -> LayoutIds.item_thumbnail_flat_vert_grid
        }
        // Inflating against parent without attaching gives itemView layout params from the parent,
        // which the sizing below edits in place.
        val rootView = inflater.inflate(layoutRes, parent, false)
        // A fresh placeholder is made per holder; the !! throws if create returns null for
        // placeholderRes.
        val placeholder = VectorDrawableCompat.create(context.resources, placeholderRes, context.theme)!!.apply {
            alpha = 32 // 12.5 %
        }
        return PaletteCardViewHolder(this, rootView, placeholder, layoutId).apply {
            // Horizontal rows wrap their width and fill the height; vertical rows fill the width
            // and wrap the height.
            itemView.layoutParams.run {
                width = if (horizontal) WRAP_CONTENT else MATCH_PARENT
                height = if (horizontal) MATCH_PARENT else WRAP_CONTENT
            }
            clicks.subscribe { this@PosterAdapter.getClickSubject().onNext(it) }
        }
    }

    override fun buildRequest(item: BaseItem): RequestBuilder<Drawable>? {
        // Any BaseItem that is not MediaDetails yields no request. DATA keeps the fetched source
        // data in the disk cache.
        return when (item) {
            is MediaDetails -> {
                Glide.with(context)
                    .load(selectPosterUrl(item))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop())
            }
            else -> null
        }
    }

    /**
     * The smallest size (1) of the poster, unlike the URL used to load list images. Returns
     * null when posterPath is null.
     */
    fun getPosterUrl(item: MediaDetails) = item.posterPath?.let { posterSelector.makeSizedUrl(it, 1) }

    override fun onBindViewHolder(media: T, viewHolder: PaletteCardViewHolder, payloads: List<Any>) {
        viewHolder.bind(media, payloads)
    }

    /**
     * Subclasses overriding this decide whether the holder's recycle step still runs.
     */
    protected open fun releaseHolder(holder: PaletteCardViewHolder) {
        holder.recycle()
    }

    override fun isForViewType(item: BaseItem, items: List<BaseItem>, position: Int): Boolean =
        item is MediaDetails

    // region Clicks

    override fun getClickSubject(): PublishSubject<PaletteCardViewHolder> {
        return clicks
    }

    // endregion Clicks

    // region Callbacks

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Holders of other types are ignored here.
        if (holder is PaletteCardViewHolder) {
            releaseHolder(holder)
        }
    }

    // endregion Callbacks
}
