/*
 * Creates a new ImageUrlProvider on each get() from the Configuration its provider returns. It
 * calls the constructor directly, with no module and no null check.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.entities.Configuration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageUrlProviderFactory implements Factory<ImageUrlProvider> {
  private final Provider<Configuration> provider;

  public ImageUrlProviderFactory(Provider<Configuration> provider) {
    this.provider = provider;
  }

  public static ImageUrlProviderFactory create(Provider<Configuration> provider) {
    return new ImageUrlProviderFactory(provider);
  }

  @Override
  public ImageUrlProvider get() {
    return new ImageUrlProvider(provider.get());
  }
}
