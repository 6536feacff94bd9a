package com.dalnebex.domain.interactor.celeb

import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.Celebrity
import com.dalnebex.domain.model.CastCredit
import com.dalnebex.domain.model.CrewCredit
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.MediaSummary.MediaType
import com.dalnebex.presentation.cards.Mapper
import com.dalnebex.presentation.cards.TextHeaderIndicator

/**
 * Each change maps the current CelebState to the next one.
 */
sealed class CelebStateChanges : Mapper<CelebState> {

    object LoadingChange : CelebStateChanges() {
        override fun transform(state: CelebState): CelebState =
                CelebState.Loading.instance
    }

    /**
     * Two failure changes are equal when they carry equal errors, so repeating the same throwable
     * gives equal changes.
     */
    class LoadingFailedChange(private val error: Throwable) : CelebStateChanges() {
        override fun transform(state: CelebState): CelebState =
                CelebState.LoadingFailed(error = error)

        override fun equals(other: Any?): Boolean =
                this === other || (other is LoadingFailedChange && error == other.error)

        override fun hashCode(): Int = error.hashCode()

        override fun toString() = "LoadingFailed(error=$error)"
    }

    class LoadedChange(private val celebrity: Celebrity,
                       private val popularLabel: String,
                       private val castLabel: String) : CelebStateChanges() {

        /**
         * Builds the full credit list. Each department gets a header, and departments with more
         * credits come first: Acting with 12 credits precedes Directing with 3. Within a
         * department, credits are grouped by release year, newest year first.
         */
        private fun groupCredits(credits: List<MediaSummary>): List<BaseItem> =
                credits.groupBy {
                        // All cast credits share one group under castLabel, while crew credits
                        // group by their own department.
                        when (it) {
                            is CastCredit -> castLabel
                            is CrewCredit -> it.department
                        }
                }.map { DepartmentCredits(department = it.key, credits = it.value) }
                        .sortedWith(compareByDescending { it.credits.size })
                        .flatMap {
                            val departmentMedia = it.credits
                            listOf(
                                TextHeaderIndicator(header = it.department, id = it.department)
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
                                                    // Position flags apply within one year group only.
                                                    // Three credits from one year get first on the first
                                                    // and last on the third.
                                                    val isLast = index == yearGroup.credits.size - 1
                                                    when (media) {
                                                        is CastCredit -> media.copy(isFirst = isFirst,
                                                                                    isLast = isLast)
                                                        is CrewCredit -> media.copy(isFirst = isFirst,
                                                                                    isLast = isLast)
                                                    }
                                                }
                                    }
                        }

        /**
         * Picks up to 20 credits of one type, highest rating first, and marks them. Duplicate
         * titles are dropped before sorting and filtering, and the first occurrence is kept.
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
                                is CastCredit -> media.copy(isMarked = true)
                                is CrewCredit -> media.copy(isMarked = true)
                            }
                        }
                        .toList()

        override fun transform(state: CelebState): CelebState {
            // Cast credits come before crew credits here, so a title present in both keeps its
            // cast entry in filterByMediaType.
            val allMovieCredits = celebrity.movieCastCredits + celebrity.movieCrewCredits

            val movieCredits = groupCredits(credits = allMovieCredits)

            val movieMedia = filterByMediaType(credits = allMovieCredits, mediaType = MediaType.MOVIE)
            // The header exists only when there is at least one popular movie credit. Otherwise it
            // is null.
            val movieHeader = if (movieMedia.isNotEmpty()) {
                TextHeaderIndicator(header = popularLabel, id = popularLabel)
            } else null

            val allTvCredits = celebrity.tvCastCredits + celebrity.tvCrewCredits

            val tvCredits = groupCredits(credits = allTvCredits)

            val tvMedia = filterByMediaType(credits = allTvCredits, mediaType = MediaType.TV)
            // Same rule as the movie header: null when there are no popular TV credits.
            val tvHeader = if (tvMedia.isNotEmpty()) {
                TextHeaderIndicator(header = popularLabel, id = popularLabel)
            } else null

            // A missing name is shown as a dash.
            return CelebState.Loaded(name = celebrity.name ?: "—",
                                     image = celebrity.profileImage,
                                     profileImages = celebrity.profileImages,
                                     placeOfBirth = celebrity.placeOfBirth,
                                     birthDate = celebrity.birthday,
                                     deathDate = celebrity.deathday,
                                     homepage = celebrity.department,
                                     biography = celebrity.biography,
                                     movieHeader = movieHeader,
                                     popularMovieCredits = movieMedia,
                                     movieCredits = movieCredits,
                                     tvHeader = tvHeader,
                                     popularTvCredits = tvMedia,
                                     tvCredits = tvCredits)
        }

        override fun toString(): String = "CelebStateChanges.Loaded(name=${celebrity.name} ...)"
    }

    /**
     * Only a Loaded state takes the flag. Any other state is returned unchanged.
     */
    class FavoriteChange(private val favorite: Boolean) : CelebStateChanges() {
        override fun transform(state: CelebState): CelebState =
            if (state is CelebState.Loaded) state.copy(favorite = favorite) else state
    }

    object ClearLoadedChange : CelebStateChanges() {
        override fun transform(state: CelebState): CelebState =
                if (state is CelebState.Loaded) {
                    state.copy(adult = false)
                } else state
    }

    /**
     * Equality covers both department and credit list, and hashCode combines the same two fields.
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
     * Equal year and credits mean equal groups. A null year hashes as 0.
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
