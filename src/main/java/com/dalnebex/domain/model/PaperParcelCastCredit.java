/*
 * Writes a CastCredit field by field into a Parcel and rebuilds it on the other side.
 * writeToParcel and CastCreditCreator.createFromParcel walk the same fourteen values in the same
 * order, sharing static adapters for the MediaType enum and the LocalDate. The two lists must stay
 * in step: a Parcel holds no field names, so a shifted read would put a value into the wrong
 * constructor slot.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import org.threeten.bp.LocalDate;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCastCredit {

  static final TypeAdapter<MediaSummary.MediaType> mediaTypeAdapter;
  static final TypeAdapter<LocalDate> dateAdapter;
  static final Parcelable.Creator<com.dalnebex.domain.model.CastCredit> CREATOR;

  private PaperParcelCastCredit() {
  }

  static {
    // The adapters are created before CREATOR in this block, so any creator call finds them ready.
    mediaTypeAdapter = new EnumAdapter<>(MediaSummary.MediaType.class);
    // The date is written with Java serialization through SerializableAdapter.
    dateAdapter = new SerializableAdapter<>();
    CREATOR = new PaperParcelCastCredit.CastCreditCreator();
  }

  static void writeToParcel(com.dalnebex.domain.model.CastCredit credit, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(credit.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(credit.getContainerId(), dest, flags);
    mediaTypeAdapter.writeToParcel(credit.getType(), dest, flags);
    // Booleans go out as int 1 or 0 and come back as readInt() == 1, so any other stored int reads
    // as false.
    dest.writeInt(credit.isAvailable() ? 1 : 0);
    dest.writeInt(credit.isFavorite() ? 1 : 0);
    dest.writeInt(credit.isAdult() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(credit.getPosterPath(), dest, flags);
    // This value comes from getPopularity, so it is the float field.
    dest.writeFloat(credit.getPopularity().floatValue());
    // rating and the release date may be null, so they are written with Utils.writeNullable and
    // must be read back with Utils.readNullable in the same position.
    Utils.writeNullable(credit.getRating(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(credit.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(credit.getOriginalTitle(), dest, flags);
    Utils.writeNullable(credit.getReleaseDate(), dest, flags, dateAdapter);
    StaticAdapters.STRING_ADAPTER.writeToParcel(credit.getCharacter(), dest, flags);
    dest.writeInt(credit.getEpisodeCount());
  }

  static final class CastCreditCreator implements Parcelable.Creator<com.dalnebex.domain.model.CastCredit> {

    @Override
    public com.dalnebex.domain.model.CastCredit createFromParcel(Parcel parcel) {
      // Reads run in exactly the order that writeToParcel wrote them.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String containerId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      MediaSummary.MediaType type = mediaTypeAdapter.readFromParcel(parcel);
      boolean isAvailable = parcel.readInt() == 1;
      boolean isFavorite = parcel.readInt() == 1;
      boolean isAdult = parcel.readInt() == 1;
      // The local named overview receives the poster path that writeToParcel took from
      // getPosterPath, and it fills the constructor's posterPath slot.
      String overview = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      float popularity = parcel.readFloat();
      Float rating = Utils.readNullable(parcel, StaticAdapters.FLOAT_ADAPTER);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String originalTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      LocalDate releaseDate = Utils.readNullable(parcel, dateAdapter);
      String character = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int episodeCount = parcel.readInt();
      // Local names follow the getters, so popularity fills the constructor's float slot and
      // rating fills its Float slot. A round trip keeps every field in place.
      return new com.dalnebex.domain.model.CastCredit(id, containerId, type, isAvailable, isFavorite, isAdult, overview, popularity, rating, title, originalTitle, releaseDate, character, episodeCount);
    }

    @Override
    public com.dalnebex.domain.model.CastCredit[] newArray(int size) {
      // Returns an array of the requested length with every slot null, as Parcelable.Creator
      // expects.
      return new com.dalnebex.domain.model.CastCredit[size];
    }
  }
}
