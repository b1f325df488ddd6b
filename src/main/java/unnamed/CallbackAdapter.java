/*
 * Binds one AnatomyDao, one open SQLiteConnection and a fixed selector, so that a single
 * ResultMapper object can stand in for any of the DAO's map loaders. invoke casts its argument to
 * an ArrayMap and hands it, with the stored connection, to the chosen loader. It then returns
 * Unit.INSTANCE, so the return value carries nothing and any effect lies in what the loader does
 * with the map.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * One adapter serves twelve loader methods. index picks which AnatomyDao method runs
 * with the stored database and the given map.
 */
public final class CallbackAdapter implements ResultMapper {
    /**
     * Fixed for the adapter's lifetime; calling a different loader takes a new adapter.
     */
    public final int index;
    public final AnatomyDao handler;
    /**
     * Passed unchanged to every loader call; this class never opens or closes it.
     */
    public final SQLiteConnection target;

    public CallbackAdapter(AnatomyDao handler, SQLiteConnection db, int index) {
        this.index = index;
        this.handler = handler;
        this.target = db;
    }

    /**
     * The argument must be an ArrayMap; any other type makes the cast throw ClassCastException
     * before a loader runs.
     */
    public Object invoke(Object map) {
        switch(this.index) {
            case 0: {
                ((AnatomyDao)this.handler).loadSubMuscleOriginMuscles(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 1: {
                ((AnatomyDao)this.handler).loadBoneStops(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 2: {
                ((AnatomyDao)this.handler).loadSubMuscleActions(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 3: {
                ((AnatomyDao)this.handler).loadSubMuscleParts(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 4: {
                ((AnatomyDao)this.handler).loadSubBones(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 5: {
                ((AnatomyDao)this.handler).loadBoneClickables(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 6: {
                ((AnatomyDao)this.handler).loadSubJointImageUrls(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 7: {
                ((AnatomyDao)this.handler).loadSubJointPlanes(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 8: {
                ((AnatomyDao)this.handler).loadSubJointActionPlanes(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 9: {
                ((AnatomyDao)this.handler).loadSubJointActionVideos(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            case 10: {
                ((AnatomyDao)this.handler).loadSubMuscleActionVideos(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
            // Every index outside 0 to 10, including negatives and 11, lands here, so an
            // unexpected selector silently loads descriptions.
            default: {
                ((AnatomyDao)this.handler).loadSubMuscleDescriptions(((SQLiteConnection)this.target), ((ArrayMap)map));
                return Unit.INSTANCE;
            }
        }
    }
}
