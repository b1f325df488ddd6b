/*
 * Plain in-memory holder for a bone area's id, name and asset file name, with a SurfaceBoneArea
 * attached later through its setter.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.model.SurfaceBoneArea;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoneArea {

    private String id;
    private String name;
    /**
     * The constructor does not set this, so it is null until setSurfaceBoneArea is called.
     */
    private SurfaceBoneArea surfaceBoneArea;
    private String boneAreaAssetsFileName;

    /**
     * id and name are stored as given; the NonNull marking on the getters relies on callers
     * passing non-null values.
     */
    public BoneArea(String id, String name, @Nullable String boneAreaAssetsFileName) {
        this.id = id;
        this.name = name;
        this.boneAreaAssetsFileName = boneAreaAssetsFileName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public SurfaceBoneArea getSurfaceBoneArea() {
        return surfaceBoneArea;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setSurfaceBoneArea(@Nullable SurfaceBoneArea surfaceBoneArea) {
        this.surfaceBoneArea = surfaceBoneArea;
    }
}
