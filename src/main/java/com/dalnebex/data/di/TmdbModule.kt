package com.dalnebex.data.di

import app.core.paging.fetch.PageFetcher;
import app.core.paging.fetch.ItemFetcher;
import app.core.paging.data.source.PagedSource;
import com.google.gson.Gson;
import com.dalnebex.data.account.AccountCredentials;
import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbCelebPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.data.api.tmdb.request.TmdbCrewPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbMovieRequest;
import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbTvRequest;
import com.dalnebex.data.source.tmdb.TmdbCastPageSource;
import com.dalnebex.data.source.tmdb.TmdbCelebPageSource;
import com.dalnebex.data.source.tmdb.TmdbCelebSource;
import com.dalnebex.data.source.tmdb.TmdbCrewPageSource;
import com.dalnebex.data.source.tmdb.TmdbMovieDetailsFetcher;
import com.dalnebex.data.source.tmdb.TmdbMoviePageFetcher;
import com.dalnebex.data.source.tmdb.TmdbTvDetailsFetcher;
import com.dalnebex.data.source.tmdb.TmdbTvPageFetcher;
import com.dalnebex.data.tmdb.interactors.TmdbCelebInteractor;
import com.dalnebex.data.tmdb.interactors.TmdbCreditsInteractor;
import com.dalnebex.data.tmdb.interactors.TmdbMovieFeedInteractor;
import com.dalnebex.data.tmdb.interactors.TmdbTvFeedInteractor;
import com.dalnebex.data.tmdb.store.CastPageFetcher;
import com.dalnebex.data.tmdb.store.CelebFetcher;
import com.dalnebex.data.tmdb.store.CelebPageFetcher;
import com.dalnebex.data.tmdb.store.CrewPageFetcher;
import com.dalnebex.data.tmdb.store.MovieFetcher;
import com.dalnebex.data.tmdb.store.MoviePageFetcher;
import com.dalnebex.data.tmdb.store.TvFetcher;
import com.dalnebex.data.tmdb.store.TvPageFetcher;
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
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.nytimes.android.external.store3.base.impl.Store;
import com.nytimes.android.external.store3.base.impl.StoreBuilder;
import com.dravonex.tmdb2.TmdbHelper;
import com.dravonex.tmdb2.entities.Configuration;
import com.dravonex.tmdb2.services.DiscoverService;
import com.dravonex.tmdb2.services.ListsService;
import com.dravonex.tmdb2.services.MoviesService;
import com.dravonex.tmdb2.services.PeopleService;
import com.dravonex.tmdb2.services.SearchService;
import com.dravonex.tmdb2.services.TvService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Binds implementations to the interfaces consumers ask for. Most methods return their argument
 * unchanged, so one object can back several types. apiKey is read only by
 * provideApiKeyInterceptor.
 */
class TmdbModule(private val apiKey: String) {

    /**
     * Each call returns a new AccountCredentials built from two empty strings.
     */
    fun providesEmptyCredentials(): AccountCredentials = AccountCredentials("", "")

    fun provideCreditsRepository(tmdbProvider: TmdbCreditsInteractor): CreditsRepository = tmdbProvider

    fun provideMovieFeedSearch(tmdbProvider: TmdbMovieFeedInteractor): FeedSearchSource = tmdbProvider

    fun provideTvFeedList(tmdbProvider: TmdbTvFeedInteractor): FeedListSource = tmdbProvider

    /**
     * Takes CelebInteractor, not TmdbCelebInteractor, so it returns whatever
     * provideCelebInteractor binds; provideCelebSource reaches TmdbCelebInteractor directly, so
     * both end at the same class.
     */
    fun provideCelebSearch(celebRequestProvider: CelebInteractor): SearchRepository<Celebrity> = celebRequestProvider

    fun provideImageSelectorSet(tmdbImpl: ImageUrlProvider): ImageSelectorSet = tmdbImpl

    fun providePeopleService(retrofit: Retrofit): PeopleService = retrofit.create(PeopleService::class.java)

    /**
     * Its getDetails builds the SingleRequest for one celebrity by id and language, for an
     * ItemFetcher<Celebrity> to load.
     */
    fun provideCelebSource(tmdbProvider: TmdbCelebInteractor): PagedSource<Celebrity> = tmdbProvider

    /**
     * Takes FeedSearchSource, not the concrete class, so it yields the same object as
     * provideMovieFeedSearch and provideMovieMultiSearch.
     */
    fun provideMovieSource(movieRequestProvider: FeedSearchSource): PagedSource<Movie2> = movieRequestProvider

    /**
     * Same object as provideTvFeedList and provideTvMultiSearch.
     */
    fun provideTvSource(tvRequestProvider: FeedListSource): PagedSource<Show> = tvRequestProvider

    /**
     * The ItemFetcher bindings pass the graph's fetchers through as they are; none of them is
     * built here around a Store.
     */
    fun provideCelebRepository(tmdbCelebRepository: CelebFetcher): ItemFetcher<Celebrity> = tmdbCelebRepository

    fun provideMovieRepository(tmdbMovieRepository: MovieFetcher): ItemFetcher<Movie2> = tmdbMovieRepository

    fun provideTvRepository(tmdbTvRepository: TvFetcher): ItemFetcher<Show> = tmdbTvRepository

    /**
     * CelebPageFetcher is injected ready-made, while the cast, crew, movie and tv page
     * repositories in this module are built around their Stores.
     */
    fun provideCelebPageRepository(tmdbCelebPageRepository: CelebPageFetcher): PageFetcher<Celebrity> = tmdbCelebPageRepository

    /**
     * The page repository reads through this store, so it shares that store's cache rather than
     * fetching directly.
     */
    fun provideCastPageRepository(store: Store<ResultsPage<CastMember2>, TmdbCastPageRequest>): PageFetcher<CastMember2> = CastPageFetcher(store)

    /**
     * No persister is configured, so results live only in the Store's memory cache, keyed by the
     * request object. Request classes need equals and hashCode that treat identical queries as
     * equal, or every call misses the cache. The other store providers below follow the same rule.
     */
    fun provideCastPageStore(tmdbCastPageFetcher: TmdbCastPageSource): Store<ResultsPage<CastMember2>, TmdbCastPageRequest> =

            StoreBuilder
                    .key<TmdbCastPageRequest, ResultsPage<CastMember2>>()
                    .fetcher(tmdbCastPageFetcher)
                    .open()

    /**
     * StoreBuilder.key names the key type first and the value type second, the reverse of Store's
     * own parameters: key<TmdbCelebRequest, Celebrity>() yields Store<Celebrity,
     * TmdbCelebRequest>.
     */
    fun provideCelebStore(tmdbCelebFetcher: TmdbCelebSource): Store<Celebrity, TmdbCelebRequest> =

            StoreBuilder
                    .key<TmdbCelebRequest, Celebrity>()
                    .fetcher(tmdbCelebFetcher)
                    .open()

    /**
     * Every page is a separate key, so pages are cached one by one, as long as
     * TmdbCelebPageRequest's equality includes the page number.
     */
    fun provideCelebPageStore(tmdbCelebPageFetcher: TmdbCelebPageSource): Store<ResultsPage<Celebrity>, TmdbCelebPageRequest> =
            StoreBuilder
                    .key<TmdbCelebPageRequest, ResultsPage<Celebrity>>()
                    .fetcher(tmdbCelebPageFetcher)
                    .open()

    /**
     * Built like the cast page store; provideCrewPageRepository reads through it.
     */
    fun provideCrewPageStore(tmdbCrewPageFetcher: TmdbCrewPageSource): Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest> =
            StoreBuilder
                    .key<TmdbCrewPageRequest, ResultsPage<CrewMember2>>()
                    .fetcher(tmdbCrewPageFetcher)
                    .open()

    /**
     * Each call returns a new CrewPageFetcher, but fetchers given the same Store share its cache.
     */
    fun provideCrewPageRepository(store: Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest>): PageFetcher<CrewMember2> = CrewPageFetcher(store)


    /**
     * Details and pages live in separate Stores, so a movie already seen in a page list is not in
     * this cache; its first details request always reaches TmdbMovieDetailsFetcher.
     */
    fun provideMovieStore(tmdbMovieFetcher: TmdbMovieDetailsFetcher): Store<Movie2, TmdbMovieRequest> =
            StoreBuilder
                    .key<TmdbMovieRequest, Movie2>()
                    .fetcher(tmdbMovieFetcher)
                    .open()


    /**
     * A feed that pages back to an earlier movie page gets it from memory when the request equals
     * the earlier one.
     */
    fun provideMoviePageStore(tmdbMoviePageFetcher: TmdbMoviePageFetcher): Store<ResultsPage<Movie2>, TmdbMoviePageRequest> = StoreBuilder
            .key<TmdbMoviePageRequest, ResultsPage<Movie2>>()
            .fetcher(tmdbMoviePageFetcher)
            .open()

    /**
     * Wrapped the same way as cast and crew: a new MoviePageFetcher around the movie page Store.
     */
    fun provideMoviePageRepository(store: Store<ResultsPage<Movie2>, TmdbMoviePageRequest>): PageFetcher<Movie2> = MoviePageFetcher(store)


    /**
     * Show details are keyed by TmdbTvRequest and cached apart from tv pages, as with movies.
     */
    fun provideTvStore(tmdbTvFetcher: TmdbTvDetailsFetcher): Store<Show, TmdbTvRequest> =
            StoreBuilder
                    .key<TmdbTvRequest, Show>()
                    .fetcher(tmdbTvFetcher)
                    .open()

    fun provideTvPageStore(tmdbTvPageFetcher: TmdbTvPageFetcher): Store<ResultsPage<Show>, TmdbTvPageRequest> = StoreBuilder
            .key<TmdbTvPageRequest, ResultsPage<Show>>()
            .fetcher(tmdbTvPageFetcher)
            .open()

    /**
     * Consumers of PageFetcher<Show> read tv pages through the shared tv page Store.
     */
    fun provideTvPageRepository(store: Store<ResultsPage<Show>, TmdbTvPageRequest>): PageFetcher<Show> = TvPageFetcher(store)

    /**
     * Builds a derived client with newBuilder, so the injected OkHttpClient keeps its own
     * interceptor list while sharing its pool and dispatcher. The application interceptor runs
     * once per call. The network interceptor runs on every network request, including redirects
     * and retries, and is skipped when a response comes from cache. The Gson comes from the
     * library's builder, not a default Gson. RxJava2CallAdapterFactory.create() runs calls
     * synchronously on the subscribing thread, so callers must choose a scheduler themselves.
     */
    fun provideRetrofit(okhttp: OkHttpClient,
                        tmdbApiKeyInterceptor: com.dravonex.tmdb2.interceptors.ApiKeyInterceptor,
                        tmdbRateLimitInterceptor: com.dravonex.tmdb2.interceptors.RateLimitInterceptor,
                        tmdbGson: Gson): Retrofit = Retrofit.Builder()
            .client(okhttp
                    .newBuilder()
                    .addInterceptor(tmdbApiKeyInterceptor)
                    .addNetworkInterceptor(tmdbRateLimitInterceptor)
                    .build())
            .baseUrl(tmdbServer()?.let { it + "3/" } ?: com.dravonex.tmdb2.Tmdb.API_URL)
            .addConverterFactory(GsonConverterFactory.create(tmdbGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Each call builds a new instance around the module's apiKey.
     */
    fun provideApiKeyInterceptor(): com.dravonex.tmdb2.interceptors.ApiKeyInterceptor = com.dravonex.tmdb2.interceptors.ApiKeyInterceptor(apiKey)

    /**
     * Each call builds a new interceptor; only the instance handed to provideRetrofit acts on the
     * API's requests, so any state it keeps belongs to that one instance.
     */
    fun provideRateLimitInterceptor(): com.dravonex.tmdb2.interceptors.RateLimitInterceptor = com.dravonex.tmdb2.interceptors.RateLimitInterceptor()

    /**
     * The one setting that points the API and image base URLs at another server, such as the
     * stand-in TMDB server of stubs/tmdbserver: the system property tmdb.server, a URL ending in
     * "/" (e.g. "http://127.0.0.1:8089/"). Unset, TMDB's own addresses are used.
     */
    private fun tmdbServer(): String? = System.getProperty("tmdb.server")

    /**
     * Each call creates a new Gson from TmdbHelper's builder; provideRetrofit takes it as tmdbGson
     * for its JSON converter.
     */
    fun provideGson(): Gson = TmdbHelper.gsonBuilder.create()

    /**
     * This binding is the CelebInteractor that provideCelebSearch receives.
     */
    fun provideCelebInteractor(tmdbProvider: TmdbCelebInteractor): CelebInteractor = tmdbProvider

    fun provideMovieMultiSearch(movieRequestProvider: FeedSearchSource): SearchRepository<Movie2> = movieRequestProvider

    fun provideTvMultiSearch(tvRequestProvider: FeedListSource): SearchRepository<Show> = tvRequestProvider

    /**
     * retrofit.create returns a new proxy on each call. Unless the graph scopes it, every
     * injection point gets its own instance.
     */
    fun provideDiscoverService(retrofit: Retrofit): DiscoverService = retrofit.create(DiscoverService::class.java)

    fun provideListsService(retrofit: Retrofit): ListsService = retrofit.create(ListsService::class.java)

    fun provideMoviesService(retrofit: Retrofit): MoviesService = retrofit.create(MoviesService::class.java)

    fun provideSearchService(retrofit: Retrofit): SearchService = retrofit.create(SearchService::class.java)

    /**
     * All service proxies come from the Retrofit of provideRetrofit, so tv, movie, list, search,
     * discover and people calls share its base URL and interceptors.
     */
    fun provideTvService(retrofit: Retrofit): TvService = retrofit.create(TvService::class.java)

    /**
     * Built from fixed values, with no network call, so image URLs work before any request
     * succeeds.
     */
    fun provideTmdbConfiguration(): com.dravonex.tmdb2.entities.Configuration {
        // Both lists run from smallest width to "original". New sizes should keep that order.
        val posterSizes = listOf("w300", "w780", "w1280", "original")
        // Seven profile widths against four poster widths; the constructor below receives profiles
        // before posters.
        val profileSizes = listOf("w92", "w154", "w185", "w342", "w500", "w780", "original")

        val serverImages = tmdbServer()?.let { it + "t/p/" }
        // The first base URL uses http and the second https.
        return com.dravonex.tmdb2.entities.Configuration(
                Configuration.ImagesConfiguration(
                        serverImages ?: "http://image.tmdb.org/t/p/",
                        serverImages ?: "https://image.tmdb.org/t/p/",
                        profileSizes,
                        posterSizes
                )
        )
    }
}
