/*
 * Holds one crew credit as an immutable value: the media fields shared with MediaSummary plus a
 * job and a department, both required. Every instance is built by the main constructor, which
 * throws on a null id, mediaType, title, job or department. The mask constructor and copy$default
 * only pick arguments before reaching it through this(...) or copy. equals, hashCode and toString
 * read the fields in one fixed order. Parceling is handed to the PaperParcel library, with CREATOR
 * taken from PaperParcelCrewCredit during class initialization.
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
 * A single Crew credit
 */
@PaperParcel
public final class CrewCredit extends MediaSummary implements PaperParcelable {

  /**
   * Android reads this to rebuild crew credits from a Parcel. It is the object taken from
   * PaperParcelCrewCredit.CREATOR in the static block at the end of the class.
   */
  public static final android.os.Parcelable.Creator<com.dalnebex.domain.model.CrewCredit> CREATOR;

  /**
   * Holds no state; the static block makes one instance and keeps no reference to it.
   */
  public static final class Companion {

    private Companion() {
    }

    /**
     * The marker argument only separates this constructor from the private one; the static block
     * passes null.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * id, mediaType, title, job and department are checked for null by both the constructor and
   * copy; the remaining reference fields may be null.
   */
  private final String id;
  private final String containerId;
  private final MediaType mediaType;
  private final boolean firstInGroup;
  private final boolean lastInGroup;
  private final boolean popular;
  private final String posterPath;
  /**
   * getPopularity boxes this primitive on every call, so the floatValue() calls in equals,
   * hashCode, copy$default and any parcel code never meet a null.
   */
  private final float popularity;
  /**
   * The mask constructor defaults rating to Float.valueOf(0.0f) rather than to null.
   */
  private final Float rating;
  private final String title;
  private final String originalTitle;
  private final LocalDate date;
  private final String job;
  private final String department;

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
   * Returns the firstInGroup field, as isFavorite returns lastInGroup and isAdult returns popular.
   * equals, hashCode and toString read these three fields only through these getters.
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
   * so the pairing must stay the same everywhere.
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
   * equals, hashCode, toString and copy$default read job and department from the fields, not
   * through these getters.
   */
  public final String getJob() {
    return this.job;
  }

  public final String getDepartment() {
    return this.department;
  }

  /**
   * All five null checks run before any assignment, so a null id, mediaType, title, job or
   * department throws and no object is made.
   */
  public CrewCredit(String id, String containerId, MediaType mediaType, boolean firstInGroup,
      boolean lastInGroup, boolean popular, String posterPath, float popularity, Float rating,
      String title, String originalTitle, LocalDate date, String job, String department) {
    super(null);
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(job, "job");
    Intrinsics.checkParameterIsNotNull(department, "department");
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
    this.job = job;
    this.department = department;
  }

  // Uses the default value for every parameter whose bit is set in mask
  public CrewCredit(String id, String containerId, MediaType mediaType, boolean firstInGroup, boolean lastInGroup, boolean popular, String posterPath, float popularity, Float rating, String title, String originalTitle, LocalDate date, String job, String department, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Only bits 2, 8, 16, 32, 64, 128, 256, 1024 and 2048 are read, each bit 1<<i standing for the
    // i-th parameter from zero. id, mediaType, title, job and department always pass as given.
    // Mask 2304 (2048 plus 256) gives a null date and a rating of 0.0f.
    this(id, (mask & 2) != 0 ? null : containerId, mediaType, (mask & 8) != 0 ? false : firstInGroup, (mask & 16) != 0 ? false : lastInGroup, (mask & 32) != 0 ? false : popular, (mask & 64) != 0 ? null : posterPath, (mask & 128) != 0 ? 0.0f : popularity, (mask & 256) != 0 ? Float.valueOf(0.0f) : rating, title, (mask & 1024) != 0 ? null : originalTitle, (mask & 2048) != 0 ? null : date, job, department);
  }

  /**
   * Carries the same five null checks as the constructor, so a copy fails in the same way that a
   * bad construction does.
   */
  public final com.dalnebex.domain.model.CrewCredit copy(String id, String containerId, MediaType mediaType, boolean firstInGroup,
      boolean lastInGroup, boolean popular, String posterPath, float popularity, Float rating,
      String title, String originalTitle, LocalDate date, String job,
      String department) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(job, "job");
    Intrinsics.checkParameterIsNotNull(department, "department");
    return new CrewCredit(id, containerId, mediaType, firstInGroup, lastInGroup, popular, posterPath, popularity, rating, title, originalTitle, date, job, department);
  }

  // Copies crewCredit, keeping its own value for every parameter whose bit is set in mask
  public static com.dalnebex.domain.model.CrewCredit copy$default(com.dalnebex.domain.model.CrewCredit crewCredit, String id, String containerId, MediaType mediaType, boolean firstInGroup, boolean lastInGroup, boolean popular, String posterPath, float popularity, Float rating, String title, String originalTitle, LocalDate date, String job, String department, int mask, Object obj) {
    // Every bit from 1 to 8192 is read, in parameter order. A set bit keeps crewCredit's value and
    // a clear bit takes the argument, and the result passes through copy's null checks. Mask 12288
    // (4096 plus 8192) keeps job and department from crewCredit and takes the other twelve values
    // from the arguments.
    return crewCredit.copy((mask & 1) != 0 ? crewCredit.getId() : id, (mask & 2) != 0 ? crewCredit.getContainerId() : containerId, (mask & 4) != 0 ? crewCredit.getType() : mediaType, (mask & 8) != 0 ? crewCredit.isAvailable() : firstInGroup, (mask & 16) != 0 ? crewCredit.isFavorite() : lastInGroup, (mask & 32) != 0 ? crewCredit.isAdult() : popular, (mask & 64) != 0 ? crewCredit.getPosterPath() : posterPath, (mask & 128) != 0 ? crewCredit.getPopularity().floatValue() : popularity, (mask & 256) != 0 ? crewCredit.getRating() : rating, (mask & 512) != 0 ? crewCredit.getTitle() : title, (mask & 1024) != 0 ? crewCredit.getOriginalTitle() : originalTitle, (mask & 2048) != 0 ? crewCredit.getReleaseDate() : date, (mask & 4096) != 0 ? crewCredit.job : job, (mask & 8192) != 0 ? crewCredit.department : department);
  }

  /**
   * Multiplies by 31 between terms in the same field order as equals. Booleans add 1 or 0, and
   * popularity adds Float.floatToIntBits. Since job's hash is multiplied once more before
   * department is added, two credits whose job hashes differ by 1 and which match elsewhere end up
   * 31 apart.
   */
  public int hashCode() {
    String id = getId();
    int hashCode = (((((id != null ? id.hashCode() : 0) * 31) + (getContainerId() != null ? getContainerId().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31;
    int available = isAvailable() ? 1 : 0;
    int favorite = isFavorite() ? 1 : 0;
    int adult = isAdult() ? 1 : 0;
    int floatToIntBits = (((((((((((((((((hashCode + available) * 31) + favorite) * 31) + adult) * 31) + (getPosterPath() != null ? getPosterPath().hashCode() : 0)) * 31) + Float.floatToIntBits(getPopularity().floatValue())) * 31) + (getRating() != null ? getRating().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getOriginalTitle() != null ? getOriginalTitle().hashCode() : 0)) * 31) + (getReleaseDate() != null ? getReleaseDate().hashCode() : 0)) * 31;
    String job = this.job;
    int hashCode2 = (floatToIntBits + (job != null ? job.hashCode() : 0)) * 31;
    String department = this.department;
    return hashCode2 + (department != null ? department.hashCode() : 0);
  }

  public String toString() {
    // The labels name the fields, so firstInGroup=, lastInGroup= and popular= print what
    // isAvailable, isFavorite and isAdult return.
    return "CrewCredit(id=" + getId() + ", containerId=" + getContainerId() + ", mediaType=" + getType() + ", firstInGroup=" + isAvailable() + ", lastInGroup=" + isFavorite() + ", popular=" + isAdult() + ", posterPath=" + getPosterPath() + ", popularity=" + getPopularity() + ", rating=" + getRating() + ", title=" + getTitle() + ", originalTitle=" + getOriginalTitle() + ", date=" + getReleaseDate() + ", job=" + this.job + ", department=" + this.department + ")";
  }

  public boolean equals(Object obj) {
    // The same object returns true without reading any field.
    if (this != obj) {
      // Fails for null and for every other class, CastCredit included.
      if (obj instanceof com.dalnebex.domain.model.CrewCredit) {
        com.dalnebex.domain.model.CrewCredit crewCredit = (com.dalnebex.domain.model.CrewCredit) obj;
        // Stops at the first differing field. Intrinsics.areEqual treats two nulls as equal.
        // Float.compare and the floatToIntBits used in hashCode agree on NaN and on -0.0f, which
        // keeps equal credits on equal hash codes.
        if (Intrinsics.areEqual((Object) getId(), (Object) crewCredit.getId()) && Intrinsics.areEqual((Object) getContainerId(), (Object) crewCredit.getContainerId()) && Intrinsics.areEqual(getType(), crewCredit.getType()) && isAvailable() == crewCredit.isAvailable() && isFavorite() == crewCredit.isFavorite() && isAdult() == crewCredit.isAdult() && Intrinsics.areEqual((Object) getPosterPath(), (Object) crewCredit.getPosterPath()) && Float.compare(getPopularity().floatValue(), crewCredit.getPopularity().floatValue()) == 0 && Intrinsics.areEqual(getRating(), crewCredit.getRating()) && Intrinsics.areEqual((Object) getTitle(), (Object) crewCredit.getTitle()) && Intrinsics.areEqual((Object) getOriginalTitle(), (Object) crewCredit.getOriginalTitle()) && Intrinsics.areEqual(getReleaseDate(), crewCredit.getReleaseDate()) && Intrinsics.areEqual((Object) this.job, (Object) crewCredit.job) && Intrinsics.areEqual((Object) this.department, (Object) crewCredit.department)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * PaperParcelable's default implementation carries out the write using the PaperParcelCrewCredit
   * helper.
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
    // Runs when the class is first initialized. It throws through checkExpressionValueIsNotNull if
    // PaperParcelCrewCredit.CREATOR is null, and in that case CrewCredit never finishes
    // initializing.
    new Companion(null);
    Parcelable.Creator<com.dalnebex.domain.model.CrewCredit> creator = PaperParcelCrewCredit.CREATOR;
    Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelCrewCredit.CREATOR");
    CREATOR = creator;
  }
}
