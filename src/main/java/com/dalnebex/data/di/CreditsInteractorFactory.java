/*
 * Exposes a TmdbCreditsInteractor as the CreditsRepository binding. get() takes an interactor from
 * the provider and hands it, with the module, to the static helper.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.tmdb.interactors.TmdbCreditsInteractor;
import com.dalnebex.domain.interactor.credits.CreditsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreditsInteractorFactory implements Factory<CreditsRepository> {
  private final TmdbModule module;

  private final Provider<TmdbCreditsInteractor> provider;

  public CreditsInteractorFactory(TmdbModule module,
      Provider<TmdbCreditsInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CreditsInteractorFactory create(TmdbModule module,
      Provider<TmdbCreditsInteractor> provider) {
    return new CreditsInteractorFactory(module, provider);
  }

  public static CreditsRepository provideCreditsInteractor(TmdbModule instance,
      TmdbCreditsInteractor interactor) {
    // The module method runs only for its effect. Its return value is dropped and the interactor
    // passed in is what comes back, so the check below tests the injected interactor, not the
    // module's result.
    instance.provideCreditsRepository(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public CreditsRepository get() {
    return provideCreditsInteractor(module, provider.get());
  }
}
