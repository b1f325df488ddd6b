package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * One adapter serves twelve loader methods. index picks which AnatomyRelationLoader method runs
 * with the stored database and the given map.
 */
public final class CallbackAdapter implements ResultMapper {
    public final int index;
    public final AnatomyRelationLoader handler;
    public final SQLiteConnection target;

    public CallbackAdapter(AnatomyRelationLoader handler, SQLiteConnection db, int index) {
        this.index = index;
        this.handler = handler;
        this.target = db;
    }

    /**
     * map must be an ArrayMap or the cast throws ClassCastException. Every branch returns
     * Unit.INSTANCE.
     */
    public Object invoke(Object map) {
        // Indexes 0 to 10 each have a case. Any other value, including 11 and negatives, falls to
        // loadSubMuscleDescriptions, so a new loader needs its own case before default.
        switch(this.index) {
            case 0: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleOriginMuscles(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 1: {
                ((AnatomyRelationLoader)this.handler).loadBoneStops(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 2: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleActions(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 3: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleParts(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 4: {
                ((AnatomyRelationLoader)this.handler).loadSubBones(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 5: {
                ((AnatomyRelationLoader)this.handler).loadBoneClickables(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 6: {
                ((AnatomyRelationLoader)this.handler).loadSubJointImageUrls(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 7: {
                ((AnatomyRelationLoader)this.handler).loadSubJointPlanes(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 8: {
                ((AnatomyRelationLoader)this.handler).loadSubJointActionPlanes(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 9: {
                ((AnatomyRelationLoader)this.handler).loadSubJointActionVideos(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 10: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleActionVideos(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            default: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleDescriptions(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
        }
    }
}
