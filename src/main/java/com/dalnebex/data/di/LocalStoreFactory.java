/*
 * Supplies AccountCredentials from TmdbModule.providesEmptyCredentials, taking no inputs other
 * than the module.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.account.AccountCredentials;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalStoreFactory implements Factory<AccountCredentials> {
  private final TmdbModule module;

  public LocalStoreFactory(TmdbModule module) {
    this.module = module;
  }

  public static LocalStoreFactory create(TmdbModule module) {
    return new LocalStoreFactory(module);
  }

  public static AccountCredentials provideLocalStore(TmdbModule instance) {
    // Throws NullPointerException with this message if the module returns null, so consumers never
    // receive null credentials.
    return Preconditions.checkNotNull(instance.providesEmptyCredentials(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountCredentials get() {
    // Calls the module on each request. No instance is kept here.
    return provideLocalStore(module);
  }
}
