/*
 * Writes one SubJointDomain into the local database as five ordered inserts through subJointDao:
 * image URLs, planes, plane functions, function videos, then the overview row. It runs as a
 * resumable state machine in which label records the next step. Each insert goes through
 * SuspendSupport.runInDatabase. When that call suspends, the method returns COROUTINE_SUSPENDED
 * and is entered again later with label already advanced. invoke builds a fresh instance for each
 * completion, so every run starts at label 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointImageUrlEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointOverviewEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity

class SaveSubJointDataCoroutine(
    val repository: LocalAnatomyDatasource,
    val subJoint: SubJointDomain,
    c: Continuation<Unit>
) : AbstractLambda(1, c), UnaryBlock {
    /**
     * Labels 0 to 4 name the insert to run next (0 images, 1 planes, 2 functions, 3 videos, 4
     * overview); 5 means the overview insert has already been started.
     */
    var label = 0

    override fun invoke(completion: Any?): Any? {
        // Starts a separate instance at label 0, bound to the given completion, and runs it at
        // once; this instance's own label is left untouched.
        return SaveSubJointDataCoroutine(repository, subJoint, completion as Continuation<Unit>).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val db = repository.database
        val stage = label
        val model = subJoint
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // Only labels 0 to 5 are valid; any other value reports illegalState and returns null
        // without touching the database.
        if (stage < 0 || stage > 5) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        SuspendSupport.throwOnFailure(result)
        // Label 5 is only seen on a resume after the overview insert suspended, so all five
        // inserts are done.
        if (stage == 5) {
            return Unit
        }
        // Each step resumes after the last finished insert.
        if (stage == 0) {
            val images = model.imageUrls.map {
                SubJointImageUrlEntity(model.subJointId, it)
            }
            // label is advanced before the insert call, so if the insert suspends, the resume
            // skips this step and carries on with the planes.
            label = 1
            val dao = db.subJointDao
            if (SuspendSupport.runInDatabase(this, dao.roomDatabase, false, true, InsertListCall(dao, images, 7)) == suspended) {
                return suspended
            }
        }
        if (stage <= 1) {
            val planes = model.planes.map {
                // The stored position comes from indexOf on model.planes, so planes that are equal
                // under equals all get the first one's index.
                SubJointPlaneEntity(model.subJointId, it.planeId, it.planeName, model.planes.indexOf(it))
            }
            label = 2
            val dao = db.subJointDao
            if (SuspendSupport.runInDatabase(this, dao.roomDatabase, false, true, InsertListCall(dao, planes, 9)) == suspended) {
                return suspended
            }
        }
        if (stage <= 2) {
            // One row per function of each plane, in plane order; the position is the function's
            // indexOf within its own plane, so numbering restarts at 0 for each plane.
            val actionPlanes = model.planes.flatMap { plane ->
                plane.functions.map { function ->
                    SubJointActionPlaneEntity(
                        model.subJointId, plane.planeId,
                        function.functionId, function.title,
                        function.subtitle, function.category,
                        function.details, plane.functions.indexOf(function)
                    )
                }
            }
            label = 3
            val dao = db.subJointDao
            if (SuspendSupport.runInDatabase(this, dao.roomDatabase, false, true, InsertListCall(dao, actionPlanes, 4)) == suspended) {
                return suspended
            }
        }
        if (stage <= 3) {
            // One row per video of each function across all planes; mapIndexed numbers videos
            // within their function, so a function with three videos gets 0, 1 and 2.
            val videos = model.planes.flatMap { plane ->
                plane.functions.flatMap { function ->
                    function.videos.mapIndexed { index, video ->
                        SubJointActionVideoEntity(
                            model.subJointId, plane.planeId,
                            function.functionId, video.videoId,
                            video.title, video.url,
                            video.thumbnailUrl, index
                        )
                    }
                }
            }
            label = 4
            val dao = db.subJointDao
            if (SuspendSupport.runInDatabase(this, dao.roomDatabase, false, true, InsertListCall(dao, videos, 10)) == suspended) {
                return suspended
            }
        }

        // label moves to 5 before the last insert, so a resume lands in the finished branch
        // instead of writing the overview again.
        label = 5
        val dao = db.subJointDao
        val overview = SubJointOverviewEntity(
            subJointId = model.subJointId,
            title = model.title,
            mechanism = model.mechanism,
            bones = model.bones,
            bonesRelationship = model.bonesRelationship
        )
        // Returns Unit when the overview insert finishes without suspending; otherwise it returns
        // COROUTINE_SUSPENDED and completion arrives later through a resume.
        return if (SuspendSupport.runInDatabase(this, dao.roomDatabase, false, true, InsertEntityCall(3, dao, overview)) != suspended) Unit else suspended
    }
}
