/*
 * Holds one sub-muscle's data as an immutable value: its id and name, strength and stretch media
 * URLs, parts, description, origin, 3D model ids and paid flag. equals, hashCode and toString each
 * cover all sixteen fields, so two instances with equal fields act as the same key in sets and
 * maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class SubMuscleDomain {

   public final String strengthAudioUrl;

   public final String strengthSubtitlesUrl;

   public final String strengthThumbUrl;

   public final String strengthVideoUrl;

   public final String name;

   /**
    * Required: the constructor rejects null, and equals compares it with a null-aware check.
    */
   public final List model3dId;

   public final String stretchSubtitlesUrl;

   public final String stretchAudioUrl;

   public final boolean isPaid;

   public final String subtitlesUrl;

   public final String stretchVideoUrl;

   /**
    * Like description below, parts is not null-checked by the constructor, yet equals and hashCode
    * call methods on both directly, so they must be non-null for those methods to work.
    */
   public final ArrayList parts;

   public final String id;

   public final SubMuscleDescription2 description;

   public final SubMuscleOriginModel origin;

   public final String stretchThumbUrl;

   public SubMuscleDomain(String id, String name, String strengthVideoUrl, String strengthAudioUrl, String strengthSubtitlesUrl, String strengthThumbUrl, String stretchVideoUrl, String stretchAudioUrl, String stretchSubtitlesUrl, String stretchThumbUrl, ArrayList parts, SubMuscleDescription2 description, SubMuscleOriginModel origin, String subtitlesUrl, List model3dId, boolean isPaid) {
      // getClass() on each required argument throws NullPointerException for a null id, name,
      // strengthVideoUrl, stretchVideoUrl or model3dId before any field is set. Every other
      // string, and origin, may be null.
      id.getClass();
      name.getClass();
      strengthVideoUrl.getClass();
      stretchVideoUrl.getClass();
      model3dId.getClass();
      this.id = id;
      this.name = name;
      this.strengthVideoUrl = strengthVideoUrl;
      this.strengthAudioUrl = strengthAudioUrl;
      this.strengthSubtitlesUrl = strengthSubtitlesUrl;
      this.strengthThumbUrl = strengthThumbUrl;
      this.stretchVideoUrl = stretchVideoUrl;
      this.stretchAudioUrl = stretchAudioUrl;
      this.stretchSubtitlesUrl = stretchSubtitlesUrl;
      this.stretchThumbUrl = stretchThumbUrl;
      this.parts = parts;
      this.description = description;
      this.origin = origin;
      this.subtitlesUrl = subtitlesUrl;
      this.model3dId = model3dId;
      this.isPaid = isPaid;
   }

   public final boolean equals(Object obj) {
      // Identity returns true at once; any other object must be a SubMuscleDomain whose every
      // field matches, with the nullable fields compared null-safely.
      if (this != obj) {
         if (obj instanceof SubMuscleDomain) {
            SubMuscleDomain subMuscleDomain = (SubMuscleDomain) obj;
            if (Intrinsics.areEqual(this.id, subMuscleDomain.id) && Intrinsics.areEqual(this.name, subMuscleDomain.name) && Intrinsics.areEqual(this.strengthVideoUrl, subMuscleDomain.strengthVideoUrl) && Intrinsics.areEqual(this.strengthAudioUrl, subMuscleDomain.strengthAudioUrl) && Intrinsics.areEqual(this.strengthSubtitlesUrl, subMuscleDomain.strengthSubtitlesUrl) && Intrinsics.areEqual(this.strengthThumbUrl, subMuscleDomain.strengthThumbUrl) && Intrinsics.areEqual(this.stretchVideoUrl, subMuscleDomain.stretchVideoUrl) && Intrinsics.areEqual(this.stretchAudioUrl, subMuscleDomain.stretchAudioUrl) && Intrinsics.areEqual(this.stretchSubtitlesUrl, subMuscleDomain.stretchSubtitlesUrl) && Intrinsics.areEqual(this.stretchThumbUrl, subMuscleDomain.stretchThumbUrl) && this.parts.equals(subMuscleDomain.parts) && this.description.equals(subMuscleDomain.description) && Intrinsics.areEqual(this.origin, subMuscleDomain.origin) && Intrinsics.areEqual(this.subtitlesUrl, subMuscleDomain.subtitlesUrl) && Intrinsics.areEqual(this.model3dId, subMuscleDomain.model3dId) && this.isPaid == subMuscleDomain.isPaid) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // Each step multiplies the running value by 31 before the next field's hash is added, and a
      // null nullable string adds 0; for example, a null strengthAudioUrl makes
      // hashWithStrengthAudio equal hashWithIds * 31.
      int hashWithIds = StringUtils.combineHash(StringUtils.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.strengthVideoUrl);
      String strengthAudio = this.strengthAudioUrl;
      int hashWithStrengthAudio = (hashWithIds + (strengthAudio == null ? 0 : strengthAudio.hashCode())) * 31;
      String strengthSubtitles = this.strengthSubtitlesUrl;
      int hashWithStrengthSubtitles = (hashWithStrengthAudio + (strengthSubtitles == null ? 0 : strengthSubtitles.hashCode())) * 31;
      String strengthThumb = this.strengthThumbUrl;
      int hashWithStretchVideo = StringUtils.combineHash((hashWithStrengthSubtitles + (strengthThumb == null ? 0 : strengthThumb.hashCode())) * 31, 31, this.stretchVideoUrl);
      String stretchAudio = this.stretchAudioUrl;
      int hashWithStretchAudio = (hashWithStretchVideo + (stretchAudio == null ? 0 : stretchAudio.hashCode())) * 31;
      String stretchSubtitles = this.stretchSubtitlesUrl;
      int hashWithStretchSubtitles = (hashWithStretchAudio + (stretchSubtitles == null ? 0 : stretchSubtitles.hashCode())) * 31;
      String stretchThumb = this.stretchThumbUrl;
      int hashWithDescription = (this.description.hashCode() + CodecStrings.combineList(this.parts, (hashWithStretchSubtitles + (stretchThumb == null ? 0 : stretchThumb.hashCode())) * 31, 31)) * 31;
      SubMuscleOriginModel originModel = this.origin;
      int hashWithOrigin = (hashWithDescription + (originModel == null ? 0 : originModel.hashCode())) * 31;
      String subtitles = this.subtitlesUrl;
      // isPaid is added last through Boolean.hashCode, which is 1231 for true and 1237 for false,
      // so flipping only isPaid changes the hash by 6.
      return Boolean.hashCode(this.isPaid) + AnalyticsLogger.combineList((hashWithOrigin + (subtitles != null ? subtitles.hashCode() : 0)) * 31, 31, this.model3dId);
   }

   public final String toString() {
      // Builds the form SubMuscleDomain(id=…, name=…, …, isPaid=…), listing every field in the
      // constructor's parameter order.
      StringBuilder builder = AnalyticsLogger.startBuilder("SubMuscleDomain(id=", this.id, ", name=", this.name, ", strengthVideoUrl=");
      StringUtils.appendFields(builder, this.strengthVideoUrl, ", strengthAudioUrl=", this.strengthAudioUrl, ", strengthSubtitlesUrl=");
      StringUtils.appendFields(builder, this.strengthSubtitlesUrl, ", strengthThumbUrl=", this.strengthThumbUrl, ", stretchVideoUrl=");
      StringUtils.appendFields(builder, this.stretchVideoUrl, ", stretchAudioUrl=", this.stretchAudioUrl, ", stretchSubtitlesUrl=");
      StringUtils.appendFields(builder, this.stretchSubtitlesUrl, ", stretchThumbUrl=", this.stretchThumbUrl, ", parts=");
      builder.append(this.parts);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", origin=");
      builder.append(this.origin);
      builder.append(", subtitlesUrl=");
      builder.append(this.subtitlesUrl);
      builder.append(", model3dId=");
      builder.append(this.model3dId);
      builder.append(", isPaid=");
      builder.append(this.isPaid);
      builder.append(")");
      return builder.toString();
   }
}
