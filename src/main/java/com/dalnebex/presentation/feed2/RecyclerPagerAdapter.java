/*
 * Supplies ViewPager pages by reusing view holders rather than building a new view for each page.
 * A HolderRecycler pool keeps every holder ever created, grouped by view type. instantiateItem
 * takes the first holder of the needed type that is not bound to an item, or creates and registers
 * one, attaches it to the adapter's controller and passes it to the subclass's bindHolder;
 * destroyItem unbinds it again. View hierarchy state for each page is kept as Bundles keyed by
 * position: saveState fills them, restoreState replaces them and instantiateItem reads them back.
 * getItemPosition matches live holders to the current item list by item id.
 */
package com.dalnebex.presentation.feed2;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bluelinelabs.conductor.Controller;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalnebex.domain.model.BaseItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import timber.log.Timber;

/**
 * Subclasses supply the view type per position, one-time holder setup in initHolder and per-page
 * binding in bindHolder.
 */
public abstract class RecyclerPagerAdapter<C extends Controller> extends PagerAdapter {
    private static final String KEY_RecyclerPagerAdapter = "RecyclerPagerAdapter";
    private final C controller;
    /**
     * Starts as an empty list. setItems swaps it without notifying the pager, so callers must call
     * notifyDataSetChanged themselves.
     */
    private List<? extends BaseItem> items;
    private final HolderRecycler recycler;
    /**
     * Values are Bundles produced by saveState. The key is the holder's position, and entries for
     * positions no longer on screen stay until restoreState replaces the whole array.
     */
    private SparseArray<Parcelable> savedStates = new SparseArray<>();

    static {
        new Companion(null);
    }

    /**
     * Pool of view holders, grouped by view type.
     */
    public static abstract class HolderRecycler {
        /**
         * Each list holds every holder created for that type, whether or not it is currently
         * bound. A holder counts as recycled only through its bound flag, not through separate
         * storage.
         */
        private final SparseArray<List<PagerViewHolder>> holders;
        private final int typeCount;

        public abstract PagerViewHolder createHolder(ViewGroup viewGroup, int viewType);

        public HolderRecycler(int typeCount) {
            this.typeCount = typeCount;
            this.holders = new SparseArray<>();
        }

        public final int getTypeCount() {
            return this.typeCount;
        }

        public final List<PagerViewHolder> getHolders(int viewType) {
            List<PagerViewHolder> list = this.holders.get(viewType);
            // An unknown type yields an empty list rather than null, so callers can iterate
            // without a check.
            return list != null ? list : CollectionsKt.emptyList();
        }

        /**
         * Returns the first holder of the given type that is not bound to an item, or null.
         */
        public final PagerViewHolder getRecycledHolder(int viewType) {
            Object obj;
            List<PagerViewHolder> list = this.holders.get(viewType);
            if (list == null) {
                return null;
            }
            Iterator<PagerViewHolder> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // Bound holders are skipped. If all holders of the type are bound, the loop ends
                // with obj null and a new holder must be created.
                if (!((PagerViewHolder) obj).isBound()) {
                    break;
                }
            }
            return (PagerViewHolder) obj;
        }

        public final void recycleHolder(int viewType, PagerViewHolder pagerViewHolder) {
            // Only the upper bound is checked against typeCount. For example, viewType 3 with
            // typeCount 3 throws.
            if (viewType >= this.typeCount) {
                throw new ArrayIndexOutOfBoundsException("viewType=" + viewType + ", typeCount=" + this.typeCount);
            }
            List<PagerViewHolder> list = this.holders.get(viewType);
            if (list == null) {
                list = new ArrayList<>();
                this.holders.put(viewType, list);
            }
            list.add(pagerViewHolder);
        }
    }

    public int toStateKey(int position) {
        return position;
    }

    public abstract void bindHolder(PagerViewHolder pagerViewHolder, int position, Bundle bundle);

    public abstract void initHolder(PagerViewHolder pagerViewHolder);

    public abstract int viewTypeAt(int position);

    public RecyclerPagerAdapter(C controller, HolderRecycler holderRecycler) {
        this.controller = controller;
        this.recycler = holderRecycler;
        this.items = CollectionsKt.emptyList();
    }

    public static abstract class PagerViewHolder implements FeedItemHolder {
        private static final String KEY_ViewHolder = "RecyclerPagerAdapter.ViewHolder";
        /**
         * Every click on itemView is mapped to this holder, so subscribers learn which page was
         * tapped.
         */
        private final Observable<FeedItemHolder> clicks;
        private Controller controller;
        private boolean controllerBound;
        private BaseItem item;
        private final View itemView;
        private boolean bound;
        /**
         * -1 means never bound, -2 means recycled. Any value 0 or above is the adapter position
         * last passed to bindItemAt.
         */
        private int position = -1;

        static {
            new Companion(null);
        }

        @Override
        public void setFocused(boolean focused) {
        }

        @Override
        public boolean isFocused() {
            return false;
        }

        public abstract boolean hasDetails();

        public PagerViewHolder(View view) {
            this.itemView = view;
            // Storing the holder as the view's tag lets code that only has the view find its
            // holder.
            view.setTag(this);
            Observable<FeedItemHolder> itemClicks = RxView.clicks(this.itemView).<FeedItemHolder>map(unit -> this);
            this.clicks = itemClicks;
        }

        public final Observable<FeedItemHolder> getClicks() {
            return this.clicks;
        }

        /**
         * Clearing bound makes getRecycledHolder return this holder again. The controller binding
         * is kept, so a reused holder skips initHolder.
         */
        public void recycle() {
            setFocused(false);
            this.bound = false;
            setItem(null);
            this.position = -2;
        }

        public final boolean isBound() {
            return this.bound;
        }

        public final View getItemView() {
            return this.itemView;
        }

        public void bindController(ViewGroup viewGroup, Controller controller) {
            this.controllerBound = true;
            this.controller = controller;
        }

        public void bind(BaseItem baseItem) {
        }

        public void setItem(BaseItem baseItem) {
            this.item = baseItem;
        }

        @Override
        public BaseItem getItem() {
            return this.item;
        }

        public void bindItemAt(BaseItem baseItem, int position, Bundle bundle) {
            this.bound = true;
            setItem(baseItem);
            this.position = position;
        }

        public final int getPosition() {
            return this.position;
        }

        public final boolean isControllerBound() {
            return this.controllerBound;
        }

        public final Controller getController() {
            return this.controller;
        }

        public void unbindController() {
            this.controllerBound = false;
            this.controller = null;
        }

        public void restoreHierarchy(Bundle bundle) {
            // A bundle without the holder key leaves the view as bindHolder set it.
            SparseArray sparseParcelableArray = bundle.containsKey(KEY_ViewHolder) ? bundle.getSparseParcelableArray(KEY_ViewHolder) : null;
            if (sparseParcelableArray != null) {
                this.itemView.restoreHierarchyState(sparseParcelableArray);
            }
        }

        public void saveHierarchy(Bundle bundle) {
            SparseArray<Parcelable> sparseArray = new SparseArray<>();
            this.itemView.saveHierarchyState(sparseArray);
            // Each holder writes under the same key, so the caller must give each holder its own
            // Bundle.
            bundle.putSparseParcelableArray(KEY_ViewHolder, sparseArray);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public final List<BaseItem> getItems() {
        return (List<BaseItem>) this.items;
    }

    public final void setItems(List<? extends BaseItem> list) {
        this.items = list;
    }

    /**
     * Holders of every view type that are bound to this adapter's controller.
     */
    private final List<PagerViewHolder> boundHolders() {
        // Walks view types 0 to typeCount-1 and keeps only holders attached to this adapter's
        // controller. Holders attached to another controller are skipped.
        Iterable<Integer> viewTypes = RangesKt.until(0, this.recycler.getTypeCount());
        ArrayList result = new ArrayList();
        Iterator<Integer> it = viewTypes.iterator();
        while (it.hasNext()) {
            List<PagerViewHolder> holders = this.recycler.getHolders(((IntIterator) it).nextInt());
            ArrayList matching = new ArrayList();
            for (Object obj : holders) {
                if (((PagerViewHolder) obj).isControllerBound() && Objects.equals(((PagerViewHolder) obj).getController(), this.controller)) {
                    matching.add(obj);
                }
            }
            result.addAll(matching);
        }
        return result;
    }

    @Override
    public void notifyDataSetChanged() {
        Timber.d("notifyDataSetChanged", new Object[0]);
        super.notifyDataSetChanged();
    }

    /**
     * PagerAdapter uses -1 for "unchanged" and -2 for "remove". Any other value is the item's new
     * index.
     */
    @Override
    public int getItemPosition(Object obj) {
        int itemPosition;
        int result = super.getItemPosition(obj);
        if (obj instanceof PagerViewHolder) {
            PagerViewHolder pagerViewHolder = (PagerViewHolder) obj;
            // An unbound holder, or one whose position is out of range for the current list,
            // returns -2, so the pager destroys that page.
            if (pagerViewHolder.isBound() && pagerViewHolder.getPosition() >= 0 && pagerViewHolder.getPosition() < this.items.size()) {
                BaseItem holderItem = pagerViewHolder.getItem();
                // Compares by id, not by object identity, so an item replaced with an equal-id
                // copy keeps its page unchanged (-1).
                if (!Objects.equals(this.items.get(pagerViewHolder.getPosition()).getId(), holderItem != null ? holderItem.getId() : null)) {
                    // The item has moved or is gone, so the list is searched by id. Example: a
                    // holder at position 1 holding item C, with items now [A, B, C], finds C at
                    // index 2 and returns 2. If C has been removed, it returns -2.
                    Iterator<? extends BaseItem> it = this.items.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        BaseItem currentItem = pagerViewHolder.getItem();
                        if (Objects.equals(it.next().getId(), currentItem != null ? currentItem.getId() : null)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    Integer valueOf = Integer.valueOf(index);
                    if (!(valueOf.intValue() != -1)) {
                        valueOf = null;
                    }
                    itemPosition = valueOf != null ? valueOf.intValue() : -2;
                } else {
                    itemPosition = -1;
                }
                result = itemPosition;
            } else {
                result = -2;
            }
        }
        Timber.d("getItemPosition() returned " + result, new Object[0]);
        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        int viewType = viewTypeAt(position);
        Timber.d("instantiateItem(position: " + position + ", viewType: " + viewType + ")", new Object[0]);
        // A new holder is registered in the pool straight away, so it is found later by
        // getRecycledHolder and by boundHolders.
        PagerViewHolder pagerViewHolder = this.recycler.getRecycledHolder(viewType);
        if (pagerViewHolder == null) {
            pagerViewHolder = this.recycler.createHolder(viewGroup, viewType);
            this.recycler.recycleHolder(viewType, pagerViewHolder);
        }
        // initHolder runs only when the holder is first attached to a controller, or again after
        // detachHolders has cleared that attachment.
        if (!pagerViewHolder.isControllerBound()) {
            pagerViewHolder.bindController(viewGroup, this.controller);
            initHolder(pagerViewHolder);
        }
        viewGroup.addView(pagerViewHolder.getItemView());
        SparseArray<Parcelable> states = this.savedStates;
        toStateKey(position);
        // State is looked up by the raw position, the same key saveState writes under. A missing
        // or non-Bundle entry gives bindHolder a null bundle.
        Parcelable state = states.get(position);
        Bundle bundle = state instanceof Bundle ? (Bundle) state : null;
        bindHolder(pagerViewHolder, position, bundle);
        // The hierarchy is restored after binding, so saved view state is applied on top of the
        // views bindHolder has just filled.
        if (bundle != null) {
            pagerViewHolder.restoreHierarchy(bundle);
        }
        return pagerViewHolder;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Timber.d("destroyItem | position: %d | instanceOfViewHolder: %b", Integer.valueOf(position), Boolean.valueOf(obj instanceof PagerViewHolder));
        if (!(obj instanceof PagerViewHolder)) {
            obj = null;
        }
        PagerViewHolder pagerViewHolder = (PagerViewHolder) obj;
        if (pagerViewHolder != null) {
            // Recycling before removal marks the holder unbound, making it reusable for the next
            // instantiateItem of the same type.
            pagerViewHolder.recycle();
            viewGroup.removeView(pagerViewHolder.getItemView());
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return (obj instanceof PagerViewHolder) && ((PagerViewHolder) obj).getItemView() == view;
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = new Bundle();
        // Holders are chosen by controller attachment, not by the item-bound flag. Each one's
        // current position becomes its key, overwriting any earlier state under that key.
        for (PagerViewHolder pagerViewHolder : boundHolders()) {
            Bundle holderState = new Bundle();
            pagerViewHolder.saveHierarchy(holderState);
            SparseArray<Parcelable> sparseArray = this.savedStates;
            int holderPosition = pagerViewHolder.getPosition();
            toStateKey(holderPosition);
            sparseArray.put(holderPosition, holderState);
        }
        // The whole accumulated array is stored, including states of pages destroyed earlier.
        bundle.putSparseParcelableArray(KEY_RecyclerPagerAdapter, this.savedStates);
        return bundle;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        SparseArray<Parcelable> sparseArray;
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            // The class loader must be set before reading the array so the nested Bundles can be
            // unparcelled.
            bundle.setClassLoader(classLoader);
            if (bundle.containsKey(KEY_RecyclerPagerAdapter)) {
                sparseArray = bundle.getSparseParcelableArray(KEY_RecyclerPagerAdapter);
            } else {
                sparseArray = null;
            }
            // A Bundle without the key resets the state to empty. A parcelable that is not a
            // Bundle leaves the current states untouched.
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
            }
            this.savedStates = sparseArray;
        }
        super.restoreState(parcelable, classLoader);
    }

    /**
     * Detaches this adapter's controller from all its holders across every view type. This forces
     * bindController and initHolder to run again the next time each holder is instantiated.
     */
    public void detachHolders() {
        Iterable<Integer> viewTypes = RangesKt.until(0, this.recycler.getTypeCount());
        ArrayList result = new ArrayList();
        Iterator<Integer> it = viewTypes.iterator();
        while (it.hasNext()) {
            List<PagerViewHolder> holders = this.recycler.getHolders(((IntIterator) it).nextInt());
            ArrayList matching = new ArrayList();
            for (Object obj : holders) {
                if (((PagerViewHolder) obj).isControllerBound() && Objects.equals(((PagerViewHolder) obj).getController(), this.controller)) {
                    matching.add(obj);
                }
            }
            result.addAll(matching);
        }
        Iterator holderIterator = result.iterator();
        while (holderIterator.hasNext()) {
            ((PagerViewHolder) holderIterator.next()).unbindController();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
