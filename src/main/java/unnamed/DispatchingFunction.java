/*
 * Packs many small callbacks into one single-argument function. The int kind picks a branch, and
 * that branch casts target and payload, fixed at construction, together with the call's argument
 * to the types it expects. Many branches write an entity through a DAO adapter on the SQLite
 * connection passed in. Others launch a sign-in activity, adjust navigation options, send on a
 * channel or read one plan row with its relations. The caller must pair each kind with objects of
 * the matching types, because a mismatch fails with a ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import air.com.musclemotion.data.local.entity.anatomy.BoneOverviewEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointOverviewEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity;
import air.com.musclemotion.data.local.entity.book.BookEntity;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity;
import air.com.musclemotion.data.local.entity.custom_exercises.CustomExerciseFullEntity;
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullEntity;
import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity;
import air.com.musclemotion.data.local.entity.faq.FaqEntity;
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity;
import air.com.musclemotion.data.local.entity.plan.PlanEntity;
import air.com.musclemotion.data.local.entity.plan.PlanResult;
import air.com.musclemotion.ui.posture.posture_sub_categories.PostureSubCategoriesFragment;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All three fields are final, so one instance always runs the same branch and can be invoked
 * repeatedly with a new argument each time.
 */
public final class DispatchingFunction implements SingleArgFunction {

    /**
     * Selects the branch in invoke. Values with no case of their own, such as 12, 19, 20, 22 and
     * 27, fall to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the branch's work, for example a DAO, a cancellation signal, a file or a
     * fragment, depending on kind.
     */
    public final Object target;
    /**
     * Usually the entity or list to store, but in kinds 5 and 8 it is the SQLiteConnection itself.
     */
    public final Object payload;

    public DispatchingFunction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        // The try also covers the casts, so a ClassCastException from a kind paired with the wrong
        // objects leaves through sneakyThrow as well.
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            Object target = this.target;
            // Most kinds return Unit. Kinds 13 to 15 and 18 return null, and kinds 25 and 28
            // return a query or navigation result.
            switch (kind) {
                // The argument is the open connection handed in by the caller, and the payload
                // entity is inserted through the DAO's adapter on it.
                case 0: {
                    SQLiteConnection supportDatabase = (SQLiteConnection) argument;
                    ((AnatomyDao) target).subMuscleDescriptionAdapter.insert(supportDatabase, (SubMuscleDescriptionEntity) payload);
                    return unit;
                }
                // Same pattern as kind 0 for bone overview rows; kinds 2 to 4 repeat it for the
                // other anatomy tables.
                case 1: {
                    AnatomyDao anatomyRelationLoader = (AnatomyDao) target;
                    BoneOverviewEntity boneOverviewEntity = (BoneOverviewEntity) payload;
                    anatomyRelationLoader.boneOverviewAdapter.insert((SQLiteConnection) argument, boneOverviewEntity);
                    return unit;
                }
                case 2: {
                    AnatomyDao anatomyRelationLoader = (AnatomyDao) target;
                    SubMuscleOriginMuscleEntity subMuscleOriginMuscleEntity = (SubMuscleOriginMuscleEntity) payload;
                    anatomyRelationLoader.subMuscleOriginMuscleAdapter.insert((SQLiteConnection) argument, subMuscleOriginMuscleEntity);
                    return unit;
                }
                case 3: {
                    AnatomyDao anatomyRelationLoader2 = (AnatomyDao) target;
                    SubJointOverviewEntity subJointOverviewEntity = (SubJointOverviewEntity) payload;
                    anatomyRelationLoader2.subJointOverviewAdapter.insert((SQLiteConnection) argument, subJointOverviewEntity);
                    return unit;
                }
                case 4: {
                    AnatomyDao anatomyRelationLoader3 = (AnatomyDao) target;
                    SubMuscleEntity subMuscleEntity = (SubMuscleEntity) payload;
                    anatomyRelationLoader3.subMuscleAdapter.insert((SQLiteConnection) argument, subMuscleEntity);
                    return unit;
                }
                // Roles are swapped here: payload is the connection and the argument is the
                // ArrayMap of keys whose related rows fetchRelationship loads.
                case 5:
                    ((BookDao) target).fetchRelationship((SQLiteConnection) payload, (ArrayMap) argument);
                    return unit;
                case 6: {
                    BookDao bookDao = (BookDao) target;
                    BookEntity bookEntity = (BookEntity) payload;
                    bookDao.bookAdapter.insert((SQLiteConnection) argument, bookEntity);
                    return unit;
                }
                case 7: {
                    BookDao bookDao = (BookDao) target;
                    ArrayList arrayList = (ArrayList) payload;
                    // insertAll writes the whole list in one call on the same connection.
                    bookDao.listAdapter.insertAll((SQLiteConnection) argument, arrayList);
                    return unit;
                }
                // Same swapped layout as kind 5, for collection folders.
                case 8:
                    ((CollectionFolderDao) target).fetchRelationship((SQLiteConnection) payload, (ArrayMap) argument);
                    return unit;
                case 9: {
                    CollectionFolderDao collectionFolderDao = (CollectionFolderDao) target;
                    CollectionFolderEntity collectionFolderEntity = (CollectionFolderEntity) payload;
                    collectionFolderDao.collectionFolderAdapter.insert((SQLiteConnection) argument, collectionFolderEntity);
                    return unit;
                }
                // The result's PendingIntent is handed to HiddenActivity, which also receives the
                // request's result receiver under the BEGIN_SIGN_IN key.
                case 10: {
                    CancellationSignal cancellationSignal = (CancellationSignal) target;
                    CredentialRequest credentialRequest = (CredentialRequest) payload;
                    Context context = credentialRequest.context;
                    BeginSignInResult beginSignInResult = (BeginSignInResult) argument;
                    // Nothing is launched once the caller has cancelled.
                    if (!CancellationUtils.isCancelled(cancellationSignal)) {
                        Intent intent = new Intent(context, HiddenActivity.class);
                        IntentUtils.attachResultReceiver(credentialRequest.resultReceiver, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", beginSignInResult.getPendingIntent());
                        try {
                            context.startActivity(intent);
                        } catch (Exception unused) {
                            // The signal is checked again because it may have been cancelled while
                            // the launch was tried; only a still-live request gets
                            // DispatchRunnable kind 19 posted on its executor.
                            if (!CancellationUtils.isCancelled(cancellationSignal)) {
                                credentialRequest.getExecutor().execute(new DispatchRunnable(credentialRequest, 19));
                            }
                        }
                    }
                    return unit;
                }
                // Same flow as kind 10, but the argument is already a PendingIntent, the receiver
                // key is SIGN_IN_INTENT and a launch failure posts kind 20.
                case 11: {
                    CancellationSignal cancellationSignal2 = (CancellationSignal) target;
                    IntentSignInRequest intentSignInRequest = (IntentSignInRequest) payload;
                    Context context2 = intentSignInRequest.context;
                    PendingIntent pendingIntent2 = (PendingIntent) argument;
                    if (!CancellationUtils.isCancelled(cancellationSignal2)) {
                        Intent intent2 = new Intent(context2, HiddenActivity.class);
                        IntentUtils.attachResultReceiver(intentSignInRequest.resultReceiver, intent2, "SIGN_IN_INTENT");
                        intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent2);
                        try {
                            context2.startActivity(intent2);
                        } catch (Exception unused2) {
                            if (!CancellationUtils.isCancelled(cancellationSignal2)) {
                                intentSignInRequest.getExecutor().execute(new DispatchRunnable(intentSignInRequest, 20));
                            }
                        }
                    }
                    return unit;
                }
                // Kinds 13 to 15 insert into exercise tables and return null rather than Unit, so
                // callers of these kinds must not expect Unit back.
                case 13:
                    ((ExerciseVideoDao) target).muscleExercisesAdapter.insert((SQLiteConnection) argument, (MuscleExercisesEntity) payload);
                    return null;
                case 14:
                    ((ExerciseVideoDao) target).customExerciseFullAdapter.insert((SQLiteConnection) argument, (CustomExerciseFullEntity) payload);
                    return null;
                case 15:
                    ((ExerciseVideoDao) target).exerciseFullAdapter.insert((SQLiteConnection) argument, (ExerciseFullEntity) payload);
                    return null;
                case 16:
                    ((FaqDao) target).faqAdapter.insert((SQLiteConnection) argument, (FaqEntity) payload);
                    return unit;
                case 17:
                    ((HandlerPoster) target).handler.removeCallbacks((DispatchTask) payload);
                    return unit;
                case 18: {
                    ShownPopupTracker shownPopupTracker = (ShownPopupTracker) target;
                    String str2 = (String) payload;
                    BooleanHolder2 preferences = (BooleanHolder2) argument;
                    // The value is written into the holder first, so the holder already carries it
                    // when update runs with the same holder and string.
                    preferences.set(ShownPopupTracker.KEY, str2);
                    shownPopupTracker.update(preferences, str2);
                    return null;
                }
                case 21: {
                    MostViewedVideoDao databaseHolder = (MostViewedVideoDao) target;
                    ArrayList arrayList = (ArrayList) payload;
                    // Bulk insert of the payload list through this DAO's adapter on the given
                    // connection.
                    databaseHolder.entityAdapter.insertAll((SQLiteConnection) argument, arrayList);
                    return unit;
                }
                case 23: {
                    File file = (File) target;
                    ChannelHolder channelHolder = (ChannelHolder) payload;
                    // Reacts only when the argument equals the watched file's name; for a file
                    // named a.txt, the argument a.txt sends and b.txt is ignored.
                    if (CoreUtils.areEqual((String) argument, file.getName())) {
                        // A non-blocking send of Unit is tried first.
                        Object sendResult = channelHolder.trySend(unit);
                        if (!(sendResult instanceof Pending)) {
                            Unit sentUnit = (Unit) sendResult;
                        } else {
                            // If trySend reports Pending, the send is finished by running
                            // MultiStepCoroutine through CoreUtils.runBlocking, whose result is
                            // cast to ResultSuccess.
                            MultiStepCoroutine coroutine = new MultiStepCoroutine(channelHolder, null, 10);
                            Object blockingValue = ((ResultSuccess) CoreUtils.runBlocking(EmptyContext.INSTANCE, coroutine)).value;
                        }
                    }
                    return unit;
                }
                case 24: {
                    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) target;
                    NavController navController = ((NavControllerHolder) payload).navController;
                    NavigatorState state = (NavigatorState) argument;
                    NavDestinationState navDestinationState = state.animations;
                    // Enter and exit animations are set to 0 and pop animations to -1 for every
                    // entry, before the graph check.
                    navDestinationState.enterAnim = 0;
                    navDestinationState.exitAnim = 0;
                    navDestinationState.popEnterAnim = -1;
                    navDestinationState.popExitAnim = -1;
                    // popUpTo is considered only when the entry is a graph entry; any other entry
                    // returns with just the animations changed.
                    if (navBackStackEntry instanceof NavGraphBackStackEntry) {
                        int entryFlag = NavBackStackEntry.COMPANION_FLAG;
                        // Walks the sequence that DispatchFunctionLibraryRoles(17) produces
                        // starting from this entry.
                        Iterator iterator = SequenceUtils.generate(new DispatchFunctionLibraryRoles(17), navBackStackEntry).iterator();
                        NavBackStackEntry hierarchyEntry;
                        NavBackStackEntry currentEntry;
                        // Pop up to the graph's root unless the target already shares the current entry's parent.
                        do {
                            if (!iterator.hasNext()) {
                                // Reached only when no element matched. It pops up to the id of
                                // the last element of the sequence built from the navigation
                                // graph, keeps that element (inclusive false) and saves the popped
                                // state.
                                int graphFlag = NavGraphBackStackEntry.COMPANION_FLAG;
                                NavGraphBackStackEntry graph = navController.getGraph();
                                state.popUpToId = ((NavBackStackEntry) SequenceUtils.last(SequenceUtils.generate(new DispatchFunctionLibraryRoles(18), graph))).info.id;
                                state.inclusive = false;
                                state.saveState = true;
                                return unit;
                            }
                            hierarchyEntry = (NavBackStackEntry) iterator.next();
                            // With no current destination, the comparison is against null, so only
                            // a null element would match. Any match ends the loop with popUpTo
                            // left unset.
                            currentEntry = navController.getCurrentDestination();
                        } while (!CoreUtils.areEqual(hierarchyEntry, currentEntry != null ? currentEntry.parent : null));
                    }
                    return unit;
                }
                // Navigates to the host's destination with its argument values. It returns the
                // same host when navigation lands on that destination, and a new entry with merged
                // arguments when it lands elsewhere. It returns null when there is no destination
                // or navigate returns null.
                case 25: {
                    NavStateManager navStateManager = (NavStateManager) target;
                    NavOptions navOptions = (NavOptions) payload;
                    ScreenHost screenHost = (ScreenHost) argument;
                    ArgsHolder argsHolder = screenHost.arguments;
                    NavBackStackEntry destination = screenHost.destination;
                    if (destination == null) {
                        destination = null;
                    }
                    if (destination != null) {
                        NavBackStackEntry navBackStackEntry6 = navStateManager.navigate(destination, argsHolder.getValues(), navOptions);
                        if (navBackStackEntry6 != null) {
                            return navBackStackEntry6.equals(destination) ? screenHost : navStateManager.getState().createEntry(navBackStackEntry6, navBackStackEntry6.mergeArguments(argsHolder.getValues()));
                        }
                    }
                    return null;
                }
                case 26: {
                    Job job = (Job) target;
                    ChannelHolder channelHolder2 = (ChannelHolder) payload;
                    PendingTransform pendingTransform = (PendingTransform) argument;
                    // The job is cancelled before the transform is sent, so the send always
                    // follows the cancel request.
                    job.cancel(null);
                    channelHolder2.trySend(pendingTransform);
                    return unit;
                }
                // Loads one plan by id together with both relation lists, and returns null when no
                // row matches.
                case 28: {
                    PlanDao planRelationLoader = (PlanDao) target;
                    String planId = (String) payload;
                    SQLiteConnection database = (SQLiteConnection) argument;
                    SqlStatement statement = database.prepare("SELECT * FROM PlanEntity WHERE id = ?");
                    PlanResult result;
                    try {
                        // A null id is bound as SQL NULL; since = never matches NULL, such a query
                        // returns no row and the result is null.
                        if (planId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, planId);
                        }
                        // Column indices are looked up once by name, so reading does not depend on
                        // column order.
                        int idIndex = StatementUtils.getColumnIndex(statement, "id");
                        int creatorIdIndex = StatementUtils.getColumnIndex(statement, "creator_id");
                        int displayIdIndex = StatementUtils.getColumnIndex(statement, "display_id");
                        int nameIndex = StatementUtils.getColumnIndex(statement, "name");
                        int typeIndex = StatementUtils.getColumnIndex(statement, "type");
                        int descriptionIndex = StatementUtils.getColumnIndex(statement, "description");
                        int commentIndex = StatementUtils.getColumnIndex(statement, "comment");
                        int createdAtIndex = StatementUtils.getColumnIndex(statement, "created_at");
                        int updatedAtIndex = StatementUtils.getColumnIndex(statement, "updated_at");
                        int thumbnailImageUrlIndex = StatementUtils.getColumnIndex(statement, "thumbnail_image_url");
                        int numberOfWeeksIndex = StatementUtils.getColumnIndex(statement, "number_of_weeks");
                        int isPaidIndex = StatementUtils.getColumnIndex(statement, "is_paid");
                        int coachNameIndex = StatementUtils.getColumnIndex(statement, "coach_name");
                        int traineesIndex = StatementUtils.getColumnIndex(statement, "trainees");
                        int orderIndexIndex = StatementUtils.getColumnIndex(statement, "order_index");
                        // Both maps collect every plan id in the result, each with an empty list
                        // for the relation fetchers to fill.
                        ArrayMap primaryRelations = new ArrayMap(0);
                        ArrayMap secondaryRelations = new ArrayMap(0);
                        // The first pass over all rows only gathers keys; containsKey stops a
                        // repeated id from replacing a list already present.
                        while (statement.step()) {
                            String primaryKey;
                            if (statement.isNull(idIndex)) {
                                primaryKey = null;
                            } else {
                                primaryKey = statement.getText(idIndex);
                            }
                            if (primaryKey != null && !primaryRelations.containsKey(primaryKey)) {
                                primaryRelations.put(primaryKey, new ArrayList<>());
                            }
                            String secondaryKey;
                            if (statement.isNull(idIndex)) {
                                secondaryKey = null;
                            } else {
                                secondaryKey = statement.getText(idIndex);
                            }
                            if (secondaryKey != null && !secondaryRelations.containsKey(secondaryKey)) {
                                secondaryRelations.put(secondaryKey, new ArrayList<>());
                            }
                        }
                        // reset rewinds the statement so the step below reads the first row again
                        // after the relations are loaded.
                        statement.reset();
                        planRelationLoader.fetchPrimaryRelation(database, primaryRelations);
                        planRelationLoader.fetchSecondaryRelation(database, secondaryRelations);
                        // Only the first row becomes a PlanEntity.
                        if (statement.step()) {
                            String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                            String creatorId = statement.isNull(creatorIdIndex) ? null : statement.getText(creatorIdIndex);
                            long displayId = statement.getLong(displayIdIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            String comment = statement.isNull(commentIndex) ? null : statement.getText(commentIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String thumbnailImageUrl = statement.isNull(thumbnailImageUrlIndex) ? null : statement.getText(thumbnailImageUrlIndex);
                            int numberOfWeeks = (int) statement.getLong(numberOfWeeksIndex);
                            // Any nonzero stored integer counts as paid; for example 1 gives true
                            // and 0 gives false.
                            boolean isPaid = (int) statement.getLong(isPaidIndex) != 0;
                            String coachName = statement.isNull(coachNameIndex) ? null : statement.getText(coachNameIndex);
                            // The trainees text, null included, goes through StringListConverter.
                            List trainees = StringListConverter.fromString(statement.isNull(traineesIndex) ? null : statement.getText(traineesIndex));
                            int orderIndex = (int) statement.getLong(orderIndexIndex);
                            PlanEntity entity = new PlanEntity(id, creatorId, displayId, name, type, description, comment, createdAt,
                                    updatedAt, thumbnailImageUrl, numberOfWeeks, isPaid, coachName, trainees, orderIndex);
                            String primaryKey;
                            if (statement.isNull(idIndex)) {
                                primaryKey = null;
                            } else {
                                primaryKey = statement.getText(idIndex);
                            }
                            // The lists come from the maps just filled; a null id gets a fresh
                            // empty list instead.
                            ArrayList primaryList = primaryKey != null ? (ArrayList) primaryRelations.get(primaryKey) : new ArrayList<>();
                            String secondaryKey;
                            if (statement.isNull(idIndex)) {
                                secondaryKey = null;
                            } else {
                                secondaryKey = statement.getText(idIndex);
                            }
                            ArrayList secondaryList = secondaryKey != null ? (ArrayList) secondaryRelations.get(secondaryKey) : new ArrayList<>();
                            result = new PlanResult(entity, primaryList, secondaryList);
                        } else {
                            result = null;
                        }
                    } finally {
                        // Runs on every path, including when a column read or a relation fetch
                        // throws.
                        statement.close();
                    }
                    return result;
                }
                // Handles the posture fragment and every kind without its own case. An argument of
                // false reports the list's first item, or null for an empty list. A null argument
                // fails when it is unboxed.
                default: {
                    PostureSubCategoriesFragment fragment = (PostureSubCategoriesFragment) target;
                    List list = (List) payload;
                    if (!(Boolean) argument) {
                        fragment.reportVideoPosition((TheorySectionItem) CollectionsKt.firstOrNull(list));
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from the blocking send) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so any Throwable passes through unwrapped, and
        // the method never returns normally.
        throw (T) thrown;
    }
}
