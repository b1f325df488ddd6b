/*
 * Immutable value holding a sub-muscle action's id, name, video list and coming-soon flag; equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SubMuscleActionModel {
    public final String id;
    public final String name;
    public final ArrayList videos;
    public final boolean comingSoon;

    public SubMuscleActionModel(String str, String str2, ArrayList arrayList, boolean z) {
        // getClass() throws NullPointerException on a null id or name. videos is not checked, but
        // equals and hashCode call into it, so it must be non-null for them.
        str.getClass();
        str2.getClass();
        this.id = str;
        this.name = str2;
        this.videos = arrayList;
        this.comingSoon = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubMuscleActionModel)) {
            return false;
        }
        SubMuscleActionModel subMuscleActionModel = (SubMuscleActionModel) obj;
        // Ids and names are compared with null-tolerant Intrinsics.areEqual; videos uses
        // ArrayList.equals, element by element in order.
        if (!Intrinsics.areEqual(this.id, subMuscleActionModel.id) || !Intrinsics.areEqual(this.name, subMuscleActionModel.name) || !this.videos.equals(subMuscleActionModel.videos)) {
            return false;
        }
        return this.comingSoon == subMuscleActionModel.comingSoon;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and videos through the helpers with multiplier 31, then adds
        // Boolean.hashCode(comingSoon): 1231 for true, 1237 for false.
        return Boolean.hashCode(this.comingSoon) + CodecStrings.combineHash(this.videos, StringUtils.combineHash(this.id.hashCode() * 31, 31, this.name), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubMuscleActionDomain(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(", comingsoon=");
        sb.append(this.comingSoon);
        sb.append(")");
        return sb.toString();
    }
}
