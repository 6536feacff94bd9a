/*
 * Publishes the ImageSelectorSet binding from TmdbModule.provideImageSelectorSet, fed with an
 * ImageUrlProvider. get() takes the provider's instance and routes it through the static helper,
 * which rejects a null from the module.
 */
package com.dalnebex.data.di;

import com.dalnebex.presentation.cards.ImageSelectorSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageUrlProviderBinder implements Factory<ImageSelectorSet> {
  private final TmdbModule module;

  private final Provider<ImageUrlProvider> provider;

  public ImageUrlProviderBinder(TmdbModule module,
      Provider<ImageUrlProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ImageUrlProviderBinder create(TmdbModule module,
      Provider<ImageUrlProvider> provider) {
    return new ImageUrlProviderBinder(module, provider);
  }

  /**
   * Calls provideImageSelectorSet and exposes the module's return value as the ImageSelectorSet.
   */
  public static ImageSelectorSet bindImageUrls(TmdbModule instance, ImageUrlProvider builder) {
    ImageSelectorSet selectorSet = instance.provideImageSelectorSet(builder);
    // The check applies to the ImageSelectorSet returned by the module.
    Preconditions.checkNotNull(selectorSet, "Cannot return null from a non-@Nullable @Provides method");
    return selectorSet;
  }

  @Override
  public ImageSelectorSet get() {
    // The module is called anew on each get(), so the module decides whether the same set comes
    // back each time.
    return bindImageUrls(module, provider.get());
  }
}
