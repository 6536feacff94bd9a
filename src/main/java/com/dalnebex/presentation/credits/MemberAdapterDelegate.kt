/*
 * Shows person items in a RecyclerView, either as thumbnails or as full-width rows, loading each
 * profile image with Glide and reporting taps through one subject. onCreateViewHolder inflates the
 * layout for the current mode and forwards each holder's clicks into the shared subject.
 * onBindViewHolder hands off to ViewHolder.bind, which picks a scrim, starts the image load and
 * fills the texts. onViewRecycled clears that load. The scrims, the placeholder and the transition
 * factory are built once per delegate and reused by every holder.
 */
package com.dalnebex.presentation.credits

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.jakewharton.rxbinding3.view.clicks
import com.dalnebex.R
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.CastMember2
import com.dalnebex.domain.model.CrewMember2
import com.dalnebex.domain.model.PersonItem
import com.dalnebex.presentation.cards.BaseFeedAdapter
import com.dalnebex.presentation.cards.BaseViewHolder
import com.dalnebex.presentation.cards.ImageUrlSelector
import com.dalnebex.presentation.widget.FadeDrawableFactory
import com.dalnebex.presentation.widget.n.DrawableTransitionFactoryWrapper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * klass decides which feed items this delegate claims. The controller must already be attached to
 * an activity when this is constructed, because the placeholder drawable is read from it during
 * field initialisation.
 */
class MemberAdapterDelegate<T : PersonItem>(
        private val klass: Class<T>,
        private val controller: Controller,
        val isThumbnailMode: Boolean = false,
        private val profileSelector: ImageUrlSelector,
        val backgroundColor: Int? = null) : BaseFeedAdapter<T, MemberAdapterDelegate<T>.ViewHolder>() {
    /**
     * A single subject for all holders; each emission is the holder whose item view was tapped.
     */
    private val clickSubject = PublishSubject.create<ViewHolder>()

    override fun getClickSubject(): PublishSubject<ViewHolder> {
        return clickSubject
    }

    private val placeholderResId = R.drawable.ic_account_transp_48dp
    private val scaleType = ImageView.ScaleType.CENTER
    /**
     * An alpha of 32 out of 255 makes the icon faint; the same drawable instance also serves as
     * the fallback and is shared by every row.
     */
    private val placeholderDrawable = requireNotNull(controller.activity!!.getDrawable(placeholderResId)).apply {
        alpha = 32
    }
    private val fallbackDrawable = placeholderDrawable
    // Darker scrim when a profile image is available, lighter one otherwise
    private val selectedScrim =
        FadeDrawableFactory.createFadeDrawable(0xEE000000.toInt(), 8, Gravity.BOTTOM)
    private val unselectedScrim =
        FadeDrawableFactory.createFadeDrawable(0x44000000, 8, Gravity.BOTTOM)
    /**
     * One cross-fade factory, wrapped anew for each bind.
     */
    private val transitionFactory = DrawableCrossFadeFactory.Builder().build()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layoutId =
            if (isThumbnailMode) R.layout.item_thumbnail_member2
            else R.layout.item_row_member
        val view =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        val viewHolder = ViewHolder(view)
        // Thumbnails size to their content across and fill the parent's height, while rows fill
        // the width and wrap their height; this overrides whatever the layout file set.
        val layoutParams = viewHolder.itemView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width =
            if (isThumbnailMode) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height =
                if (isThumbnailMode) ViewGroup.LayoutParams.MATCH_PARENT
                else ViewGroup.LayoutParams.WRAP_CONTENT
        // Each new holder adds its own subscription, so every tap reaches subscribers of
        // getClickSubject().
        viewHolder.clickEvents
            .subscribe { clickSubject.onNext(it as MemberAdapterDelegate<T>.ViewHolder) }

        return viewHolder
    }

    override fun isForViewType(
        item: BaseItem,
        items: List<BaseItem>,
        position: Int): Boolean {
        // isInstance also accepts subclasses of klass, so a more general class claims more item
        // types.
        return klass.isInstance(item)
    }

    override fun onBindViewHolder(
        item: T,
        viewHolder: ViewHolder,
        payloads: List<Any>) {
        viewHolder.bind(item, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as MemberAdapterDelegate<*>.ViewHolder).recycle()
    }

    /**
     * Returns null when the person has no profile path. Thumbnails ask for a URL sized to 400,
     * while rows call makeUrl with no size.
     */
    fun getImageUrl(member: PersonItem): String? {
        return member.profilePath?.let { profilePath ->
            if (isThumbnailMode) {
                profileSelector.makeSizedUrl(profilePath, 400)
            } else {
                profileSelector.makeUrl(profilePath, null)
            }
        }
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        private val itemContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.itemMember)!!
        private val poster: ImageView = view.findViewById<ImageView>(R.id.imgProfile)!!
        private val scrimView: View? = view.findViewById(R.id.scrim)
        private val titleView: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
        private val subtitleView: TextView = view.findViewById<TextView>(R.id.tvSubtitle)!!
        /**
         * Kept so recycle() can cancel the load that bind() started for this view.
         */
        private var requestManager: RequestManager? = null
        val clickEvents: Observable<BaseViewHolder> = itemView.clicks().map { this }

        init {
            if (!isThumbnailMode) {
                // Only rows clip the image to the view's outline.
                poster.clipToOutline = true
            }
            backgroundColor?.let {
                // CardView takes its colour through setCardBackgroundColor, which keeps the card's
                // own background drawable in place of a flat colour.
                if (itemContainer is CardView) {
                    itemContainer.setCardBackgroundColor(it)
                } else {
                    itemContainer.setBackgroundColor(it)
                }
            }
        }

        fun recycle() {
            // Clearing the request stops a late image from landing in a view that is already
            // showing another person.
            requestManager?.clear(poster)
            requestManager = null
            poster.setImageDrawable(null)
            scrimView?.background = null
        }

        fun bind(member: PersonItem, payloads: List<Any>) {
            val imageUrl = getImageUrl(member)

            poster.scaleType = scaleType
            // For example, a person with no profilePath gets a null URL and so the lighter 0x44
            // scrim.
            scrimView?.background =
                    if (imageUrl != null) selectedScrim else unselectedScrim

            val reqOpts = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .fallback(fallbackDrawable)

            // Thumbnails show nothing while loading; rows show the faint icon. In both modes a
            // null URL shows the fallback icon.
            if (!isThumbnailMode) {
                reqOpts.placeholder(placeholderDrawable)
            }

            requestManager =
                    Glide.with(itemView.context)
                            .also {
                                it?.load(imageUrl)
                                        ?.apply(reqOpts)
                                        ?.transition(
                                                DrawableTransitionOptions.with(
                                                        DrawableTransitionFactoryWrapper(
                                                                transitionFactory)))
                                        ?.into(poster)
                            }

            titleView.text = member.name
            // Cast members show their character and crew members their job; any other type sets
            // the subtitle to null, so a reused row doesn't keep the previous text.
            subtitleView.text =
                    when (member) {
                        is CastMember2 -> member.character
                        is CrewMember2 -> member.job
                        else -> null
                    }
        }
    }
}
