/*
 * Holds one person's profile as an immutable value. It keeps two ids, the name and birth place, a
 * single profile image, lists of profile and tagged images, homepage and biography text, and birth
 * and death dates. Four credit lists are split into movie or TV, and cast or crew. Instances come
 * from the full constructor or from the masked constructor, which fills each skipped parameter
 * with null or an empty list and then delegates. equals and hashCode both cover all fifteen fields
 * in the same order, so two instances built from equal data compare equal and hash alike.
 */
package com.dalnebex.domain.model;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

/**
 * All fields are final and are set once in the primary constructor, so an instance does not change
 * after construction. The lists are kept as the references passed in, and nothing in this class
 * copies them.
 */
public final class Celebrity extends BaseItem {
  private final String homepage;
  
  private final LocalDate birthday;
  
  private final String containerId;
  
  private final String biography;
  
  private final LocalDate deathday;
  
  private final String id;
  
  private final String name;
  
  private final List<CastCredit> movieCastCredits;
  
  private final List<CrewCredit> movieCrewCredits;
  
  private final String placeOfBirth;
  
  private final Image profileImage;
  
  private final List<Image> profileImages;
  
  private final List<Image> taggedImages;
  
  private final List<CastCredit> tvCastCredits;
  
  private final List<CrewCredit> tvCrewCredits;
  
  /**
   * Parameters come in a different order from the field declarations: id, containerId, name,
   * placeOfBirth, profileImage, profileImages, taggedImages, homepage, biography, birthday,
   * deathday, then movie cast, movie crew, TV cast and TV crew credits. Several neighbours share a
   * type, so swapping two positional arguments would still compile.
   */
  public Celebrity(String paramString1, String paramString2, String paramString3, String paramString4, Image paramImage, List<Image> paramList1, List<Image> paramList2, String paramString5, String paramString6, LocalDate paramReleaseDate1, LocalDate paramReleaseDate2, List<CastCredit> paramList3, List<CrewCredit> paramList4, List<CastCredit> paramList5, List<CrewCredit> paramList6) {
    // id and all six lists go through checkParameterIsNotNull. name, placeOfBirth, profileImage, homepage,
    // biography and both dates are stored as given.
    Intrinsics.checkParameterIsNotNull(paramString1, "id");
    Intrinsics.checkParameterIsNotNull(paramList1, "profileImages");
    Intrinsics.checkParameterIsNotNull(paramList2, "taggedImages");
    Intrinsics.checkParameterIsNotNull(paramList3, "movieCastCredits");
    Intrinsics.checkParameterIsNotNull(paramList4, "movieCrewCredits");
    Intrinsics.checkParameterIsNotNull(paramList5, "tvCastCredits");
    Intrinsics.checkParameterIsNotNull(paramList6, "tvCrewCredits");
    this.id = paramString1;
    this.containerId = paramString2;
    this.name = paramString3;
    this.placeOfBirth = paramString4;
    this.profileImage = paramImage;
    this.profileImages = paramList1;
    this.taggedImages = paramList2;
    this.homepage = paramString5;
    this.biography = paramString6;
    // birthday and deathday use the same LocalDate type as CrewCredit's releaseDate.
    this.birthday = paramReleaseDate1;
    this.deathday = paramReleaseDate2;
    this.movieCastCredits = paramList3;
    this.movieCrewCredits = paramList4;
    this.tvCastCredits = paramList5;
    this.tvCrewCredits = paramList6;
  }
  
  // Uses the default for every parameter whose bit is set in the mask.
  public Celebrity(String paramString1, String paramString2, String paramString3, String paramString4, Image paramImage, List paramList1, List paramList2, String paramString5, String paramString6, LocalDate paramReleaseDate1, LocalDate paramReleaseDate2, List paramList3, List paramList4, List paramList5, List paramList6, int paramInt, DefaultConstructorMarker paramMarker) {
    // Bit 0x1 is never tested, so id always comes from the caller. The list bits (0x20, 0x40,
    // 0x800 through 0x4000) substitute CollectionsKt.emptyList(), and every other bit substitutes null. For
    // example, mask 0x1800 replaces movieCastCredits and movieCrewCredits and keeps everything
    // else.
    this(paramString1, ((paramInt & 0x2) != 0) ? null : paramString2, ((paramInt & 0x4) != 0) ? null : paramString3, ((paramInt & 0x8) != 0) ? null : paramString4,
        ((paramInt & 0x10) != 0) ? null : paramImage, ((paramInt & 0x20) != 0) ? CollectionsKt.emptyList() : paramList1,
        ((paramInt & 0x40) != 0) ? CollectionsKt.emptyList() : paramList2, ((paramInt & 0x80) != 0) ? null : paramString5, ((paramInt & 0x100) != 0) ? null : paramString6,
        ((paramInt & 0x200) != 0) ? null : paramReleaseDate1, ((paramInt & 0x400) != 0) ? null : paramReleaseDate2, ((paramInt & 0x800) != 0) ? CollectionsKt.emptyList() : paramList3,
        ((paramInt & 0x1000) != 0) ? CollectionsKt.emptyList() : paramList4, ((paramInt & 0x2000) != 0) ? CollectionsKt.emptyList() : paramList5,
        ((paramInt & 0x4000) != 0) ? CollectionsKt.emptyList() : paramList6);
  }
  
  /**
   * Returns true for the same reference and false for null or any non-Celebrity, since instanceof
   * fails for both.
   */
  @Override
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof Celebrity) {
        // Each field is compared with Intrinsics.areEqual, which counts two nulls as equal, and
        // the chain stops at the first mismatch. Lists compare element by element in order, so the
        // same credits in another order make the objects unequal. Because the class is final,
        // getId and getContainerId on the other object read the same fields that direct access
        // would.
        return !(!Intrinsics.areEqual((Object)getId(), (Object)((Celebrity)paramObject).getId()) || !Intrinsics.areEqual((Object)getContainerId(), (Object)((Celebrity)paramObject).getContainerId()) || !Intrinsics.areEqual((Object)this.name, (Object)((Celebrity)paramObject).name) || !Intrinsics.areEqual((Object)this.placeOfBirth, (Object)((Celebrity)paramObject).placeOfBirth) || !Intrinsics.areEqual(this.profileImage, ((Celebrity)paramObject).profileImage) || !Intrinsics.areEqual(this.profileImages, ((Celebrity)paramObject).profileImages) || !Intrinsics.areEqual(this.taggedImages, ((Celebrity)paramObject).taggedImages) || !Intrinsics.areEqual((Object)this.homepage, (Object)((Celebrity)paramObject).homepage) || !Intrinsics.areEqual((Object)this.biography, (Object)((Celebrity)paramObject).biography) || !Intrinsics.areEqual(this.birthday, ((Celebrity)paramObject).birthday) || !Intrinsics.areEqual(this.deathday, ((Celebrity)paramObject).deathday) || !Intrinsics.areEqual(this.movieCastCredits, ((Celebrity)paramObject).movieCastCredits) || !Intrinsics.areEqual(this.movieCrewCredits, ((Celebrity)paramObject).movieCrewCredits) || !Intrinsics.areEqual(this.tvCastCredits, ((Celebrity)paramObject).tvCastCredits) || !Intrinsics.areEqual(this.tvCrewCredits, ((Celebrity)paramObject).tvCrewCredits));
      } 
    } else {
      return true;
    } 
    return false;
  }
  
  /**
   * Implements the BaseItem accessor. The result may be null, because the constructor does not
   * check containerId and mask bit 0x2 substitutes null.
   */
  @Override
  public String getContainerId() {
    return this.containerId;
  }
  
  /**
   * Never null for instances from either constructor: id is checked, and the masked constructor
   * always passes it through.
   */
  @Override
  public String getId() {
    return this.id;
  }
  
  /**
   * Walks the fields in the same order as equals and uses 0 for each null one, so objects that
   * equals accepts produce the same hash.
   */
  @Override
  public int hashCode() {
    String str = getId();
    int j = 0;
    int i = 0;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    } 
    str = getContainerId();
    int k = 0;
    if (str != null) {
      j = str.hashCode();
    } else {
      j = 0;
    } 
    str = this.name;
    int m = 0;
    if (str != null) {
      k = str.hashCode();
    } else {
      k = 0;
    } 
    str = this.placeOfBirth;
    int n = 0;
    if (str != null) {
      m = str.hashCode();
    } else {
      m = 0;
    } 
    Image image = this.profileImage;
    int i1 = 0;
    if (image != null) {
      n = image.hashCode();
    } else {
      n = 0;
    } 
    List<Image> list = this.profileImages;
    int i2 = 0;
    if (list != null) {
      i1 = list.hashCode();
    } else {
      i1 = 0;
    } 
    list = this.taggedImages;
    int i3 = 0;
    if (list != null) {
      i2 = list.hashCode();
    } else {
      i2 = 0;
    } 
    str = this.homepage;
    int i4 = 0;
    if (str != null) {
      i3 = str.hashCode();
    } else {
      i3 = 0;
    } 
    str = this.biography;
    int i5 = 0;
    if (str != null) {
      i4 = str.hashCode();
    } else {
      i4 = 0;
    } 
    LocalDate releaseDate = this.birthday;
    int i6 = 0;
    if (releaseDate != null) {
      i5 = releaseDate.hashCode();
    } else {
      i5 = 0;
    } 
    releaseDate = this.deathday;
    int i7 = 0;
    if (releaseDate != null) {
      i6 = releaseDate.hashCode();
    } else {
      i6 = 0;
    } 
    List<CastCredit> list2 = this.movieCastCredits;
    int i8 = 0;
    if (list2 != null) {
      i7 = list2.hashCode();
    } else {
      i7 = 0;
    } 
    List<CrewCredit> list1 = this.movieCrewCredits;
    int i9 = 0;
    if (list1 != null) {
      i8 = list1.hashCode();
    } else {
      i8 = 0;
    } 
    list2 = this.tvCastCredits;
    int i10 = 0;
    if (list2 != null) {
      i9 = list2.hashCode();
    } else {
      i9 = 0;
    } 
    list1 = this.tvCrewCredits;
    if (list1 != null)
      i10 = list1.hashCode(); 
    // Each step multiplies the running total by 31 and adds the next field's hash, and int
    // overflow wraps silently. A change of 1 in the tvCrewCredits hash moves the result by exactly
    // 1, while the same change in id's hash moves it by 31^14 modulo 2^32.
    return (((((((((((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + i1) * 31 + i2) * 31 + i3) * 31 + i4) * 31 + i5) * 31 + i6) * 31 + i7) * 31 + i8) * 31 + i9) * 31 + i10;
  }
  
  public final String getBiography() {
    return this.biography;
  }
  
  /**
   * May be null: the date is stored unchecked, and mask bit 0x200 substitutes null, so callers
   * must handle its absence. The same holds for getDeathday with bit 0x400.
   */
  public final LocalDate getBirthday() {
    return this.birthday;
  }
  
  public final String getPlaceOfBirth() {
    return this.placeOfBirth;
  }
  
  public final LocalDate getDeathday() {
    return this.deathday;
  }
  
  public final String getHomepage() {
    return this.homepage;
  }
  
  public final Image getProfileImage() {
    return this.profileImage;
  }
  
  /**
   * Never null for instances from either constructor. The primary constructor checks it and the
   * masked one substitutes an empty list, so the list may still be empty.
   */
  public final List<CastCredit> getMovieCastCredits() {
    return this.movieCastCredits;
  }
  
  /**
   * Prints only id and name followed by a literal " ...", so logged Celebrities never show the
   * lists, dates or text fields; inspecting those needs the getters.
   */
  @Override
  public String toString() {
    return "Celebrity[id=" + getId() + ", name=" + this.name + " ...]";
  }
  
  public final List<CrewCredit> getMovieCrewCredits() {
    return this.movieCrewCredits;
  }
  
  public final String getName() {
    return this.name;
  }
  
  public final List<Image> getProfileImages() {
    return this.profileImages;
  }
  
  public final List<CastCredit> getTvCastCredits() {
    return this.tvCastCredits;
  }
  
  public final List<CrewCredit> getTvCrewCredits() {
    return this.tvCrewCredits;
  }
}
