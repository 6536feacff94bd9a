/*
 * Holds one cast credit as an immutable value: the media fields shared with MediaSummary plus a
 * character name and an episode count, with Kotlin-style copy, equals, hashCode and toString on
 * top. Every instance is built by the main constructor, which throws on a null id, mediaType or
 * title. The mask constructor and copy$default only choose arguments before they reach that
 * constructor, through this(...) or copy. equals, hashCode and toString read the fields in one
 * fixed order. Parceling is handed to the PaperParcel library, and CREATOR is taken from
 * PaperParcelCastCredit when the class is first initialized.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import org.threeten.bp.LocalDate;

/**
 * A single Cast credit
 */
@PaperParcel
public final class CastCredit extends MediaSummary implements PaperParcelable {

  /**
   * Android reads this to rebuild credits from a Parcel. It is the same object as
   * PaperParcelCastCredit.CREATOR, assigned once in the static block at the end of the class.
   */
  public static final android.os.Parcelable.Creator<com.dalnebex.domain.model.CastCredit> CREATOR;

  /**
   * Holds no state; the static block creates one instance and keeps no reference to it.
   */
  public static final class Companion {

    private Companion() {
    }

    /**
     * The marker argument only tells this constructor apart from the private one; the static block
     * passes null.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * The constructor and copy check only id, mediaType and title for null; every other reference
   * field may hold null.
   */
  private final String id;
  private final String containerId;
  private final MediaType mediaType;
  private final boolean firstInGroup;
  private final boolean lastInGroup;
  private final boolean popular;
  private final String posterPath;
  /**
   * Being primitive, popularity is boxed fresh by getPopularity, so getPopularity().floatValue()
   * in equals, hashCode, copy$default and the parcel writer never unboxes a null.
   */
  private final float popularity;
  /**
   * The mask constructor defaults rating to Float.valueOf(0.0f), not to null.
   */
  private final Float rating;
  private final String title;
  private final String originalTitle;
  private final LocalDate date;
  private final String character;
  private final int episodeCount;

  @Override
  public String getId() {
    return this.id;
  }

  @Override
  public String getContainerId() {
    return this.containerId;
  }

  @Override
  public MediaType getType() {
    return this.mediaType;
  }

  /**
   * Returns the firstInGroup field; isFavorite returns lastInGroup and isAdult returns popular.
   * equals, hashCode, toString and the parcel writer reach these three fields through these
   * getters.
   */
  @Override
  public boolean isAvailable() {
    return this.firstInGroup;
  }

  @Override
  public boolean isFavorite() {
    return this.lastInGroup;
  }

  @Override
  public boolean isAdult() {
    return this.popular;
  }

  @Override
  public String getPosterPath() {
    return this.posterPath;
  }

  /**
   * The float field is exposed through getPopularity and the nullable Float field through
   * getRating. equals, hashCode, toString and the parcel code all read through these getters,
   * so changing this pairing changes all of them together.
   */
  @Override
  public Float getPopularity() {
    return this.popularity;
  }

  @Override
  public Float getRating() {
    return this.rating;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  public String getOriginalTitle() {
    return this.originalTitle;
  }

  @Override
  public LocalDate getReleaseDate() {
    return this.date;
  }

  /**
   * The parcel writer reads character and episodeCount through these getters, while equals,
   * hashCode, toString and copy$default read the fields directly.
   */
  public final String getCharacter() {
    return this.character;
  }

  public final int getEpisodeCount() {
    return this.episodeCount;
  }

  /**
   * The null checks run before any field is set, so a null id, mediaType or title throws and no
   * object is made. containerId, posterPath, rating, originalTitle, date and character pass
   * through unchecked.
   */
  public CastCredit(String id, String containerId, MediaType mediaType, boolean firstInGroup,
      boolean lastInGroup, boolean popular, String posterPath, float popularity, Float rating,
      String title, String originalTitle, LocalDate date, String character, int episodeCount) {
    super(null);
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
    Intrinsics.checkParameterIsNotNull(title, "title");
    this.id = id;
    this.containerId = containerId;
    this.mediaType = mediaType;
    this.firstInGroup = firstInGroup;
    this.lastInGroup = lastInGroup;
    this.popular = popular;
    this.posterPath = posterPath;
    this.popularity = popularity;
    this.rating = rating;
    this.title = title;
    this.originalTitle = originalTitle;
    this.date = date;
    this.character = character;
    this.episodeCount = episodeCount;
  }

  // Uses the default value for every parameter whose bit is set in mask
  public CastCredit(String id, String containerId, MediaType mediaType, boolean firstInGroup, boolean lastInGroup, boolean popular, String posterPath, float popularity, Float rating, String title, String originalTitle, LocalDate date, String character, int episodeCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1<<i belongs to the i-th parameter counted from zero, but only bits 2, 8, 16, 32, 64,
    // 128, 256, 1024, 4096 and 8192 are read. id, mediaType, title and date are always passed as
    // given. For example, mask 6 (bits 2 and 4) turns containerId into null and leaves mediaType
    // untouched.
    this(id, (mask & 2) != 0 ? null : containerId, mediaType, (mask & 8) != 0 ? false : firstInGroup, (mask & 16) != 0 ? false : lastInGroup, (mask & 32) != 0 ? false : popular, (mask & 64) != 0 ? null : posterPath, (mask & 128) != 0 ? 0.0f : popularity, (mask & 256) != 0 ? Float.valueOf(0.0f) : rating, title, (mask & 1024) != 0 ? null : originalTitle, date, (mask & 4096) != 0 ? null : character, (mask & 8192) != 0 ? 0 : episodeCount);
  }

  /**
   * Repeats the constructor's three null checks before building the new instance, so a copy with a
   * null id, mediaType or title throws just as construction does.
   */
  public final com.dalnebex.domain.model.CastCredit copy(String id, String containerId, MediaType mediaType, boolean firstInGroup,
      boolean lastInGroup, boolean popular, String posterPath, float popularity, Float rating,
      String title, String originalTitle, LocalDate date, String character, int episodeCount) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
    Intrinsics.checkParameterIsNotNull(title, "title");
    return new CastCredit(id, containerId, mediaType, firstInGroup, lastInGroup, popular, posterPath, popularity, rating, title, originalTitle, date, character, episodeCount);
  }

  // Copies castCredit, keeping its own value for every parameter whose bit is set in mask
  public static com.dalnebex.domain.model.CastCredit copy$default(com.dalnebex.domain.model.CastCredit castCredit, String id, String containerId, MediaType mediaType, boolean firstInGroup, boolean lastInGroup, boolean popular, String posterPath, float popularity, Float rating, String title, String originalTitle, LocalDate date, String character, int episodeCount, int mask, Object obj) {
    // Here every bit from 1 to 8192 is read, one per parameter in declaration order. A set bit
    // takes castCredit's current value and a clear bit takes the passed argument, and the result
    // still goes through copy's null checks. With mask 16383 (all 14 bits) the result equals
    // castCredit; with mask 8191, only episodeCount comes from the argument.
    return castCredit.copy((mask & 1) != 0 ? castCredit.getId() : id, (mask & 2) != 0 ? castCredit.getContainerId() : containerId, (mask & 4) != 0 ? castCredit.getType() : mediaType, (mask & 8) != 0 ? castCredit.isAvailable() : firstInGroup, (mask & 16) != 0 ? castCredit.isFavorite() : lastInGroup, (mask & 32) != 0 ? castCredit.isAdult() : popular, (mask & 64) != 0 ? castCredit.getPosterPath() : posterPath, (mask & 128) != 0 ? castCredit.getPopularity().floatValue() : popularity, (mask & 256) != 0 ? castCredit.getRating() : rating, (mask & 512) != 0 ? castCredit.getTitle() : title, (mask & 1024) != 0 ? castCredit.getOriginalTitle() : originalTitle, (mask & 2048) != 0 ? castCredit.getReleaseDate() : date, (mask & 4096) != 0 ? castCredit.character : character, (mask & 8192) != 0 ? castCredit.episodeCount : episodeCount);
  }

  public String toString() {
    // The labels use the field names, so firstInGroup=, lastInGroup= and popular= show the values
    // returned by isAvailable, isFavorite and isAdult.
    return "CastCredit(id=" + getId() + ", containerId=" + getContainerId() + ", mediaType=" + getType() + ", firstInGroup=" + isAvailable() + ", lastInGroup=" + isFavorite() + ", popular=" + isAdult() + ", posterPath=" + getPosterPath() + ", popularity=" + getPopularity() + ", rating=" + getRating() + ", title=" + getTitle() + ", originalTitle=" + getOriginalTitle() + ", date=" + getReleaseDate() + ", character=" + this.character + ", episodeCount=" + this.episodeCount + ")";
  }

  /**
   * Folds the fields in the same order as equals, multiplying by 31 between terms. Null references
   * add 0, booleans add 1 or 0, and popularity adds Float.floatToIntBits. episodeCount is added
   * last with no further multiply, so two credits that differ only by episodeCount 3 versus 4 have
   * hash codes exactly 1 apart.
   */
  public int hashCode() {
    String id = getId();
    int hashCode = ((id != null ? id.hashCode() : 0) * 31) + (getContainerId() != null ? getContainerId().hashCode() : 0);
    MediaType type = getType();
    int hashCode2 = ((hashCode * 31) + (type != null ? type.hashCode() : 0)) * 31;
    int available = isAvailable() ? 1 : 0;
    int favorite = isFavorite() ? 1 : 0;
    int adult = isAdult() ? 1 : 0;
    int floatToIntBits = (((((((((((((((((hashCode2 + available) * 31) + favorite) * 31) + adult) * 31) + (getPosterPath() != null ? getPosterPath().hashCode() : 0)) * 31) + Float.floatToIntBits(getPopularity().floatValue())) * 31) + (getRating() != null ? getRating().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getOriginalTitle() != null ? getOriginalTitle().hashCode() : 0)) * 31) + (getReleaseDate() != null ? getReleaseDate().hashCode() : 0)) * 31;
    String character = this.character;
    return ((floatToIntBits + (character != null ? character.hashCode() : 0)) * 31) + this.episodeCount;
  }

  public boolean equals(Object obj) {
    // The identity case returns true at once without calling any getter.
    if (this != obj) {
      // instanceof is false for null and for any other class, CrewCredit included, so those fall
      // through to return false.
      if (obj instanceof com.dalnebex.domain.model.CastCredit) {
        com.dalnebex.domain.model.CastCredit castCredit = (com.dalnebex.domain.model.CastCredit) obj;
        // The && chain stops at the first field that differs. Intrinsics.areEqual counts two nulls
        // as equal. Float.compare, like floatToIntBits in hashCode, treats NaN as equal to NaN and
        // 0.0f as different from -0.0f, so equal credits keep equal hash codes.
        if (Intrinsics.areEqual((Object) getId(), (Object) castCredit.getId()) && Intrinsics.areEqual((Object) getContainerId(), (Object) castCredit.getContainerId()) && Intrinsics.areEqual(getType(), castCredit.getType()) && isAvailable() == castCredit.isAvailable() && isFavorite() == castCredit.isFavorite() && isAdult() == castCredit.isAdult() && Intrinsics.areEqual((Object) getPosterPath(), (Object) castCredit.getPosterPath()) && Float.compare(getPopularity().floatValue(), castCredit.getPopularity().floatValue()) == 0 && Intrinsics.areEqual(getRating(), castCredit.getRating()) && Intrinsics.areEqual((Object) getTitle(), (Object) castCredit.getTitle()) && Intrinsics.areEqual((Object) getOriginalTitle(), (Object) castCredit.getOriginalTitle()) && Intrinsics.areEqual(getReleaseDate(), castCredit.getReleaseDate()) && Intrinsics.areEqual((Object) this.character, (Object) castCredit.character) && this.episodeCount == castCredit.episodeCount) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * PaperParcelable's default implementation does the writing through
   * PaperParcelCastCredit.writeToParcel, whose field order must match the order that
   * CastCreditCreator reads.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return PaperParcelable.DefaultImpls.describeContents(this);
  }

  static {
    // Runs on first initialization. Reading PaperParcelCastCredit.CREATOR initializes that class
    // in turn, and checkExpressionValueIsNotNull throws if the value is null, which stops
    // CastCredit from initializing.
    new Companion(null);
    Parcelable.Creator<com.dalnebex.domain.model.CastCredit> creator = PaperParcelCastCredit.CREATOR;
    Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelCastCredit.CREATOR");
    CREATOR = creator;
  }
}
