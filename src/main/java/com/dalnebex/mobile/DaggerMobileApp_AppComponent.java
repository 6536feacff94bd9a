/*
 * Builds and holds the app's object graph as chained Providers. The Builder collects AppModule,
 * NetworkModule and TmdbModule, initialize links every provider in dependency order, and
 * inject(MobileApp) gives the app an injector that knows only MainActivity. Network objects run in
 * one line, from OkHttpClient to Retrofit to the TMDB services, then through fetchers and Stores
 * to page and item fetchers, with the interactors alongside. Injecting MainActivity builds a fresh
 * activity subcomponent. Each controller injection then builds a small subcomponent that binds the
 * controller, derives its navigator and sets presenters, loaders and image selectors on it.
 */
package com.dalnebex.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import app.core.paging.data.source.PagedSource;
import app.core.paging.fetch.ItemFetcher;
import app.core.paging.fetch.PageFetcher;
import app.injection.ControllerActivityInjector;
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

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.data.account.AccountCredentials;
import com.dalnebex.data.account.AccountErrorHandler;
import com.dalnebex.data.account.AccountErrorHandlerFactory;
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
import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.interactor.feedlist.FeedListFactory;
import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;
import com.dalnebex.domain.model.UserPreferences;
import com.dalnebex.mobile.di.ActivityPresenterFactory;
import com.dalnebex.mobile.di.ActivityProviderFactory;
import com.dalnebex.mobile.di.ArticleControllerFactory;
import com.dalnebex.mobile.di.ArticleControllerModule;
import com.dalnebex.mobile.di.CelebControllerFactory;
import com.dalnebex.mobile.di.CelebControllerModule;
import com.dalnebex.mobile.di.CelebDetailSubcomponent;
import com.dalnebex.mobile.di.CelebListSubcomponent;
import com.dalnebex.mobile.di.CelebProfileSubcomponent;
import com.dalnebex.mobile.di.CelebSearchSubcomponent;
import com.dalnebex.mobile.di.ChangelogFactory;
import com.dalnebex.mobile.di.CollectionPresenterFactory;
import com.dalnebex.mobile.di.ContentControllerModule;
import com.dalnebex.mobile.di.ControllerProviderFactory;
import com.dalnebex.mobile.di.DetailControllerFactory;
import com.dalnebex.mobile.di.DetailControllerModule;
import com.dalnebex.mobile.di.DetailSubcomponent;
import com.dalnebex.mobile.di.DetailsSubcomponent;
import com.dalnebex.mobile.di.FeedControllerFactory;
import com.dalnebex.mobile.di.FeedControllerFactory2;
import com.dalnebex.mobile.di.FeedControllerFactory3;
import com.dalnebex.mobile.di.FeedFilterFactory;
import com.dalnebex.mobile.di.FeedFragmentComponent;
import com.dalnebex.mobile.di.FeedHeaderModule;
import com.dalnebex.mobile.di.FeedImplPresenterFactory;
import com.dalnebex.mobile.di.FeedItemsFactory;
import com.dalnebex.mobile.di.FeedListControllerComponent;
import com.dalnebex.mobile.di.FeedModule;
import com.dalnebex.mobile.di.FeedModule2;
import com.dalnebex.mobile.di.FeedPresenterFactory2;
import com.dalnebex.mobile.di.FeedPresenterFactory3;
import com.dalnebex.mobile.di.FeedRowsFactory;
import com.dalnebex.mobile.di.FeedScreenComponent;
import com.dalnebex.mobile.di.FeedSubControllerFactory;
import com.dalnebex.mobile.di.FeedSubModule;
import com.dalnebex.mobile.di.FeedSubcomponent;
import com.dalnebex.mobile.di.HeaderInteractorFactory;
import com.dalnebex.mobile.di.HeaderModule;
import com.dalnebex.mobile.di.ListFeedInteractorFactory;
import com.dalnebex.mobile.di.LiveTvImageViewFactory;
import com.dalnebex.mobile.di.LiveTvModule;
import com.dalnebex.mobile.di.LogoControllerFactory;
import com.dalnebex.mobile.di.LogoModule;
import com.dalnebex.mobile.di.MainActivitySubcomponent;
import com.dalnebex.mobile.di.MovieFeedControllerComponent;
import com.dalnebex.mobile.di.MovieSearchFragmentComponent;
import com.dalnebex.mobile.di.MoviesControllerFactory;
import com.dalnebex.mobile.di.MoviesModule;
import com.dalnebex.mobile.di.MoviesPresenterFactory;
import com.dalnebex.mobile.di.MultiSearchControllerComponent;
import com.dalnebex.mobile.di.NavigatorFactory;
import com.dalnebex.mobile.di.NavigatorModule;
import com.dalnebex.mobile.di.PresenterSubcomponent;
import com.dalnebex.mobile.di.RatingsSubcomponent;
import com.dalnebex.mobile.di.RecommendationSubcomponent;
import com.dalnebex.mobile.di.RecyclerCacheModule;
import com.dalnebex.mobile.di.RecyclerCacheProviderFactory;
import com.dalnebex.mobile.di.ResourcesFactory;
import com.dalnebex.mobile.di.ResourcesModule;
import com.dalnebex.mobile.di.RowLayoutFactory;
import com.dalnebex.mobile.di.RowsControllerFactory;
import com.dalnebex.mobile.di.RowsModule;
import com.dalnebex.mobile.di.ScreenControllerFactory;
import com.dalnebex.mobile.di.ScreenSubcomponent;
import com.dalnebex.mobile.di.SearchControllerFactory;
import com.dalnebex.mobile.di.SearchControllerModule;
import com.dalnebex.mobile.di.SearchResultsControllerComponent;
import com.dalnebex.mobile.di.SearchResultsControllerFactory;
import com.dalnebex.mobile.di.SearchResultsControllerModule;
import com.dalnebex.mobile.di.SettingsSubcomponent;
import com.dalnebex.mobile.di.ShowsSubcomponent;
import com.dalnebex.mobile.di.TvFeedControllerComponent;
import com.dalnebex.mobile.di.TvRowControllerFactory;
import com.dalnebex.mobile.di.TvRowLayoutFactory;
import com.dalnebex.mobile.di.TvRowModule;
import com.dalnebex.mobile.di.ViewProviderFactory;
import com.dalnebex.mobile.di.WatchlistSubcomponent;
import com.dalnebex.mobile.di.discover.DiscoverControllerFactory;
import com.dalnebex.mobile.di.discover.DiscoverModule;
import com.dalnebex.mobile.di.discover.DiscoverRowFactory;
import com.dalnebex.mobile.di.discover.DiscoverRowsFactory;
import com.dalnebex.presentation.ActivityInjector;
import com.dalnebex.presentation.MainActivity;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.celeb.CelebBindings;
import com.dalnebex.presentation.celeb.CelebController;
import com.dalnebex.presentation.celeb.CelebCreditBridge;
import com.dalnebex.presentation.celeb.CelebImageListController;
import com.dalnebex.presentation.celeb.CelebMovieFragment;
import com.dalnebex.presentation.celeb.CelebPresenter;
import com.dalnebex.presentation.celeb.CelebTvFragment;
import com.dalnebex.presentation.connectivity.ConnectivityController;
import com.dalnebex.presentation.connectivity.ConnectivityControllerBinder;
import com.dalnebex.presentation.connectivity.ConnectivityPresenter;
import com.dalnebex.presentation.credits.CreditsController;
import com.dalnebex.presentation.credits.CreditsPresenter;
import com.dalnebex.presentation.credits.FeedHeaderMapperProvider;
import com.dalnebex.presentation.credits.FeedViewBinder;
import com.dalnebex.presentation.credits.FeedViewModeFactoryProvider;
import com.dalnebex.presentation.credits.ListViewModeFactoryProvider;
import com.dalnebex.presentation.feed.CelebFeedViewModeProviderFactory;
import com.dalnebex.presentation.feed.FeedBindings;
import com.dalnebex.presentation.feed.FeedPresenterFactory;
import com.dalnebex.presentation.feed.LiveTvFeedViewModeProviderFactory;
import com.dalnebex.presentation.feed.MovieFeedViewModeProviderFactory;
import com.dalnebex.presentation.feed.PageFeedFragment;
import com.dalnebex.presentation.feed2.FeedControllerSetters;
import com.dalnebex.presentation.feed2.FeedFragment;
import com.dalnebex.presentation.feed2.FeedFragmentInjector;
import com.dalnebex.presentation.feed2.MovieFeedFragment;
import com.dalnebex.presentation.feed2.MovieFeedFragmentInjector;
import com.dalnebex.presentation.feed2.RecyclerPagerAdapter;
import com.dalnebex.presentation.feedlist.FeedListPresenterFactory;
import com.dalnebex.presentation.feedlist.MovieFeedController;
import com.dalnebex.presentation.feedlist.TvFeedController;
import com.dalnebex.presentation.halloween.HalloweenHomeController;
import com.dalnebex.presentation.halloween.MovieFeedListController;
import com.dalnebex.presentation.home.HomeController;
import com.dalnebex.presentation.home.HomePresenter;
import com.dalnebex.presentation.home.HomeViewBindingsKt;
import com.dalnebex.presentation.navigation.FeedDetailPresenterFactory;
import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.navigation.StubFeedDetailViewFactory;
import com.dalnebex.presentation.search.FeedSearchPresenterFactory;
import com.dalnebex.presentation.search.MovieSearchFragment;
import com.dalnebex.presentation.search.MultiSearchController;
import com.dalnebex.presentation.search.MultiSearchPresenter;
import com.dalnebex.presentation.search.PeopleSearchFragment;
import com.dalnebex.presentation.search.SearchResultsController;
import com.dalnebex.presentation.search.SearchViewBinder;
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
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Map;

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
 * interactors) held once in a DoubleCheck. Its dispatching injector holds MainActivity's
 * subcomponent, and that one holds an injector for every controller that injects itself.
 */
public final class DaggerMobileApp_AppComponent implements MobileApp.AppComponent {
  /**
   * Unscoped, so HomePresenter, ConnectivityPresenter and each feed-list presenter take their own
   * get of it; every injection of those controllers reaches the module again rather than reusing
   * an earlier Observable.
   */
  Provider<Observable<Boolean>> internetConnectivityProvider;

  /**
   * Not wrapped in DoubleCheck; it feeds the preferences, the cookie jar, the offline cache
   * interceptor, TmdbMapper, the four TMDB interactors, and the presenters made for
   * CelebController and the two feed2 fragments.
   */
  Provider<Context> contextProvider;

  Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Held once over the single RxSharedPreferences; MainActivity receives it in injectMainActivity
   * and AccountErrorHandlerFactory receives this provider, so both see the same settings object.
   */
  Provider<UserPreferences> userPreferencesProvider;

  /**
   * The disk cache and cookie jar are held once; okHttpClientProvider is the only provider here
   * that takes them, and the CookieJar also needs the Context.
   */
  Provider<Cache> cacheProvider;

  Provider<CookieJar> cookieJarProvider;

  /**
   * The logging, cache-control and offline-cache interceptors are unscoped; okHttpClientProvider
   * is their only consumer here, and the offline one is the only one of the three built with the
   * Context.
   */
  Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  Provider<CacheControlInterceptor> cacheControlInterceptorProvider;

  Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  /**
   * Held once, so every Retrofit call shares this client with its cache and cookie jar;
   * RetrofitFactory is its only consumer, and nothing creates it before its first get.
   */
  Provider<OkHttpClient> okHttpClientProvider;

  /**
   * ApiKeyInterceptor comes unscoped from TmdbServiceFactory, while RateLimitInterceptor is held
   * once from ImagesServiceFactory; RetrofitFactory is the only consumer of both.
   */
  Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  Provider<RateLimitInterceptor> rateLimitInterceptorProvider;

  /**
   * Gson, held once from JsonConverterFactory, goes only to RetrofitFactory.
   */
  Provider<Gson> gsonProvider;

  /**
   * One Retrofit for the app, built from the client, both TMDB interceptors and Gson; the six
   * service providers below all derive from it.
   */
  Provider<Retrofit> retrofitProvider;

  /**
   * Each service is held once and built from the single Retrofit; initialize pairs each field with
   * its factory, for example discoverServiceProvider with TmdbPeopleServiceFactory and
   * tvServiceProvider with ReviewsServiceFactory, so the field type tells which service each
   * gives.
   */
  Provider<DiscoverService> discoverServiceProvider;

  Provider<ListsService> listsServiceProvider;

  Provider<MoviesService> moviesServiceProvider;

  Provider<PeopleService> peopleServiceProvider;

  Provider<SearchService> searchServiceProvider;

  Provider<TvService> tvServiceProvider;

  /**
   * One Configuration from TmdbModule alone; TmdbMapper, together with the Context, and
   * ImageUrlProvider both read this same instance.
   */
  Provider<Configuration> configurationProvider;

  Provider<TmdbMapper> tmdbMapperProvider;

  Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Unscoped over the held-once ImageUrlProvider, so each get runs through ImageUrlProviderBinder
   * again; nearly every controller injection takes one, and the view-mode factories receive this
   * Provider itself and resolve it at their own get.
   */
  Provider<ImageSelectorSet> imageSelectorSetProvider;

  /**
   * Unscoped; only AccountErrorHandlerFactory, inside the activity subcomponent, uses it.
   */
  Provider<AccountCredentials> accountCredentialsProvider;

  /**
   * These TMDB fetchers and sources are unscoped and referenced only by the Store providers below.
   * Movie pages use the discover, search, movies and lists services. TV pages use discover, search
   * and tv. Cast and crew pages use movies and tv. Celebrity pages use people and search, and a
   * single celebrity uses people only. All of them also take the mapper.
   */
  Provider<TmdbMoviePageFetcher> tmdbMoviePageFetcherProvider;

  Provider<TmdbTvPageFetcher> tmdbTvPageFetcherProvider;

  Provider<TmdbMovieDetailsFetcher> tmdbMovieDetailsFetcherProvider;

  Provider<TmdbTvDetailsFetcher> tmdbTvDetailsFetcherProvider;

  Provider<TmdbCastPageSource> tmdbCastPageSourceProvider;

  Provider<TmdbCrewPageSource> tmdbCrewPageSourceProvider;

  Provider<TmdbCelebPageSource> tmdbCelebPageSourceProvider;

  Provider<TmdbCelebSource> tmdbCelebSourceProvider;

  /**
   * Each Store is held once for the app, so whatever it keeps is shared by every loader built on
   * it; MovieSearchFragment, PageFeedFragment, MovieFeedFragment, MovieFeedController and
   * MovieFeedListController all read movie pages through this one Store.
   */
  Provider<Store<ResultsPage<Movie2>, TmdbMoviePageRequest>> moviePageStoreProvider;

  Provider<Store<ResultsPage<Show>, TmdbTvPageRequest>> tvPageStoreProvider;

  Provider<Store<Movie2, TmdbMovieRequest>> movieStoreProvider;

  Provider<Store<Show, TmdbTvRequest>> tvStoreProvider;

  Provider<Store<ResultsPage<CastMember2>, TmdbCastPageRequest>> castPageStoreProvider;

  Provider<Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest>> crewPageStoreProvider;

  Provider<Store<ResultsPage<Celebrity>, TmdbCelebPageRequest>> celebPageStoreProvider;

  Provider<Store<Celebrity, TmdbCelebRequest>> celebStoreProvider;

  /**
   * Unscoped adapters from a page Store to PageFetcher; movie, TV, cast and crew wrap their Store
   * in one step, while celebrities take two, CelebPageFetcher and then CelebPagerFactory, ending
   * in pageFetcherOfCelebrityProvider.
   */
  Provider<PageFetcher<Movie2>> moviePageFetcherProvider;

  Provider<PageFetcher<Show>> tvPageFetcherProvider;

  Provider<PageFetcher<CastMember2>> castPageFetcherProvider;

  Provider<PageFetcher<CrewMember2>> crewPageFetcherProvider;

  Provider<CelebPageFetcher> celebPageFetcherProvider;

  Provider<PageFetcher<Celebrity>> pageFetcherOfCelebrityProvider;

  /**
   * Single items go the same way: Store, then MovieFetcher, TvFetcher or CelebFetcher, then an
   * ItemFetcher; those ItemFetchers reach only MovieFeedFragment, FeedFragment and
   * CelebController.
   */
  Provider<MovieFetcher> movieFetcherProvider;

  Provider<TvFetcher> tvFetcherProvider;

  Provider<CelebFetcher> celebFetcherProvider;

  Provider<ItemFetcher<Movie2>> itemFetcherOfMovie2Provider;

  Provider<ItemFetcher<Show>> itemFetcherOfShowProvider;

  Provider<ItemFetcher<Celebrity>> itemFetcherOfCelebrityProvider;

  /**
   * The four interactors take only the Context and are each held once, so every source and
   * repository below that wraps one draws on the same instance, however often it is requested.
   */
  Provider<TmdbMovieFeedInteractor> tmdbMovieFeedInteractorProvider;

  Provider<TmdbTvFeedInteractor> tmdbTvFeedInteractorProvider;

  Provider<TmdbCelebInteractor> tmdbCelebInteractorProvider;

  Provider<TmdbCreditsInteractor> tmdbCreditsInteractorProvider;

  /**
   * Unscoped domain-side views of the interactors: FeedSearchSource over the movie feed
   * interactor, FeedListSource over the TV one, CelebInteractor over the celebrity one and
   * CreditsRepository over the credits one.
   */
  Provider<FeedSearchSource> feedSearchSourceProvider;

  Provider<FeedListSource> feedListSourceProvider;

  Provider<CelebInteractor> celebInteractorProvider;

  Provider<CreditsRepository> creditsRepositoryProvider;

  /**
   * Paged sources for the feed2 presenters: the Movie2 and Show ones build on FeedSearchSource and
   * FeedListSource, while the Celebrity one takes tmdbCelebInteractorProvider directly.
   */
  Provider<PagedSource<Movie2>> pagedSourceOfMovie2Provider;

  Provider<PagedSource<Show>> pagedSourceOfShowProvider;

  Provider<PagedSource<Celebrity>> pagedSourceOfCelebrityProvider;

  /**
   * One search repository per content type, paired in the search screens with the matching page
   * loader: Movie2 in MovieSearchFragment, Show in SearchResultsController, Celebrity in
   * PeopleSearchFragment.
   */
  Provider<SearchRepository<Movie2>> searchRepositoryOfMovie2Provider;

  Provider<SearchRepository<Show>> searchRepositoryOfShowProvider;

  Provider<SearchRepository<Celebrity>> searchRepositoryOfCelebrityProvider;

  /**
   * Gives a new builder on every get, so each MainActivity injection gets its own subcomponent,
   * and with it its own holder cache, resources and navigator module.
   */
  Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Only Builder.build calls this, after checking that all three modules are set; every provider
   * is wired in initialize.
   */
  private DaggerMobileApp_AppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      TmdbModule tmdbModuleParam) {
    initialize(appModuleParam, networkModuleParam, tmdbModuleParam);
  }

  /**
   * Entry point for the app; each call returns a fresh Builder with nothing set.
   */
  public static MobileApp.AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call takes the Provider objects passed at that moment, so a
   * field must be assigned before any line that passes it. Moving the retrofitProvider line below
   * the service lines would hand the services the still-null field. DoubleCheck.provider only
   * wraps, so none of the held-once objects is built while this runs.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final TmdbModule tmdbModuleParam) {
    // InternetConnectivityFactory has no create(): its static method asks the module on each get
    this.internetConnectivityProvider =
        () -> InternetConnectivityFactory.proxyProvideInternetConnectivity(appModuleParam);
    this.contextProvider = ContextFactory.create(appModuleParam);
    // Preferences come first because UserFactory needs the held-once RxSharedPreferences wrapper;
    // both come from AppModule, and the preferences also need the Context.
    this.rxSharedPreferencesProvider = DoubleCheck.provider(RxSharedPreferencesFactory.create(appModuleParam, contextProvider));
    this.userPreferencesProvider = DoubleCheck.provider(UserFactory.create(appModuleParam, rxSharedPreferencesProvider));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(networkModuleParam));
    this.cookieJarProvider = DoubleCheck.provider(CookieJarFactory.create(networkModuleParam, contextProvider));
    this.httpLoggingInterceptorProvider = LoggingInterceptorFactory.create(networkModuleParam);
    this.cacheControlInterceptorProvider = ResponseCacheInterceptorFactory.create(networkModuleParam);
    this.offlineCacheInterceptorProvider = OfflineResponseCacheFactory.create(networkModuleParam, contextProvider);
    // The five providers this client receives are all assigned just above, which is why the cache,
    // cookie jar and interceptors come first; the client itself waits for its first get.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, cacheProvider, cookieJarProvider, httpLoggingInterceptorProvider, cacheControlInterceptorProvider, offlineCacheInterceptorProvider));
    this.apiKeyInterceptorProvider = TmdbServiceFactory.create(tmdbModuleParam);
    this.rateLimitInterceptorProvider = DoubleCheck.provider(ImagesServiceFactory.create(tmdbModuleParam));
    this.gsonProvider = DoubleCheck.provider(JsonConverterFactory.create(tmdbModuleParam));
    // Everything Retrofit needs, the client, the API-key and rate-limit interceptors and Gson, is
    // assigned above; the services that follow each take this held-once wrapper.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(tmdbModuleParam, okHttpClientProvider, apiKeyInterceptorProvider, rateLimitInterceptorProvider, gsonProvider));
    this.discoverServiceProvider = DoubleCheck.provider(TmdbPeopleServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.listsServiceProvider = DoubleCheck.provider(TmdbMoviesServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.moviesServiceProvider = DoubleCheck.provider(MoviesServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.peopleServiceProvider = DoubleCheck.provider(MoviesServiceFactory2.create(tmdbModuleParam, retrofitProvider));
    this.searchServiceProvider = DoubleCheck.provider(TvServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.tvServiceProvider = DoubleCheck.provider(ReviewsServiceFactory.create(tmdbModuleParam, retrofitProvider));
    this.configurationProvider = DoubleCheck.provider(ConfigurationFactory.create(tmdbModuleParam));
    // Configuration must precede both the mapper and the image URL provider;
    // ImageUrlProviderBinder then turns the held-once ImageUrlProvider into the unscoped
    // ImageSelectorSet.
    this.tmdbMapperProvider = DoubleCheck.provider(ConfigHelperFactory.create(contextProvider, configurationProvider));
    this.imageUrlProvider = DoubleCheck.provider(ImageUrlProviderFactory.create(configurationProvider));
    this.imageSelectorSetProvider = ImageUrlProviderBinder.create(tmdbModuleParam, imageUrlProvider);
    this.accountCredentialsProvider = LocalStoreFactory.create(tmdbModuleParam);
    // Fetchers need the services and the mapper, so they come after both; being unscoped, each is
    // only a factory reference until a Store asks for it.
    this.tmdbMoviePageFetcherProvider = TmdbMoviePageFetcherFactory.create(discoverServiceProvider, searchServiceProvider, moviesServiceProvider, listsServiceProvider, tmdbMapperProvider);
    this.tmdbTvPageFetcherProvider = TmdbTvPageFetcherFactory.create(discoverServiceProvider, searchServiceProvider, tvServiceProvider, tmdbMapperProvider);
    this.tmdbMovieDetailsFetcherProvider = TmdbMovieDetailsFetcherFactory.create(moviesServiceProvider, tmdbMapperProvider);
    this.tmdbTvDetailsFetcherProvider = TmdbTvDetailsFetcherFactory.create(tvServiceProvider, tmdbMapperProvider);
    this.tmdbCastPageSourceProvider = TmdbCastPageSourceFactory.create(moviesServiceProvider, tvServiceProvider, tmdbMapperProvider);
    this.tmdbCrewPageSourceProvider = TmdbCrewPageSourceFactory.create(moviesServiceProvider, tvServiceProvider, tmdbMapperProvider);
    this.tmdbCelebPageSourceProvider = TmdbCelebPageSourceFactory.create(peopleServiceProvider, searchServiceProvider, tmdbMapperProvider);
    this.tmdbCelebSourceProvider = TmdbCelebSourceFactory.create(peopleServiceProvider, tmdbMapperProvider);
    // Each Store wraps its fetcher or source together with TmdbModule and is held once; the cast
    // and crew Stores both draw on the movies and tv services through their sources.
    this.moviePageStoreProvider = DoubleCheck.provider(MoviePageRequestFactory.create(tmdbModuleParam, tmdbMoviePageFetcherProvider));
    this.tvPageStoreProvider = DoubleCheck.provider(TvPageSourceFactory.create(tmdbModuleParam, tmdbTvPageFetcherProvider));
    this.movieStoreProvider = DoubleCheck.provider(ProvideTmdbMovieFactory.create(tmdbModuleParam, tmdbMovieDetailsFetcherProvider));
    this.tvStoreProvider = DoubleCheck.provider(TvRequestFactory.create(tmdbModuleParam, tmdbTvDetailsFetcherProvider));
    this.castPageStoreProvider = DoubleCheck.provider(CastPageSourceFactory.create(tmdbModuleParam, tmdbCastPageSourceProvider));
    this.crewPageStoreProvider = DoubleCheck.provider(CrewPageRequestFactory.create(tmdbModuleParam, tmdbCrewPageSourceProvider));
    this.celebPageStoreProvider = DoubleCheck.provider(CelebPageSourceFactory.create(tmdbModuleParam, tmdbCelebPageSourceProvider));
    this.celebStoreProvider = DoubleCheck.provider(CelebRequestFactory.create(tmdbModuleParam, tmdbCelebSourceProvider));
    // Pagers wrap the held-once Stores; pageFetcherOfCelebrityProvider needs
    // celebPageFetcherProvider, assigned one line before it, the extra step the other page types
    // do not take.
    this.moviePageFetcherProvider = MoviePagesProvider.create(tmdbModuleParam, moviePageStoreProvider);
    this.tvPageFetcherProvider = TvPagerFactory.create(tmdbModuleParam, tvPageStoreProvider);
    this.castPageFetcherProvider = CastPagerFactory.create(tmdbModuleParam, castPageStoreProvider);
    this.crewPageFetcherProvider = CrewPageProvider.create(tmdbModuleParam, crewPageStoreProvider);
    this.celebPageFetcherProvider = CelebPageFetcherFactory.create(celebPageStoreProvider);
    this.pageFetcherOfCelebrityProvider = CelebPagerFactory.create(tmdbModuleParam, celebPageFetcherProvider);
    // Item fetchers follow the same order: MovieFetcher, TvFetcher and CelebFetcher over their
    // Stores, then ItemFetcher wrappers over those.
    this.movieFetcherProvider = MovieFetcherFactory.create(movieStoreProvider);
    this.tvFetcherProvider = TvFetcherFactory.create(tvStoreProvider);
    this.celebFetcherProvider = CelebFetcherFactory.create(celebStoreProvider);
    this.itemFetcherOfMovie2Provider = ProvidePageFactory.create(tmdbModuleParam, movieFetcherProvider);
    this.itemFetcherOfShowProvider = TvSubjectFactory.create(tmdbModuleParam, tvFetcherProvider);
    this.itemFetcherOfCelebrityProvider = CelebSubjectFactory.create(tmdbModuleParam, celebFetcherProvider);
    // The interactors need nothing assigned above except the Context, but the sources and
    // repositories below need them, so they sit here.
    this.tmdbMovieFeedInteractorProvider = DoubleCheck.provider(TmdbMovieFeedInteractorFactory.create(contextProvider));
    this.tmdbTvFeedInteractorProvider = DoubleCheck.provider(TmdbTvFeedInteractorFactory.create(contextProvider));
    this.tmdbCelebInteractorProvider = DoubleCheck.provider(TmdbCelebInteractorFactory.create(contextProvider));
    this.tmdbCreditsInteractorProvider = DoubleCheck.provider(TmdbCreditsInteractorFactory.create(contextProvider));
    this.feedSearchSourceProvider = ProvideFeedInteractorFactory.create(tmdbModuleParam, tmdbMovieFeedInteractorProvider);
    this.feedListSourceProvider = FeedInteractorFactory.create(tmdbModuleParam, tmdbTvFeedInteractorProvider);
    this.celebInteractorProvider = CelebInteractorFactory.create(tmdbModuleParam, tmdbCelebInteractorProvider);
    this.creditsRepositoryProvider = CreditsInteractorFactory.create(tmdbModuleParam, tmdbCreditsInteractorProvider);
    // Paged sources and search repositories build on the sources just above, except for
    // celebrities: pagedSourceOfCelebrity takes the raw interactor, and the celebrity search
    // repository takes celebInteractorProvider.
    this.pagedSourceOfMovie2Provider = FeedInteractorFactory2.create(tmdbModuleParam, feedSearchSourceProvider);
    this.pagedSourceOfShowProvider = TvFeedFactory.create(tmdbModuleParam, feedListSourceProvider);
    this.pagedSourceOfCelebrityProvider = CelebFeedFactory.create(tmdbModuleParam, tmdbCelebInteractorProvider);
    this.searchRepositoryOfMovie2Provider = ProvideMultiSearchFactory.create(tmdbModuleParam, feedSearchSourceProvider);
    this.searchRepositoryOfShowProvider = TvMultiSearchFactory.create(tmdbModuleParam, feedListSourceProvider);
    this.searchRepositoryOfCelebrityProvider = CelebMultiSearchFactory.create(tmdbModuleParam, celebInteractorProvider);
    // Nothing above takes this provider; getDispatchingAndroidInjectorOfObject reads the field at
    // call time, after initialize has finished.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
  }

  /**
   * The app itself receives only its AndroidInjector; all other wiring reaches objects through
   * MainActivity's subcomponent.
   */
  @Override
  public void inject(MobileApp arg0) {
    injectMobileApp(arg0);
  }

  /**
   * Builds a new injector on each call, with MainActivity as the only key, so at this level any
   * other class has no factory. The raw Provider cast fits the builder provider into the map's
   * value type. The second map, keyed by class name, is empty.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
            MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider),
        Collections.emptyMap());
  }

  /**
   * Sets the injector through DaggerApplication_MembersInjector and returns the same instance it
   * was given.
   */
  private MobileApp injectMobileApp(MobileApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Acts as MainActivity's AndroidInjector.Factory: the dispatching injector calls seedInstance
   * with the activity and then build, so each injection yields a new subcomponent.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity arg0) {
      // Preconditions.checkNotNull throws on a null activity, so build later sees either an
      // activity or a field that was never set.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MainActivitySubcomponent build() {
      // Throws IllegalStateException when seedInstance was never called; otherwise fresh instances
      // of all four modules go to the subcomponent along with the activity.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(new MainActivitySubcomponent.MainActivityModule(),
          new RecyclerCacheModule(), new ResourcesModule(), new NavigatorModule(), seedInstance);
    }
  }

  /**
   * MainActivity's subcomponent (MainActivityModule, RecyclerCacheModule, ResourcesModule,
   * NavigatorModule): it injects the activity, and its dispatching injector injects every
   * controller that asks ConductorInjector, each through its own subcomponent below, seeded with
   * the controller, whose module binds the controller as the Controller its navigator works in.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Kept as fields because they are read after construction: mainActivityModule by
     * injectMainActivity, navigatorModule by every controller subcomponent; the other two modules
     * are needed only while initialize runs.
     */
    private final MainActivitySubcomponent.MainActivityModule mainActivityModule;

    private final NavigatorModule navigatorModule;

    /**
     * The seeded activity as a Provider; activityProvider passes it through MainActivityModule as
     * a plain Activity, and resourcesProvider reads Resources from that.
     */
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<Activity> activityProvider;

    /**
     * Read only by FeedHeaderMapperProvider, in the injection of the credits ShowFeedFragment.
     */
    private Provider<Resources> resourcesProvider;

    /**
     * Shared within one activity: MainActivity, MovieFeedFragment and FeedFragment all receive
     * this one object, while a second MainActivity gets its own through its own subcomponent.
     */
    private Provider<RecyclerPagerAdapter.HolderRecycler> holderRecyclerProvider;

    /**
     * Unscoped; MovieFeedController, TvFeedController and MovieFeedListController each get a
     * handler built from this activity, the shared UserPreferences and the account credentials.
     */
    private Provider<AccountErrorHandler> accountErrorHandlerProvider;

    // one injector per controller that injects itself through ConductorInjector
    private Provider<ScreenSubcomponent.Builder> screenSubcomponentBuilderProvider;

    /**
     * Like the others here, it hands out a new builder per get; the map below decides which
     * controller class each builder serves, so this one serves HalloweenHomeController.
     */
    private Provider<RatingsSubcomponent.Builder> ratingsSubcomponentBuilderProvider;

    private Provider<DetailsSubcomponent.Builder> detailsSubcomponentBuilderProvider;

    private Provider<CelebDetailSubcomponent.Builder> celebDetailSubcomponentBuilderProvider;

    private Provider<CelebListSubcomponent.Builder> celebListSubcomponentBuilderProvider;

    private Provider<CelebSearchSubcomponent.Builder> celebSearchSubcomponentBuilderProvider;

    private Provider<CelebProfileSubcomponent.Builder> celebProfileSubcomponentBuilderProvider;

    private Provider<ShowsSubcomponent.Builder> showsSubcomponentBuilderProvider;

    private Provider<MultiSearchControllerComponent.Builder> multiSearchControllerComponentBuilderProvider;

    private Provider<MovieSearchFragmentComponent.Builder> movieSearchFragmentComponentBuilderProvider;

    private Provider<SettingsSubcomponent.Builder> settingsSubcomponentBuilderProvider;

    private Provider<SearchResultsControllerComponent.Builder> searchResultsControllerComponentBuilderProvider;

    private Provider<FeedSubcomponent.Builder> feedSubcomponentBuilderProvider;

    private Provider<FeedListControllerComponent.Builder> feedListControllerComponentBuilderProvider;

    private Provider<FeedScreenComponent.Builder> feedScreenComponentBuilderProvider;

    private Provider<PresenterSubcomponent.Builder> presenterSubcomponentBuilderProvider;

    private Provider<RecommendationSubcomponent.Builder> recommendationSubcomponentBuilderProvider;

    private Provider<DetailSubcomponent.Builder> detailSubcomponentBuilderProvider;

    private Provider<FeedFragmentComponent.Builder> feedFragmentComponentBuilderProvider;

    private Provider<MovieFeedControllerComponent.Builder> movieFeedControllerComponentBuilderProvider;

    private Provider<TvFeedControllerComponent.Builder> tvFeedControllerComponentBuilderProvider;

    private Provider<WatchlistSubcomponent.Builder> watchlistSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponent.MainActivityModule mainActivityModuleParam,
        RecyclerCacheModule recyclerCacheModuleParam, ResourcesModule resourcesModuleParam,
        NavigatorModule navigatorModuleParam, MainActivity seedInstance) {
      // Must be assigned before initialize, which reads this field when it builds
      // activityProvider; assigned later, it would give ActivityProviderFactory a null module.
      this.mainActivityModule = mainActivityModuleParam;
      this.navigatorModule = navigatorModuleParam;
      initialize(recyclerCacheModuleParam, resourcesModuleParam, seedInstance);
    }

    private void initialize(final RecyclerCacheModule recyclerCacheModuleParam,
        final ResourcesModule resourcesModuleParam, final MainActivity seedInstance) {
      // InstanceFactory wraps the seeded activity so that Provider-taking factories can use it;
      // every get returns that same activity.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.activityProvider = ActivityProviderFactory.create(mainActivityModule, seedInstanceProvider);
      this.resourcesProvider = ResourcesFactory.create(resourcesModuleParam, activityProvider);
      // one details view-holder cache for the activity, built (and timed) as the activity is injected
      this.holderRecyclerProvider = DoubleCheck.provider(RecyclerCacheProviderFactory.create(recyclerCacheModuleParam, activityProvider));
      // Draws on three app-level providers directly, since this inner class can read the outer
      // component's fields.
      this.accountErrorHandlerProvider = AccountErrorHandlerFactory.create(activityProvider, userPreferencesProvider, accountCredentialsProvider);
      // Each builder provider is a small anonymous class that returns a new builder; being inner
      // classes, the builders reach both this subcomponent's fields and the app component's.
      this.screenSubcomponentBuilderProvider = new Provider<ScreenSubcomponent.Builder>() {
        @Override
        public ScreenSubcomponent.Builder get() {
          return new ScreenSubcomponentBuilder();
        }
      };
      this.ratingsSubcomponentBuilderProvider = new Provider<RatingsSubcomponent.Builder>() {
        @Override
        public RatingsSubcomponent.Builder get() {
          return new RatingsSubcomponentBuilder();
        }
      };
      this.detailsSubcomponentBuilderProvider = new Provider<DetailsSubcomponent.Builder>() {
        @Override
        public DetailsSubcomponent.Builder get() {
          return new DetailsSubcomponentBuilder();
        }
      };
      this.celebDetailSubcomponentBuilderProvider = new Provider<CelebDetailSubcomponent.Builder>() {
        @Override
        public CelebDetailSubcomponent.Builder get() {
          return new CelebDetailSubcomponentBuilder();
        }
      };
      this.celebListSubcomponentBuilderProvider = new Provider<CelebListSubcomponent.Builder>() {
        @Override
        public CelebListSubcomponent.Builder get() {
          return new CelebListSubcomponentBuilder();
        }
      };
      this.celebSearchSubcomponentBuilderProvider = new Provider<CelebSearchSubcomponent.Builder>() {
        @Override
        public CelebSearchSubcomponent.Builder get() {
          return new CelebSearchSubcomponentBuilder();
        }
      };
      this.celebProfileSubcomponentBuilderProvider = new Provider<CelebProfileSubcomponent.Builder>() {
        @Override
        public CelebProfileSubcomponent.Builder get() {
          return new CelebProfileSubcomponentBuilder();
        }
      };
      this.showsSubcomponentBuilderProvider = new Provider<ShowsSubcomponent.Builder>() {
        @Override
        public ShowsSubcomponent.Builder get() {
          return new ShowsSubcomponentBuilder();
        }
      };
      this.multiSearchControllerComponentBuilderProvider = new Provider<MultiSearchControllerComponent.Builder>() {
        @Override
        public MultiSearchControllerComponent.Builder get() {
          return new MultiSearchControllerComponentBuilder();
        }
      };
      this.movieSearchFragmentComponentBuilderProvider = new Provider<MovieSearchFragmentComponent.Builder>() {
        @Override
        public MovieSearchFragmentComponent.Builder get() {
          return new MovieSearchFragmentComponentBuilder();
        }
      };
      this.settingsSubcomponentBuilderProvider = new Provider<SettingsSubcomponent.Builder>() {
        @Override
        public SettingsSubcomponent.Builder get() {
          return new SettingsSubcomponentBuilder();
        }
      };
      this.searchResultsControllerComponentBuilderProvider = new Provider<SearchResultsControllerComponent.Builder>() {
        @Override
        public SearchResultsControllerComponent.Builder get() {
          return new SearchResultsControllerComponentBuilder();
        }
      };
      this.feedSubcomponentBuilderProvider = new Provider<FeedSubcomponent.Builder>() {
        @Override
        public FeedSubcomponent.Builder get() {
          return new FeedSubcomponentBuilder();
        }
      };
      this.feedListControllerComponentBuilderProvider = new Provider<FeedListControllerComponent.Builder>() {
        @Override
        public FeedListControllerComponent.Builder get() {
          return new FeedListControllerComponentBuilder();
        }
      };
      this.feedScreenComponentBuilderProvider = new Provider<FeedScreenComponent.Builder>() {
        @Override
        public FeedScreenComponent.Builder get() {
          return new FeedScreenComponentBuilder();
        }
      };
      this.presenterSubcomponentBuilderProvider = new Provider<PresenterSubcomponent.Builder>() {
        @Override
        public PresenterSubcomponent.Builder get() {
          return new PresenterSubcomponentBuilder();
        }
      };
      this.recommendationSubcomponentBuilderProvider = new Provider<RecommendationSubcomponent.Builder>() {
        @Override
        public RecommendationSubcomponent.Builder get() {
          return new RecommendationSubcomponentBuilder();
        }
      };
      this.detailSubcomponentBuilderProvider = new Provider<DetailSubcomponent.Builder>() {
        @Override
        public DetailSubcomponent.Builder get() {
          return new DetailSubcomponentBuilder();
        }
      };
      this.feedFragmentComponentBuilderProvider = new Provider<FeedFragmentComponent.Builder>() {
        @Override
        public FeedFragmentComponent.Builder get() {
          return new FeedFragmentComponentBuilder();
        }
      };
      this.movieFeedControllerComponentBuilderProvider = new Provider<MovieFeedControllerComponent.Builder>() {
        @Override
        public MovieFeedControllerComponent.Builder get() {
          return new MovieFeedControllerComponentBuilder();
        }
      };
      this.tvFeedControllerComponentBuilderProvider = new Provider<TvFeedControllerComponent.Builder>() {
        @Override
        public TvFeedControllerComponent.Builder get() {
          return new TvFeedControllerComponentBuilder();
        }
      };
      this.watchlistSubcomponentBuilderProvider = new Provider<WatchlistSubcomponent.Builder>() {
        @Override
        public WatchlistSubcomponent.Builder get() {
          return new WatchlistSubcomponentBuilder();
        }
      };
    }

    /**
     * Maps each injectable class to its builder provider; capacity 23 matches the 23 entries. Keys
     * are exact classes, so HalloweenHomeController needs its own entry beside HomeController. The
     * two ListFeedFragment classes, in feed and in credits, are separate keys, and so are the two
     * ShowFeedFragment classes. MainActivity appears again, pointing at the app-level builder
     * provider. A new map is built on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(23)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(HomeController.class, (Provider) screenSubcomponentBuilderProvider)
          .put(HalloweenHomeController.class, (Provider) ratingsSubcomponentBuilderProvider)
          .put(ConnectivityController.class, (Provider) detailsSubcomponentBuilderProvider)
          .put(CelebController.class, (Provider) celebDetailSubcomponentBuilderProvider)
          .put(CelebImageListController.class, (Provider) celebListSubcomponentBuilderProvider)
          .put(CelebMovieFragment.class, (Provider) celebSearchSubcomponentBuilderProvider)
          .put(CelebTvFragment.class, (Provider) celebProfileSubcomponentBuilderProvider)
          .put(CreditsController.class, (Provider) showsSubcomponentBuilderProvider)
          .put(MultiSearchController.class, (Provider) multiSearchControllerComponentBuilderProvider)
          .put(MovieSearchFragment.class, (Provider) movieSearchFragmentComponentBuilderProvider)
          .put(PeopleSearchFragment.class, (Provider) settingsSubcomponentBuilderProvider)
          .put(SearchResultsController.class, (Provider) searchResultsControllerComponentBuilderProvider)
          .put(PageFeedFragment.class, (Provider) feedSubcomponentBuilderProvider)
          .put(com.dalnebex.presentation.feed.ListFeedFragment.class, (Provider) feedListControllerComponentBuilderProvider)
          .put(com.dalnebex.presentation.feed.ShowFeedFragment.class, (Provider) feedScreenComponentBuilderProvider)
          .put(com.dalnebex.presentation.credits.ListFeedFragment.class, (Provider) presenterSubcomponentBuilderProvider)
          .put(com.dalnebex.presentation.credits.ShowFeedFragment.class, (Provider) recommendationSubcomponentBuilderProvider)
          .put(MovieFeedFragment.class, (Provider) detailSubcomponentBuilderProvider)
          .put(FeedFragment.class, (Provider) feedFragmentComponentBuilderProvider)
          .put(MovieFeedController.class, (Provider) movieFeedControllerComponentBuilderProvider)
          .put(TvFeedController.class, (Provider) tvFeedControllerComponentBuilderProvider)
          .put(MovieFeedListController.class, (Provider) watchlistSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The activity's own injector, over the full map, set through
     * DaggerAppCompatActivity_MembersInjector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The same map, typed for Controller and handed to the activity through
     * ControllerActivityInjector; a controller injected through it gets the subcomponent built for
     * its exact class.
     */
    private DispatchingAndroidInjector<Controller> getDispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.<Controller>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets, in order, the object injector, the Controller injector, the shared UserPreferences,
     * the result of ChangelogFactory's static call on mainActivityModule, and the activity's
     * holder cache. Each call builds two fresh dispatching injectors and their maps.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ControllerActivityInjector.injectControllerInjector(instance, getDispatchingAndroidInjectorOfController());
      ActivityInjector.setPreferences(instance, userPreferencesProvider.get());
      ActivityInjector.setResConfig(instance, ChangelogFactory.provideChangelogPresenter(mainActivityModule));
      ActivityInjector.setPresenter(instance, holderRecyclerProvider.get());
      return instance;
    }

    /**
     * Every controller builder below has this shape: seedInstance keeps the non-null controller,
     * and build throws if none was seeded and otherwise wraps it in a new subcomponent.
     */
    private final class ScreenSubcomponentBuilder extends ScreenSubcomponent.Builder {
      private HomeController seedInstance;

      @Override
      public void seedInstance(HomeController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ScreenSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeController.class);
        return new ScreenSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Each controller subcomponent holds two unscoped providers: controllerProvider, which is the
     * seed seen as a Controller through the screen's module, and feedDetailViewProvider, built
     * over it. Both are used inside inject, and some screens also pass them on to factories.
     */
    private final class ScreenSubcomponentImpl implements ScreenSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      /**
       * Field initializers run before the constructor body, so logoModule exists when
       * LogoControllerFactory takes it; inject also asks it directly for the logo icon.
       */
      private final LogoModule logoModule = new LogoModule();

      private ScreenSubcomponentImpl(HomeController seedInstance) {
        // LogoControllerFactory turns the seeded HomeController into the Controller that the
        // navigator factories work with.
        this.controllerProvider = LogoControllerFactory.create(logoModule, InstanceFactory.create(seedInstance));
        // NavigatorFactory combines the activity's NavigatorModule with a
        // FeedDetailPresenterFactory and a StubFeedDetailViewFactory, both built over this
        // controllerProvider; every subcomponent below repeats this line with its own controller.
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(HomeController arg0) {
        // A new HomePresenter per injection, built on a connectivity Observable taken fresh from
        // the module.
        HomeViewBindingsKt.bindHomePresenter(arg0, new HomePresenter(internetConnectivityProvider.get()));
        // The shared CelebInteractor; HomeController, HalloweenHomeController and CelebController
        // all receive it.
        HomeViewBindingsKt.bindCelebrity(arg0, celebInteractorProvider.get());
        HomeViewBindingsKt.bindFeedDetailView(arg0, feedDetailViewProvider.get());
        // The value comes straight from logoModule, not through a Provider; the halloween screen
        // takes provideLogoResId from its own module instead.
        HomeViewBindingsKt.setPosition(arg0, logoModule.provideLogoIcon());
      }
    }

    private final class RatingsSubcomponentBuilder extends RatingsSubcomponent.Builder {
      private HalloweenHomeController seedInstance;

      @Override
      public void seedInstance(HalloweenHomeController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public RatingsSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HalloweenHomeController.class);
        return new RatingsSubcomponentImpl(seedInstance);
      }
    }

    private final class RatingsSubcomponentImpl implements RatingsSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      /**
       * The LogoModule and LogoControllerFactory of the discover package, spelled in full because
       * the simple names already refer to the mobile.di classes imported above.
       */
      private final com.dalnebex.mobile.di.discover.LogoModule logoModule = new com.dalnebex.mobile.di.discover.LogoModule();

      private RatingsSubcomponentImpl(HalloweenHomeController seedInstance) {
        // The explicit HomeController type argument compiles only because HalloweenHomeController
        // is a HomeController; the shared HomeViewBindingsKt binders in inject rely on the same
        // fact.
        this.controllerProvider = com.dalnebex.mobile.di.discover.LogoControllerFactory.create(logoModule, InstanceFactory.<HomeController>create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(HalloweenHomeController arg0) {
        // Uses the same four HomeViewBindingsKt bindings as HomeController, so a change to those
        // binders affects both screens.
        HomeViewBindingsKt.bindHomePresenter(arg0, new HomePresenter(internetConnectivityProvider.get()));
        HomeViewBindingsKt.bindCelebrity(arg0, celebInteractorProvider.get());
        HomeViewBindingsKt.bindFeedDetailView(arg0, feedDetailViewProvider.get());
        HomeViewBindingsKt.setPosition(arg0, logoModule.provideLogoResId());
      }
    }

    private final class DetailsSubcomponentBuilder extends DetailsSubcomponent.Builder {
      private ConnectivityController seedInstance;

      @Override
      public void seedInstance(ConnectivityController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public DetailsSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ConnectivityController.class);
        return new DetailsSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no providers; inject only sets a ConnectivityPresenter built on a connectivity
     * Observable taken fresh from the module.
     */
    private final class DetailsSubcomponentImpl implements DetailsSubcomponent {

      private DetailsSubcomponentImpl(ConnectivityController seedInstance) {

      }

      @Override
      public void inject(ConnectivityController arg0) {
        ConnectivityControllerBinder.bindPresenter(arg0, new ConnectivityPresenter(internetConnectivityProvider.get()));
      }
    }

    private final class CelebDetailSubcomponentBuilder extends CelebDetailSubcomponent.Builder {
      private CelebController seedInstance;

      @Override
      public void seedInstance(CelebController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public CelebDetailSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CelebController.class);
        return new CelebDetailSubcomponentImpl(seedInstance);
      }
    }

    private final class CelebDetailSubcomponentImpl implements CelebDetailSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private CelebDetailSubcomponentImpl(CelebController seedInstance) {
        // CelebControllerModule is created here and not kept, since it is needed only to turn the
        // seed into a Controller.
        this.controllerProvider = CelebControllerFactory.create(new CelebControllerModule(), InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(CelebController arg0) {
        // A new CelebPresenter per injection, given the Context, the Store-backed celebrity
        // ItemFetcher and the shared CelebInteractor.
        CelebBindings.attachListener(arg0, new CelebPresenter(contextProvider.get(), itemFetcherOfCelebrityProvider.get(), celebInteractorProvider.get()));
        CelebBindings.attachViewListener(arg0, imageSelectorSetProvider.get());
        CelebBindings.attachClickListener(arg0, feedDetailViewProvider.get());
      }
    }

    private final class CelebListSubcomponentBuilder extends CelebListSubcomponent.Builder {
      private CelebImageListController seedInstance;

      @Override
      public void seedInstance(CelebImageListController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public CelebListSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CelebImageListController.class);
        return new CelebListSubcomponentImpl(seedInstance);
      }
    }

    private final class CelebListSubcomponentImpl implements CelebListSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private CelebListSubcomponentImpl(CelebImageListController seedInstance) {
        // No module here: the controller itself is bound as the Controller, and the explicit type
        // argument compiles only because CelebImageListController is a Controller.
        this.controllerProvider = InstanceFactory.<Controller>create(seedInstance);
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(CelebImageListController arg0) {
        // Two overloads of attach, chosen at compile time by argument type: one for the
        // ImageSelectorSet and one for the FeedDetailView.
        CelebBindings.attach(arg0, imageSelectorSetProvider.get());
        CelebBindings.attach(arg0, feedDetailViewProvider.get());
      }
    }

    private final class CelebSearchSubcomponentBuilder extends CelebSearchSubcomponent.Builder {
      private CelebMovieFragment seedInstance;

      @Override
      public void seedInstance(CelebMovieFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public CelebSearchSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CelebMovieFragment.class);
        return new CelebSearchSubcomponentImpl(seedInstance);
      }
    }

    private final class CelebSearchSubcomponentImpl implements CelebSearchSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private CelebSearchSubcomponentImpl(CelebMovieFragment seedInstance) {
        // Bound straight as a Controller like the image list, which the type argument shows
        // CelebMovieFragment to be; CelebTvFragment's subcomponent below works the same way, and
        // both set only image selectors and a navigator.
        this.controllerProvider = InstanceFactory.<Controller>create(seedInstance);
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(CelebMovieFragment arg0) {
        CelebCreditBridge.injectImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        CelebCreditBridge.injectNavigator(arg0, feedDetailViewProvider.get());
      }
    }

    private final class CelebProfileSubcomponentBuilder extends CelebProfileSubcomponent.Builder {
      private CelebTvFragment seedInstance;

      @Override
      public void seedInstance(CelebTvFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public CelebProfileSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CelebTvFragment.class);
        return new CelebProfileSubcomponentImpl(seedInstance);
      }
    }

    private final class CelebProfileSubcomponentImpl implements CelebProfileSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private CelebProfileSubcomponentImpl(CelebTvFragment seedInstance) {
        this.controllerProvider = InstanceFactory.<Controller>create(seedInstance);
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(CelebTvFragment arg0) {
        CelebCreditBridge.injectImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        CelebCreditBridge.injectNavigator(arg0, feedDetailViewProvider.get());
      }
    }

    private final class ShowsSubcomponentBuilder extends ShowsSubcomponent.Builder {
      private CreditsController seedInstance;

      @Override
      public void seedInstance(CreditsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ShowsSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CreditsController.class);
        return new ShowsSubcomponentImpl(seedInstance);
      }
    }

    private final class ShowsSubcomponentImpl implements ShowsSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private ShowsSubcomponentImpl(CreditsController seedInstance) {
        // CreditsController becomes its Controller through SearchControllerModule, which is built
        // here and not kept.
        this.controllerProvider = SearchControllerFactory.create(new SearchControllerModule(), InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(CreditsController arg0) {
        // CreditsPresenter takes no arguments; the credits data arrives separately through the
        // shared CreditsRepository on the next line.
        FeedViewBinder.bindView(arg0, new CreditsPresenter());
        FeedViewBinder.bindCredits(arg0, creditsRepositoryProvider.get());
        FeedViewBinder.bindNavigator(arg0, feedDetailViewProvider.get());
      }
    }

    private final class MultiSearchControllerComponentBuilder extends MultiSearchControllerComponent.Builder {
      private MultiSearchController seedInstance;

      @Override
      public void seedInstance(MultiSearchController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MultiSearchControllerComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MultiSearchController.class);
        return new MultiSearchControllerComponentImpl(seedInstance);
      }
    }

    private final class MultiSearchControllerComponentImpl implements MultiSearchControllerComponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private MultiSearchControllerComponentImpl(MultiSearchController seedInstance) {
        this.controllerProvider = DetailControllerFactory.create(new DetailControllerModule(), InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(MultiSearchController arg0) {
        // Set directly on the controller rather than through a binder class; MultiSearchPresenter
        // is built with no dependencies.
        arg0.setPresenter(new MultiSearchPresenter());
        arg0.setNavigator(feedDetailViewProvider.get());
      }
    }

    private final class MovieSearchFragmentComponentBuilder extends MovieSearchFragmentComponent.Builder {
      private MovieSearchFragment seedInstance;

      @Override
      public void seedInstance(MovieSearchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MovieSearchFragmentComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MovieSearchFragment.class);
        return new MovieSearchFragmentComponentImpl(seedInstance);
      }
    }

    private final class MovieSearchFragmentComponentImpl implements MovieSearchFragmentComponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private MovieSearchFragmentComponentImpl(MovieSearchFragment seedInstance) {
        // bindController runs once, here, on a ContentControllerModule that is not kept; its
        // result is wrapped so every get returns that same object.
        this.controllerProvider = InstanceFactory.<Controller>create(new ContentControllerModule().bindController(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(MovieSearchFragment arg0) {
        SearchViewBinder.injectImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        SearchViewBinder.injectNavigator(arg0, feedDetailViewProvider.get());
        // The search presenter pairs a new FeedLoader over the shared movie pager with the Movie2
        // search repository; PeopleSearchFragment and SearchResultsController below pair celebrity
        // and TV in the same way.
        SearchViewBinder.injectPresenter(arg0, FeedSearchPresenterFactory.create(new FeedLoader<>(moviePageFetcherProvider.get()), searchRepositoryOfMovie2Provider.get()));
      }
    }

    private final class SettingsSubcomponentBuilder extends SettingsSubcomponent.Builder {
      private PeopleSearchFragment seedInstance;

      @Override
      public void seedInstance(PeopleSearchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public SettingsSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PeopleSearchFragment.class);
        return new SettingsSubcomponentImpl(seedInstance);
      }
    }

    private final class SettingsSubcomponentImpl implements SettingsSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private SettingsSubcomponentImpl(PeopleSearchFragment seedInstance) {
        // PeopleSearchFragment becomes its Controller through ArticleControllerModule, via
        // ControllerProviderFactory.
        this.controllerProvider = ControllerProviderFactory.create(new ArticleControllerModule(), InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(PeopleSearchFragment arg0) {
        SearchViewBinder.injectImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        SearchViewBinder.injectNavigator(arg0, feedDetailViewProvider.get());
        SearchViewBinder.injectPresenter(arg0, FeedSearchPresenterFactory.create(new FeedLoader<>(pageFetcherOfCelebrityProvider.get()), searchRepositoryOfCelebrityProvider.get()));
      }
    }

    private final class SearchResultsControllerComponentBuilder extends SearchResultsControllerComponent.Builder {
      private SearchResultsController seedInstance;

      @Override
      public void seedInstance(SearchResultsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public SearchResultsControllerComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SearchResultsController.class);
        return new SearchResultsControllerComponentImpl(seedInstance);
      }
    }

    private final class SearchResultsControllerComponentImpl implements SearchResultsControllerComponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private SearchResultsControllerComponentImpl(SearchResultsController seedInstance) {
        this.controllerProvider = SearchResultsControllerFactory.create(new SearchResultsControllerModule(), InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(SearchResultsController arg0) {
        SearchViewBinder.injectImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        SearchViewBinder.injectNavigator(arg0, feedDetailViewProvider.get());
        SearchViewBinder.injectPresenter(arg0, FeedSearchPresenterFactory.create(new FeedLoader<>(tvPageFetcherProvider.get()), searchRepositoryOfShowProvider.get()));
      }
    }

    private final class FeedSubcomponentBuilder extends FeedSubcomponent.Builder {
      private PageFeedFragment seedInstance;

      @Override
      public void seedInstance(PageFeedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FeedSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PageFeedFragment.class);
        return new FeedSubcomponentImpl(seedInstance);
      }
    }

    private final class FeedSubcomponentImpl implements FeedSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      /**
       * Feed screens keep their module as a field because inject uses it again after construction,
       * for the interactor and for the view-mode provider.
       */
      private final FeedModule module = new FeedModule();

      private FeedSubcomponentImpl(PageFeedFragment seedInstance) {
        // FeedControllerFactory uses this fragment's FeedModule; each feed screen below pairs its
        // own module class with its own controller factory.
        this.controllerProvider = FeedControllerFactory.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(PageFeedFragment arg0) {
        FeedBindings.bindImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        // mobile.di.FeedInteractorFactory is spelled in full because the simple name already
        // refers to the data.di class imported above; calling get at once hands the presenter a
        // value rather than a factory.
        FeedBindings.bindPresenter(arg0, FeedPresenterFactory.create(new FeedLoader<>(moviePageFetcherProvider.get()), com.dalnebex.mobile.di.FeedInteractorFactory.create(module).get()));
        FeedBindings.bindDetailView(arg0, feedDetailViewProvider.get());
        // The view-mode provider receives the ImageSelectorSet Provider itself, not a value, so it
        // resolves selectors at its own get.
        FeedBindings.bindViewModeProvider(arg0, FeedImplPresenterFactory.create(module, MovieFeedViewModeProviderFactory.create(imageSelectorSetProvider)).get());
      }
    }

    private final class FeedListControllerComponentBuilder extends FeedListControllerComponent.Builder {
      private com.dalnebex.presentation.feed.ListFeedFragment seedInstance;

      @Override
      public void seedInstance(com.dalnebex.presentation.feed.ListFeedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FeedListControllerComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, com.dalnebex.presentation.feed.ListFeedFragment.class);
        return new FeedListControllerComponentImpl(seedInstance);
      }
    }

    private final class FeedListControllerComponentImpl implements FeedListControllerComponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final FeedModule2 module = new FeedModule2();

      private FeedListControllerComponentImpl(com.dalnebex.presentation.feed.ListFeedFragment seedInstance) {
        this.controllerProvider = FeedControllerFactory3.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(com.dalnebex.presentation.feed.ListFeedFragment arg0) {
        FeedBindings.bindImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        // TV pages for the ListFeedFragment of the feed package; the credits package has a class
        // with the same simple name, handled by PresenterSubcomponentImpl with cast pages.
        FeedBindings.bindPresenter(arg0, FeedPresenterFactory.create(new FeedLoader<>(tvPageFetcherProvider.get()), FeedFilterFactory.create(module).get()));
        FeedBindings.bindDetailView(arg0, feedDetailViewProvider.get());
        // mobile.di.FeedPresenterFactory is spelled in full because FeedPresenterFactory alone
        // means the presentation.feed class used on the line above.
        FeedBindings.bindViewModeProvider(arg0, com.dalnebex.mobile.di.FeedPresenterFactory.create(module, LiveTvFeedViewModeProviderFactory.create(imageSelectorSetProvider)).get());
      }
    }

    private final class FeedScreenComponentBuilder extends FeedScreenComponent.Builder {
      private com.dalnebex.presentation.feed.ShowFeedFragment seedInstance;

      @Override
      public void seedInstance(com.dalnebex.presentation.feed.ShowFeedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FeedScreenComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, com.dalnebex.presentation.feed.ShowFeedFragment.class);
        return new FeedScreenComponentImpl(seedInstance);
      }
    }

    private final class FeedScreenComponentImpl implements FeedScreenComponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final FeedSubModule module = new FeedSubModule();

      private FeedScreenComponentImpl(com.dalnebex.presentation.feed.ShowFeedFragment seedInstance) {
        this.controllerProvider = FeedSubControllerFactory.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(com.dalnebex.presentation.feed.ShowFeedFragment arg0) {
        FeedBindings.bindImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        // Celebrity pages through the two-step celebrity pager, with the interactor from
        // FeedInteractorFactory2 in mobile.di, spelled in full because the data.di class of that
        // name is imported.
        FeedBindings.bindPresenter(arg0, FeedPresenterFactory.create(new FeedLoader<>(pageFetcherOfCelebrityProvider.get()), com.dalnebex.mobile.di.FeedInteractorFactory2.create(module).get()));
        FeedBindings.bindDetailView(arg0, feedDetailViewProvider.get());
        FeedBindings.bindViewModeProvider(arg0, FeedPresenterFactory3.create(module, CelebFeedViewModeProviderFactory.create(imageSelectorSetProvider)).get());
      }
    }

    private final class PresenterSubcomponentBuilder extends PresenterSubcomponent.Builder {
      private com.dalnebex.presentation.credits.ListFeedFragment seedInstance;

      @Override
      public void seedInstance(com.dalnebex.presentation.credits.ListFeedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public PresenterSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, com.dalnebex.presentation.credits.ListFeedFragment.class);
        return new PresenterSubcomponentImpl(seedInstance);
      }
    }

    private final class PresenterSubcomponentImpl implements PresenterSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final FeedHeaderModule module = new FeedHeaderModule();

      private PresenterSubcomponentImpl(com.dalnebex.presentation.credits.ListFeedFragment seedInstance) {
        this.controllerProvider = FeedControllerFactory2.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(com.dalnebex.presentation.credits.ListFeedFragment arg0) {
        FeedBindings.bindImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        // Cast pages: a loader over the cast pager, plus the header interactor from this screen's
        // FeedHeaderModule.
        FeedBindings.bindPresenter(arg0, FeedPresenterFactory.create(new FeedLoader<>(castPageFetcherProvider.get()), HeaderInteractorFactory.create(module).get()));
        FeedBindings.bindDetailView(arg0, feedDetailViewProvider.get());
        // Unlike the view-mode factories of the feed package screens, this one also takes
        // controllerProvider along with the selectors.
        FeedBindings.bindViewModeProvider(arg0, FeedPresenterFactory2.create(module, FeedViewModeFactoryProvider.create(controllerProvider, imageSelectorSetProvider)).get());
      }
    }

    private final class RecommendationSubcomponentBuilder extends RecommendationSubcomponent.Builder {
      private com.dalnebex.presentation.credits.ShowFeedFragment seedInstance;

      @Override
      public void seedInstance(com.dalnebex.presentation.credits.ShowFeedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public RecommendationSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, com.dalnebex.presentation.credits.ShowFeedFragment.class);
        return new RecommendationSubcomponentImpl(seedInstance);
      }
    }

    private final class RecommendationSubcomponentImpl implements RecommendationSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final HeaderModule module = new HeaderModule();

      private RecommendationSubcomponentImpl(com.dalnebex.presentation.credits.ShowFeedFragment seedInstance) {
        this.controllerProvider = ArticleControllerFactory.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(com.dalnebex.presentation.credits.ShowFeedFragment arg0) {
        FeedBindings.bindImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        // Crew pages; the header mapper here needs the activity's Resources, and this is the only
        // use of resourcesProvider.
        FeedBindings.bindPresenter(arg0, FeedPresenterFactory.create(new FeedLoader<>(crewPageFetcherProvider.get()), ListFeedInteractorFactory.create(module, FeedHeaderMapperProvider.create(resourcesProvider)).get()));
        FeedBindings.bindDetailView(arg0, feedDetailViewProvider.get());
        FeedBindings.bindViewModeProvider(arg0, ViewProviderFactory.create(module, ListViewModeFactoryProvider.create(controllerProvider, imageSelectorSetProvider)).get());
      }
    }

    private final class DetailSubcomponentBuilder extends DetailSubcomponent.Builder {
      private MovieFeedFragment seedInstance;

      @Override
      public void seedInstance(MovieFeedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public DetailSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MovieFeedFragment.class);
        return new DetailSubcomponentImpl(seedInstance);
      }
    }

    private final class DetailSubcomponentImpl implements DetailSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final MoviesModule module = new MoviesModule();

      private DetailSubcomponentImpl(MovieFeedFragment seedInstance) {
        this.controllerProvider = MoviesControllerFactory.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(MovieFeedFragment arg0) {
        FeedControllerSetters.setImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        // The feed2 presenter takes four parts: the Context, a new loader over the shared movie
        // pager, the movie ItemFetcher and the Movie2 paged source; FeedFragment below builds the
        // same presenter from the TV counterparts.
        FeedControllerSetters.setItemListener(arg0, new com.dalnebex.presentation.feed2.FeedPresenter<>(contextProvider.get(), new FeedLoader<>(moviePageFetcherProvider.get()), itemFetcherOfMovie2Provider.get(), pagedSourceOfMovie2Provider.get()));
        FeedControllerSetters.setRecyclerCache(arg0, holderRecyclerProvider.get());
        FeedControllerSetters.setDelegate(arg0, feedDetailViewProvider.get());
        // Passed without get, unlike the other setters here, so the fragment receives the factory
        // and decides when to ask it.
        FeedControllerSetters.setCastDelegateProvider(arg0, MoviesPresenterFactory.create(module, controllerProvider, imageSelectorSetProvider));
        // A flag read straight from MoviesModule; FeedFragment reads isLiveTvEnabled from
        // LiveTvModule in the same way.
        FeedControllerSetters.setAutoLoad(arg0, module.isMoviesEnabled());
        // The recommended-row delegate factory is built over the activity rather than this
        // controller, and it is also passed without get.
        MovieFeedFragmentInjector.injectRecommendedDelegateProvider(arg0, ActivityPresenterFactory.create(module, activityProvider, imageSelectorSetProvider));
        // The shared FeedSearchSource itself; FeedFragment receives FeedListSource in the same
        // role.
        MovieFeedFragmentInjector.injectMovieRequestsProvider(arg0, feedSearchSourceProvider.get());
      }
    }

    private final class FeedFragmentComponentBuilder extends FeedFragmentComponent.Builder {
      private FeedFragment seedInstance;

      @Override
      public void seedInstance(FeedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FeedFragmentComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FeedFragment.class);
        return new FeedFragmentComponentImpl(seedInstance);
      }
    }

    private final class FeedFragmentComponentImpl implements FeedFragmentComponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final LiveTvModule module = new LiveTvModule();

      private FeedFragmentComponentImpl(FeedFragment seedInstance) {
        this.controllerProvider = ScreenControllerFactory.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(FeedFragment arg0) {
        FeedControllerSetters.setImageSizeSelectors(arg0, imageSelectorSetProvider.get());
        FeedControllerSetters.setItemListener(arg0, new com.dalnebex.presentation.feed2.FeedPresenter<>(contextProvider.get(), new FeedLoader<>(tvPageFetcherProvider.get()), itemFetcherOfShowProvider.get(), pagedSourceOfShowProvider.get()));
        FeedControllerSetters.setRecyclerCache(arg0, holderRecyclerProvider.get());
        FeedControllerSetters.setDelegate(arg0, feedDetailViewProvider.get());
        FeedControllerSetters.setCastDelegateProvider(arg0, CollectionPresenterFactory.create(module, controllerProvider, imageSelectorSetProvider));
        FeedControllerSetters.setAutoLoad(arg0, module.isLiveTvEnabled());
        FeedFragmentInjector.setTvRequestsProvider(arg0, feedListSourceProvider.get());
        FeedFragmentInjector.setRecommendedDelegateProvider(arg0, LiveTvImageViewFactory.create(module, activityProvider, imageSelectorSetProvider));
      }
    }

    private final class MovieFeedControllerComponentBuilder extends MovieFeedControllerComponent.Builder {
      private MovieFeedController seedInstance;

      @Override
      public void seedInstance(MovieFeedController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MovieFeedControllerComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MovieFeedController.class);
        return new MovieFeedControllerComponentImpl(seedInstance);
      }
    }

    private final class MovieFeedControllerComponentImpl implements MovieFeedControllerComponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final RowsModule module = new RowsModule();

      private MovieFeedControllerComponentImpl(MovieFeedController seedInstance) {
        // RowsModule is the source of the Controller binding, the feed type and the feed items
        // alike.
        this.controllerProvider = RowsControllerFactory.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(MovieFeedController arg0) {
        // Feed-list controllers take everything through their own setters; the error handler is
        // unscoped, so each injection gets its own, built over this activity.
        arg0.setErrorHandler(accountErrorHandlerProvider.get());
        arg0.setImageSizeSelectors(imageSelectorSetProvider.get());
        arg0.setFeedType(RowLayoutFactory.create(module).get());
        arg0.setNavigator(feedDetailViewProvider.get());
        // The presenter nests: feed items from FeedItemsFactory over FeedSearchSource and a loader
        // over the movie pager make a FeedList, and FeedListPresenterFactory pairs that with a
        // connectivity Observable.
        arg0.setPresenter(FeedListPresenterFactory.newInstance(FeedListFactory.create(FeedItemsFactory.create(module, feedSearchSourceProvider).get(), new FeedLoader<>(moviePageFetcherProvider.get())), internetConnectivityProvider.get()));
      }
    }

    private final class TvFeedControllerComponentBuilder extends TvFeedControllerComponent.Builder {
      private TvFeedController seedInstance;

      @Override
      public void seedInstance(TvFeedController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public TvFeedControllerComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TvFeedController.class);
        return new TvFeedControllerComponentImpl(seedInstance);
      }
    }

    private final class TvFeedControllerComponentImpl implements TvFeedControllerComponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final TvRowModule module = new TvRowModule();

      private TvFeedControllerComponentImpl(TvFeedController seedInstance) {
        this.controllerProvider = TvRowControllerFactory.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(TvFeedController arg0) {
        arg0.setErrorHandler(accountErrorHandlerProvider.get());
        arg0.setImageSizeSelectors(imageSelectorSetProvider.get());
        arg0.setFeedType(TvRowLayoutFactory.create(module).get());
        arg0.setNavigator(feedDetailViewProvider.get());
        // The same nesting as the movie feed list, with rows from FeedRowsFactory over
        // FeedListSource and a loader over the TV pager.
        arg0.setPresenter(FeedListPresenterFactory.newInstance(FeedListFactory.create(FeedRowsFactory.create(module, feedListSourceProvider).get(), new FeedLoader<>(tvPageFetcherProvider.get())), internetConnectivityProvider.get()));
      }
    }

    private final class WatchlistSubcomponentBuilder extends WatchlistSubcomponent.Builder {
      private MovieFeedListController seedInstance;

      @Override
      public void seedInstance(MovieFeedListController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public WatchlistSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MovieFeedListController.class);
        return new WatchlistSubcomponentImpl(seedInstance);
      }
    }

    private final class WatchlistSubcomponentImpl implements WatchlistSubcomponent {
      private Provider<Controller> controllerProvider;

      private Provider<FeedDetailView> feedDetailViewProvider;

      private final DiscoverModule module = new DiscoverModule();

      private WatchlistSubcomponentImpl(MovieFeedListController seedInstance) {
        this.controllerProvider = DiscoverControllerFactory.create(module, InstanceFactory.create(seedInstance));
        this.feedDetailViewProvider = NavigatorFactory.create(navigatorModule, FeedDetailPresenterFactory.create(controllerProvider), StubFeedDetailViewFactory.create(controllerProvider));
      }

      @Override
      public void inject(MovieFeedListController arg0) {
        arg0.setErrorHandler(accountErrorHandlerProvider.get());
        arg0.setImageSizeSelectors(imageSelectorSetProvider.get());
        arg0.setFeedType(DiscoverRowFactory.create(module).get());
        arg0.setNavigator(feedDetailViewProvider.get());
        // The same nesting again, but here the rows come from DiscoverRowsFactory over the
        // held-once movie feed interactor itself rather than over FeedSearchSource.
        arg0.setPresenter(FeedListPresenterFactory.newInstance(FeedListFactory.create(DiscoverRowsFactory.create(module, tmdbMovieFeedInteractorProvider).get(), new FeedLoader<>(moviePageFetcherProvider.get())), internetConnectivityProvider.get()));
      }
    }
  }

  /**
   * Collects the three modules and the app; every setter rejects null and returns the builder for
   * chaining, and build will not run with any of the four missing.
   */
  private static final class Builder extends MobileApp.AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private TmdbModule tmdbModule;

    private MobileApp seedInstance;

    @Override
    public Builder setAppModule(AppModule appModule) {
      // checkNotNull throws at once when given null, so a null module is reported at its setter,
      // while a setter that was never called is reported at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores the NetworkModule, which supplies the HTTP cache, cookie jar, interceptors and
     * client.
     */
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

    /**
     * Throws IllegalStateException for the first of the three modules or the app that was never
     * set. Otherwise the component is made from the modules, and MobileApp receives its injector
     * when inject is called with it.
     */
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
