package com.dalnebex.mobile;

import android.content.Context;

import app.core.paging.data.source.PagedSource;
import app.core.paging.fetch.ItemFetcher;
import app.core.paging.fetch.PageFetcher;
import app.injection.module.AppModule;
import app.injection.module.CacheFactory;
import app.injection.module.ContextFactory;
import app.injection.module.CookieJarFactory;
import app.injection.module.InternetConnectivityFactory;
import app.injection.module.LoggingInterceptorFactory;
import app.injection.module.NetworkModule;
import app.injection.module.OfflineResponseCacheFactory;
import app.injection.module.OkHttpClientFactory;
import app.injection.module.ResponseCacheInterceptorFactory;
import app.injection.module.RxSharedPreferencesFactory;
import app.injection.module.UserFactory;

import com.dalnebex.data.account.AccountCredentials;
import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbCelebPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.data.api.tmdb.request.TmdbCrewPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbMovieRequest;
import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbTvRequest;
import com.dalnebex.data.di.CastPageSourceFactory;
import com.dalnebex.data.di.CastPagerFactory;
import com.dalnebex.data.di.CelebFeedFactory;
import com.dalnebex.data.di.CelebInteractorFactory;
import com.dalnebex.data.di.CelebMultiSearchFactory;
import com.dalnebex.data.di.CelebPageSourceFactory;
import com.dalnebex.data.di.CelebPagerFactory;
import com.dalnebex.data.di.CelebRequestFactory;
import com.dalnebex.data.di.CelebSubjectFactory;
import com.dalnebex.data.di.ConfigHelperFactory;
import com.dalnebex.data.di.ConfigurationFactory;
import com.dalnebex.data.di.CreditsInteractorFactory;
import com.dalnebex.data.di.CrewPageProvider;
import com.dalnebex.data.di.CrewPageRequestFactory;
import com.dalnebex.data.di.FeedInteractorFactory;
import com.dalnebex.data.di.FeedInteractorFactory2;
import com.dalnebex.data.di.ImageUrlProvider;
import com.dalnebex.data.di.ImageUrlProviderBinder;
import com.dalnebex.data.di.ImageUrlProviderFactory;
import com.dalnebex.data.di.ImagesServiceFactory;
import com.dalnebex.data.di.JsonConverterFactory;
import com.dalnebex.data.di.LocalStoreFactory;
import com.dalnebex.data.di.MoviePageRequestFactory;
import com.dalnebex.data.di.MoviePagesProvider;
import com.dalnebex.data.di.MoviesServiceFactory;
import com.dalnebex.data.di.MoviesServiceFactory2;
import com.dalnebex.data.di.ProvideFeedInteractorFactory;
import com.dalnebex.data.di.ProvideMultiSearchFactory;
import com.dalnebex.data.di.ProvidePageFactory;
import com.dalnebex.data.di.ProvideTmdbMovieFactory;
import com.dalnebex.data.di.RetrofitFactory;
import com.dalnebex.data.di.ReviewsServiceFactory;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.data.di.TmdbModule;
import com.dalnebex.data.di.TmdbMoviesServiceFactory;
import com.dalnebex.data.di.TmdbPeopleServiceFactory;
import com.dalnebex.data.di.TmdbServiceFactory;
import com.dalnebex.data.di.TvFeedFactory;
import com.dalnebex.data.di.TvMultiSearchFactory;
import com.dalnebex.data.di.TvPageSourceFactory;
import com.dalnebex.data.di.TvPagerFactory;
import com.dalnebex.data.di.TvRequestFactory;
import com.dalnebex.data.di.TvServiceFactory;
import com.dalnebex.data.di.TvSubjectFactory;
import com.dalnebex.data.network.CacheControlInterceptor;
import com.dalnebex.data.network.OfflineCacheInterceptor;
import com.dalnebex.data.source.tmdb.TmdbCastPageSource;
import com.dalnebex.data.source.tmdb.TmdbCastPageSourceFactory;
import com.dalnebex.data.source.tmdb.TmdbCelebPageSource;
import com.dalnebex.data.source.tmdb.TmdbCelebPageSourceFactory;
import com.dalnebex.data.source.tmdb.TmdbCelebSource;
import com.dalnebex.data.source.tmdb.TmdbCelebSourceFactory;
import com.dalnebex.data.source.tmdb.TmdbCrewPageSource;
import com.dalnebex.data.source.tmdb.TmdbCrewPageSourceFactory;
import com.dalnebex.data.source.tmdb.TmdbMovieDetailsFetcher;
import com.dalnebex.data.source.tmdb.TmdbMovieDetailsFetcherFactory;
import com.dalnebex.data.source.tmdb.TmdbMoviePageFetcher;
import com.dalnebex.data.source.tmdb.TmdbMoviePageFetcherFactory;
import com.dalnebex.data.source.tmdb.TmdbTvDetailsFetcher;
import com.dalnebex.data.source.tmdb.TmdbTvDetailsFetcherFactory;
import com.dalnebex.data.source.tmdb.TmdbTvPageFetcher;
import com.dalnebex.data.source.tmdb.TmdbTvPageFetcherFactory;
import com.dalnebex.data.tmdb.interactors.TmdbCelebInteractor;
import com.dalnebex.data.tmdb.interactors.TmdbCelebInteractorFactory;
import com.dalnebex.data.tmdb.interactors.TmdbCreditsInteractor;
import com.dalnebex.data.tmdb.interactors.TmdbCreditsInteractorFactory;
import com.dalnebex.data.tmdb.interactors.TmdbMovieFeedInteractor;
import com.dalnebex.data.tmdb.interactors.TmdbMovieFeedInteractorFactory;
import com.dalnebex.data.tmdb.interactors.TmdbTvFeedInteractor;
import com.dalnebex.data.tmdb.interactors.TmdbTvFeedInteractorFactory;
import com.dalnebex.data.tmdb.store.CelebFetcher;
import com.dalnebex.data.tmdb.store.CelebFetcherFactory;
import com.dalnebex.data.tmdb.store.CelebPageFetcher;
import com.dalnebex.data.tmdb.store.CelebPageFetcherFactory;
import com.dalnebex.data.tmdb.store.MovieFetcher;
import com.dalnebex.data.tmdb.store.MovieFetcherFactory;
import com.dalnebex.data.tmdb.store.TvFetcher;
import com.dalnebex.data.tmdb.store.TvFetcherFactory;
import com.dalnebex.domain.interactor.celeb.CelebInteractor;
import com.dalnebex.domain.interactor.credits.CreditsRepository;
import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;
import com.dalnebex.domain.model.UserPreferences;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dravonex.tmdb2.entities.Configuration;
import com.dravonex.tmdb2.interceptors.ApiKeyInterceptor;
import com.dravonex.tmdb2.interceptors.RateLimitInterceptor;
import com.dravonex.tmdb2.services.DiscoverService;
import com.dravonex.tmdb2.services.ListsService;
import com.dravonex.tmdb2.services.MoviesService;
import com.dravonex.tmdb2.services.PeopleService;
import com.dravonex.tmdb2.services.SearchService;
import com.dravonex.tmdb2.services.TvService;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.nytimes.android.external.store3.base.impl.Store;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The component of MobileApp.AppComponent, in the form Dagger gives its generated components: one
 * Provider per binding of the app, network and TMDB modules, built from the tree's Factory
 * classes, with the application-wide objects (preferences, the HTTP client with its disk cache
 * and cookies, Retrofit and its services, the Stores with their memory caches, the mapper and the
 * interactors) held once in a DoubleCheck.
 */
public final class DaggerMobileApp_AppComponent implements MobileApp.AppComponent {
  Provider<Observable<Boolean>> internetConnectivityProvider;

  Provider<Context> contextProvider;

  Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  Provider<UserPreferences> userPreferencesProvider;

  Provider<Cache> cacheProvider;

  Provider<CookieJar> cookieJarProvider;

  Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  Provider<CacheControlInterceptor> cacheControlInterceptorProvider;

  Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  Provider<OkHttpClient> okHttpClientProvider;

  Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  Provider<RateLimitInterceptor> rateLimitInterceptorProvider;

  Provider<Gson> gsonProvider;

  Provider<Retrofit> retrofitProvider;

  Provider<DiscoverService> discoverServiceProvider;

  Provider<ListsService> listsServiceProvider;

  Provider<MoviesService> moviesServiceProvider;

  Provider<PeopleService> peopleServiceProvider;

  Provider<SearchService> searchServiceProvider;

  Provider<TvService> tvServiceProvider;

  Provider<Configuration> configurationProvider;

  Provider<TmdbMapper> tmdbMapperProvider;

  Provider<ImageUrlProvider> imageUrlProvider;

  Provider<ImageSelectorSet> imageSelectorSetProvider;

  Provider<AccountCredentials> accountCredentialsProvider;

  Provider<TmdbMoviePageFetcher> tmdbMoviePageFetcherProvider;

  Provider<TmdbTvPageFetcher> tmdbTvPageFetcherProvider;

  Provider<TmdbMovieDetailsFetcher> tmdbMovieDetailsFetcherProvider;

  Provider<TmdbTvDetailsFetcher> tmdbTvDetailsFetcherProvider;

  Provider<TmdbCastPageSource> tmdbCastPageSourceProvider;

  Provider<TmdbCrewPageSource> tmdbCrewPageSourceProvider;

  Provider<TmdbCelebPageSource> tmdbCelebPageSourceProvider;

  Provider<TmdbCelebSource> tmdbCelebSourceProvider;

  Provider<Store<ResultsPage<Movie2>, TmdbMoviePageRequest>> moviePageStoreProvider;

  Provider<Store<ResultsPage<Show>, TmdbTvPageRequest>> tvPageStoreProvider;

  Provider<Store<Movie2, TmdbMovieRequest>> movieStoreProvider;

  Provider<Store<Show, TmdbTvRequest>> tvStoreProvider;

  Provider<Store<ResultsPage<CastMember2>, TmdbCastPageRequest>> castPageStoreProvider;

  Provider<Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest>> crewPageStoreProvider;

  Provider<Store<ResultsPage<Celebrity>, TmdbCelebPageRequest>> celebPageStoreProvider;

  Provider<Store<Celebrity, TmdbCelebRequest>> celebStoreProvider;

  Provider<PageFetcher<Movie2>> moviePageFetcherProvider;

  Provider<PageFetcher<Show>> tvPageFetcherProvider;

  Provider<PageFetcher<CastMember2>> castPageFetcherProvider;

  Provider<PageFetcher<CrewMember2>> crewPageFetcherProvider;

  Provider<CelebPageFetcher> celebPageFetcherProvider;

  Provider<PageFetcher<Celebrity>> pageFetcherOfCelebrityProvider;

  Provider<MovieFetcher> movieFetcherProvider;

  Provider<TvFetcher> tvFetcherProvider;

  Provider<CelebFetcher> celebFetcherProvider;

  Provider<ItemFetcher<Movie2>> itemFetcherOfMovie2Provider;

  Provider<ItemFetcher<Show>> itemFetcherOfShowProvider;

  Provider<ItemFetcher<Celebrity>> itemFetcherOfCelebrityProvider;

  Provider<TmdbMovieFeedInteractor> tmdbMovieFeedInteractorProvider;

  Provider<TmdbTvFeedInteractor> tmdbTvFeedInteractorProvider;

  Provider<TmdbCelebInteractor> tmdbCelebInteractorProvider;

  Provider<TmdbCreditsInteractor> tmdbCreditsInteractorProvider;

  Provider<FeedSearchSource> feedSearchSourceProvider;

  Provider<FeedListSource> feedListSourceProvider;

  Provider<CelebInteractor> celebInteractorProvider;

  Provider<CreditsRepository> creditsRepositoryProvider;

  Provider<PagedSource<Movie2>> pagedSourceOfMovie2Provider;

  Provider<PagedSource<Show>> pagedSourceOfShowProvider;

  Provider<PagedSource<Celebrity>> pagedSourceOfCelebrityProvider;

  Provider<SearchRepository<Movie2>> searchRepositoryOfMovie2Provider;

  Provider<SearchRepository<Show>> searchRepositoryOfShowProvider;

  Provider<SearchRepository<Celebrity>> searchRepositoryOfCelebrityProvider;

  private DaggerMobileApp_AppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      TmdbModule tmdbModuleParam) {
    initialize(appModuleParam, networkModuleParam, tmdbModuleParam);
  }

  public static MobileApp.AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final TmdbModule tmdbModuleParam) {
    // InternetConnectivityFactory has no create(): its static method asks the module on each get
    this.internetConnectivityProvider =
        () -> InternetConnectivityFactory.proxyProvideInternetConnectivity(appModuleParam);
    this.contextProvider = ContextFactory.create(appModuleParam);
    this.rxSharedPreferencesProvider = DoubleCheck.provider(RxSharedPreferencesFactory.create(appModuleParam, contextProvider));
    this.userPreferencesProvider = DoubleCheck.provider(UserFactory.create(appModuleParam, rxSharedPreferencesProvider));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(networkModuleParam));
    this.cookieJarProvider = DoubleCheck.provider(CookieJarFactory.create(networkModuleParam, contextProvider));
    this.httpLoggingInterceptorProvider = LoggingInterceptorFactory.create(networkModuleParam);
    this.cacheControlInterceptorProvider = ResponseCacheInterceptorFactory.create(networkModuleParam);
    this.offlineCacheInterceptorProvider = OfflineResponseCacheFactory.create(networkModuleParam, contextProvider);
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, cacheProvider, cookieJarProvider, httpLoggingInterceptorProvider, cacheControlInterceptorProvider, offlineCacheInterceptorProvider));
    this.apiKeyInterceptorProvider = TmdbServiceFactory.create(tmdbModuleParam);
    this.rateLimitInterceptorProvider = DoubleCheck.provider(ImagesServiceFactory.create(tmdbModuleParam));
    this.gsonProvider = DoubleCheck.provider(JsonConverterFactory.create(tmdbModuleParam));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(tmdbModuleParam, okHttpClientProvider, apiKeyInterceptorProvider, rateLimitInterceptorProvider, gsonProvider));
    this.discoverServiceProvider = DoubleCheck.provider(TmdbPeopleServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.listsServiceProvider = DoubleCheck.provider(TmdbMoviesServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.moviesServiceProvider = DoubleCheck.provider(MoviesServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.peopleServiceProvider = DoubleCheck.provider(MoviesServiceFactory2.create(tmdbModuleParam, retrofitProvider));
    this.searchServiceProvider = DoubleCheck.provider(TvServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.tvServiceProvider = DoubleCheck.provider(ReviewsServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.configurationProvider = DoubleCheck.provider(ConfigurationFactory.create(tmdbModuleParam));
    this.tmdbMapperProvider = DoubleCheck.provider(ConfigHelperFactory.create(contextProvider, configurationProvider));
    this.imageUrlProvider = DoubleCheck.provider(ImageUrlProviderFactory.create(configurationProvider));
    this.imageSelectorSetProvider = ImageUrlProviderBinder.create(tmdbModuleParam, imageUrlProvider);
    this.accountCredentialsProvider = LocalStoreFactory.create(tmdbModuleParam);
    this.tmdbMoviePageFetcherProvider = TmdbMoviePageFetcherFactory.create(discoverServiceProvider, searchServiceProvider, moviesServiceProvider, listsServiceProvider, tmdbMapperProvider);
    this.tmdbTvPageFetcherProvider = TmdbTvPageFetcherFactory.create(discoverServiceProvider, searchServiceProvider, tvServiceProvider, tmdbMapperProvider);
    this.tmdbMovieDetailsFetcherProvider = TmdbMovieDetailsFetcherFactory.create(moviesServiceProvider, tmdbMapperProvider);
    this.tmdbTvDetailsFetcherProvider = TmdbTvDetailsFetcherFactory.create(tvServiceProvider, tmdbMapperProvider);
    this.tmdbCastPageSourceProvider = TmdbCastPageSourceFactory.create(moviesServiceProvider, tvServiceProvider, tmdbMapperProvider);
    this.tmdbCrewPageSourceProvider = TmdbCrewPageSourceFactory.create(moviesServiceProvider, tvServiceProvider, tmdbMapperProvider);
    this.tmdbCelebPageSourceProvider = TmdbCelebPageSourceFactory.create(peopleServiceProvider, searchServiceProvider, tmdbMapperProvider);
    this.tmdbCelebSourceProvider = TmdbCelebSourceFactory.create(peopleServiceProvider, tmdbMapperProvider);
    this.moviePageStoreProvider = DoubleCheck.provider(MoviePageRequestFactory.create(tmdbModuleParam, tmdbMoviePageFetcherProvider));
    this.tvPageStoreProvider = DoubleCheck.provider(TvPageSourceFactory.create(tmdbModuleParam, tmdbTvPageFetcherProvider));
    this.movieStoreProvider = DoubleCheck.provider(ProvideTmdbMovieFactory.create(tmdbModuleParam, tmdbMovieDetailsFetcherProvider));
    this.tvStoreProvider = DoubleCheck.provider(TvRequestFactory.create(tmdbModuleParam, tmdbTvDetailsFetcherProvider));
    this.castPageStoreProvider = DoubleCheck.provider(CastPageSourceFactory.create(tmdbModuleParam, tmdbCastPageSourceProvider));
    this.crewPageStoreProvider = DoubleCheck.provider(CrewPageRequestFactory.create(tmdbModuleParam, tmdbCrewPageSourceProvider));
    this.celebPageStoreProvider = DoubleCheck.provider(CelebPageSourceFactory.create(tmdbModuleParam, tmdbCelebPageSourceProvider));
    this.celebStoreProvider = DoubleCheck.provider(CelebRequestFactory.create(tmdbModuleParam, tmdbCelebSourceProvider));
    this.moviePageFetcherProvider = MoviePagesProvider.create(tmdbModuleParam, moviePageStoreProvider);
    this.tvPageFetcherProvider = TvPagerFactory.create(tmdbModuleParam, tvPageStoreProvider);
    this.castPageFetcherProvider = CastPagerFactory.create(tmdbModuleParam, castPageStoreProvider);
    this.crewPageFetcherProvider = CrewPageProvider.create(tmdbModuleParam, crewPageStoreProvider);
    this.celebPageFetcherProvider = CelebPageFetcherFactory.create(celebPageStoreProvider);
    this.pageFetcherOfCelebrityProvider = CelebPagerFactory.create(tmdbModuleParam, celebPageFetcherProvider);
    this.movieFetcherProvider = MovieFetcherFactory.create(movieStoreProvider);
    this.tvFetcherProvider = TvFetcherFactory.create(tvStoreProvider);
    this.celebFetcherProvider = CelebFetcherFactory.create(celebStoreProvider);
    this.itemFetcherOfMovie2Provider = ProvidePageFactory.create(tmdbModuleParam, movieFetcherProvider);
    this.itemFetcherOfShowProvider = TvSubjectFactory.create(tmdbModuleParam, tvFetcherProvider);
    this.itemFetcherOfCelebrityProvider = CelebSubjectFactory.create(tmdbModuleParam, celebFetcherProvider);
    this.tmdbMovieFeedInteractorProvider = DoubleCheck.provider(TmdbMovieFeedInteractorFactory.create(contextProvider));
    this.tmdbTvFeedInteractorProvider = DoubleCheck.provider(TmdbTvFeedInteractorFactory.create(contextProvider));
    this.tmdbCelebInteractorProvider = DoubleCheck.provider(TmdbCelebInteractorFactory.create(contextProvider));
    this.tmdbCreditsInteractorProvider = DoubleCheck.provider(TmdbCreditsInteractorFactory.create(contextProvider));
    this.feedSearchSourceProvider = ProvideFeedInteractorFactory.create(tmdbModuleParam, tmdbMovieFeedInteractorProvider);
    this.feedListSourceProvider = FeedInteractorFactory.create(tmdbModuleParam, tmdbTvFeedInteractorProvider);
    this.celebInteractorProvider = CelebInteractorFactory.create(tmdbModuleParam, tmdbCelebInteractorProvider);
    this.creditsRepositoryProvider = CreditsInteractorFactory.create(tmdbModuleParam, tmdbCreditsInteractorProvider);
    this.pagedSourceOfMovie2Provider = FeedInteractorFactory2.create(tmdbModuleParam, feedSearchSourceProvider);
    this.pagedSourceOfShowProvider = TvFeedFactory.create(tmdbModuleParam, feedListSourceProvider);
    this.pagedSourceOfCelebrityProvider = CelebFeedFactory.create(tmdbModuleParam, tmdbCelebInteractorProvider);
    this.searchRepositoryOfMovie2Provider = ProvideMultiSearchFactory.create(tmdbModuleParam, feedSearchSourceProvider);
    this.searchRepositoryOfShowProvider = TvMultiSearchFactory.create(tmdbModuleParam, feedListSourceProvider);
    this.searchRepositoryOfCelebrityProvider = CelebMultiSearchFactory.create(tmdbModuleParam, celebInteractorProvider);
  }

  @Override
  public void inject(MobileApp arg0) {
    injectMobileApp(arg0);
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        Collections.emptyMap(), Collections.emptyMap());
  }

  private MobileApp injectMobileApp(MobileApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  private static final class Builder extends MobileApp.AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private TmdbModule tmdbModule;

    private MobileApp seedInstance;

    @Override
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder setCacheModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public Builder setTmdbModule(TmdbModule tmdbModule) {
      this.tmdbModule = Preconditions.checkNotNull(tmdbModule);
      return this;
    }

    @Override
    public void seedInstance(MobileApp arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<MobileApp> build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(tmdbModule, TmdbModule.class);
      Preconditions.checkBuilderRequirement(seedInstance, MobileApp.class);
      return new DaggerMobileApp_AppComponent(appModule, networkModule, tmdbModule);
    }
  }
}
