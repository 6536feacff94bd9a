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
   * Calls provideImageSelectorSet only for its effect. The module's return value is discarded, and
   * the injected ImageUrlProvider itself is exposed as the ImageSelectorSet.
   */
  public static ImageSelectorSet bindImageUrls(TmdbModule instance, ImageUrlProvider builder) {
    instance.provideImageSelectorSet(builder);
    // The check therefore applies to the ImageUrlProvider supplied by the provider.
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }

  @Override
  public ImageSelectorSet get() {
    return bindImageUrls(module, provider.get());
  }
}
