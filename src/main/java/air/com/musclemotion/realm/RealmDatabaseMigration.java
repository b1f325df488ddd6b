/*
 * Upgrades an on-device Realm database, stored at schema version 39 or later, to the layout
 * RealmHelper configures as schema version 47. Realm calls migrate with the stored version. Each
 * block handles one version, edits the schema through the DynamicRealm, then increments oldVersion
 * so the next block runs. A file at 41 therefore passes through the 41, 42, 43 and later steps in
 * order. Most steps check hasField before adding, so a schema that already has the field is left
 * as it is.
 */
package air.com.musclemotion.realm;

import air.com.musclemotion.common.Logger;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmDatabaseMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Logger.d(
                "RealmDatabaseMigration.migrate()",
                "oldVersion: " + oldVersion + " newVersion: " + newVersion
        );
        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        /* Version 39 needs no schema changes. */
        if (oldVersion == 39) {
            // No schema change is needed here. Incrementing the version still lets a version-39
            // file fall through to the later steps.
            oldVersion++;
        }
        /* Migrate from version 40: change load of SetEntity to float. */
        if (oldVersion == 40) {
            // The column is dropped and re-created rather than converted, so existing load values
            // are not carried into the new float column.
            schema.get("SetEntity")
                    .removeField("load")
                    .addField("load", float.class);

            oldVersion++;
        }

        /* Migrate from version 41: Add plans list to Trainee. */
        if (oldVersion == 41) {
            RealmObjectSchema traineeSchema = schema.get("Trainee");
            // The Trainee class may be absent, and "plans" is only added once. The elements of the
            // list use the RealmString schema.
            if (traineeSchema != null) {
                if (!traineeSchema.hasField("plans")) {
                    traineeSchema.addRealmListField("plans",
                            schema.get("RealmString"));
                }
            }

            oldVersion++;
        }

        /* Migrate from version 42: Make the SubscriptionConfig key required. */
        if (oldVersion == 42) {
            RealmObjectSchema subscriptionConfigSchema = schema.get("SubscriptionConfig");
            if (subscriptionConfigSchema.hasField("key")) {
                // This makes "key" non-nullable, and only when the field exists.
                subscriptionConfigSchema.setRequired("key", true);
            }
            oldVersion++;
        }

        /* Migrate from version 43: Add subtitles and audio fields. */
        if (oldVersion == 43) {
            RealmObjectSchema originMuscleSchema = schema.get("OriginMuscle");
            if (!originMuscleSchema.hasField("subtitlesUrl")) {
                originMuscleSchema.addField("subtitlesUrl", String.class);
            }

            RealmObjectSchema subMuscleCJ = schema.get("SubMuscleCJ");
            // The four fields are added together only when none of them is present, so the class
            // never ends up with just some of them.
            if (!subMuscleCJ.hasField("stretchSubtitles") && !subMuscleCJ.hasField("strengthSubtitles")
                    && !subMuscleCJ.hasField("stretchAudio") && !subMuscleCJ.hasField("strengthAudio")) {
                subMuscleCJ.addField("stretchSubtitles", String.class);
                subMuscleCJ.addField("strengthSubtitles", String.class);
                subMuscleCJ.addField("stretchAudio", String.class);
                subMuscleCJ.addField("strengthAudio", String.class);
            }
            oldVersion++;
        }

        /* Migrate from version 44: Add descriptionIsEnglish field. */
        if (oldVersion == 44) {
            RealmObjectSchema videoSchema = schema.get("Video");
            if (!videoSchema.hasField("descriptionIsEnglish")) {
                // The boxed Boolean makes a nullable column, unlike the primitive boolean.
                videoSchema.addField("descriptionIsEnglish", Boolean.class);
            }
            oldVersion++;
        }

        /* Migrate from version 45: Add audioUrl field to ActionVideo class. */
        if (oldVersion == 45) {
            RealmObjectSchema actionVideo = schema.get("ActionVideo");
            if (!actionVideo.hasField("audioUrl")) {
                actionVideo.addField("audioUrl", String.class);
            }
            oldVersion++;
        }

        /* Migrate from version 46:
         1. Add newsId field to NewsItem class.
         2. Add isDefault field to SubCategory class.
         */
        if (oldVersion == 46) {
            // This is the final step, reached at version 46; it adds newsId and isDefault when
            // they are missing.
            RealmObjectSchema newsItem = schema.get("NewsItem");
            if (!newsItem.hasField("newsId")) {
                newsItem.addField("newsId", String.class);
            }
            RealmObjectSchema subCategory = schema.get("SubCategory");
            if (!subCategory.hasField("isDefault")) {
                subCategory.addField("isDefault", Boolean.class);
            }
        }
    }
}
