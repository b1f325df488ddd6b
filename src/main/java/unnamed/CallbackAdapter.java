package unnamed;

import kotlin.Unit;

/**
 * One adapter serves twelve loader methods. index picks which AnatomyRelationLoader method runs
 * with the stored database and the given map.
 */
public final class CallbackAdapter implements ResultMapper {
    public final int index;
    public final AnatomyRelationLoader handler;
    public final SupportDatabase target;

    public CallbackAdapter(AnatomyRelationLoader handler, SupportDatabase db, int index) {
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
                ((AnatomyRelationLoader)this.handler).loadSubMuscleOriginMuscles(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 1: {
                ((AnatomyRelationLoader)this.handler).loadBoneStops(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 2: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleActions(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 3: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleParts(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 4: {
                ((AnatomyRelationLoader)this.handler).loadSubBones(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 5: {
                ((AnatomyRelationLoader)this.handler).loadBoneClickables(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 6: {
                ((AnatomyRelationLoader)this.handler).loadSubJointImageUrls(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 7: {
                ((AnatomyRelationLoader)this.handler).loadSubJointPlanes(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 8: {
                ((AnatomyRelationLoader)this.handler).loadSubJointActionPlanes(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 9: {
                ((AnatomyRelationLoader)this.handler).loadSubJointActionVideos(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 10: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleActionVideos(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            default: {
                ((AnatomyRelationLoader)this.handler).loadSubMuscleDescriptions(((SupportDatabase)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
        }
    }
}
