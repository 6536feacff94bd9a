/*
 * Converts entities returned by the tmdb2 client library into the app's domain models: movies, TV
 * shows, people, cast and crew entries, credits, images and paged result lists. Each public
 * conversion reads the source entity's nullable fields one by one and delegates to private helpers
 * for images, credits, dates, runtimes and vote averages. Absent collections become empty lists
 * rather than null. Detail conversions also nest pages: toMovie builds its recommendations feed
 * through toMoviePage, which calls toMovie again for every result, and toTvShowDetails does the
 * same through toTvShowPage. The only shared state is the Context, used to load localized strings,
 * plus two static date formatters built once when the class is initialized.
 */
package com.dalnebex.data.di;

import android.content.Context;
import android.util.Size;

import com.dalnebex.R;

import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.CastCredit;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.CrewCredit;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.MediaSummary;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;
import com.dravonex.tmdb2.entities.BaseResultsPage;
import com.dravonex.tmdb2.entities.CastMember;
import com.dravonex.tmdb2.entities.Configuration;
import com.dravonex.tmdb2.entities.ContentRating;
import com.dravonex.tmdb2.entities.Credits;
import com.dravonex.tmdb2.entities.CrewMember;
import com.dravonex.tmdb2.entities.ExternalIds;
import com.dravonex.tmdb2.entities.Genre;
import com.dravonex.tmdb2.entities.Image;
import com.dravonex.tmdb2.entities.Images;
import com.dravonex.tmdb2.entities.Movie;
import com.dravonex.tmdb2.entities.MovieResultsPage;
import com.dravonex.tmdb2.entities.Person;
import com.dravonex.tmdb2.entities.PersonCastCredit;
import com.dravonex.tmdb2.entities.PersonCredits;
import com.dravonex.tmdb2.entities.PersonCrewCredit;
import com.dravonex.tmdb2.entities.PersonImages;
import com.dravonex.tmdb2.entities.PersonResultsPage;
import com.dravonex.tmdb2.entities.ProductionCompany;
import com.dravonex.tmdb2.entities.ProductionCountry;
import com.dravonex.tmdb2.entities.ReleaseDate;
import com.dravonex.tmdb2.entities.ReleaseDatesResult;
import com.dravonex.tmdb2.entities.ReleaseDatesResults;
import com.dravonex.tmdb2.entities.TvContentRatings;
import com.dravonex.tmdb2.entities.TvResultsPage;
import com.dravonex.tmdb2.entities.TvShow;
import com.dravonex.tmdb2.entities.TvShowComplete;
import com.dravonex.tmdb2.enumerations.ReleaseType;
import com.dravonex.tmdb2.enumerations.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.format.SignStyle;
import org.threeten.bp.temporal.ChronoField;

public final class TmdbMapper
{
    /**
     * Used only for getString calls: unit abbreviations in formatRuntime and the titles of the
     * recommendation and cast feeds.
     */
    private final Context context;

    public static final class MediaTypeParser {
        private MediaTypeParser() {}

        public MediaTypeParser(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Maps the API's media type string to the enum: "movie" gives MOVIE, "tv" gives TV, and
         * null or any other string gives null, which the credit converters treat as "use the
         * default type". The hash comparison only selects which literal to test; the equals call
         * then confirms the match, so a different string whose hash collides still yields null.
         */
        public final MediaSummary.MediaType parse(String mediaTypeString) {
            if (mediaTypeString == null) {
                return null;
            }
            int hashCode = mediaTypeString.hashCode();
            if (hashCode != 3714) {
                if (hashCode == 104087344 && mediaTypeString.equals("movie")) {
                    return MediaSummary.MediaType.MOVIE;
                }
            } else if (mediaTypeString.equals("tv")) {
                return MediaSummary.MediaType.TV;
            }
            return null;
        }
    }

    /**
     * Localized medium-style formatter that formatDate uses for recent dates; its locale is the
     * default locale at the moment the class is initialized, so a later locale change does not
     * affect it.
     */
    private static final DateTimeFormatter mediumDateFormat;
    /**
     * Single shared parser instance, used by both credit converters; it holds no state.
     */
    public static final MediaTypeParser mediaTypeParser = new MediaTypeParser(null);

    /**
     * Year-only formatter that formatDate uses for dates at or before the six-month cutoff.
     */
    private static final DateTimeFormatter yearDateFormat;

    public TmdbMapper(Context context,Configuration apiConfig) {
        this.context = context;
    }

    /**
     * Returns a size only when both width and height are present; if either is missing, the result
     * is null, so the image carries no size rather than a partial one.
     */
    private final Size toImageSize(Image image) {
        Integer width = image.getWidth();
        Integer height = image.getHeight();
        if (width == null || height == null) {
            return null;
        }
        return new Size(width.intValue(), height.intValue());
    }

    /**
     * The type comes from the credit's own media type field and falls back to defaultType only
     * when that field is missing or unrecognized. For example, an entry from a person's movie
     * credits whose field reads "tv" is still mapped as TV. When the field cannot be parsed,
     * defaultType must be non-null, because switching on a null enum throws NullPointerException.
     */
    private final CastCredit toCastCredit(PersonCastCredit credit,MediaSummary.MediaType defaultType) {
        MediaSummary.MediaType mediaType = mediaTypeParser.parse(credit.getMedia_type());
        if (mediaType == null) {
            mediaType = defaultType;
        }

        switch (mediaType)
        {
            // The movie branch reads title, original_title and release_date. A missing title
            // becomes "", a missing popularity 0.0 and a missing episode count 0; the vote average
            // and character pass through and may be null.
            case MOVIE:
            {
                String id = String.valueOf(credit.getId());
                MediaSummary.MediaType mediaType2 = MediaSummary.MediaType.MOVIE;
                String title = credit.getTitle();
                if (title == null) {
                    title = "";
                }
                String originalTitle = credit.getOriginal_title();
                String poster_ = credit.getPoster_path();
                Float popularity = credit.getPopularity();
                float floatValue = popularity == null ? 0.0f : popularity.floatValue();
                Float vote_average = credit.getVote_average();
                LocalDate releaseDate = credit.getRelease_date();
                Integer episode_count = credit.getEpisode_count();
                return new CastCredit(id, null, mediaType2, false, false, false, poster_, floatValue, vote_average, title, originalTitle, releaseDate, credit.getCharacter(), episode_count == null ? 0 : episode_count.intValue(), 58, null);
            }
            // The TV branch reads name, original_name and first_air_date in place of the movie
            // fields, with the same defaults for title, popularity and episode count.
            case TV:
            {
                String id2 = String.valueOf(credit.getId());
                MediaSummary.MediaType mediaType3 = MediaSummary.MediaType.TV;
                String title2 = credit.getName();
                if (title2 == null) {
                    title2 = "";
                }
                String orginal_name = credit.getOriginal_name();
                String poster_2 = credit.getPoster_path();
                Float popularity2 = credit.getPopularity();
                float floatValue2 = popularity2 == null ? 0.0f : popularity2.floatValue();
                Float vote_average2 = credit.getVote_average();
                LocalDate firstAirDate = credit.getFirst_air_date();
                Integer episode_count2 = credit.getEpisode_count();
                return new CastCredit(id2, null, mediaType3, false, false, false, poster_2, floatValue2, vote_average2, title2, orginal_name, firstAirDate, credit.getCharacter(),episode_count2 == null ? 0 : episode_count2.intValue(), 58, null);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Type resolution works as in toCastCredit. Both branches set popularity to 0.0 and pass no
     * vote average, and a missing title, department or job becomes "", so those three fields are
     * never null in the result.
     */
    private final CrewCredit toCrewCredit(PersonCrewCredit credit,MediaSummary.MediaType defaultType) {
        MediaSummary.MediaType it = mediaTypeParser.parse(credit.getMedia_type());
        if (it == null) {
            it = defaultType;
        }

        switch (it) {
            case MOVIE: {
                String id = String.valueOf(credit.getId());
                String title = credit.getTitle();
                if (title == null) {
                    title = "";
                }
                String originalTitle = credit.getOriginal_title();
                String poster_p = credit.getPoster_path();
                LocalDate releaseDate = credit.getRelease_date();
                String department = credit.getDepartment();
                if (department == null) {
                    department = "";
                }
                String str = department;
                String job = credit.getJob();
                return new CrewCredit(id, null, it, false, false, false, poster_p, 0.0f, null, title, originalTitle, releaseDate, job == null ? "" : job, str, 442, null);
            }
            // Same as the movie branch, but it reads name, original_name and first_air_date.
            case TV: {
                String id2 = String.valueOf(credit.getId());
                String title2 = credit.getName();
                if (title2 == null) {
                    title2 = "";
                }
                String originalTitle2 = credit.getOriginal_name();
                String poster_p2 = credit.getPoster_path();
                LocalDate releaseDate2 = credit.getFirst_air_date();
                String department2 = credit.getDepartment();
                if (department2 == null) {
                    department2 = "";
                }
                String str2 = department2;
                String job2 = credit.getJob();
                return new CrewCredit(id2, null, it, false, false, false, poster_p2, 0.0f, null, title2, originalTitle2, releaseDate2, job2 == null ? "" : job2, str2, 442, null);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The position index becomes the image id. An image without a file path yields null, and every
     * caller drops nulls, so ids can skip numbers: inputs [a, no path, c] produce ids "0" and "2".
     */
    private final com.dalnebex.domain.model.Image toImage(int index, Image image) {

        String file_path = image.getFile_path();

        if(file_path == null) return null;

        return new com.dalnebex.domain.model.Image(String.valueOf(index), null, file_path, toImageSize(image), 2, null);
    }

    /**
     * Builds a lightweight celebrity from one search-result row with only id, name and profile
     * image. The profile path serves as both the image id and its path, and a missing path means
     * no image at all.
     */
    private final Celebrity toPersonSummary(PersonResultsPage.ResultsPage page) {
        String valueOf = String.valueOf(page.getId());
        String mame = page.getName();
        String profile_ = page.getProfile_path();

        return new Celebrity(valueOf, null, mame, null, profile_ == null ? null : new com.dalnebex.domain.model.Image(profile_, null, profile_, null, 10, null), null, null, null, null, null, null, null, null, null, null, 32746, null);

    }

    /**
     * Carries the source page's number and totals over to the domain page and attaches the already
     * converted results.
     */
    private final <P extends BaseResultsPage, R> ResultsPage<R> toPage(P page,List<? extends R> results) {
        return new ResultsPage<>(page.getPage(), 20, page.getTotal_results(), 1, page.getTotal_pages() + 1, results);
    }

    /**
     * Converts a list-level show summary; the numeric id fills both id arguments. The first air
     * date goes through formatDate. The vote average is formatted to one decimal only when it is
     * present and not zero, e.g. 6.84 becomes "6.8" (separator per default locale), while 0.0 or
     * null leaves the rating null.
     */
    private final Show toTvShow(TvShow show) {
        String valueOf = String.valueOf(show.getId());
        String valueOf2 = String.valueOf(show.getId());
        String name = show.getName();
        String overview = show.getOverview();
        String backdrop_ = show.getBackdrop_path();
        String poster_ = show.getPoster_path();
        String formatDate = this.formatDate(show.getFirst_air_date());
        String str = null;
        if (show.getVote_average() != null && (!Intrinsics.areEqual(show.getVote_average(), 0.0))) {
            Object[] objArr = {show.getVote_average()};
            str = String.format("%.1f", Arrays.copyOf(objArr, objArr.length));
        }
        return new Show(valueOf, null, valueOf2, null, name, formatDate, null, str, poster_, backdrop_,
                null, null, overview, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -5046, 1, null);
    }

    /**
     * Renders minutes as hours plus minutes, using localized unit abbreviations. A null, zero or
     * negative runtime yields null. For 135, 135 / 60 = 2 and 135 % 60 = 15, giving "2 <hour> 15
     * <minutes>". For 45 the hour part is omitted, giving "45 <minutes>", and 120 gives "2 <hour>
     * 0 <minutes>".
     */
    private final String formatRuntime(Integer runtime) {
        if (runtime == null || runtime.intValue() <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (runtime.intValue() >= 60) {
            sb.append(runtime.intValue() / 60);
            sb.append(" ");
            sb.append(this.context.getString(R.string.unit_abbrev_hour));
            sb.append(" ");
        }
        sb.append(runtime.intValue() % 60);
        sb.append(" ");
        sb.append(this.context.getString(R.string.unit_abbrev_minutes));
        return sb.toString();
    }

    // recent dates get the full medium date, older ones only the year
    private final String formatDate(LocalDate release_date) {
        DateTimeFormatter formatter;

        if(release_date == null) return null;

        // The cutoff is six months before today on the system clock. Only dates strictly after it,
        // including future release dates, get the medium format; a date exactly on the cutoff gets
        // the year alone.
        LocalDate cutoff = LocalDate.now().minusMonths(6L);
        int i = release_date.compareTo(cutoff);
        if(i > 0)
        {
            formatter = mediumDateFormat;
        }
        else
        {
            formatter = yearDateFormat;
        }
        return formatter.format(release_date);
    }

    /**
     * Converts the numeric gender code: 0 gives false, 1 gives true, and null or any other value
     * gives null.
     */
    private final Boolean toGenderFlag(Integer gender) {
        if (gender != null && gender.intValue() == 0) {
            return false;
        } else {
            return gender != null && gender.intValue() == 1? Boolean.valueOf(true) : null;
        }
    }

    /**
     * Converts one entry of a credits cast list. A missing name is shown as an em dash and a
     * missing character becomes "". Gender goes through toGenderFlag, and the profile path is
     * passed on as is.
     */
    public final CastMember2 toCast(CastMember tmdbCastMember) {
        String character;
        String valueOf = String.valueOf(tmdbCastMember.getId());
        String name = tmdbCastMember.getName();
        if (name == null) {
            name = "—";
        }
        String nn = name;
        String character2 = tmdbCastMember.getCharacter();
        if (character2 == null) {
            character = "";
        } else {
            character = character2;
        }
        String profile_path2 = tmdbCastMember.getProfile_path();
        return new CastMember2(valueOf, null, nn, toGenderFlag(tmdbCastMember.getGender()), profile_path2, character, 2, null);
    }

    /**
     * Builds the full person detail, including the profile image, the profile gallery and four
     * credit lists. Each section absent from the response becomes an empty list, never null.
     */
    public final Celebrity toPerson(Person tmdbPerson) {
        String id = String.valueOf(tmdbPerson.getId());
        String name = tmdbPerson.getName();
        String bio = tmdbPerson.getBiography();

        com.dalnebex.domain.model.Image profileImage = null;
        String profile_path2 = tmdbPerson.getProfile_path();

        if (profile_path2 != null)
        {
            profileImage = new com.dalnebex.domain.model.Image(profile_path2,null,profile_path2,null,10,null);
        }


        String placeOfBirth = tmdbPerson.getPlace_of_birth();
        LocalDate birthday = tmdbPerson.getBirthday();
        LocalDate deathday = tmdbPerson.getDeathday();
        String homePage = tmdbPerson.getHomepage();

        List<com.dalnebex.domain.model.Image> profileImages;
        PersonImages images = tmdbPerson.getImages();
        List<Image> profiles = images != null ? images.getProfiles() : null;
        if(profiles != null)
        {
            // best voted profile images first
            Iterable sortedProfiles = CollectionsKt.sortedWith(profiles, (Comparator) new VoteAverageComparator());
            // Ids are assigned after sorting, so id "0" is the highest-voted profile image, unless
            // that image lacks a file path and is dropped.
            Collection arrayList = new ArrayList();
            int i = 0;

            for (Object obj : sortedProfiles) {
                int i2 = i + 1;
                // This fires only if the counter wraps past Integer.MAX_VALUE; it throws instead
                // of producing negative ids.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Image image = (Image) obj;
                com.dalnebex.domain.model.Image image2 = toImage(i, image);
                if (image2 != null) {
                    arrayList.add(image2);
                }
                i = i2;
            }
            profileImages = (List) arrayList;
        }
        else
        {
            profileImages = CollectionsKt.emptyList();
        }

        List<CastCredit> movieCast;
        PersonCredits movieCredits = tmdbPerson.getMovie_credits();
        Iterable cast = movieCredits != null ? movieCredits.getCast() : null;
        if(cast != null)
        {
            // The initial capacity is the collection's size, or 10 when the iterable is not a
            // Collection.
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(cast, 10));
            for (Object item : cast) {
                // Movie credits use MOVIE as the fallback type; an entry whose own media type
                // parses still keeps that type.
                arrayList2.add(toCastCredit((PersonCastCredit) item,MediaSummary.MediaType.MOVIE));
            }
            movieCast = (List) arrayList2;
        }
        else
        {
            movieCast = CollectionsKt.emptyList();
        }

        List<CrewCredit> movieCrew;
        PersonCredits movieCredits2 = tmdbPerson.getMovie_credits();
        Iterable crew = movieCredits2 != null ? movieCredits2.getCrew() : null;
        if(crew != null)
        {
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(crew, 10));
            for (Object item2 : crew) {
                arrayList3.add(toCrewCredit((PersonCrewCredit) item2,MediaSummary.MediaType.MOVIE));
            }
            movieCrew = (List) arrayList3;
        }
        else
        {
            movieCrew = CollectionsKt.emptyList();
        }

        List<CastCredit> tvCast;
        PersonCredits tvCredits = tmdbPerson.getTv_credits();
        Iterable cast2 = tvCredits != null ? tvCredits.getCast() : null;
        if(cast2 != null)
        {
            Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(cast2, 10));
            for (Object item3 : cast2) {
                // TV credits use TV as the fallback type.
                arrayList4.add(toCastCredit((PersonCastCredit) item3,MediaSummary.MediaType.TV));
            }
            tvCast = (List) arrayList4;
        }
        else
        {
            tvCast = CollectionsKt.emptyList();
        }

        List<CrewCredit> tvCrew;
        PersonCredits tvCredits2 = tmdbPerson.getTv_credits();
        Iterable crew2 = tvCredits2 != null ? tvCredits2.getCrew() : null;
        if(crew2 != null)
        {
            Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(crew2, 10));
            for (Object item4 : crew2) {
                arrayList5.add(this.toCrewCredit((PersonCrewCredit) item4,MediaSummary.MediaType.TV));
            }
            tvCrew = (List) arrayList5;
        }
        else
        {
            tvCrew = CollectionsKt.emptyList();
        }

        // Search-only fields are left null here; the movie and TV credit lists keep their API
        // order.
        return new Celebrity(id, null, name, placeOfBirth, profileImage, profileImages, null, homePage, bio, birthday, deathday, movieCast, movieCrew, tvCast, tvCrew, 66, null);
    }

    /**
     * A missing name is shown as an em dash; department and job pass through and may be null,
     * unlike in toCrewCredit.
     */
    public final CrewMember2 toCrew(CrewMember tmdbCrewMember) {
        String valueOf = String.valueOf(tmdbCrewMember.getId());
        String str = tmdbCrewMember.getName();
        if (str == null) {
            str = "—";
        }

        return new CrewMember2(valueOf, null, str, toGenderFlag(tmdbCrewMember.getGender()), tmdbCrewMember.getProfile_path(), tmdbCrewMember.getDepartment(), tmdbCrewMember.getJob(), 2, null);
    }

    /**
     * Builds the full movie detail. Every collection field gets an empty list when the API omitted
     * it, and both nested feeds stay null when their source data is absent.
     */
    public final Movie2 toMovie(Movie input) {
        String valueOf = String.valueOf(input.getId());
        String valueOf2 = String.valueOf(input.getId());
        String imdb_ = input.getImdb_id();
        String title = input.getTitle();
        String tagLine = input.getTagline();
        String overview = input.getOverview();
        String backdrop_ = input.getBackdrop_path();
        String poster_ = input.getPoster_path();

        List<com.dalnebex.domain.model.Image> backdrops;
        Images images = input.getImages();
        Iterable backdrops2 = images != null ? images.getBackdrops() : null;
        if(backdrops2 != null)
        {
            Collection arrayList = new ArrayList();
            int i = 0;

            // Backdrops and posters keep their API order, unlike person profiles, which are
            // sorted; ids come from positions in the unfiltered list.
            for (Object obj : backdrops2) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Image image = (Image) obj;
                com.dalnebex.domain.model.Image image2 = this.toImage(i,image);
                if (image2 != null) {
                    arrayList.add(image2);
                }
                i = i2;
            }
            backdrops = (List) arrayList;
        }
        else
        {
            backdrops = CollectionsKt.emptyList();
        }

        List<com.dalnebex.domain.model.Image> posters;
        Images images2 = input.getImages();
        Iterable posters2 = images2 != null ? images2.getPosters() : null;
        if(posters2 != null)
        {
            Collection arrayList2 = new ArrayList();
            int i3 = 0;

            for (Object obj2 : posters2) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Image image3 = (Image) obj2;
                com.dalnebex.domain.model.Image image4 = this.toImage(i3,image3);
                if (image4 != null) {
                    arrayList2.add(image4);
                }
                i3 = i4;
            }
            posters = (List) arrayList2;
        }
        else
        {
            posters = CollectionsKt.emptyList();
        }

        List<String> productionCountries;
        Iterable production_countries = input.getProduction_countries();
        // Only country names are kept, in API order, and entries with a null name are skipped.
        if(production_countries != null)
        {
            Collection arrayList3 = new ArrayList();
            for (Object item : production_countries) {
                String name = ((ProductionCountry) item).getName();
                if (name != null) {
                    arrayList3.add(name);
                }
            }
            productionCountries = (List) arrayList3;
        }
        else
        {
            productionCountries = CollectionsKt.emptyList();
        }


        String formatDate = this.formatDate(input.getRelease_date());
        String homepage = input.getHomepage();

        List<com.dalnebex.domain.model.Genre> genres;
        Iterable genres2 = input.getGenres();
        if(genres2 != null)
        {
            // A genre with a null name throws NullPointerException, which aborts the conversion of
            // the whole movie.
            genres = new ArrayList(CollectionsKt.collectionSizeOrDefault(genres2, 10));
            for (Object item2 : genres2) {
                String valueOf3 = String.valueOf(((Genre) item2).getId());
                String name2 = ((Genre) item2).getName();
                if (name2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                genres.add(new com.dalnebex.domain.model.Genre(valueOf3, name2));
            }
        }
        else
        {
            genres = CollectionsKt.emptyList();
        }

        String voteAverage;
        Number vote_average = input.getVote_average();
        // Uses the same rule as toTvShow: null or 0.0 leaves the rating null, and any other value
        // is formatted to one decimal.
        if (vote_average == null || Intrinsics.areEqual(input.getVote_average(), 0.0)) {
            voteAverage = null;
        } else {
            String str2 = "%.1f";
            Object[] objArr = {input.getVote_average()};
            voteAverage = String.format(str2, Arrays.copyOf(objArr, objArr.length));
        }

        List<String> youtube = VideoUrlMapper.toYouTubeUrls(input.getVideos());
        Feed feed = null;
        MovieResultsPage moviePage = input.getRecommendations();

        // Built only when the response included recommendations. Each result is converted through
        // toMoviePage and thus toMovie. The feed starts with that page, a localized title
        // containing this movie's title, and a request object carrying this movie's id.
        if(moviePage != null)
        {
            Feed feed2 = new Feed();

            ResultsPage<Movie2> results = this.toMoviePage(moviePage);

            TmdbMoviePageRequest.Recommendations recommendations = new TmdbMoviePageRequest.Recommendations(0, input.getId(),null,5,null);
            String string = this.context.getString(R.string.recommendations_for_s, input.getTitle());

            feed = feed2.withInitialPage(results, string, recommendations);

        }

        Status status = input.getStatus();
        // The status enum's string form is used, and null stays null.
        String mullable_status_ = status == null ? null : status.toString();

        // certification of the US theatrical release
        String str = null;
        // Takes the first result whose country code equals "US" exactly, then the first release
        // date of THEATRICAL type within it. If either search finds nothing, the certification
        // stays null, and later US entries are never consulted.
        ReleaseDatesResults tmdbReleaseDates = input.getRelease_dates();
        if (tmdbReleaseDates != null) {
            Iterable results2 = tmdbReleaseDates.getResults();
            if (results2 != null) {
                Object obj3;
                Iterator it = results2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it.next();
                    if (Intrinsics.areEqual((Object) ((ReleaseDatesResult) obj3).getIso_3166_1(), (Object) "US")) {
                        break;
                    }
                }
                ReleaseDatesResult tmdbReleaseDatesResult = (ReleaseDatesResult) obj3;
                if (tmdbReleaseDatesResult != null) {
                    Iterable releaseDates2 = tmdbReleaseDatesResult.getRelease_dates();
                    if (releaseDates2 != null) {
                        Object obj2;
                        Iterator it2 = releaseDates2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it2.next();
                            if (((ReleaseDate) obj2).getType() == ReleaseType.THEATRICAL.getId()) {
                                break;
                            }
                        }
                        ReleaseDate tmdbReleaseDate = (ReleaseDate) obj2;
                        if (tmdbReleaseDate != null) {
                            str = tmdbReleaseDate.getCertification();
                        }
                    }
                }
            }
        }

        // Runtime is pre-formatted for display, while budget and revenue below pass through as raw
        // numbers.
        String formatRuntime = this.formatRuntime(input.getRuntime());

        Integer budget = input.getBudget();

        Long revenue = input.getRevenue();

        List compans;
        Iterable compansInput = input.getProduction_companies();
        // Uses the same name extraction as for countries: API order, and null names are skipped.
        if(compansInput != null)
        {
            Collection arrayList5 = new ArrayList();
            for (Object item5 : compansInput) {
                String companyName = ((ProductionCompany) item5).getName();
                if (companyName != null) {
                    arrayList5.add(companyName);
                }
            }
            compans = (List) arrayList5;
        }
        else
        {
            compans = CollectionsKt.emptyList();
        }

        List directors;
        Credits credits = input.getCredits();
        Iterable directorCrew = credits != null ? credits.getCrew() : null;
        // Keeps crew entries whose job equals "Director" exactly (case-sensitive), preserves crew
        // order and keeps every match. Only then are they converted through toCrew.
        if(directorCrew != null)
        {
            Collection arrayList6 = new ArrayList();
            Iterator it3 = directorCrew.iterator();

            while (it3.hasNext()) {
                Object next = it3.next();

                if (Intrinsics.areEqual((Object) ((CrewMember)next).getJob(), (Object) "Director")) {
                    arrayList6.add(next);
                }
            }
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)arrayList6, 10));
            Iterator it4 = arrayList6.iterator();

            while (it4.hasNext()) {
                arrayList4.add(this.toCrew((CrewMember)it4.next()));
            }

            directors = (List) arrayList4;
        }
        else
        {
            directors = CollectionsKt.emptyList();
        }

        Feed castFeed = null;
        Credits credits2 = input.getCredits();
        List<CastMember> castList2 = credits2 != null ? credits2.getCast() : null;
        if(castList2 != null)
        {
            // Only the first 20 cast members, in API order, form the initial cast page, which
            // toResultPage marks as a complete single page. The request carries the movie id with
            // false as its flag, while the TV detail passes true.
            Iterable castList3 = CollectionsKt.take(castList2, 20);
            Collection arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(castList3, 10));
            for (Object item6 : castList3)
            {
                arrayList7.add(this.toCast((CastMember) item6));
            }

            Feed feed3 = new Feed();
            ResultsPage castPage = this.toResultPage((List) arrayList7);
            TmdbCastPageRequest request = new TmdbCastPageRequest(0, input.getId(), false, 1, null);
            String castTitle = this.context.getString(R.string.cast_of_s, input.getTitle());
            castFeed = feed3.withInitialPage(castPage, castTitle, request);
        }

        // The US theatrical certification from the search above goes in as str, and both feeds may
        // be null.
        return new Movie2(valueOf, null, valueOf2, imdb_, title, formatDate, genres, voteAverage, poster_, backdrop_,
                posters, backdrops, overview, youtube, directors, null, null, homepage, formatRuntime, tagLine, budget,
                revenue, productionCountries, compans, mullable_status_, str, null, feed, castFeed, 67207170, null);
    }

    /**
     * A null result list yields an empty page. Null entries are dropped before conversion, and
     * each remaining movie goes through the full toMovie.
     */
    public final ResultsPage<Movie2> toMoviePage(MovieResultsPage inputPage) {
        List arrayList;
        List<Movie> input_results = inputPage.getResults();
        if (input_results == null) {
            arrayList = CollectionsKt.emptyList();
        } else {
            Iterable it = CollectionsKt.filterNotNull((Iterable) input_results);
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (Movie movie : (Iterable<Movie>) it) {
                arrayList2.add(toMovie(movie));
            }
            arrayList = (List) arrayList2;
        }
        return toPage(inputPage, arrayList);
    }

    /**
     * Each row becomes a summary celebrity through toPersonSummary. Unlike the movie and TV pages,
     * entries are not filtered for null first.
     */
    public final ResultsPage<Celebrity> toPersonPage(PersonResultsPage inputPage) {
        List arrayList;
        Iterable input_results = inputPage.getResults();
        if (input_results == null) {
            arrayList = CollectionsKt.emptyList();
        } else {
            Collection<Celebrity> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input_results, 10));
            for (PersonResultsPage.ResultsPage page : (Iterable<PersonResultsPage.ResultsPage>) input_results) {
                arrayList2.add(toPersonSummary(page));
            }
            arrayList = (List<Celebrity>) arrayList2;
        }
        return toPage(inputPage, arrayList);
    }

    /**
     * Null entries are dropped, and each show becomes a list summary through toTvShow rather than
     * a full detail.
     */
    public final ResultsPage<Show> toTvShowPage(TvResultsPage inputPage) {
        List arrayList;
        Iterable input_results = inputPage.getResults();
        if (input_results == null) {
            arrayList = CollectionsKt.emptyList();
        } else {
            Iterable shows = CollectionsKt.filterNotNull(input_results);
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(shows, 10));
            for (Object obj : shows) {
                arrayList2.add(toTvShow((TvShow) obj));
            }
            arrayList = (List) arrayList2;
        }
        return toPage(inputPage, arrayList);
    }

    /**
     * Wraps an already complete list as one page, using the list's size for both count arguments
     * and 1 for the page arguments. For example, 20 cast members give counts of 20 and 20.
     */
    public final <T> ResultsPage<T> toResultPage(List<? extends T> results) {
        return new ResultsPage<>(1, results.size(), results.size(), 1, 1, results);
    }

    /**
     * Builds the full TV show detail in parallel to toMovie. The IMDb id comes from external ids,
     * the rating from US content ratings, and missing collections become empty lists.
     */
    public final Show toTvShowDetails(TvShowComplete input) {
        List arrayList;
        List arrayList2;
        String valueOf = String.valueOf(input.getId());
        String valueOf2 = String.valueOf(input.getId());
        ExternalIds externalIds = input.getExternal_ids();
        String str = externalIds == null ? null : externalIds.getImdb_id();
        String name = input.getName();
        String overview = input.getOverview();
        String backdrop_ = input.getBackdrop_path();
        String poster_ = input.getPoster_path();
        Images images = input.getImages();
        Iterable backdrops = images != null ? images.getBackdrops() : null;
        if (backdrops == null) {
            arrayList = CollectionsKt.emptyList();
        } else {
            Collection<com.dalnebex.domain.model.Image> arrayList3 = new ArrayList<>();
            int i = 0;
            for (Object obj : backdrops) {
                int i1 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                com.dalnebex.domain.model.Image it = toImage(i, (Image) obj);
                if (it != null) {
                    arrayList3.add(it);
                }
                i = i1;
            }
            arrayList = (List<com.dalnebex.domain.model.Image>) arrayList3;
        }
        Images images2 = input.getImages();
        Iterable posters = images2 != null ? images2.getPosters() : null;
        if (posters == null) {
            arrayList2 = CollectionsKt.emptyList();
        } else {
            Collection<com.dalnebex.domain.model.Image> arrayList4 = new ArrayList<>();
            int i2 = 0;
            for (Object obj2 : posters) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                com.dalnebex.domain.model.Image it2 = toImage(i2, (Image) obj2);
                if (it2 != null) {
                    arrayList4.add(it2);
                }
                i2 = i3;
            }
            arrayList2 = (List<com.dalnebex.domain.model.Image>) arrayList4;
        }
        // Origin country codes are passed through as the API's list, or as an empty list.
        List originCountries = input.getOrigin_country();
        if (originCountries == null) {
            originCountries = CollectionsKt.emptyList();
        }
        Iterable<ProductionCompany> companies = input.getProduction_companies();
        List arrayList5;
        if (companies == null) {
            arrayList5 = CollectionsKt.emptyList();
        } else {
            Collection<String> companyNames = new ArrayList<>();
            for (ProductionCompany company : companies) {
                String name1 = company.getName();
                if (name1 != null) {
                    companyNames.add(name1);
                }
            }
            arrayList5 = (List<String>) companyNames;
        }

        // The first air date is kept twice: raw in ISO form through LocalDate.toString (e.g.
        // 2011-04-17), and display-formatted through formatDate.
        LocalDate fp = input.getFirst_air_date();
        String firstAirDate = fp != null ? fp.toString() : null;
        String airDateString = formatDate(input.getFirst_air_date());

        Iterable<Genre> genres = input.getGenres();
        List arrayList6;
        if (genres == null) {
            arrayList6 = CollectionsKt.emptyList();
        } else {
            arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(genres, 10));
            for (Genre genre : genres) {
                String valueOf3 = String.valueOf(genre.getId());
                String name2 = genre.getName();
                if (name2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                arrayList6.add(new com.dalnebex.domain.model.Genre(valueOf3, name2));
            }
        }

        String voteAverage;
        // Unlike toMovie and toTvShow, any non-null average is formatted, so 0.0 yields "0.0".
        if (input.getVote_average() == null) {
            voteAverage = null;
        } else {
            Object[] objArr = {input.getVote_average()};
            voteAverage = String.format("%.1f", Arrays.copyOf(objArr, objArr.length));
        }
        String homepage = input.getHomepage();
        List<String> youtube = VideoUrlMapper.toYouTubeUrls(input.getVideos());
        Feed feed = null;
        TvResultsPage tvPage = input.getRecommendations();
        // Recommendations are converted as list summaries through toTvShowPage, and the request
        // object carries this show's id.
        if(tvPage != null)
        {
            Feed feed2 = new Feed();

            ResultsPage<Show> rec = this.toTvShowPage(tvPage);
            TmdbTvPageRequest.Recommendations recommendations = new TmdbTvPageRequest.Recommendations(0, input.getId(),null,5,null);
            String string = this.context.getString(R.string.recommendations_for_s, input.getName());
            feed = feed2.withInitialPage(rec, string, recommendations);
        }

        // US content rating
        String contentRating = null;
        // Takes the rating from the first results entry with country code "US"; without one,
        // contentRating stays null.
        TvContentRatings tmdbContentRatings = input.getContent_ratings();
        if (tmdbContentRatings != null) {
            Iterable ratings = tmdbContentRatings.getResults();
            if (ratings != null) {
                Object found;
                Iterator it3 = ratings.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it3.next();
                    if (Intrinsics.areEqual((Object) ((ContentRating) found).getIso_3166_1(), (Object) "US")) {
                        break;
                    }
                }
                ContentRating usRating = (ContentRating) found;
                if (usRating != null) {
                    contentRating = usRating.getRating();
                }
            }
        }

        Integer seasonCount = input.getNumber_of_seasons();
        Feed castFeed = null;
        Credits credits = input.getCredits();
        List<CastMember> castMembers = credits != null ? credits.getCast() : null;
        if (castMembers != null) {
            // Same as in toMovie: the first 20 cast members form a complete single page, but the
            // request flag is true here.
            Iterable take = CollectionsKt.take(castMembers, 20);
            Collection<CastMember2> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(take, 10));
            for (CastMember it4 : (Iterable<CastMember>) take) {
                arrayList7.add(toCast(it4));
            }
            Feed feed3 = new Feed();
            ResultsPage castPage = toResultPage((List) arrayList7);
            TmdbCastPageRequest request = new TmdbCastPageRequest(0, input.getId(), true, 1, null);
            String castTitle = this.context.getString(R.string.cast_of_s, input.getName());
            castFeed = feed3.withInitialPage(castPage, castTitle, request);
        }

        return new Show(valueOf, null, valueOf2, str, name, airDateString, arrayList6, voteAverage, poster_, backdrop_,
                arrayList2, arrayList, overview, youtube, null, null, null, firstAirDate, null, null, null, null, null,
                originCountries, arrayList5, null, contentRating, seasonCount, homepage, null, null, feed, castFeed,
                1652408322, 0, null);
    }

    static {
        // The medium formatter's locale is fixed here. The year formatter prints at least four and
        // at most ten digits; with EXCEEDS_PAD a sign appears only for negative years or years
        // wider than four digits, so 1999 prints "1999" and 12345 prints "+12345".
        mediumDateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
        DateTimeFormatterBuilder yearFormatBuilder = new DateTimeFormatterBuilder();
        yearFormatBuilder.appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD);
        yearDateFormat = yearFormatBuilder.toFormatter();
    }
}
