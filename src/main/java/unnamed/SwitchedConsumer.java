/*
 * Runs one relation loader of an AnatomyDao against a SQLite connection, filling the list given at
 * construction. The index picks the loader: 0 to 12 select named loaders and any other value
 * selects extraLoader, fourteen loaders in all. invoke returns Unit once the chosen loader
 * returns. The loader receives the same ArrayList the constructor stored, not a copy.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;

public final class SwitchedConsumer implements ResultMapper {
    public final int index;
    public final AnatomyDao owner;
    public final ArrayList items;

    /**
     * The list is kept by reference, so any changes the loader makes are visible to whoever passed
     * it in.
     */
    public SwitchedConsumer(AnatomyDao owner, ArrayList list, int index) {
        this.index = index;
        this.owner = owner;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int count = index;
        UnitValue unit = UnitValue.INSTANCE;
        ArrayList list = items;
        AnatomyDao anatomyRelationLoader = owner;
        // The argument must be a SQLiteConnection; anything else fails with ClassCastException.
        SQLiteConnection roomDatabase = (SQLiteConnection) obj;
        // Index 13, and equally any negative or larger value, lands in the default branch; index
        // 5, for example, calls relatedLoader.
        switch (count) {
            case 0:
                anatomyRelationLoader.linkedLoader.load(roomDatabase, list);
                return unit;
            case 1:
                anatomyRelationLoader.nestedLoader.load(roomDatabase, list);
                return unit;
            case 2:
                anatomyRelationLoader.subJointImageUrlLoader.load(roomDatabase, list);
                return unit;
            case 3:
                anatomyRelationLoader.subBoneLoader.load(roomDatabase, list);
                return unit;
            case 4:
                anatomyRelationLoader.boneClickableLoader.load(roomDatabase, list);
                return unit;
            case 5:
                anatomyRelationLoader.relatedLoader.load(roomDatabase, list);
                return unit;
            case 6:
                anatomyRelationLoader.subJointActionVideoLoader.load(roomDatabase, list);
                return unit;
            case 7:
                anatomyRelationLoader.subMuscleActionVideoLoader.load(roomDatabase, list);
                return unit;
            case 8:
                anatomyRelationLoader.boneStopLoader.load(roomDatabase, list);
                return unit;
            case 9:
                anatomyRelationLoader.subMuscleDescriptionLoader.load(roomDatabase, list);
                return unit;
            case 10:
                anatomyRelationLoader.subMuscleOriginMuscleLoader.load(roomDatabase, list);
                return unit;
            case 11:
                anatomyRelationLoader.subJointPlaneLoader.load(roomDatabase, list);
                return unit;
            case 12:
                anatomyRelationLoader.mappedLoader.load(roomDatabase, list);
                return unit;
            default:
                anatomyRelationLoader.extraLoader.load(roomDatabase, list);
                return unit;
        }
    }
}
