/*
 * Immutable record of a bone's id, name, video, paid flag, stops and 3D model ids, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class BoneDomain {
    public final String id;
    public final String name;
    public final String video;
    public final boolean paid;
    public final ArrayList stops;
    public final List model3dId;

    public BoneDomain(String id, String name, String video, ArrayList stops, List model3d, boolean paid) {
        // Calling getClass on an argument throws a NullPointerException if id, name, video or the
        // model list is null; stops is not checked here.
        id.getClass();
        name.getClass();
        video.getClass();
        model3d.getClass();
        this.id = id;
        this.name = name;
        this.video = video;
        this.paid = paid;
        this.stops = stops;
        this.model3dId = model3d;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoneDomain)) {
            return false;
        }
        // Fields are checked in the order id, name, video, paid, stops, model ids, and the first
        // mismatch returns false; stops uses its own list equality.
        if (!Intrinsics.areEqual(this.id, ((BoneDomain)o).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((BoneDomain)o).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, ((BoneDomain)o).video)) {
            return false;
        }
        if (this.paid != ((BoneDomain)o).paid) {
            return false;
        }
        if (!this.stops.equals(((BoneDomain)o).stops)) {
            return false;
        }
        return Intrinsics.areEqual(this.model3dId, ((BoneDomain)o).model3dId);
    }

    public final int hashCode() {
        // Chains the same six fields that equals compares, multiplying by 31 (0x1F) at each step,
        // so equal objects get equal hashes.
        int hash = ((this.id.hashCode() * 0x1F + this.name.hashCode()) * 0x1F + this.video.hashCode()) * 0x1F + Boolean.hashCode(this.paid);
        int stopsHash = (hash * 0x1F + this.stops.hashCode()) * 0x1F;
        return this.model3dId.hashCode() + stopsHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BoneDomain(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", isPaid=");
        // The text uses the label isPaid for the paid field.
        sb.append(this.paid);
        sb.append(", stops=");
        sb.append(this.stops);
        sb.append(", model3dId=");
        sb.append(this.model3dId);
        sb.append(")");
        return sb.toString();
    }
}
