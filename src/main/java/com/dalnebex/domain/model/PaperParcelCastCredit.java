package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCastCredit {

  static final paperparcel.a<MediaSummary.MediaType> mediaTypeAdapter;
  static final paperparcel.a<n.b.a.f_2> dateAdapter;
  static final Parcelable.Creator<com.dalnebex.domain.model.CastCredit> CREATOR;

  private PaperParcelCastCredit() {
  }

  static {
    mediaTypeAdapter = new paperparcel.b.a<>(MediaSummary.MediaType.class);
    dateAdapter = new paperparcel.b.d_2<>();
    CREATOR = new PaperParcelCastCredit.CastCreditCreator();
  }

  /**
   * Fields are written in a fixed order that createFromParcel reads back in exactly the same
   * order. Reordering, adding or removing a field on one side shifts every later field.
   */
  static void writeToParcel(com.dalnebex.domain.model.CastCredit credit, Parcel dest, int flags) {
    paperparcel.b.e_2.e.a(credit.getId(), dest, flags);
    paperparcel.b.e_2.e.a(credit.getContainerId(), dest, flags);
    mediaTypeAdapter.a(credit.getType(), dest, flags);
    // Booleans travel as ints, and the reader treats only 1 as true.
    dest.writeInt(credit.isAvailable() ? 1 : 0);
    dest.writeInt(credit.isFavorite() ? 1 : 0);
    dest.writeInt(credit.isAdult() ? 1 : 0);
    paperparcel.b.e_2.e.a(credit.getOverview(), dest, flags);
    // This value comes from getRating, so it is the float field.
    dest.writeFloat(credit.getRating().floatValue());
    paperparcel.b.f_2.a(credit.getPopularity(), dest, flags, paperparcel.b.e_2.c);
    paperparcel.b.e_2.e.a(credit.getTitle(), dest, flags);
    paperparcel.b.e_2.e.a(credit.getOriginalTitle(), dest, flags);
    paperparcel.b.f_2.a(credit.getReleaseDate(), dest, flags, dateAdapter);
    paperparcel.b.e_2.e.a(credit.getCharacter(), dest, flags);
    dest.writeInt(credit.getEpisodeCount());
  }

  static final class CastCreditCreator implements Parcelable.Creator<com.dalnebex.domain.model.CastCredit> {

    @Override
    public com.dalnebex.domain.model.CastCredit createFromParcel(Parcel parcel) {
      String id = paperparcel.b.e_2.e.a(parcel);
      String containerId = paperparcel.b.e_2.e.a(parcel);
      MediaSummary.MediaType type = mediaTypeAdapter.a(parcel);
      boolean isAvailable = parcel.readInt() == 1;
      boolean isFavorite = parcel.readInt() == 1;
      boolean isAdult = parcel.readInt() == 1;
      String overview = paperparcel.b.e_2.e.a(parcel);
      float rating = parcel.readFloat();
      Float popularity = paperparcel.b.f_2.a(parcel, paperparcel.b.e_2.c);
      String title = paperparcel.b.e_2.e.a(parcel);
      String originalTitle = paperparcel.b.e_2.e.a(parcel);
      n.b.a.f_2 releaseDate = paperparcel.b.f_2.a(parcel, dateAdapter);
      String character = paperparcel.b.e_2.e.a(parcel);
      int episodeCount = parcel.readInt();
      // Local names follow the getters, so rating fills the constructor's float slot and
      // popularity fills its Float slot. A round trip keeps every field in place.
      return new com.dalnebex.domain.model.CastCredit(id, containerId, type, isAvailable, isFavorite, isAdult, overview, rating, popularity, title, originalTitle, releaseDate, character, episodeCount);
    }

    @Override
    public com.dalnebex.domain.model.CastCredit[] newArray(int size) {
      return new com.dalnebex.domain.model.CastCredit[size];
    }
  }
}
