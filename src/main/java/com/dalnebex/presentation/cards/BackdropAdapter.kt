/*
 * Supplies a RecyclerView feed adapter whose rows show a media item's backdrop image, loaded with
 * Glide. onCreateViewHolder inflates the row and sizes it by the horizontal flag, buildRequest
 * turns a MediaDetails backdrop path into a centre-cropped request, and binding is left to
 * BackdropViewHolder. Recycled rows go through the final onViewRecycled to releaseHolder, which
 * subclasses may override.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.MediaDetails

import io.reactivex.subjects.PublishSubject

/**
 * RecyclerView adapter showing backdrop images for a list of media items.
 */
open class BackdropAdapter<T : MediaDetails>(
    private val context: Context,
    private val horizontal: Boolean = false,
    @DrawableRes private val placeholderRes: Int,
    private val backdropSelector: ImageUrlSelector
) : BaseFeedAdapter<T, BackdropViewHolder>() {

    /**
     * One subject is kept for the adapter's lifetime, and getClickSubject hands out this same
     * instance.
     */
    private val clicks = PublishSubject.create<BackdropViewHolder>()

    /**
     * Yields null when the item has no backdrop path, so buildRequest then loads a null model.
     */
    private fun backdropUrl(media: MediaDetails): String? =
        media.backdropPath?.let { backdropSelector.makeUrl(it, null) }

    override fun onCreateViewHolder(parent: ViewGroup): BackdropViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating against parent without attaching gives itemView layout params from the parent,
        // which the sizing below edits in place.
        val rootView = inflater.inflate(LayoutIds.item_backdrop_media, parent, false)
        // A fresh placeholder is made per holder; the !! throws if create returns null for
        // placeholderRes.
        val placeholder = VectorDrawableCompat.create(context.resources, placeholderRes, context.theme)!!.apply {
            alpha = 32 // 12.5 %
        }
        return BackdropViewHolder(this, rootView, placeholder).apply {
            // Horizontal rows wrap their width and fill the height; vertical rows fill the width
            // and wrap the height.
            itemView.layoutParams.run {
                width = if (horizontal) WRAP_CONTENT else MATCH_PARENT
                height = if (horizontal) MATCH_PARENT else WRAP_CONTENT
            }
            clicks.subscribe(this@BackdropAdapter.getClickSubject()::onNext)
        }
    }

    override fun buildRequest(item: BaseItem): RequestBuilder<Drawable>? {
        // Any BaseItem that is not MediaDetails yields no request. DATA keeps the fetched source
        // data in the disk cache.
        return when (item) {
            is MediaDetails -> {
                Glide.with(context)
                    .load(backdropUrl(item))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop())
            }
            else -> null
        }
    }

    override fun onBindViewHolder(media: T, viewHolder: BackdropViewHolder, payloads: List<Any>) {
        viewHolder.bind(media, payloads)
    }

    protected open fun releaseHolder(holder: BackdropViewHolder) {
        holder.clearImage()
    }

    override fun isForViewType(item: BaseItem, items: List<BaseItem>, position: Int): Boolean =
        item is MediaDetails

    // region Clicks

    override fun getClickSubject(): PublishSubject<BackdropViewHolder> {
        return clicks
    }

    // endregion Clicks

    // region Callbacks

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Holders of other types are ignored here.
        if (holder is BackdropViewHolder) {
            releaseHolder(holder)
        }
    }

    // endregion Callbacks
}
