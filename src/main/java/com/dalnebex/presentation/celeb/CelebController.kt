/*
 * Shows one celebrity's page as a Conductor controller. It renders each CelebState into the
 * toolbar, progress bar and a Ken Burns backdrop slideshow, then passes the same state to every
 * attached tab page. The tabs live in a view pager with one child router per CelebTab. The
 * presenter gets three intents: a load with the celebrity id from the arguments, retries fed
 * through retrySubject by credit-list retry buttons, and hide-profile button clicks.
 * onContextAvailable must run before images load, since it sets the Glide manager and drawables.
 * Subscriptions made in onViewCreated and while configuring pages go into one CompositeDisposable,
 * which onDestroyView clears along with listeners and image loads.
 */
package com.dalnebex.presentation.celeb

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.dalnebex.R
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.domain.interactor.celeb.CelebTab
import com.dalnebex.domain.model.Image
import com.dalnebex.presentation.cards.ImageSelectorSet
import com.dalnebex.presentation.cards.ImageUrlSelector
import com.dalnebex.presentation.connectivity.ConnectivityController
import com.dalnebex.presentation.navigation.FeedDetailView
import com.dalnebex.presentation.mvi.BaseMviController
import com.dalnebex.presentation.mvi.CelebBaseController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.widget.AppBarVisibilityListener
import com.dalnebex.presentation.widget.AppBarState
import com.dalnebex.presentation.widget.AppBarStateChangeListener
import com.dalnebex.presentation.widget.FadeDrawableFactory
import com.dalnebex.presentation.widget.kenburns.KenBurnsAspectRatioImageView
import com.dalnebex.presentation.widget.kenburns.KenBurnsBackdropSlideShow
import com.dalnebex.presentation.widget.n.DrawableTransitionFactoryWrapper
import app.util.isLandscape
import app.util.isPortrait
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.clearFindViewByIdCache
import kotlinx.android.synthetic.main.controller_celeb.*

class CelebController(args: Bundle) : BaseMviController<CelebActions, CelebState, CelebPresenter>(args), CelebActions {

    // Keys for the arguments Bundle; the view-state key comes from BaseMviController.
    companion object {
        private const val ARG_CELEB_ID = "CelebController.celebId"
        private const val KEY_CELEB_NAME = "CelebController.celebName"
    }

    // Packs the id, the optional name and the starting state into the arguments, so the primary
    // constructor can rebuild the controller from the Bundle alone.
    constructor(celebId: String, celebName: String? = null, initialViewState: CelebState = CelebState.Initial.INSTANCE) : this(Bundle().apply {
        putString(ARG_CELEB_ID, celebId)
        putString(KEY_CELEB_NAME, celebName)
        putParcelable(BaseMviController.getViewStateKey(), initialViewState)
    })

    var navigator: FeedDetailView by clearAfterDestroyView()
    var presenter: CelebPresenter by clearAfterDestroyView()
    // Its primarySelector picks both the image size and the URLs for the backdrop.
    var imageSizeSelectors: ImageSelectorSet by clearAfterDestroyView()
    private var toolbarToggler: AppBarVisibilityListener by clearAfterDestroyView()
    // Set only between onContextAvailable and onContextUnavailable; loadBackdrop does nothing
    // while it is null.
    private var requestManager: RequestManager? = null
    private var pagerAdapter: PagerAdapter by clearAfterDestroyView()
    // Both are set in onContextAvailable and point to one drawable instance, so the alpha change
    // applies to both.
    private lateinit var placeholderDrawable: Drawable
    private lateinit var fallbackDrawable: Drawable

    private val crossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().build()
    // Cleared, not disposed, in onDestroyView, so one container serves every view this controller
    // creates.
    private val disposables = CompositeDisposable()
    // Emits once per retry click from a credit-list page; intentRetryLoad turns each emission into
    // the celebrity id.
    private val retrySubject = PublishSubject.create<Unit>()

    // Dropping the manager here makes later backdrop loads return early instead of using a stale
    // context.
    override fun onContextUnavailable() {
        requestManager = null
        super.onContextUnavailable()
    }

    // Returns the presenter already assigned to the field; nothing here creates one.
    override fun newPresenter(): CelebPresenter {
        return presenter
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)

        requestManager = Glide.with(context)

        // requireNotNull throws if the resource cannot be resolved; alpha 32 out of 255 leaves the
        // icon mostly transparent.
        placeholderDrawable = requireNotNull(context.getDrawable(R.drawable.ic_account_transp_48dp)).apply {
            alpha = 32
        }
        fallbackDrawable = placeholderDrawable
    }

    // Each branch sets progress, title and button visibility for its state. Initial matches no
    // branch, so only the pages below get it. Every state, whichever branch ran, reaches the
    // attached pages.
    override fun render(viewState: CelebState) {
        super.render(viewState)

        if (viewState == CelebState.Loading.INSTANCE) {
            progressbar.visibility = View.VISIBLE
            // Shows the name given to the constructor; if none was stored, the loading text is
            // used.
            toolbar.title = args.getString(KEY_CELEB_NAME, resources!!.getString(R.string.loading))
            btnHideProfile?.visibility = View.GONE
        }
        else if (viewState is CelebState.LoadingFailed) {
            progressbar.visibility = View.GONE
            toolbar.title = resources!!.getString(R.string.loading_failed)
            btnHideProfile?.visibility = View.GONE
            // In landscape the app bar collapses at once, with no animation.
            if (activity!!.isLandscape())
                appbar.setExpanded(false, false)
        }
        else if (viewState is CelebState.Loaded) {
            progressbar.visibility = View.GONE
            toolbar.title = viewState.name

            // The safe calls allow layouts that lack these views; the button appears only in
            // portrait.
            btnHideProfile?.visibility = if (activity!!.isPortrait()) View.VISIBLE else View.GONE
            // The profile card is shown only when isAdult is true.
            cardProfile?.visibility = if (!viewState.isAdult) View.GONE else View.VISIBLE

            collapsingLayout?.isTitleEnabled = true
            collapsingLayout?.title = viewState.name

            // Posted so the slideshow has a measured width; if the controller detached before the
            // post ran, nothing loads.
            imgKenBurnsSlideShow.post {
                if (!isAttached)
                    return@post

                val imageSizeSelector = imageSizeSelectors.primarySelector
                loadBackdropImages(viewState, imageSizeSelector, imgKenBurnsSlideShow.width)
            }
        }

        // The cast is unchecked; a page is skipped unless its controller is attached.
        pagerAdapter
                .attachedPages
                .filter { it.isAttached }
                .map { it as CelebBaseController<CelebState> }
                .forEach { controller ->
                    controller.render(viewState)
                }
    }

    // Builds one URL per image, the main image first when it is not null and then the profile
    // images, all sized by a single spec chosen for the slideshow width. The first call sets the
    // list and starts the show. Later calls hand addImages the new URLs ahead of the current ones,
    // so current [a, b] and new [c] become [c, a, b].
    private fun loadBackdropImages(viewState: CelebState.Loaded, imageSizeSelector: ImageUrlSelector, imageSlideShowWidth: Int) {
        val defaultSpec = imageSizeSelector.selectSpec(imageSlideShowWidth, false)
        val backdropUrls = (listOf(viewState.image).filterNotNull() + viewState.profileImages)
                .map { it.filePath }
                .map { imagePath -> imageSizeSelector.makeUrl(imagePath, defaultSpec) }

        if (imgKenBurnsSlideShow.images.isEmpty()) {
            imgKenBurnsSlideShow.images = backdropUrls
            imgKenBurnsSlideShow.start()
        }
        else
            imgKenBurnsSlideShow.addImages(backdropUrls + imgKenBurnsSlideShow.images)
    }

    // alpha = 1 - (offset / range)^5, so the scrim fades late. Half collapsed gives 1 - 0.03125 ≈
    // 0.97, fully collapsed gives 0, and a zero range gives ratio 0 and alpha 1.
    private fun updateBackdropScrim(target: Int, scrim: Int) {
        val trasparency = 1f - (Math.pow((if (scrim != 0) target / scrim.toDouble() else 0.0), 5.0)).toFloat()
        backdropScrim?.alpha = trasparency
    }

    // The slideshow calls this each time it moves to another URL, and the image is then fetched
    // through Glide.
    private val imageRequestListener = object : KenBurnsBackdropSlideShow.ImageRequestListener {
        override fun onImageChanged(slideShow: KenBurnsBackdropSlideShow, backdropUrl: String) {
            loadBackdrop(slideShow, backdropUrl)
        }
    }

    // Backdrop animation stays off while battery saver is on.
    private fun canAnimateBackdrop(context: Context) = !(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode

    // Fetches the URL into the slideshow's current view at high priority. The memory cache is
    // skipped and only the source data goes to disk.
    private fun loadBackdrop(imagesSlideShow: KenBurnsBackdropSlideShow, url: String) {
        val requestManager = requestManager ?: return

        requestManager
                .load(url)
                .apply(RequestOptions()
                        .priority(Priority.HIGH)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .centerCrop()
                        .fallback(fallbackDrawable))
                .transition(DrawableTransitionOptions.with(DrawableTransitionFactoryWrapper(crossFadeFactory)))
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure in its usual way.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                    // Returning true stops Glide from setting the drawable on the target, so the
                    // slideshow sets it itself and then pauses or resumes for the power-save mode.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        imagesSlideShow.setImageDrawable(resource)
                        if (!canAnimateBackdrop(activity!!))
                            imagesSlideShow.pause()
                        else
                            imagesSlideShow.resume()
                        return true
                    }
                })
                .into(imagesSlideShow.currentView as ImageView)

    }

    override fun onDestroyView(view: View) {
        // clear() rather than dispose(), so onViewCreated can add new subscriptions to the same
        // container.
        disposables.clear()

        // toolbarToggler is the only offset listener removed here.
        appbar.removeOnOffsetChangedListener(toolbarToggler)
        viewPager.setOnApplyWindowInsetsListener(null)
        connectivityContainer.setOnApplyWindowInsetsListener(null)

        // Keep the adapter while the activity is being recreated
        if (activity?.isChangingConfigurations == false)
            // During a configuration change the pager keeps its adapter.
            viewPager.adapter = null

        tabLayout.setupWithViewPager(null)

        imgKenBurnsSlideShow.pause()
        // Clearing both image views cancels pending Glide loads, so a late result does not land in
        // the view being destroyed.
        requestManager?.clear(imgKenBurnsSlideShow.findViewById<KenBurnsAspectRatioImageView>(R.id.img1))
        requestManager?.clear(imgKenBurnsSlideShow.findViewById<KenBurnsAspectRatioImageView>(R.id.img2))
        imgKenBurnsSlideShow.findViewById<KenBurnsAspectRatioImageView>(R.id.img1).setImageDrawable(null)
        imgKenBurnsSlideShow.findViewById<KenBurnsAspectRatioImageView>(R.id.img2).setImageDrawable(null)
        // With the listener gone, the slideshow no longer triggers loadBackdrop.
        imgKenBurnsSlideShow.imageRequestListener = null

        // The next view is looked up afresh, not in the cache of this one.
        clearFindViewByIdCache()
        super.onDestroyView(view)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Asks for insets again so the listeners set in onViewCreated get called.
        view.requestApplyInsets()
    }

    // Inflated without attaching; the container attaches the view itself.
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View
        = inflater.inflate(R.layout.controller_celeb, container, false)

    // Every subscription made here goes into disposables and ends in onDestroyView.
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar
            .navigationClicks()
            .subscribe { navigator.up() }
            .addTo(disposables)

        // The toolbar toggler reacts to app bar offsets only in portrait.
        toolbarToggler = AppBarVisibilityListener(toolbar)
        if (activity!!.isPortrait())
            appbar.addOnOffsetChangedListener(toolbarToggler)

        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateBackdropScrim(Math.abs(verticalOffset), appBarLayout.totalScrollRange)
        })
        // The slideshow runs only while the bar is fully expanded and pauses when collapsed;
        // states in between leave it unchanged.
        appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
                when (state) {
                    AppBarState.EXPANDED -> imgKenBurnsSlideShow?.resume()
                    AppBarState.COLLAPSED -> imgKenBurnsSlideShow?.pause()
                    else -> {}
                }
            }
        })

        // Placeholder drawable
        imgPlaceholder?.setImageResource(R.drawable.ic_account_transp_48dp)

        // Backdrop
        imgKenBurnsSlideShow.imageRequestListener = imageRequestListener
        // Tapping the backdrop opens the photos tab.
        imgKenBurnsSlideShow.clicks()
                .subscribe { onSlideShowClicked() }
                .addTo(disposables)

        // Translucent black, used as the fade colour of the scrim.
        val toolbarBackgroundColor = 0xBB000000.toInt()
        backdropScrim?.alpha = 1.0f
        backdropScrim?.background = FadeDrawableFactory.createFadeDrawable(toolbarBackgroundColor, 8, Gravity.BOTTOM)
        backdropScrim?.visibility = View.VISIBLE

        // A new adapter is made for each view, and its pages come from child routers.
        pagerAdapter = PagerAdapter()
        viewPager.adapter = pagerAdapter
        viewPager.setOnApplyWindowInsetsListener(ViewPagerInsetsListener)

        tabLayout.setupWithViewPager(viewPager)


        //Childrouter
        val childRouter = getChildRouter(connectivityContainer).apply {
            setPopsLastView(false)
        }
        // A restored router keeps its controller, so the root is set only once.
        if (!childRouter.hasRootController()) {
            childRouter.setRoot(RouterTransaction.with(ConnectivityController()))
        }
        connectivityContainer.setOnApplyWindowInsetsListener(ConnectivityInsetsListener)
    }

    // Page positions follow CelebTab order, since getCount and titles come from CelebTab.values().
    private fun onSlideShowClicked() {
        viewPager.setCurrentItem(CelebTab.PHOTOS.ordinal, true)
    }

    inner class PagerAdapter : RouterPagerAdapter(this@CelebController) {

        override fun getCount(): Int {
            return CelebTab.values().size
        }

        override fun getPageTitle(position: Int): String {
            // Each page title is the string resource of the tab at that position.
            return resources!!.getString(CelebTab.values()[position].title)
        }

        override fun configureRouter(router: Router, position: Int) {
            // A new root is created only for an empty router. Otherwise the top controller is
            // reused, and it is null when it is not a CelebBaseController.
            val rootScreen: CelebBaseController<CelebState>? = if (!router.hasRootController()) {
                // Positions map to CelebTab ordinals; any other position throws.
                when (position) {
                    CelebTab.BIO.ordinal -> CelebBioFragment()
                    CelebTab.INFO.ordinal -> CelebInfoController()
                    CelebTab.MOVIES.ordinal -> CelebMovieFragment()
                    CelebTab.TV.ordinal -> CelebTvFragment()
                    CelebTab.PHOTOS.ordinal -> CelebImageListController()
                    else -> throw IndexOutOfBoundsException("Invalid tab position $position")
                }.also {
                    router.setRoot(RouterTransaction.with(it))
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                router.backstack.last().controller as? CelebBaseController<CelebState>
            }

            // Each time a page attaches it gets the latest state at once. The subscription lives
            // in the parent's disposables and ends when its view is destroyed.
            rootScreen?.apply {
                viewAttachedEvents
                    .subscribe {
                        this@CelebController.renderedViewState?.let { viewState ->
                            render(viewState)
                        }
                    }
                    .addTo(this@CelebController.disposables)
                // The retry button of a credit list reaches the presenter as a retry intent.
                (this as? CelebCreditListController)?.retryClicks
                    ?.subscribe(retrySubject::onNext)
                    ?.addTo(this@CelebController.disposables)
            }
        }

        /**
         * Lists the top controller of each position that has a router with a non-empty backstack;
         * positions without a router are skipped. The cast assumes each top controller is a
         * CelebBaseController.
         */
        val attachedPages: List<CelebBaseController<CelebState>> get() {
            return (0 until count)
                    .mapNotNull { getRouter(it) }
                    .mapNotNull { router ->
                        if (router.backstack.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            router.backstack.last().controller as CelebBaseController<CelebState>
                        } else {
                            null
                        }
                    }
        }
    }

    // Emits the stored id once, then completes.
    override fun intentLoad(): Observable<String> {
        return (Observable.just(args.getString(ARG_CELEB_ID)))
    }

    override fun intentRetryLoad(): Observable<String> {
        // A retry button in any tab asks for the same celebrity again.
        return retrySubject.map { args.getString(ARG_CELEB_ID) }
    }

    // Deferred so the button is looked up only on subscription. With no view or no button, the
    // stream completes empty.
    override fun intentProfileHideButtonClicks(): Observable<Unit> {
        return Observable.defer {
            val clicks = view?.findViewById<View>(R.id.btnHideProfile)?.clicks()

            clicks ?: Observable.empty()
        }
    }

}
