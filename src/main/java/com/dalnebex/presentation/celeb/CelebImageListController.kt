/*
 * Shows a celebrity's profile images in a grid whose column count follows the measured width, and
 * reacts to CelebState values by switching between the grid, the empty label and the error panel.
 * Clicks from the image delegate are mapped back to adapter items, filtered to images and turned
 * into a gallery of sized URLs through the navigator. The view hierarchy state is saved to the
 * bundle, held until the grid has been measured and given its layout manager, then restored once.
 * onCreateView must run before render, since render uses the adapter created there.
 */
package com.dalnebex.presentation.celeb

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.ResourceIds
import app.di.conductor.ConductorInjector
import app.util.afterMeasured
import app.util.dpFromPx
import com.dalnebex.R
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.Image
import com.dalnebex.presentation.cards.ImageSelectorSet
import com.dalnebex.presentation.feed.FeedAdapter
import com.dalnebex.presentation.feed.FeedRecyclerView
import com.dalnebex.presentation.gallery.GalleryItem
import com.dalnebex.presentation.mvi.CelebBaseController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.navigation.FeedDetailView
import com.dalnebex.presentation.widget.m.GridItemDecoration
import com.dalnebex.presentation.widget.playCrumbleAnimation
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import javax.inject.Inject

class CelebImageListController : CelebBaseController<CelebState>(), CelebView {

	@set:Inject
	var navigator: FeedDetailView by clearAfterDestroyView()

	@set:Inject
	var imageSizeSelectors: ImageSelectorSet by clearAfterDestroyView()

	/**
	 * Holds the click subscription created in onCreateView; onDestroyView disposes it, so it must
	 * be assigned before the view is torn down.
	 */
	private lateinit var itemClickDisposable: Disposable

	private var adapter: FeedAdapter by clearAfterDestroyView()

	private var layoutManager: GridLayoutManager by clearAfterDestroyView()

	/**
	 * Hierarchy state read from a restored bundle and kept until the measured grid can take it;
	 * null when nothing is pending.
	 */
	private var savedHierarchyState: SparseArray<Parcelable>? = null

	private fun restoreHierarchyState() {
		// Applies the pending state at most once: it is cleared right after use, so a later call
		// does not restore it again.
		savedHierarchyState?.also {
			containerView!!.restoreHierarchyState(it)
			savedHierarchyState = null
		}
	}

	/**
	 * Converts the width to dp and picks columns by breakpoint; for example 700 dp falls in the
	 * 600 band and gives 5 columns, while 400 dp gives 3.
	 */
	private fun calculateSpanCount(context: Context, widthPx: Int): Int =
		context.dpFromPx(widthPx.toFloat()).let {
			when {
				it >= 820 -> 6
				it >= 600 -> 5
				it >= 480 -> 4
				else -> 3
			}
		}

	private fun addGridSpacingDecoration(recyclerView: RecyclerView) {
		val recyclerViewContext = recyclerView.context
		val gridSpacing = R.dimen.grid_spacing
		// Adds spacing between cells, taken from the grid_spacing dimension.
		val spacingItemDecoration = GridItemDecoration(recyclerViewContext, 0, gridSpacing)
		recyclerView.addItemDecoration(spacingItemDecoration)
	}

	override fun onCreateView(inflater: LayoutInflater, root: ViewGroup, savedViewState: Bundle?): View {
		val view = inflater.inflate(LayoutIds.controller_celeb_image_list, root, false)
		setContainerView(view)
		val imageDelegate =
			CelebImageDelegate(activity!!, imageSizeSelectors.tertiarySelector).also {
				// Each click carries an adapter position; it is resolved to the current item,
				// non-image items are dropped, and the image with its position opens the gallery.
				itemClickDisposable = it.clickSubject
					.map { adapter.items[it.position] to it.position }
					.filter(ImageItemFilter)
					.subscribe { showImages(it.first as Image, it.second) }
			}
		val fastAdapter = FeedAdapter(imageDelegate)
		adapter = fastAdapter
		view.findViewById<FeedRecyclerView>(ResourceIds.recyclerView).apply {
			setHasFixedSize(true)
			adapter = fastAdapter
			// The span count depends on the measured width, so the grid is set up once measured.
			afterMeasured {
				val widthMeasured = this.measuredWidth
				this.adapter = fastAdapter
				// The manager is stored on the controller too, so render can later change its span
				// count.
				calculateSpanCount(this.context, widthMeasured)
					.let { spanCount -> GridLayoutManager(this.context, spanCount) }
					.also { manager ->
						this@CelebImageListController.layoutManager = manager
						this.layoutManager = manager
					}
				// Restoring only here means the saved state is applied after the layout manager
				// exists.
				restoreHierarchyState()
			}
			addGridSpacingDecoration(this)
		}
		return view
	}

	override fun onContextAvailable(context: Context) {
		super.onContextAvailable(context)
		// Injection happens here, before onCreateView reads imageSizeSelectors.
		ConductorInjector.injectController(this)
	}

	override fun onRestoreViewState(view: View, savedViewState: Bundle) {
		super.onRestoreViewState(view, savedViewState)
		// Only stores the state; restoreHierarchyState applies it later, once the grid is
		// measured.
		savedHierarchyState = savedViewState
			.getSparseParcelableArray(HIERARCHY_STATE)
	}

	override fun onSaveViewState(view: View, outState: Bundle) {
		super.onSaveViewState(view, outState)
		// Saves the whole view tree under one key, which onRestoreViewState reads back.
		SparseArray<Parcelable?>().also {
			view.saveHierarchyState(it)
			outState.putSparseParcelableArray(HIERARCHY_STATE, it)
		}
	}

	override fun render(viewState: CelebState) {
		// Stores the latest state so showImages can check on click that it is Loaded.
		celebState = viewState
		val view = containerView!!
		when {
			// Initial and Loading look the same: the grid is invisible but keeps its layout space,
			// and the empty label and error panel are gone.
			viewState == CelebState.Initial.INSTANCE
				|| viewState == CelebState.Loading.INSTANCE -> {
				view.findViewById<FeedRecyclerView>(ResourceIds.recyclerView)
					.apply {
						visibility = View.INVISIBLE
					}
				view.findViewById<TextView>(ResourceIds.tvEmpty)
					.apply {
						visibility = View.GONE
					}
				view.findViewById<FrameLayout>(ResourceIds.errorView)
					.apply {
						visibility = View.GONE
					}
			}
			viewState is CelebState.Loaded -> {
				view.findViewById<FeedRecyclerView>(ResourceIds.recyclerView)
					.apply {
						visibility = View.VISIBLE
					}
				// The empty label shows only when the loaded list has no images.
				view.findViewById<TextView?>(ResourceIds.tvEmpty)
					?.apply {
						visibility =
							if (viewState.profileImages.isNotEmpty()) {
								View.GONE
							} else {
								View.VISIBLE
							}
					}
				view.findViewById<FrameLayout>(ResourceIds.errorView)
					.apply {
						visibility = View.GONE
					}
				if (viewState.isFavorite) {
					view.findViewById<FeedRecyclerView>(ResourceIds.recyclerView)
						.post {
							layoutManager.spanCount =
								calculateSpanCount(
									activity!!,
									view.findViewById<FeedRecyclerView>(ResourceIds.recyclerView).measuredWidth
								)
							adapter.setNewItems(viewState.profileImages, null)
							adapter.notifyDataSetChanged()
						}
				} else {
					adapter.setNewItems(viewState.profileImages, null)
				}
			}
			viewState is CelebState.LoadingFailed -> {
				view.findViewById<FeedRecyclerView>(ResourceIds.recyclerView)
					.apply {
						visibility = View.INVISIBLE
					}
				view.findViewById<TextView>(ResourceIds.tvEmpty)
					.apply {
						visibility = View.GONE
					}
				view.findViewById<FrameLayout>(ResourceIds.errorView)
					.apply {
						visibility = View.VISIBLE
						// The crumble animation plays on the image, with the error text passed
						// along.
						val imgCrumbling = findViewById<ImageView>(ResourceIds.imgWalkerCrumbling)
						val tvError = findViewById<TextView>(ResourceIds.tvError)
						imgCrumbling.playCrumbleAnimation(tvError)
					}
			}
		}
	}

	override fun onDestroyView(view: View) {
		view.findViewById<FeedRecyclerView>(ResourceIds.recyclerView)
			.apply {
				// Detaches the adapter from the grid before the view goes away, then stops the
				// click subscription.
				adapter = null
			}
		itemClickDisposable.takeIf { !it.isDisposed }?.dispose()
		super.onDestroyView(view)
	}

	private fun showImages(image: Image, index: Int) {
		// Clicks arriving in any other state are ignored.
		if (celebState !is CelebState.Loaded) return
		(celebState as CelebState.Loaded)
			.run {
				navigator
					.showGallery(
						this.profileImages
							.map {
								// Each gallery entry gets two URLs from the same path, one sized
								// 1000 px and one 160 px. The 1000 px one is also the original.
								val image = imageSizeSelectors.tertiarySelector
										.makeSizedUrl(
											it.filePath,
											1000
										)
								// Entry order and count follow profileImages, and index is passed
								// as the starting position.
								GalleryItem(
									image,
									imageSizeSelectors.tertiarySelector
										.makeSizedUrl(
											it.filePath,
											160
										),
									image,
									it.size,
								)
							},
						this.name,
						index,
					)
			}
	}

	companion object {
		private const val HIERARCHY_STATE = "CelebImageListController.hierarchyState"
	}

	/**
	 * Lets through only pairs whose item is an Image.
	 */
	private object ImageItemFilter : Predicate<Pair<BaseItem, Int>> {
		override fun test(it: Pair<BaseItem, Int>): Boolean = it.first is Image
	}
}
