/*
 * Custom Gson step for AssetExtendedEJ that parses the object with a private Gson able to read
 * RealmString lists. It then tags each video in the correct list with type correct and each video
 * in the mistake list with type mistake. Preparatory exercise videos are left untagged.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmListConverter;
import air.com.musclemotion.utils.TypeTokenManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class AssetExtendedDeserializer implements JsonDeserializer<AssetExtendedEJ> {
    @Nullable
    private Gson gson;

    @Override
    public AssetExtendedEJ deserialize(JsonElement json, Type
            typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final AssetExtendedEJ result = new AssetExtendedEJ();
        // Built once per deserializer instance, on first use. Using this separate Gson rather than
        // context keeps the call from routing AssetExtendedEJ back into this class when it is
        // registered for that type.
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(TypeTokenManager.get().getRealmStringRealmListType(), new RealmListConverter())
                    .create();
        }
        // Null or non-object JSON yields a new unmanaged AssetExtendedEJ with every field at its
        // default, never null.
        if (json != null && json.isJsonObject()) {
            AssetExtendedEJ assetExJ = gson.fromJson(json, AssetExtendedEJ.class);
            final RealmList<Video> correctVideos = assetExJ.getCorrectVideos();
            if (correctVideos != null) {
                for (Video correctVideo : correctVideos) {
                    correctVideo.setType("correct");
                }
            }

            final RealmList<Video> mistakeVideos = assetExJ.getMistakeVideos();
            if (mistakeVideos != null) {
                for (Video mistakeVideo : mistakeVideos) {
                    mistakeVideo.setType("mistake");
                }
            }
            return assetExJ;
        }
        return result;
    }

}
