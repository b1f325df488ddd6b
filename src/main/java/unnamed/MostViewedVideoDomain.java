/*
 * Immutable value describing one video entry in a most-viewed list. It holds the identity, name,
 * paid and coming-soon flags, subcategory, thumbnail and preview media links, a position index and
 * a general theory id. equals, hashCode and toString each walk all thirteen fields in the same
 * order, so a change to the fields must be made in all three and in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MostViewedVideoDomain {
   public final String id;
   public final String name;
   public final boolean isPaid;
   public final String subcategoryName;
   public final String subcategoryId;
   public final String thumbnailUrl;
   public final String wideThumbnailUrl;
   public final String previewVideoUrl;
   public final String previewAudioUrl;
   public final String previewSubtitlesUrl;
   public final boolean comingsoon;
   public final int index;
   public final String generalTheoryId;

   /**
    * Parameter order differs from field order: isPaid comes fifth, after subcategoryName and
    * subcategoryId, so callers must pass arguments in this constructor's order.
    */
   public MostViewedVideoDomain(String id, String name, String subcategoryName, String subcategoryId, boolean isPaid, String thumbnailUrl, String wideThumbnailUrl, String previewVideoUrl, String previewAudioUrl, String previewSubtitlesUrl, boolean comingsoon, int index, String generalTheoryId) {
      this.id = id;
      this.name = name;
      this.isPaid = isPaid;
      this.subcategoryName = subcategoryName;
      this.subcategoryId = subcategoryId;
      this.thumbnailUrl = thumbnailUrl;
      this.wideThumbnailUrl = wideThumbnailUrl;
      this.previewVideoUrl = previewVideoUrl;
      this.previewAudioUrl = previewAudioUrl;
      this.previewSubtitlesUrl = previewSubtitlesUrl;
      this.comingsoon = comingsoon;
      this.index = index;
      this.generalTheoryId = generalTheoryId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MostViewedVideoDomain)) {
         return false;
      } else {
         MostViewedVideoDomain that = (MostViewedVideoDomain)other;
         // String fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
         // The two booleans and index are compared with !=.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.isPaid != that.isPaid) {
            return false;
         } else if (!Intrinsics.areEqual(this.subcategoryName, that.subcategoryName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subcategoryId, that.subcategoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wideThumbnailUrl, that.wideThumbnailUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.previewVideoUrl, that.previewVideoUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.previewAudioUrl, that.previewAudioUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.previewSubtitlesUrl, that.previewSubtitlesUrl)) {
            return false;
         } else if (this.comingsoon != that.comingsoon) {
            return false;
         } else if (this.index != that.index) {
            return false;
         } else {
            return Intrinsics.areEqual(this.generalTheoryId, that.generalTheoryId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A multiply-by-31 fold that starts from id's hash times 31. Each helper call then adds the
      // next field in the same order equals uses, with isPaid placed between name and
      // subcategoryName.
      int hash = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(HashMath.addBooleanHash(StringUtils.addHash(this.id.hashCode() * 31, 31, this.name), 31, this.isPaid), 31, this.subcategoryName), 31, this.subcategoryId), 31, this.thumbnailUrl), 31, this.wideThumbnailUrl), 31, this.previewVideoUrl), 31, this.previewAudioUrl), 31, this.previewSubtitlesUrl);
      hash = HashMath.addBooleanHash(hash, 31, this.comingsoon);
      // id and generalTheoryId are hashed directly, so hashCode needs both to be non-null, while
      // the other strings pass through helpers. index is folded in before generalTheoryId's hash
      // is added last.
      return HashMath.addIntHash(this.index, hash, 31) + this.generalTheoryId.hashCode();
   }

   @Override
   public final String toString() {
      // Each helper appends a value followed by the next field's label, so that label is already
      // in place when its value is appended.
      StringBuilder builder = AnalyticsLogger.newBuilder("MostViewedVideoDomain(id=", this.id, ", name=", this.name, ", isPaid=");
      AnalyticsLogger.appendFields(", subcategoryName=", this.subcategoryName, ", subcategoryId=", builder, this.isPaid);
      StringUtils.appendFields(builder, this.subcategoryId, ", thumbnailUrl=", this.thumbnailUrl, ", wideThumbnailUrl=");
      StringUtils.appendFields(builder, this.wideThumbnailUrl, ", previewVideoUrl=", this.previewVideoUrl, ", previewAudioUrl=");
      StringUtils.appendFields(builder, this.previewAudioUrl, ", previewSubtitlesUrl=", this.previewSubtitlesUrl, ", comingsoon=");
      builder.append(this.comingsoon);
      builder.append(", index=");
      builder.append(this.index);
      builder.append(", generalTheoryId=");
      // Appends generalTheoryId and the closing parenthesis, then returns the built string.
      return StringUtils.finish(this.generalTheoryId, ")", builder);
   }
}
