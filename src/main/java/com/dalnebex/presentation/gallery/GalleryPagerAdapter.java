/*
 * Pages through gallery items in a ViewPager, inflating one zoomable photo page per position and
 * removing it when the pager discards it. instantiateItem adds the page to the container and
 * returns the view itself as the page key, which isViewFromObject matches by identity and
 * destroyItem casts back. bindPage shows a loading indicator and loads the full image with the
 * thumbnail as a preview. On success a tap on the photo slides the app bar and thumbnail strip out
 * or back; on failure a tap reruns bindPage. One flag, shared by all pages, tracks whether the
 * bars are shown.
 */
package com.dalnebex.presentation.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import uk.co.senab.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.tuyenmonkey.mkloader.MKLoader;

import app.LayoutIds;
import app.ResourceIds;
import app.util.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class GalleryPagerAdapter extends PagerAdapter {

    private final List<GalleryItem> items;
    private final LayoutInflater inflater;
    private final AppBarLayout appBar;
    private final RecyclerView thumbnailsHorizontalRecyclerView;
    /**
     * Shared by every page's tap listener, so hiding the bars on one page and tapping another page
     * shows them again rather than hiding twice.
     */
    private boolean barsVisible;

    public GalleryPagerAdapter(List<GalleryItem> items, LayoutInflater inflater, AppBarLayout appBar,
            RecyclerView thumbnailsHorizontalRecyclerView, boolean barsVisible) {
        this.items = items;
        this.inflater = inflater;
        this.appBar = appBar;
        this.thumbnailsHorizontalRecyclerView = thumbnailsHorizontalRecyclerView;
        this.barsVisible = barsVisible;
        // The fields are assigned before this check, but construction still fails with
        // IllegalArgumentException for an empty list, so getCount is never zero.
        if (items.isEmpty()) {
            throw new IllegalArgumentException("items list is empty");
        }
    }

    // Default-argument constructor: when bit 0x10 of the mask is set, barsVisible falls back to true
    public GalleryPagerAdapter(List<GalleryItem> items, LayoutInflater inflater, AppBarLayout appBar,
            RecyclerView thumbnailsHorizontalRecyclerView, boolean barsVisible, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 0x10 with barsVisible false yields barsVisible true; mask 0 keeps the
        // passed false.
        this(items, inflater, appBar, thumbnailsHorizontalRecyclerView, (mask & 0x10) != 0 ? true : barsVisible);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GalleryItem item = items.get(position);
        View itemView = inflater.inflate(LayoutIds.item_gallery_page, container, false);
        // The pager expects instantiateItem to attach the page itself; the page is attached before
        // binding, so the Glide load below targets a view that is already in the container.
        container.addView(itemView);
        bindPage(container.getContext(), itemView, item, position);
        // The returned view is the key that isViewFromObject compares by reference and destroyItem
        // receives back.
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        View view = (View) obj;
        container.removeView(view);

        ((PhotoView) view.findViewById(ResourceIds.photoView)).setImageDrawable(null);
        // The container's context must be an Activity for this cast to succeed.
        Activity context = (Activity) container.getContext();

        // Glide rejects requests for a destroyed Activity, so the request is cleared only while
        // the Activity is alive.
        if (context != null && !context.isDestroyed()) {
            Glide.with(context).clear((PhotoView) view.findViewById(ResourceIds.photoView));
        }
    }

    /**
     * Binds the given item into a page
     *
     * @param context used for loading the images
     * @param itemView The page layout container
     * @param item the item to show
     * @param position the page position
     */
    private void bindPage(Context context, View itemView, GalleryItem item, int position) {
        MKLoader loadingView = itemView.findViewById(ResourceIds.loadingView);
        View errorView = itemView.findViewById(ResourceIds.errorView);
        PhotoView photoView = itemView.findViewById(ResourceIds.photoView);

        // Resets to the loading state because bindPage also runs again as the retry after a failed
        // load, when the error view is showing.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
        Size size = item.getSize();
        // With no size the photo keeps the scale type set by the layout.
        if (size != null) {
            // Example: a 1920x1080 image is landscape; on a landscape screen the match gives
            // CENTER_CROP, on a portrait screen FIT_CENTER so the whole image fits.
            boolean landscape = size.getWidth() > size.getHeight();
            photoView.setScaleType(ViewExtensionsKt.isLandscape(context) == landscape
                    ? ImageView.ScaleType.CENTER_CROP
                    : ImageView.ScaleType.FIT_CENTER);
        }
        // The thumbnail request is shown as a preview until the full image arrives.
        Glide.with(context)
                .load(item.getImage())
                .thumbnail(Glide.with(context).load(item.getThumbnail()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.GONE);

                        // Tapping the photo shows or hides the app bar and the thumbnails
                        photoView.setOnPhotoTapListener((tappedView, x, y) -> {
                            // The tap listener is installed only after a successful load, so a
                            // still-loading page does not toggle the bars.
                            if (barsVisible) {
                                barsVisible = false;

                                // Moving up by the bar's bottom coordinate places it fully above
                                // its top edge.
                                appBar.animate()
                                        .translationY(-(float) appBar.getBottom())
                                        .setInterpolator(new AccelerateInterpolator())
                                        .start();

                                thumbnailsHorizontalRecyclerView.animate()
                                        .translationY((float) thumbnailsHorizontalRecyclerView.getBottom())
                                        .setInterpolator(new AccelerateInterpolator())
                                        .start();
                            } else {
                                // Both views return to translation zero, their laid-out position.
                                barsVisible = true;

                                appBar.animate()
                                        .translationY(0f)
                                        .setInterpolator(new DecelerateInterpolator())
                                        .start();

                                thumbnailsHorizontalRecyclerView.animate()
                                        .translationY(0f)
                                        .setInterpolator(new DecelerateInterpolator())
                                        .start();
                            }
                        });

                        // Let Glide put the image into the target
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        // Returning false below lets Glide still run the target's own failure
                        // handling, such as showing an error drawable if one is set.
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                        // Tapping the photo retries the load
                        photoView.setOnPhotoTapListener((tappedView, x, y) ->
                                bindPage(context, itemView, item, position));
                        // Let Glide handle the failure on the target
                        return false;
                    }
                })
                .into(photoView);
    }

}
