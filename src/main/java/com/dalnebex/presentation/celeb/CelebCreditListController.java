/*
 * Shows movie or TV credits, chosen by the subclass's getMediaType, in a grid with sticky text
 * headers, and switches between loading, loaded and error views as CelebState values reach render.
 * onCreateView builds the two credit delegates and the sticky-header adapter, then waits for the
 * list to be measured before it attaches the adapter and a layout manager whose column count fits
 * the width. Saved hierarchy state is applied only after that. Clicks on credit cells are turned
 * back into adapter items for onItemClicked, and retry button clicks are republished through
 * getRetryClicks. All subscriptions sit in one CompositeDisposable that onDestroyView clears, and
 * render needs the layout manager because it shows twice the column count of popular credits.
 */
package com.dalnebex.presentation.celeb;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalnebex.R;
import com.dalnebex.domain.interactor.celeb.CelebState;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.MediaSummary;
import com.dalnebex.domain.model.TitledItem;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.BaseViewHolder;
import com.dalnebex.presentation.cards.HeaderAdapterDelegate;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.cards.TextHeaderIndicator;
import com.dalnebex.presentation.feed.FeedAdapter;
import com.dalnebex.presentation.feed.FeedRecyclerView;
import com.dalnebex.presentation.mvi.CelebBaseController;
import com.dalnebex.presentation.mvi.ClearAfterDestroyViewKt;
import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.widget.AnimationsKt;
import com.dalnebex.presentation.widget.stickyheaders.StickyHeadersAdapter;
import com.dalnebex.presentation.widget.stickyheaders.StickyHeadersGridLayoutManager;

import app.LayoutIds;
import app.ResourceIds;
import app.di.conductor.ConductorInjector;
import app.util.ViewExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses choose the media type and handle item clicks; this class owns the view lifecycle, the
 * list setup and state rendering.
 */
public abstract class CelebCreditListController extends CelebBaseController<CelebState> implements CelebCreditView {
    /**
     * Property descriptors handed to the delegates. The accessors below index them 0 to 5 in the
     * order navigator, imageSizeSelectors, adapter, layoutManager, creditDelegate,
     * popularCreditDelegate, so reordering the entries would pair a delegate with the wrong
     * descriptor.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CelebCreditListController.class), "navigator", "getNavigator$base_release()Lcom/dalnebex/presentation/navigation/Navigator;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CelebCreditListController.class), "imageSizeSelectors", "getImageSizeSelectors$base_release()Lcom/dalnebex/presentation/common/ImageSizeSelectors;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CelebCreditListController.class), "adapter", "getAdapter()Lcom/dalnebex/presentation/feed/FeedAdapter;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CelebCreditListController.class), "layoutManager", "getLayoutManager()Landroidx/recyclerview/widget/GridLayoutManager;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CelebCreditListController.class), "creditDelegate", "getCreditDelegate()Lcom/dalnebex/presentation/common/ItemDelegate;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CelebCreditListController.class), "popularCreditDelegate", "getPopularCreditDelegate()Lcom/dalnebex/presentation/celeb/PopularCreditDelegate;"))};
    /**
     * Read in onRestoreViewState and held until the list is attached; restoreHierarchyState
     * applies it once and resets it to null.
     */
    private SparseArray<Parcelable> hierarchyState;
    /**
     * Lazily created map from view id to the view found under the container view, filled by
     * findCachedViewById.
     */
    private HashMap viewCache;
    /**
     * Each of these six properties is stored through a delegate from clearAfterDestroyView and is
     * read and written only through the accessors below, with this controller and its matching
     * descriptor.
     */
    private final ReadWriteProperty navigator$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
    private final ReadWriteProperty imageSizeSelectors$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
    private final ReadWriteProperty adapter$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
    private final ReadWriteProperty layoutManager$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
    private final ReadWriteProperty creditDelegate$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
    private final ReadWriteProperty popularCreditDelegate$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
    /**
     * Passed as the third delegate of the sticky-header adapter, after the popular and regular
     * credit delegates.
     */
    private HeaderAdapterDelegate headerDelegate = new HeaderAdapterDelegate();
    /**
     * Holds the retry and item-click subscriptions made in onCreateView; onDestroyView clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * As a PublishSubject it hands each retry click only to observers subscribed at that moment,
     * so clicks made before a subscription are not replayed.
     */
    private final PublishSubject<Unit> retrySubject = PublishSubject.create();

    static {
        // The static initializer builds one Companion and keeps no reference to it.
        new Companion(null);
    }

    /**
     * Receives the adapter item at the clicked position, whether the click came from a popular
     * credit cell or a regular credit cell.
     */
    public abstract void onItemClicked(BaseItem item);

    /**
     * Picks which images and credit lists render shows. Only MOVIE and TV are handled; any
     * other value throws NoWhenBranchMatchedException.
     */
    public abstract MediaSummary.MediaType getMediaType();

    public final FeedDetailView getNavigator() {
        return (FeedDetailView) this.navigator$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setNavigator(FeedDetailView feedDetailView) {
        this.navigator$delegate.setValue(this, $$delegatedProperties[0], feedDetailView);
    }

    public final ImageSelectorSet getImageSizeSelectors() {
        return (ImageSelectorSet) this.imageSizeSelectors$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setImageSizeSelectors(ImageSelectorSet imageSelectorSet) {
        this.imageSizeSelectors$delegate.setValue(this, $$delegatedProperties[1], imageSelectorSet);
    }

    private final FeedAdapter getAdapter() {
        return (FeedAdapter) this.adapter$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final void setAdapter(FeedAdapter feedAdapter) {
        this.adapter$delegate.setValue(this, $$delegatedProperties[2], feedAdapter);
    }

    private final GridLayoutManager getLayoutManager() {
        return (GridLayoutManager) this.layoutManager$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final void setLayoutManager(GridLayoutManager gridLayoutManager) {
        this.layoutManager$delegate.setValue(this, $$delegatedProperties[3], gridLayoutManager);
    }

    /**
     * Declared as BaseFeedAdapter, but onCreateView stores a CreditAdapter here; its click subject
     * drives onItemClicked.
     */
    private final BaseFeedAdapter<MediaSummary, ?> getCreditDelegate() {
        return (BaseFeedAdapter) this.creditDelegate$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final void setCreditDelegate(BaseFeedAdapter<MediaSummary, ?> baseFeedAdapter) {
        this.creditDelegate$delegate.setValue(this, $$delegatedProperties[4], baseFeedAdapter);
    }

    /**
     * Holds the CreditAdapter2 that onCreateView builds for the popular credits.
     */
    private final CreditAdapter2 getPopularCreditDelegate() {
        return (CreditAdapter2) this.popularCreditDelegate$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final void setPopularCreditDelegate(CreditAdapter2 creditAdapter2) {
        this.popularCreditDelegate$delegate.setValue(this, $$delegatedProperties[5], creditAdapter2);
    }

    /**
     * One Unit per click on the retry button of the error view.
     */
    public final Observable<Unit> getRetryClicks() {
        return retrySubject;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Empties the id cache but keeps the map, so later lookups search the container view again.
     */
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns a view by id from the cache, or else finds it under the container view and caches
     * the result. Example: the first call for recyclerView searches the tree, and later calls
     * return the stored view without searching.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getContainerView();
            // With no container view nothing is cached and null is returned, so a later call
            // searches again.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored as well, but get then returns null, so the next call
            // searches again.
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onContextAvailable(Context context) {
        super.onContextAvailable(context);
        // onCreateView dereferences imageSizeSelectors, so injection must have set it before the
        // view is created.
        ConductorInjector.INSTANCE.injectController(this);
    }

    @Override
    protected void onRestoreViewState(View view, Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        // Uses the same key as onSaveViewState. With no saved entry this stays null and
        // restoreHierarchyState does nothing.
        this.hierarchyState = savedViewState.getSparseParcelableArray("CelebCreditListController.hierarchyState");
    }

    @Override
    protected void onSaveViewState(View view, Bundle outState) {
        super.onSaveViewState(view, outState);
        SparseArray<Parcelable> container = new SparseArray<>();
        // Captures the saved state of the whole tree under this view, under the same key that
        // onRestoreViewState reads.
        view.saveHierarchyState(container);
        outState.putSparseParcelableArray("CelebCreditListController.hierarchyState", container);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedViewState) {
        // attachToRoot is false, so the view is returned to the caller instead of being added to
        // root here.
        View inflate = inflater.inflate(LayoutIds.controller_celeb_credit_list, root, false);
        setContainerView(inflate);
        // Popular credits use the secondary image selector and regular credits the tertiary one.
        // Both delegates take getMediaType when they are built, so the type is fixed for this
        // view.
        setPopularCreditDelegate(new CreditAdapter2(this, getMediaType(), ((ImageSelectorSet) this.imageSizeSelectors$delegate.getValue(this, $$delegatedProperties[1])).getSecondarySelector()));
        setCreditDelegate(new CreditAdapter(this, getMediaType(), ((ImageSelectorSet) this.imageSizeSelectors$delegate.getValue(this, $$delegatedProperties[1])).getTertiarySelector()));
        Activity activity = getActivity();
        if (activity == null) {
            // With no attached activity this throws a NullPointerException; the throw null after
            // it is never reached.
            Intrinsics.throwNpe();
            throw null;
        }
        // The delegates are passed in this order: popular credits, regular credits, then text
        // headers.
        setAdapter(new CreditStickyHeaderAdapter(activity, getPopularCreditDelegate(), getCreditDelegate(), this.headerDelegate));
        Activity activity2 = getActivity();
        if (activity2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Starts with 4 columns, the smallest count calculateSpanCount returns, until the list is
        // measured. Until then render takes at most 8 popular credits.
        setLayoutManager(createLayoutManager(activity2, 4));
        ((FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView)).setHasFixedSize(true);
        // Once the list is measured, rebuild the layout manager with a column count that fits its width.
        ViewExtensionsKt.afterMeasured((FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView), new Function1<FeedRecyclerView, Unit>() {
            @Override
            public Unit invoke(FeedRecyclerView measured) {
                Context context = measured.getContext();
                FeedRecyclerView recyclerView = (FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView);
                int spanCount = calculateSpanCount(context, recyclerView.getMeasuredWidth());
                Activity activity3 = getActivity();
                if (activity3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                setLayoutManager(createLayoutManager(activity3, spanCount));
                FeedRecyclerView recyclerView2 = (FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView);
                // The adapter and the rebuilt layout manager are attached only here, so nothing is
                // laid out until the width is known.
                recyclerView2.setAdapter(getAdapter());
                FeedRecyclerView recyclerView3 = (FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView);
                recyclerView3.setLayoutManager(getLayoutManager());
                // Runs after both are attached, so the saved state reaches a list that can lay out
                // its items.
                restoreHierarchyState();
                return Unit.INSTANCE;
            }
        });
        CompositeDisposable compositeDisposable = this.disposables;
        // Found on the inflated view directly instead of through the cache.
        Button btnRetry = (Button) inflate.findViewById(ResourceIds.btnRetry);
        Disposable subscribe = RxView.clicks(btnRetry).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // Each button click becomes one Unit on retrySubject.
                retrySubject.onNext(Unit.INSTANCE);
            }
        });
        // Adding the subscription to disposables lets onDestroyView end it.
        DisposableKt.plusAssign(compositeDisposable, subscribe);
        CompositeDisposable compositeDisposable1 = this.disposables;
        // Clicks from holders with no adapter position, such as holders being removed, are dropped
        // here. Without this filter the lookup would index the list with NO_POSITION (-1).
        Disposable subscribe1 = getPopularCreditDelegate().getClickSubject().filter(holder -> holder.getAdapterPosition() != RecyclerView.NO_POSITION).map(new Function<CreditAdapter2.ViewHolder, BaseItem>() {
            @Override
            public BaseItem apply(CreditAdapter2.ViewHolder holder) {
                // The position indexes the adapter's whole list, which may start with the image
                // item, so the item is read from the adapter and not from popularCredits.
                return (BaseItem) ((List) getAdapter().getItems()).get(holder.getAdapterPosition());
            }
        }).subscribe(new Consumer<BaseItem>() {
            @Override
            public void accept(BaseItem baseItem) {
                onItemClicked(baseItem);
            }
        });
        DisposableKt.plusAssign(compositeDisposable1, subscribe1);
        CompositeDisposable compositeDisposable2 = this.disposables;
        // Follows the same path as above for regular credit cells.
        Disposable subscribe2 = getCreditDelegate().getClickSubject().filter(holder -> holder.getAdapterPosition() != RecyclerView.NO_POSITION).map(new Function<BaseViewHolder, BaseItem>() {
            @Override
            public BaseItem apply(BaseViewHolder holder) {
                return (BaseItem) ((List) getAdapter().getItems()).get(holder.getAdapterPosition());
            }
        }).subscribe(new Consumer<BaseItem>() {
            @Override
            public void accept(BaseItem baseItem) {
                onItemClicked(baseItem);
            }
        });
        DisposableKt.plusAssign(compositeDisposable2, subscribe2);
        return inflate;
    }

    /**
     * A FeedAdapter over the three credit delegates that also reports header positions and styles
     * whichever header is stuck at the top.
     */
    private static final class CreditStickyHeaderAdapter extends FeedAdapter implements StickyHeadersAdapter, StickyHeadersAdapter.HeaderStyler {
        private final int contentBackgroundColor;
        private final int itemBackgroundColor;
        private final float headerElevation;

        public CreditStickyHeaderAdapter(Context context, AdapterDelegate<List<BaseItem>>... delegates) {
            // The varargs are copied into a new array before they go to FeedAdapter.
            super((AdapterDelegate[]) Arrays.copyOf(delegates, delegates.length));
            this.contentBackgroundColor = ViewExtensionsKt.resolveColor(context, R.attr.contentBackground);
            this.itemBackgroundColor = ViewExtensionsKt.resolveColor(context, R.attr.itemBackground);
            // The colors and the 2dp elevation are resolved once against the given context and
            // reused for every styling call.
            this.headerElevation = ViewExtensionsKt.pxFromDp(context, 2.0f);
        }

        // Text headers are the items that stick to the top of the list.
        @Override
        public List<Integer> getHeaderPositions() {
            // Walks the items once. Each TextHeaderIndicator contributes its index and every other
            // item contributes null, which filterNotNull then drops. Example: the items header, A,
            // B, header, C give [0, 3].
            Iterable items = (Iterable) this.items;
            // The capacity is the list size, or 10 if items is not a Collection.
            Collection positions = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            int index = 0;
            for (Object item : items) {
                int nextIndex = index + 1;
                Integer position = null;
                // If the index wraps past Integer.MAX_VALUE, this throws instead of producing
                // negative positions.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (item instanceof TextHeaderIndicator) {
                    position = index;
                }
                positions.add(position);
                index = nextIndex;
            }
            return CollectionsKt.filterNotNull(positions);
        }

        @Override
        public void applyHeaderStyle(View stickyHeader) {
            // A stuck header gets the item background and a raised translationZ, so it draws above
            // the content that scrolls under it.
            stickyHeader.setBackgroundColor(this.itemBackgroundColor);
            stickyHeader.setTranslationZ(this.headerElevation);
        }

        @Override
        public void resetHeaderStyle(View stickyHeader) {
            // Undoes applyHeaderStyle by restoring the content background and zero elevation.
            stickyHeader.setBackgroundColor(this.contentBackgroundColor);
            stickyHeader.setTranslationZ(0.0f);
        }
    }

    @Override
    protected void onDestroyView(View view) {
        // Unlike dispose, clear leaves the composite usable, so the next onCreateView can add new
        // subscriptions to the same field.
        this.disposables.clear();
        FeedRecyclerView recyclerView = (FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView);
        // Detaching the adapter removes the list's current item views.
        recyclerView.setAdapter(null);
        super.onDestroyView(view);
    }

    private final GridLayoutManager createLayoutManager(Context context, int spanCount) {
        // Builds a sticky-header grid with spanCount columns.
        final StickyHeadersGridLayoutManager layoutManager = new StickyHeadersGridLayoutManager<>(context, spanCount);
        // Flagged media summaries take a single cell, every other item fills the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the adapter's current item at this position, so it must stay in
                // step with the list set through setNewItems.
                BaseItem baseItem = (BaseItem) ((List) getAdapter().getItems()).get(position);
                // getSpanCount is read on every call, so a later setSpanCount also resizes
                // full-row items without a new lookup.
                return baseItem instanceof MediaSummary && ((MediaSummary) baseItem).isAdult() ? 1 : layoutManager.getSpanCount();
            }
        });
        return layoutManager;
    }

    // Column count chosen from the list width in dp.
    private final int calculateSpanCount(Context context, int width) {
        // Converts the pixel width to dp, then picks the first threshold that the width reaches.
        // Example: 700dp is below 820 but at least 600, giving 6 columns, while 400dp falls
        // through to 4.
        int widthDp = ViewExtensionsKt.dpFromPx(context, (float) width);
        return widthDp >= 820 ? 7 : widthDp >= 600 ? 6 : widthDp >= 480 ? 5 : 4;
    }

    private final void restoreHierarchyState() {
        SparseArray<Parcelable> sparseArray = this.hierarchyState;
        if (sparseArray != null) {
            // Applies the state at most once; setting it back to null keeps any later call from
            // reapplying it.
            getContainerView().restoreHierarchyState(sparseArray);
            this.hierarchyState = null;
        }
    }

    @Override
    public void render(CelebState viewState) {
        // The state is stored before any branch runs. A state that matches none of the branches
        // leaves the views as they are.
        setCelebState(viewState);
        // Initial and Loading make the list INVISIBLE, so it keeps its layout space, while the
        // empty text and the error view become GONE.
        if (Intrinsics.areEqual(viewState, CelebState.Initial.INSTANCE) || Intrinsics.areEqual(viewState, CelebState.Loading.INSTANCE)) {
            FeedRecyclerView recyclerView = (FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView);
            recyclerView.setVisibility(4);
            TextView textView = (TextView) findCachedViewById(ResourceIds.tvEmpty);
            textView.setVisibility(8);
            FrameLayout frameLayout = (FrameLayout) findCachedViewById(ResourceIds.errorView);
            frameLayout.setVisibility(8);
        } else if (viewState instanceof CelebState.Loaded) {
            TitledItem titledItem;
            // Each of the three switches picks the movie or TV variant of the image, the popular
            // credits and the full credits.
            switch (getMediaType()) {
                case MOVIE:
                    titledItem = ((CelebState.Loaded) viewState).getBackdropImage();
                    break;
                case TV:
                    titledItem = ((CelebState.Loaded) viewState).getPosterImage();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            List<BaseItem> popularCredits;
            switch (getMediaType()) {
                case MOVIE:
                    popularCredits = ((CelebState.Loaded) viewState).getPopularMovieCredits();
                    break;
                case TV:
                    popularCredits = ((CelebState.Loaded) viewState).getPopularTvCredits();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            List credits;
            switch (getMediaType()) {
                case MOVIE:
                    credits = ((CelebState.Loaded) viewState).getMovieCredits();
                    break;
                case TV:
                    credits = ((CelebState.Loaded) viewState).getTvCredits();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            FeedRecyclerView recyclerView = (FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView);
            recyclerView.setVisibility(0);
            TextView textView = (TextView) findCachedViewById(ResourceIds.tvEmpty);
            // The empty text shows only when both the popular credit list and the full credit list
            // are empty.
            textView.setVisibility(!popularCredits.isEmpty() || !credits.isEmpty() ? 8 : 0);
            FrameLayout frameLayout = (FrameLayout) findCachedViewById(ResourceIds.errorView);
            frameLayout.setVisibility(8);
            // Takes twice the current column count of popular credits, then appends all credits.
            // Example: with 5 columns, 14 popular credits and 30 credits give 10 + 30 = 40 items.
            List concatenateItems = CollectionsKt.plus((Collection) CollectionsKt.take(popularCredits, getLayoutManager().getSpanCount() * 2), (Iterable) credits);
            // A non-null image goes first, which makes 41 items in that example and shifts every
            // credit's adapter position by one.
            List finalList = titledItem != null ? CollectionsKt.plus((Collection) CollectionsKt.listOf(titledItem), (Iterable) concatenateItems) : concatenateItems;
            FeedAdapter.setNewItems$default(getAdapter(), finalList, null, 2, null);
            // Only when isFavorite is true is the recount posted. It runs on a later pass of the
            // main thread and reads the measured width at that time.
            if (((CelebState.Loaded) viewState).isFavorite()) {
                // Recompute the columns after layout and refill the list with the matching number of popular credits.
                ((FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView)).post(new Runnable() {
                    @Override
                    public final void run() {
                        GridLayoutManager layoutManager = getLayoutManager();
                        Activity activity = getActivity();
                        if (activity == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        FeedRecyclerView recyclerView2 = (FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView);
                        // Changing the span count on the existing manager keeps its span size
                        // lookup, which reads the new count.
                        layoutManager.setSpanCount(calculateSpanCount(activity, recyclerView2.getMeasuredWidth()));
                        int popularCount = getLayoutManager().getSpanCount() * 2;
                        // Builds the list the same way as above with the recounted columns.
                        // Example: at 7 columns, up to 14 popular credits are kept.
                        List concatenateItems2 = CollectionsKt.plus((Collection) CollectionsKt.take(popularCredits, popularCount), (Iterable) credits);
                        List finalList2 = titledItem != null ? CollectionsKt.plus((Collection) CollectionsKt.listOf(titledItem), (Iterable) concatenateItems2) : concatenateItems2;
                        FeedAdapter.setNewItems$default(getAdapter(), finalList2, null, 2, null);
                        // Forces every row to rebind, in addition to whatever setNewItems
                        // notifies.
                        getAdapter().notifyDataSetChanged();
                    }
                });
            }
        } else if (viewState instanceof CelebState.LoadingFailed) {
            FeedRecyclerView recyclerView2 = (FeedRecyclerView) findCachedViewById(ResourceIds.recyclerView);
            // A failure hides the list and the empty text and shows the error view.
            recyclerView2.setVisibility(4);
            TextView textView2 = (TextView) findCachedViewById(ResourceIds.tvEmpty);
            textView2.setVisibility(8);
            FrameLayout frameLayout2 = (FrameLayout) findCachedViewById(ResourceIds.errorView);
            frameLayout2.setVisibility(0);
            // The crumble image and the message are looked up inside the error view, not through
            // the cache.
            ImageView imageView = (ImageView) findCachedViewById(ResourceIds.errorView).findViewById(ResourceIds.imgWalkerCrumbling);
            TextView textView3 = (TextView) findCachedViewById(ResourceIds.errorView).findViewById(ResourceIds.tvError);
            AnimationsKt.playCrumbleAnimation(imageView, textView3);
        }
    }
}
