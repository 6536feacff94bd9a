/*
 * Defines the set of state changes for the celebrity screen, each mapping the previous CelebState
 * to the next one. Loading, failure and loaded changes replace the state outright. LoadedChange
 * builds two kinds of sections from a Celebrity's movie and TV credits: a popular list of up to 20
 * items sorted by rating, and a full list grouped by department and then by year, with first and
 * last flags. Favorite and clear changes rewrite only a Loaded state and pass any other state
 * through.
 */
package com.dalnebex.domain.interactor.celeb

import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.Celebrity
import com.dalnebex.domain.model.CastCredit
import com.dalnebex.domain.model.CrewCredit
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.MediaSummary.MediaType
import com.dalnebex.presentation.cards.Mapper
import com.dalnebex.presentation.cards.TextHeaderIndicator

sealed class CelebStateChanges : Mapper<CelebState> {

    /**
     * Ignores the previous state and always returns the shared Loading instance.
     */
    object LoadingChange : CelebStateChanges() {
        override fun transform(state: CelebState): CelebState =
                CelebState.Loading.INSTANCE
    }

    /**
     * Replaces any previous state with a failure that carries the error. Two changes count as
     * equal when their errors are equal, and hashCode follows the same rule.
     */
    class LoadingFailedChange(private val error: Throwable) : CelebStateChanges() {
        override fun transform(state: CelebState): CelebState =
                CelebState.LoadingFailed(error)

        override fun equals(other: Any?): Boolean =
                this === other || (other is LoadingFailedChange && error == other.error)

        override fun hashCode(): Int = error.hashCode()

        override fun toString() = "LoadingFailed(error=$error)"
    }

    /**
     * Builds a full Loaded state from one celebrity and ignores the previous state. popularLabel
     * titles the popular sections, and castLabel is the department name used for acting credits.
     */
    class LoadedChange(private val celebrity: Celebrity,
                       private val popularLabel: String,
                       private val castLabel: String) : CelebStateChanges() {

        /**
         * Produces a flat list of header and credit items. Departments are ordered by credit
         * count, largest first; a stable sort keeps ties in first-seen order. Each department
         * gives one header followed by its credits, arranged by year. Example: cast credits from
         * 2015 and 2010 plus one Directing credit from 2012 give: cast header, 2015, 2010,
         * Directing header, 2012.
         */
        private fun groupCredits(credits: List<MediaSummary>): List<BaseItem> =
                credits.groupBy {
                        // Every cast credit shares castLabel as its department. Anything that is
                        // not a CastCredit must be a CrewCredit, or the cast throws
                        // ClassCastException.
                        when (it) {
                            is CastCredit -> castLabel
                            else -> (it as CrewCredit).department
                        }
                }.map { DepartmentCredits(department = it.key, credits = it.value) }
                        .sortedWith(compareByDescending { it.credits.size })
                        .flatMap {
                            val departmentMedia = it.credits
                            listOf(
                                TextHeaderIndicator(it.department, null, it.department)
                            ) + departmentMedia
                                    .groupBy { media -> media.releaseDate?.year }
                                    .map { yearGroup -> YearCredits(yearGroup.key, yearGroup.value) }
                                    // newest year first, credits without a year before all others
                                    .sortedWith(compareByDescending { yearCredits ->
                                        yearCredits.year ?: Int.MAX_VALUE
                                    })
                                    .flatMap { yearGroup ->
                                        yearGroup.credits
                                                .sortedByDescending { media -> media.releaseDate }
                                                .mapIndexed { index, media ->
                                                    val isFirst = index == 0
                                                    // isFirst and isLast are counted within one year
                                                    // group, so a year with a single credit marks that
                                                    // credit as both.
                                                    val isLast = index == yearGroup.credits.size - 1
                                                    when (media) {
                                                        // Mask 16359 keeps every field but firstInGroup and lastInGroup.
                                                        is CastCredit -> CastCredit.`copy$default`(media, null, null, null, isFirst,
                                                                                    isLast, false, null, 0f, null, null, null, null, null, 0, 16359, null)
                                                        else -> CrewCredit.`copy$default`(media as CrewCredit, null, null, null, isFirst,
                                                                                    isLast, false, null, 0f, null, null, null, null, null, null, 16359, null)
                                                    }
                                                }
                                    }
                        }

        /**
         * Order matters here. Duplicates by title are dropped first, keeping the earliest in input
         * order, so in transform a cast credit wins over a crew credit with the same title. The
         * remaining credits are sorted by rating, highest first. Only after that are they filtered
         * to the requested type and cut to 20. The result is marked popular with no group flags.
         */
        private fun filterByMediaType(credits: List<MediaSummary>,
                                      mediaType: MediaType): List<MediaSummary> =
                credits.asSequence()
                        .distinctBy { it.title }
                        .sortedWith(compareByDescending { it.rating })
                        .filter { it.type == mediaType }
                        .take(20)
                        .map { media ->
                            when (media) {
                                // Mask 16351 keeps every field but popular.
                                is CastCredit -> CastCredit.`copy$default`(media, null, null, null, false, false, true, null, 0f, null, null, null, null, null, 0, 16351, null)
                                else -> CrewCredit.`copy$default`(media as CrewCredit, null, null, null, false, false, true, null, 0f, null, null, null, null, null, null, 16351, null)
                            }
                        }
                        .toList()

        /**
         * Movie and TV credits take the same path, each joining cast credits before crew credits.
         * That order decides which duplicate title survives in the popular list.
         */
        override fun transform(state: CelebState): CelebState {
            val allMovieCredits = celebrity.movieCastCredits + celebrity.movieCrewCredits

            val movieCredits = groupCredits(credits = allMovieCredits)

            val movieMedia = filterByMediaType(credits = allMovieCredits, mediaType = MediaType.MOVIE)
            // A popular header exists only when its list has items, so an empty list shows no
            // header. Both headers use popularLabel.
            val movieHeader = if (movieMedia.isNotEmpty()) {
                TextHeaderIndicator(popularLabel, null, popularLabel)
            } else null

            val allTvCredits = celebrity.tvCastCredits + celebrity.tvCrewCredits

            val tvCredits = groupCredits(credits = allTvCredits)

            val tvMedia = filterByMediaType(credits = allTvCredits, mediaType = MediaType.TV)
            val tvHeader = if (tvMedia.isNotEmpty()) {
                TextHeaderIndicator(popularLabel, null, popularLabel)
            } else null

            // A missing name is shown as a dash.
            // No tagged images, the profile card shown (adult) and not a favorite; the movie and TV
            // headers take the backdropImage and posterImage slots.
            return CelebState.Loaded(celebrity.name ?: "—",
                                     celebrity.profileImage,
                                     celebrity.profileImages,
                                     emptyList(),
                                     celebrity.biography,
                                     celebrity.birthday,
                                     celebrity.deathday,
                                     celebrity.placeOfBirth,
                                     celebrity.homepage,
                                     true,
                                     false,
                                     movieHeader,
                                     movieMedia,
                                     movieCredits,
                                     tvHeader,
                                     tvMedia,
                                     tvCredits)
        }

        override fun toString(): String = "CelebStateChanges.Loaded(name=${celebrity.name} ...)"
    }

    /**
     * Only a Loaded state is rewritten, through its copy with the given favorite value. Any other
     * state, such as Loading, is returned unchanged, so an early favorite update is dropped.
     */
    class FavoriteChange(private val favorite: Boolean) : CelebStateChanges() {
        override fun transform(state: CelebState): CelebState =
            if (state is CelebState.Loaded) CelebState.Loaded.`copy$default`(state, null, null, null, null, null, null, null, null, null, false, favorite, null, null, null, null, null, null, 130047, null) else state
    }

    /**
     * Only a Loaded state is rewritten, through its copy with both flags false. Any other state is
     * returned as is.
     */
    object ClearLoadedChange : CelebStateChanges() {
        override fun transform(state: CelebState): CelebState =
                if (state is CelebState.Loaded) {
                    CelebState.Loaded.`copy$default`(state, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 130559, null)
                } else state
    }

    /**
     * Holds one department's credits while departments are sorted by size. Equality covers both
     * fields, and the hash is 31 times the department hash plus the credits hash.
     */
    class DepartmentCredits(val department: String, val credits: List<MediaSummary>) {
        override fun equals(other: Any?): Boolean =
                this === other || (other is DepartmentCredits
                                && department == other.department
                                && credits == other.credits)

        override fun hashCode(): Int =
                31 * department.hashCode() + credits.hashCode()

        override fun toString(): String =
                "DepartmentCredits(department=$department, credits=$credits)"
    }

    /**
     * year is null for credits without a release year. Such a group sorts as Int.MAX_VALUE, so it
     * comes before every real year.
     */
    class YearCredits(val year: Int?, val credits: List<MediaSummary>) {
        override fun equals(other: Any?): Boolean =
                this === other || (other is YearCredits
                                && year == other.year
                                && credits == other.credits)

        override fun hashCode(): Int =
                31 * (year?.hashCode() ?: 0) + credits.hashCode()

        override fun toString() = "YearCredits(year=$year, credits=$credits)"
    }

}
