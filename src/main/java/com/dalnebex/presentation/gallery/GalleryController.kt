/*
 * Shows a swipeable full-screen gallery of the given items, with a strip of thumbnails kept in
 * step with the pager and a toolbar that can share the current image or set it as wallpaper. The
 * items, title and start position go into the Controller's argument Bundle, so the Bundle
 * constructor can rebuild the same screen. onCreateView wires the pager, the thumbnails and the
 * toolbar together through Rx subscriptions held in one CompositeDisposable, and onDestroyView
 * clears them. Share and wallpaper both load the full-size bitmap with Glide, save it through
 * ImageSaver, and pass the resulting uri to another activity.
 */
package com.dalnebex.presentation.gallery

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnebex.R
import app.util.ImageSaver
import app.util.applyBottomInset
import app.util.applyTopInset
import app.util.aspectRatio
import app.util.unApplyInset
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.viewpager.pageSelections
import com.dalnebex.presentation.connectivity.ConnectivityController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.io.IOException
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.clearFindViewByIdCache
import kotlinx.android.synthetic.main.controller_gallery.*

class GalleryController(
        private val items: List<GalleryItem>,
        private val title: String?,
        private val currentPosition: Int
) : Controller(bundleOf(
        KEY_TITLE to title,
        KEY_ITEMS to items.toCollection(ArrayList()),
        KEY_CURRENT_POS to currentPosition
)), LayoutContainer {

    // Rebuilds the controller from its saved arguments. A missing item list becomes an empty list,
    // and a missing position reads as 0.
    constructor(args: Bundle) : this(
            args.getParcelableArrayList<GalleryItem>(KEY_ITEMS) ?: listOf(),
            args.getString(KEY_TITLE),
            args.getInt(KEY_CURRENT_POS)
    )

    // These keys must match the ones used in the primary constructor's bundleOf, or the Bundle
    // constructor restores empty values.
    companion object {
        const val KEY_TITLE = "GalleryController.title"
        const val KEY_CURRENT_POS = "GalleryController.currentPosition"
        const val KEY_ITEMS = "GalleryController.items"
    }

    // Assigned in onCreateView before any synthetic view property is read, because LayoutContainer
    // resolves toolbar, viewPager and the other synthetic views through it.
    override var containerView: View by clearAfterDestroyView()
    // This is cleared, not disposed, in onDestroyView, so the same instance can take new
    // subscriptions when the view is created again.
    private val disposables = CompositeDisposable()

    // Uses the pager's current index to pick the item, shows the download toast, and returns a
    // Glide bitmap request for the original image. It returns null when the controller has no
    // activity, and callers then do nothing.
    private fun requestOriginalBitmap(): RequestBuilder<Bitmap>? {
        val currentItem = viewPager.currentItem
        val galleryItem = this.items[currentItem]

        activity?.let {
            Toast.makeText(it, R.string.msg_download_original, Toast.LENGTH_LONG).show()
            return Glide.with(it).asBitmap().load(galleryItem.original)
        }

        return null
    }

    // The bitmap arrives asynchronously, so isAttached is checked before touching activity or
    // resources. The image is saved to get a uri for EXTRA_STREAM, and save or chooser failures
    // become toasts instead of crashes.
    private fun shareCurrentImage() {
        requestOriginalBitmap()?.into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (isAttached) {
                    try {
                        val uri = ImageSaver.saveImage(activity!!, resource)

                        val shareIntent = Intent()
                        with(shareIntent) {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/*"
                        }
                        startActivity(Intent.createChooser(shareIntent, resources!!.getString(R.string.action_share)))
                    } catch (e: IOException) {
                        Toast.makeText(activity, R.string.msg_download_original_failed, Toast.LENGTH_LONG).show()
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(activity, R.string.msg_no_image_app, Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

    // Follows the same load-check-save path as sharing, then hands the saved uri to the system
    // crop-and-set wallpaper flow.
    private fun setAsWallpaper() {
        requestOriginalBitmap()?.into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (isAttached) {
                    try {
                        val uri = ImageSaver.saveImage(activity!!, resource)

                        val getCropAndSetWallpaperIntent = (activity!!.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager).getCropAndSetWallpaperIntent(uri)
                        startActivity(getCropAndSetWallpaperIntent)
                    } catch (e: IOException) {
                        Toast.makeText(activity, R.string.msg_download_original_failed, Toast.LENGTH_LONG).show()
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(activity, R.string.msg_no_image_app, Toast.LENGTH_LONG).show()
                    } catch (e: IllegalArgumentException) {
                        // getCropAndSetWallpaperIntent throws this when no app can crop the image.
                        Toast.makeText(activity, R.string.msg_no_image_app, Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

    // Menu ids other than share and wallpaper are ignored.
    private fun onMenuItemClicked(item: MenuItem) {
        when (item.itemId) {
            R.id.action_share -> shareCurrentImage()
            R.id.action_wallpaper -> setAsWallpaper()
        }
    }

    // containerView is set first because every synthetic view access below depends on it.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.controller_gallery, container, false)
        containerView = view

        with(toolbar) {
            title = this@GalleryController.title
            applyTopInset()
            inflateMenu(R.menu.controller_gallery)

            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        }

        disposables += toolbar.itemClicks().subscribe(::onMenuItemClicked)
        // Back navigation pops this controller from its router.
        disposables += toolbar.navigationClicks().subscribe { router.popCurrentController() }

        val pagerAppBar = appbar
        val thumbnailsRecyclerView = rvThumbnails
        val adapter = GalleryPagerAdapter(items, inflater, pagerAppBar, thumbnailsRecyclerView, true)
        viewPager.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)

        // Items without a size get an aspect ratio of 1, so their thumbnails are square.
        val thumbnailItems = items.map { galleryItem ->
            ThumbnailItem(galleryItem.thumbnail, galleryItem.size?.aspectRatio ?: 1f)
        }
        // Tapping a thumbnail only moves the pager. The thumbnail highlight then updates through
        // the pageSelections subscription below.
        val fnScroll = { position: Int ->
            viewPager.setCurrentItem(position, true)
        }
        val thumbnailsAdapter = ThumbnailAdapter(rvThumbnails, thumbnailItems, fnScroll)

        with(rvThumbnails) {
            layoutManager = linearLayoutManager
            this.adapter = thumbnailsAdapter
            applyBottomInset()
        }
        thumbnailsAdapter.refresh()

        // scan emits its seed first, so the current page is highlighted and the subtitle is filled
        // in right away. Example: moving from page 1 to page 3 yields (1, 3), which redraws
        // thumbnail 1 as unselected and thumbnail 3 as selected, and passes 4 and the item count
        // to the subtitle string.
        val pageSelection = viewPager.pageSelections()
        // Pairs each newly selected page with the previously selected one
        val subscribe = pageSelection
                .distinctUntilChanged()
                .scan(Pair(0, viewPager.currentItem)) { prev: Pair<Int, Int>, current: Int ->
                    Pair(prev.second, current)
                }.subscribe {
                    rvThumbnails.smoothScrollToPosition(it.second)
                    thumbnailsAdapter.setSelectedPosition(it.second)
                    thumbnailsAdapter.updateItem(it.first)
                    thumbnailsAdapter.updateItem(it.second)
                    toolbar.subtitle = resources!!.getString(R.string.position_indicator, it.second + 1, this@GalleryController.items.size)
                }
        disposables += subscribe

        // Set after the subscription exists, so a jump to the start position passes through the
        // same thumbnail and subtitle update.
        viewPager.currentItem = currentPosition
        // The hasRootController check stops a second ConnectivityController from being pushed when
        // the child router already has a root after the view is recreated. setPopsLastView(false)
        // keeps that root from being popped.
        val childRouter = getChildRouter(connectivityContainer).apply {
            setPopsLastView(false)
            if (!hasRootController()) {
                setRoot(RouterTransaction.with(ConnectivityController()))
            }
        }
        connectivityContainer.applyBottomInset()

        return view
    }

    // Asks for insets again on each attach, so the inset helpers applied in onCreateView receive
    // current values.
    override fun onAttach(view: View) {
        super.onAttach(view)
        view.requestApplyInsets()
    }

    // Subscriptions are cleared first so no callback touches views that are being torn down.
    // Insets are undone and the synthetic view cache is cleared before super, so a new view starts
    // fresh.
    override fun onDestroyView(view: View) {
        disposables.clear()
        viewPager.adapter = null
        toolbar.unApplyInset()
        rvThumbnails.unApplyInset()
        connectivityContainer.unApplyInset()
        clearFindViewByIdCache()
        super.onDestroyView(view)
    }
}
