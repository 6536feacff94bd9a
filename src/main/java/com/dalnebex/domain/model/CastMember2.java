/*
 * Holds one cast entry in six immutable fields, and equals, hashCode and toString all read them in
 * one order: id, containerId, name, gender, profilePath, character. The mask constructor fills its
 * defaults and then delegates to the full one, so its defaults for name and character, both "",
 * pass the null checks. Two entries for one person in different roles differ in character and so
 * are unequal.
 */
package com.dalnebex.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A cast entry: it overrides the id, containerId, name and profilePath getters of PersonItem and
 * adds the character played.
 */
public final class CastMember2 extends PersonItem {
  private final String character;
  
  private final String containerId;
  
  /**
   * Boxed, so null is a third state next to true and false; equals and hashCode treat null as a
   * value of its own.
   */
  private final Boolean gender;
  
  private final String id;
  
  private final String name;
  
  private final String profilePath;
  
  /**
   * The paramString numbers skip gender: paramString4 is profilePath and paramString5 is
   * character.
   */
  public CastMember2(String paramString1, String paramString2, String paramString3, Boolean paramBoolean, String paramString4, String paramString5) {
    // id, name and character go through checkParameterIsNotNull. containerId, gender and profilePath are stored as
    // given.
    Intrinsics.checkParameterIsNotNull(paramString1, "id");
    // All three checks run before any field is assigned, so a null name or character throws and no
    // entry is built.
    Intrinsics.checkParameterIsNotNull(paramString3, "name");
    Intrinsics.checkParameterIsNotNull(paramString5, "character");
    this.id = paramString1;
    this.containerId = paramString2;
    this.name = paramString3;
    this.gender = paramBoolean;
    this.profilePath = paramString4;
    this.character = paramString5;
  }
  
  // Uses the default for every parameter whose bit is set in the mask.
  public CastMember2(String paramString1, String paramString2, String paramString3, Boolean paramBoolean, String paramString4, String paramString5, int paramInt, DefaultConstructorMarker paramMarker) {
    // Bit 0x1 is never tested, so id is always passed through. For example, mask 0x18 nulls gender
    // and profilePath and keeps the other arguments.
    this(paramString1, ((paramInt & 0x2) != 0) ? null : paramString2, ((paramInt & 0x4) != 0) ? "" : paramString3, ((paramInt & 0x8) != 0) ? null : paramBoolean, ((paramInt & 0x10) != 0) ? null : paramString4, ((paramInt & 0x20) != 0) ? "" : paramString5);
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      // instanceof is false for null and for any other class, so a cast entry never equals, for
      // example, a crew entry with the same id and name.
      if (paramObject instanceof CastMember2) {
        // Uses the getters for the overridden fields and the field for character. Since the class
        // is final, those getters return these fields.
        return !(!Intrinsics.areEqual((Object)getId(), (Object)((CastMember2)paramObject).getId()) || !Intrinsics.areEqual((Object)getContainerId(), (Object)((CastMember2)paramObject).getContainerId()) || !Intrinsics.areEqual((Object)getName(), (Object)((CastMember2)paramObject).getName()) || !Intrinsics.areEqual(getGender(), ((CastMember2)paramObject).getGender()) || !Intrinsics.areEqual((Object)getProfilePath(), (Object)((CastMember2)paramObject).getProfilePath()) || !Intrinsics.areEqual((Object)this.character, (Object)((CastMember2)paramObject).character));
      } 
    } else {
      return true;
    } 
    return false;
  }
  
  @Override
  public String getContainerId() {
    return this.containerId;
  }
  
  @Override
  public String getId() {
    return this.id;
  }
  
  @Override
  public int hashCode() {
    // Each hash has its own variable: i for id, j for containerId, k for name, m for gender, n for
    // profilePath; a null field gives 0.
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
    str = getName();
    int m = 0;
    if (str != null) {
      k = str.hashCode();
    } else {
      k = 0;
    } 
    Boolean bool = getGender();
    int n = 0;
    if (bool != null) {
      m = bool.hashCode();
    } else {
      m = 0;
    } 
    str = getProfilePath();
    if (str != null) {
      n = str.hashCode();
    } else {
      n = 0;
    } 
    str = this.character;
    // Folds six fields in equals order. With id hash a and all else null, the result is a * 31^5.
    return ((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + ((str != null) ? str.hashCode() : 0);
  }
  
  @Override
  public String getName() {
    return this.name;
  }
  
  @Override
  public String getProfilePath() {
    return this.profilePath;
  }
  
  public final String getCharacter() {
    return this.character;
  }
  
  public Boolean getGender() {
    return this.gender;
  }
  
  @Override
  public String toString() {
    // Labels the text CastMember rather than the class name and prints null fields as "null".
    return "CastMember(id=" + getId() + ", containerId=" + getContainerId() + ", name=" + getName() + ", gender=" + getGender() + ", profilePath=" + getProfilePath() + ", character=" + this.character + ")";
  }
}
