/*
 * Gathers unrelated static helpers around a small abstract base whose integer kind, fixed by the
 * constructor, decides whether toString prints the subclass's getContent(). The data paths are
 * independent: toExercise and toFolderEntity map app objects, parseJsonLogic builds an expression
 * tree by recursion, and parseIndexedMap reads tag-delimited messages and hands nested ones to
 * parseRecord and parseBlock. getNavigateUpIntent and getParentActivityIntentFor both rely on
 * getParentActivityName for the manifest lookup. The static viewAlphaSupported flag is the only
 * mutable state the shown methods share; every instance and both alpha methods read it.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity;
import air.com.musclemotion.data.remote.response.exercises.DefaultWorkoutFieldsResponse;
import air.com.musclemotion.data.remote.response.exercises.EnrichmentVideoResponse;
import air.com.musclemotion.data.remote.response.exercises.ExerciseFullResponse;
import air.com.musclemotion.data.remote.response.exercises.VideoResponse;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;

import io.github.jamsesso.jsonlogic.ast.JsonLogicParseException;

import java.io.EOFException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The roles merged into CommonUtils that no caller of the landing set uses: library copies
 * (Kotlin reflection and serialization helpers, Room database building, Opus/Ogg parsing, JSON
 * logic, Guava sets and futures, AndroidX transitions and parent-activity intents, coroutine
 * dispatch) and app mappers nothing calls.
 */
public abstract class CommonUtilsOtherRoles implements ResultCallback {

    /**
     * Set once by a constructor and read only by toString, where the value 12 selects printing
     * getContent() instead of the default Object text.
     */
    public final int kind;

    public static Boolean cachedFlag;
    /**
     * Static, so one failure affects every instance: it starts true and is cleared for good the
     * first time ViewAlphaHelper throws NoSuchMethodError, after which both alpha methods go
     * straight to View.
     */
    public static boolean viewAlphaSupported = true;
    public static Field cachedField;
    public static boolean cachedFieldFetched;
    public static final int[] VECTOR_DRAWABLE_ATTRS = {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    public static final int[] VECTOR_GROUP_ATTRS = {
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };

    public static final int[] VECTOR_PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    public static final int[] VECTOR_CLIP_PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
    };

    public static final int[] DRAWABLE_ATTRS = {
            android.R.attr.drawable
    };

    public static final int[] ANIMATED_TRANSFORM_ATTRS = {
            android.R.attr.name,
            android.R.attr.animation
    };
    public static final SearchActionHandler INVALID_MODULE_NOTIFIER = new SearchActionHandler("InvalidModuleNotifier", 4);

    public static final Object LOCK = new Object();
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * The boolean argument is ignored; this constructor always stores 22, which toString treats
     * through its default branch.
     */
    public CommonUtilsOtherRoles(boolean z) {
        kind = 22;
    }

    /**
     * Stores the caller's code as given, so passing 12 is what makes toString show getContent().
     */
    public CommonUtilsOtherRoles(int i) {
        kind = i;
    }

    // Last value reached when stepping from i towards i2 with step i3.
    public static final int alignInRange(int i, int i2, int i3) {
        // Positive step: the answer is the largest value not above i2 that is congruent to i
        // modulo i3. Java's % keeps the sign of the dividend, so each remainder is moved into
        // 0..i3-1 before subtracting. Example i=0, i2=10, i3=3: i4=1, i5=0, i6=1, result 9, the
        // last of 0, 3, 6, 9.
        if (i3 > 0) {
            if (i < i2) {
                int i4 = i2 % i3;
                if (i4 < 0) {
                    i4 += i3;
                }
                int i5 = i % i3;
                if (i5 < 0) {
                    i5 += i3;
                }
                int i6 = (i4 - i5) % i3;
                return i2 - (i6 < 0 ? i6 + i3 : i6);
            }
        } else {
            // A step of zero cannot reach anything and is reported as an illegal argument; only a
            // negative step continues past this point.
            if (i3 >= 0) {
                CoroutineErrors.throwIllegalArgument("Step is zero.");
                return 0;
            }
            // Negative step mirrors the case above: the smallest value not below i2 congruent to i
            // modulo -i3. Example i=10, i2=0, i3=-3: i7=3, i8=1, i9=0, i10=1, result 1, the last
            // of 10, 7, 4, 1.
            if (i > i2) {
                int i7 = -i3;
                int i8 = i % i7;
                if (i8 < 0) {
                    i8 += i7;
                }
                int i9 = i2 % i7;
                if (i9 < 0) {
                    i9 += i7;
                }
                int i10 = (i8 - i9) % i7;
                return (i10 < 0 ? i10 + i7 : i10) + i2;
            }
        }
        // When the range holds at most its start (i not below i2 for a positive step, not above it
        // for a negative one), i2 comes back unchanged.
        return i2;
    }

    /**
     * Sums the element hash codes with null counting as 0 and lets the int sum wrap on overflow,
     * so the result does not depend on iteration order, as the Set.hashCode contract asks; the
     * double complement leaves the value as it is.
     */
    public static int setHashCode(Set set) {
        int i = 0;
        for (Object obj : set) {
            i = ~~(i + (obj != null ? obj.hashCode() : 0));
        }
        return i;
    }

    /**
     * Both sets are checked before the view is built, so a null fails here with the name "set1" or
     * "set2" instead of later when the union is read.
     */
    public static UnionSet unionView(Set set, SetView set2) {
        FeatureFlags2.checkNotNull(set, "set1");
        FeatureFlags2.checkNotNull(set2, "set2");
        return new UnionSet(set, set2);
    }

    /**
     * Copies a full exercise response into the domain model, converting every video list through
     * ListUtils.toVideo and replacing each nullable list it checks with the shared empty list.
     */
    public static final ExerciseModel toExercise(ExerciseFullResponse exerciseFullResponse) {
        // getClass() fails with a NullPointerException on a null response before any getter runs.
        exerciseFullResponse.getClass();
        String id = exerciseFullResponse.getId();
        String name = exerciseFullResponse.getName();
        boolean isPaid = exerciseFullResponse.isPaid();
        String thumbUrl = exerciseFullResponse.getThumbUrl();
        List<String> filters = exerciseFullResponse.getFilters();
        String analyseImageUrl = exerciseFullResponse.getAnalyseImageUrl();

        // Correct and mistake videos are iterated without a null check, so the response must
        // always carry both lists; only the later optional lists are tested for null.
        Iterable<VideoResponse> correctVideos = exerciseFullResponse.getCorrectVideos();
        // collectionSizeOrDefault presizes the list with the source's size when it is a Collection
        // and with 10 otherwise, so the result is the same either way.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(correctVideos, 10));
        Iterator<VideoResponse> it = correctVideos.iterator();
        while (it.hasNext()) {
            arrayList.add(ListUtils.toVideo(it.next()));
        }

        Iterable<VideoResponse> mistakeVideos = exerciseFullResponse.getMistakeVideos();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mistakeVideos, 10));
        Iterator<VideoResponse> it2 = mistakeVideos.iterator();
        while (it2.hasNext()) {
            arrayList2.add(ListUtils.toVideo(it2.next()));
        }

        Iterable<VideoResponse> localPreparatoryExercises = exerciseFullResponse.getPreparatoryExercises();
        // One shared empty list stands in for every optional list below that arrives null, so the
        // model never receives null for those fields.
        EmptyList emptyList = EmptyList.INSTANCE;

        List preparatoryExercises;
        if (localPreparatoryExercises == null) {
            preparatoryExercises = emptyList;
        } else {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(localPreparatoryExercises, 10));
            Iterator<VideoResponse> it3 = localPreparatoryExercises.iterator();
            while (it3.hasNext()) {
                arrayList3.add(ListUtils.toVideo(it3.next()));
            }
            preparatoryExercises = arrayList3;
        }

        // getMuscleGroups() is called once for each of the four lists and must not return null; a
        // null list inside it becomes the empty list.
        List targets = exerciseFullResponse.getMuscleGroups().getTargets();
        if (targets == null) {
            targets = emptyList;
        }
        List synergists = exerciseFullResponse.getMuscleGroups().getSynergists();
        if (synergists == null) {
            synergists = emptyList;
        }
        List stabilizers = exerciseFullResponse.getMuscleGroups().getStabilizers();
        if (stabilizers == null) {
            stabilizers = emptyList;
        }
        List lengthenings = exerciseFullResponse.getMuscleGroups().getLengthenings();
        if (lengthenings == null) {
            lengthenings = emptyList;
        }

        String generalExerciseId = exerciseFullResponse.getGeneralExerciseId();
        Iterable<EnrichmentVideoResponse> enrichmentVideos = exerciseFullResponse.getEnrichmentVideos();

        List enrichmentVideoList;
        if (enrichmentVideos == null) {
            enrichmentVideoList = emptyList;
        } else {
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(enrichmentVideos, 10));
            Iterator<EnrichmentVideoResponse> it4 = enrichmentVideos.iterator();
            while (it4.hasNext()) {
                EnrichmentVideoResponse next = it4.next();
                String id2 = next.getId();
                String generalTheoryId = next.getGeneralTheoryId();
                String name2 = next.getName();
                String thumbnailImageUrl = next.getThumbnailImageUrl();
                String wideThumbnailImageUrl = next.getWideThumbnailImageUrl();
                String subcategoryId = next.getSubcategoryId();
                String theoryId = next.getTheoryId();
                boolean isPaid2 = next.isPaid();
                String exerciseId = next.getExerciseId();
                String assetUrl = next.getAssetUrl();
                String audioUrl = next.getAudioUrl();
                String subtitlesUrl = next.getSubtitlesUrl();
                String description = next.getDescription();
                String section = next.getSection();
                int index = next.getIndex();
                String categoryName = next.getCategoryName();
                // Null category and subcategory names become empty strings so the domain object
                // always holds text for them; the other enrichment fields pass through as
                // received.
                if (categoryName == null) {
                    categoryName = "";
                }
                String subcategoryName = next.getSubcategoryName();
                // The index is passed second, ahead of generalTheoryId, which differs from the
                // order the fields were read in; the constructor's order is what counts.
                arrayList4.add(new EnrichmentVideoDomain(id2, index, generalTheoryId, name2, thumbnailImageUrl, wideThumbnailImageUrl, subcategoryId, theoryId, isPaid2, exerciseId, assetUrl, audioUrl, subtitlesUrl,
                        description, section, categoryName, subcategoryName == null ? "" : subcategoryName));
            }
            enrichmentVideoList = arrayList4;
        }

        Boolean isAsana = exerciseFullResponse.isAsana();
        String section2 = exerciseFullResponse.getSection();
        String categoryName2 = exerciseFullResponse.getCategoryName();
        String subcategoryName2 = exerciseFullResponse.getSubcategoryName();
        String categoryId = exerciseFullResponse.getCategoryId();
        String wideThumbUrl = exerciseFullResponse.getWideThumbUrl();
        String type = exerciseFullResponse.getType();
        Iterable<DefaultWorkoutFieldsResponse> defaultWorkoutFields = exerciseFullResponse.getDefaultWorkoutFields();

        List workoutFields;
        if (defaultWorkoutFields == null) {
            workoutFields = emptyList;
        } else {
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultWorkoutFields, 10));
            Iterator<DefaultWorkoutFieldsResponse> it5 = defaultWorkoutFields.iterator();
            while (it5.hasNext()) {
                // Workout field conversion goes through SparseArrayGc.toWorkoutField rather than
                // ListUtils, and a null source list gives the empty list.
                arrayList5.add(SparseArrayGc.toWorkoutField(it5.next()));
            }
            workoutFields = arrayList5;
        }

        List<String> primaryFilterIds = exerciseFullResponse.getPrimaryFilterIds();
        List primaryFilters = primaryFilterIds == null ? emptyList : primaryFilterIds;

        // Arguments are positional and several are lists or strings of the same type, so swapping
        // two of them, such as arrayList and arrayList2, would still compile while mixing up the
        // data.
        return new ExerciseModel(
                id,
                name,
                isPaid,
                thumbUrl,
                filters,
                analyseImageUrl,
                arrayList,
                arrayList2,
                preparatoryExercises,
                targets,
                synergists,
                stabilizers,
                lengthenings,
                generalExerciseId,
                enrichmentVideoList,
                isAsana,
                section2,
                categoryName2,
                subcategoryName2,
                categoryId,
                wideThumbUrl,
                type,
                workoutFields,
                primaryFilters);
    }

    /**
     * Copies the model's fields one to one and adds parentId last; both arguments are checked for
     * null through getClass() before the entity is built.
     */
    public static final CollectionFolderEntity toFolderEntity(CollectionFolderModel collectionFolderModel, String parentId) {
        collectionFolderModel.getClass();
        parentId.getClass();
        return new CollectionFolderEntity(collectionFolderModel.id, collectionFolderModel.name, collectionFolderModel.description, collectionFolderModel.imageUrl, collectionFolderModel.color, collectionFolderModel.position, collectionFolderModel.itemsCount, collectionFolderModel.createdAt, collectionFolderModel.updatedAt, collectionFolderModel.isDefault, parentId);
    }

    /**
     * Turns a JSON tree into a JSON-logic node tree by recursion, while str carries the path of
     * the current node so nested calls can extend it.
     */
    public static JsonLogicNode parseJsonLogic(JsonNode jsonNode, String str) throws JsonLogicParseException {
        String format;
        int i = 0;
        jsonNode.getClass();
        // A JSON null becomes the shared NullValue instance rather than a new node.
        if (jsonNode instanceof JsonNullNode) {
            return NullValue.INSTANCE;
        }
        if (jsonNode instanceof JsonPrimitiveNode) {
            JsonPrimitiveNode asValue = jsonNode.asValue();
            Serializable obj = asValue.value;
            if (obj instanceof String) {
                return new JsonLogicString(asValue.asString());
            }
            if (obj instanceof Number) {
                return new JsonLogicNumber(asValue.asNumber());
            }
            // Only a Boolean whose value is true becomes TRUE; a false Boolean or a primitive of
            // any other type falls to FALSE.
            return (!(obj instanceof Boolean) || !asValue.asBoolean()) ? BooleanConstant.FALSE : BooleanConstant.TRUE;
        }
        // Arrays are parsed element by element, each with its index added to the path: with path
        // "root" the children get "root[0]", "root[1]" and so on.
        if (jsonNode instanceof JsonArrayNode) {
            ArrayList arrayList = jsonNode.asArray().elements;
            ArrayList arrayList2 = new ArrayList(arrayList.size());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object obj2 = it.next();
                int i2 = i + 1;
                Object[] objArr = new Object[2];
                objArr[0] = str;
                objArr[1] = Integer.valueOf(i);
                arrayList2.add(parseJsonLogic((JsonNode) obj2, String.format("%s[%d]", objArr)));
                i = i2;
            }
            return new JsonLogicArrayNode(arrayList2);
        }
        // Any node that is not null, primitive or array is read as an object, whose single key
        // names the operation.
        JsonMap jsonMap = jsonNode.asObject().fields;
        // Exactly one key is required; {} and {"a":1,"b":2} are both rejected, with the key count
        // found in the message.
        if (((KeySet) jsonMap.keySet()).backingMap.size != 1) {
            format = "objects must have exactly 1 key defined, found " + ((KeySet) jsonMap.keySet()).backingMap.size;
            throw new JsonLogicParseException(format);
        }
        String str2 = (String) jsonMap.keySet().stream().findAny().get();
        JsonNode jsonNode2 = (JsonNode) jsonMap.get(str2);
        StringBuilder c = new StringBuilder();
        c.append(str);
        c.append('.');
        c.append(str2);
        // The argument's path gets the key added after a dot, so key "==" under "root" parses as
        // "root.==".
        JsonLogicNode parseJsonLogic = parseJsonLogic(jsonNode2, c.toString());
        JsonLogicArrayNode jsonLogicArrayNode;
        // A single argument is wrapped in a one-element array so every operation sees a list:
        // {"var":"x"} is treated like {"var":["x"]}.
        if (parseJsonLogic instanceof JsonLogicArrayNode) {
            jsonLogicArrayNode = (JsonLogicArrayNode) parseJsonLogic;
        } else {
            jsonLogicArrayNode = new JsonLogicArrayNode(Collections.singletonList(parseJsonLogic));
        }
        List list = jsonLogicArrayNode.elements;
        // For "var" the first element is the variable and the second its default, each NullValue
        // when missing: {"var":["a",1]} gives "a" and 1, {"var":[]} gives two NullValues. Any
        // other key, such as "==" in {"==":[1,2]}, is kept with its argument list in a
        // JsonLogicVariableRef.
        return "var".equals(str2) ? new JsonLogicVarOperation(list.size() >= 1 ? jsonLogicArrayNode.get(0) : NullValue.INSTANCE, list.size() > 1 ? jsonLogicArrayNode.get(1) : NullValue.INSTANCE) : new JsonLogicVariableRef(str2, jsonLogicArrayNode);
    }

    /**
     * Reads the task's outcome and resumes the continuation with it, either directly or, when z is
     * true, inside the delegate's thread context.
     */
    public static final void resumeWithDispatch(ResumableTask task, ContinuationTarget continuation, boolean z) {
        Object result;
        Object obj = task.getResult();
        // A present exception wins over the value: it is wrapped in ResultFailure, and only an
        // exception-free result is unwrapped.
        Throwable exception = task.getException(obj);
        if (exception != null) {
            result = new ResultFailure(exception);
        } else {
            result = task.unwrapResult(obj);
        }

        if (z) {
            // With z true the continuation must be a ResultProvider, or this cast throws
            // ClassCastException.
            ResultProvider resultProviderVar = (ResultProvider) continuation;
            Continuation delegate = resultProviderVar.continuation;
            Object obj2 = resultProviderVar.value;

            CoroutineContext context = delegate.getContext();
            // The context's thread values are installed before resuming so the delegate's code
            // runs with them; c holds what must be restored afterwards.
            Object c = ThreadContextUtils.updateThreadContext(context, obj2);
            ThreadElement threadElement = null;
            // UNDEFINED means nothing was installed, so no thread element is looked up and the
            // restore below is unconditional.
            if (c != ThreadContextUtils.UNDEFINED) {
                threadElement = ContextUtilsKt.findThreadElement(delegate, context, c);
            }
            try {
                delegate.resumeWith(result);
            } catch (Throwable th) {
                // When resuming throws, the context is still restored before the exception
                // propagates, unless a thread element exists and is no longer valid.
                if (threadElement == null || threadElement.isValid()) {
                    ThreadContextUtils.restoreThreadContext(context, c);
                }
                throw th;
            }
            // An invalid thread element skips the restore after a normal return too; otherwise the
            // restore runs exactly once on either path.
            if (threadElement != null && !threadElement.isValid()) {
                return;
            }
            ThreadContextUtils.restoreThreadContext(context, c);
        } else {
            // With z false the result goes to the continuation in the current thread context, with
            // no switching.
            continuation.resumeWith(result);
        }
    }

    // Formats j as an unsigned value in radix i.
    public static final String unsignedToString(int i, long j) {
        // A non-negative long already prints as its unsigned value, so the standard conversion is
        // enough.
        if (j >= 0) {
            ResultUtils.checkRadix(i);
            String l = Long.toString(j, i);
            l.getClass();
            return l;
        }
        // A negative j is an unsigned value of at least 2^63. Halving it with >>> makes it
        // positive, so the quotient is ((j>>>1)/radix)*2, which can be one too small. Example
        // radix 10, j=-1 (18446744073709551615): j3=1844674407370955160, j4=15.
        long j2 = i;
        long j3 = ((j >>> 1) / j2) << 1;
        long j4 = j - (j3 * j2);
        // A remainder of radix or more means the quotient was one short: 15 becomes 5 and j3
        // becomes 1844674407370955161.
        if (j4 >= j2) {
            j3 += 1;
            j4 -= j2;
        }
        ResultUtils.checkRadix(i);
        String l2 = Long.toString(j3, i);
        l2.getClass();
        ResultUtils.checkRadix(i);
        String l3 = Long.toString(j4, i);
        l3.getClass();

        // The remainder is below the radix, so it adds exactly one digit: "1844674407370955161"
        // plus "5".
        return l2.concat(l3);
    }

    /**
     * A ParameterizedType is rebuilt with the same parameters, each of its projections paired with
     * its parameter and passed through adaptProducer; any other type is wrapped in an
     * ArgumentWrapper with 0.
     */
    public static TypeRef wrapTransform(TypeRef jvmType) {
        if (jvmType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) jvmType;
            TypeParameter[] arr = parameterizedType.parameters;
            ArrayList arrayList = ArgumentsAccess.zip(parameterizedType.values, arr);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ClassIndexPair pair = (ClassIndexPair) it.next();
                arrayList2.add(adaptProducer((TypeProjection) pair.projection, (TypeParameter) pair.parameter));
            }
            return new ParameterizedType(arr, (TypeProjection[]) arrayList2.toArray(new TypeProjection[0]), true);
        }
        return new ArgumentWrapper(jvmType, 0);
    }

    /**
     * Over 100 ms, slides the view from a full translation fraction to zero while fading alpha
     * from 0 to 1; both animators run together and the listener (mode 0) is attached to the set,
     * not to either animator.
     */
    public static void fadeIn(View view) {
        view.getClass();
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(view, new FractionProperty("translation_y_fraction", 0, float.class), 1.0f, 0.0f);
        translateAnimation.setDuration(100);

        ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeInAnimation.setDuration(100);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateAnimation, fadeInAnimation);
        set.addListener(new VisibilityAnimatorListener(view, 0));
        set.start();
    }

    /**
     * The reverse of fadeIn over the same 100 ms: translation fraction 0 to 1 and alpha 1 to 0,
     * with listener mode 1. Float.TYPE and float.class name the same primitive class.
     */
    public static void fadeOut(View view) {
        view.getClass();
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(view, new FractionProperty("translation_y_fraction", 0, Float.TYPE), 0.0f, 1.0f);
        translateAnimation.setDuration(100);

        ObjectAnimator fadeOutAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        fadeOutAnimation.setDuration(100);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateAnimation, fadeOutAnimation);
        set.addListener(new VisibilityAnimatorListener(view, 1));
        set.start();
    }

    // Header bytes, then the 16-bit value at offset 10 scaled from 48 kHz samples to nanoseconds, then a fixed 80 ms.
    public static ArrayList buildAudioPacketList(byte[] bArr) {
        // Reads bytes 10 and 11 as an unsigned little-endian count, so the array needs at least 12
        // bytes. Example: byte 10 = 0x38 and byte 11 = 0x01 give 312, and 312 * 1000000000 / 48000
        // = 6500000. The multiply runs in long, so it cannot overflow.
        long j = ((((long) (bArr[11] & 255)) << 8) | ((long) (bArr[10] & 255))) * 1000000000 / 48000;

        ArrayList arrayList = new ArrayList(3);
        arrayList.add(bArr);
        // The longs are written in the platform's native byte order, so readers of these buffers
        // must use the same order.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
        return arrayList;
    }

    /**
     * Returns the projection unchanged when no parameter is given or the projection's count is 1.
     * Otherwise the result is a ProducerWrapper over a lazily built holder for a star projection,
     * over the projection's type when the parameter index equals the count, and over a captured
     * type in every other case.
     */
    public static final TypeProjection adaptProducer(TypeProjection typeProjection, TypeParameter typeParameter) {
        if (typeParameter != null && typeProjection.getCount() != 1) {
            if (typeParameter.getIndex() == typeProjection.getCount()) {
                if (typeProjection.isStarProjection()) {
                    DefaultStringLookup defaultStringLookup = CollectionSource.lookup;
                    defaultStringLookup.getClass();
                    ProjectionLambda projectionLambda = new ProjectionLambda(typeProjection, 12);
                    return new ProducerWrapper(1, new TypeProjectionLambdaHolder(defaultStringLookup, projectionLambda));
                }
                ResolvedType jVMType = typeProjection.getType();
                return new ProducerWrapper(jVMType);
            }
            CapturedTypeConstructorImpl capturedTypeConstructorImpl = new CapturedTypeConstructorImpl(typeProjection);
            ItemCollection3.keyIndexer.getClass();
            ItemCollection3 accessLog = ItemCollection3.EMPTY;
            return new ProducerWrapper(1, new CapturedType(typeProjection, capturedTypeConstructorImpl, false, accessLog));
        }
        return typeProjection;
    }

    /**
     * Room rejects a null or empty name and the name ":memory:" here, before any builder exists;
     * any other name goes straight into the DatabaseBuilder.
     */
    public static final DatabaseBuilder buildRoomDatabase(Context context, Class cls, String str) {
        if (StringsKt.isNullOrEmpty(str)) {
            CoroutineErrors.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        if (str.equals(":memory:")) {
            CoroutineErrors.throwIllegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        return new DatabaseBuilder(context, cls, str);
    }

    /**
     * Reads one message in the protobuf wire format and keeps only field 2 (a varint) and fields 4
     * and 6 (strings). The other known fields are checked against their wire type and read only to
     * move past them, and unknown fields are skipped, so the result always starts from 0 and two
     * empty strings.
     */
    public static RecordData parseRecord(ProtoReader protoReader) throws EOFException {
        long j = 0;
        String str = "";
        String str2 = "";
        while (true) {
            int readTag = protoReader.readTag();
            // A tag of 0 marks the end of the message, so the loop's only normal exit returns the
            // values read so far.
            if (readTag == 0) {
                return new RecordData(j, str, str2);
            }
            // The field number sits above the low three bits, which hold the wire type: tag 0x22
            // (34) is field 4 with type 2, a length-delimited string.
            int i = readTag >>> 3;
            int i2 = readTag & 7;
            switch (i) {
                case 1:
                    ProtoReader.checkWireType(i, 0, i2);
                    protoReader.readVarint();
                    break;
                case 2:
                    ProtoReader.checkWireType(i, 0, i2);
                    j = protoReader.readVarint();
                    break;
                case 3:
                    ProtoReader.checkWireType(i, 0, i2);
                    protoReader.readVarint();
                    break;
                case 4:
                    ProtoReader.checkWireType(i, 2, i2);
                    str = protoReader.readString();
                    break;
                case 5:
                    ProtoReader.checkWireType(i, 0, i2);
                    protoReader.readVarint();
                    break;
                case 6:
                    ProtoReader.checkWireType(i, 2, i2);
                    str2 = protoReader.readString();
                    break;
                case 7:
                    ProtoReader.checkWireType(i, 0, i2);
                    protoReader.readVarint();
                    break;
                case 8:
                    ProtoReader.checkWireType(i, 2, i2);
                    protoReader.readString();
                    break;
                default:
                    protoReader.skipField(i2);
                    break;
            }
        }
    }

    /**
     * Walks a message and checks the wire type of each known field, but every value is discarded,
     * so the result is always a new, empty TaskResult; the reader ends up positioned after the
     * message.
     */
    public static TaskResult parseBlock(ProtoReader protoReader) throws EOFException {
        while (true) {
            int readTag = protoReader.readTag();
            if (readTag == 0) {
                return new TaskResult();
            }
            int i = readTag >>> 3;
            int i2 = readTag & 7;
            if (i == 1) {
                ProtoReader.checkWireType(i, 2, i2);
                protoReader.readString();
            } else if (i == 2) {
                ProtoReader.checkWireType(i, 2, i2);
                protoReader.readString();
            } else if (i == 3) {
                ProtoReader.checkWireType(i, 0, i2);
                protoReader.readVarint();
            } else if (i == 4) {
                ProtoReader.checkWireType(i, 2, i2);
                protoReader.skipBytes();
            } else if (i != 6) {
                protoReader.skipField(i2);
            } else {
                ProtoReader.checkWireType(i, 2, i2);
                // Field 6 holds a nested message, which is read in its own loop where field 1 is
                // skipped as bytes and everything else by wire type.
                ProtoReader readMessage = protoReader.readMessage();
                while (true) {
                    int readTag2 = readMessage.readTag();
                    if (readTag2 == 0) {
                        break;
                    }
                    int i3 = readTag2 >>> 3;
                    int i4 = readTag2 & 7;
                    if (i3 != 1) {
                        readMessage.skipField(i4);
                    } else {
                        ProtoReader.checkWireType(i3, 2, i4);
                        readMessage.skipBytes();
                    }
                }
            }
        }
    }

    /**
     * Reads one map entry and stores it in map: field 1 is the key and field 2 the value message.
     * If field 2 appears more than once, the last one wins, and a missing key defaults to 0.
     */
    public static void parseIndexedMap(ProtoReader protoReader, HashMap map) throws EOFException {
        IndexedEntry indexedEntry = null;
        int i = 0;
        while (true) {
            int readTag = protoReader.readTag();
            if (readTag == 0) {
                // Nothing is put when no field 2 was present, so an entry with only a key leaves
                // map untouched.
                if (indexedEntry != null) {
                    map.put(Integer.valueOf(i), indexedEntry);
                    return;
                }
                return;
            }
            int i2 = readTag >>> 3;
            int i3 = readTag & 7;
            if (i2 == 1) {
                ProtoReader.checkWireType(i2, 0, i3);
                // The varint is cast to int, so only its low 32 bits are kept as the key.
                i = (int) protoReader.readVarint();
            } else if (i2 != 2) {
                protoReader.skipField(i3);
            } else {
                ProtoReader.checkWireType(i2, 2, i3);
                ProtoReader readMessage = protoReader.readMessage();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                int i4 = 0;
                String str = "";
                while (true) {
                    int readTag2 = readMessage.readTag();
                    if (readTag2 == 0) {
                        break;
                    }
                    int i5 = readTag2 >>> 3;
                    int i6 = readTag2 & 7;
                    switch (i5) {
                        case 1:
                            ProtoReader.checkWireType(i5, 0, i6);
                            i4 = (int) readMessage.readVarint();
                            break;
                        case 2:
                            ProtoReader.checkWireType(i5, 2, i6);
                            str = readMessage.readString();
                            break;
                        case 3:
                            ProtoReader.checkWireType(i5, 2, i6);
                            // Each field 3 is a nested pair, a string in field 1 and a varint in
                            // field 2, that is always added as a NamedTimestamp, with "" and 0 for
                            // any part that is missing.
                            ProtoReader readMessage2 = readMessage.readMessage();
                            String str2 = "";
                            long j = 0;
                            while (true) {
                                int readTag3 = readMessage2.readTag();
                                if (readTag3 == 0) {
                                    arrayList.add(new NamedTimestamp(str2, j));
                                    break;
                                }
                                int i7 = readTag3 >>> 3;
                                int i8 = readTag3 & 7;
                                if (i7 != 1) {
                                    if (i7 != 2) {
                                        readMessage2.skipField(i8);
                                    } else {
                                        ProtoReader.checkWireType(i7, 0, i8);
                                        j = readMessage2.readVarint();
                                    }
                                } else {
                                    ProtoReader.checkWireType(i7, 2, i8);
                                    str2 = readMessage2.readString();
                                }
                            }
                            break;
                        case 4:
                            ProtoReader.checkWireType(i5, 2, i6);
                            // Records and blocks are parsed from their own sub-readers, so a
                            // malformed nested message fails with its own EOFException and does
                            // not desynchronize this loop.
                            arrayList3.add(parseRecord(readMessage.readMessage()));
                            break;
                        case 5:
                            ProtoReader.checkWireType(i5, 2, i6);
                            arrayList4.add(parseBlock(readMessage.readMessage()));
                            break;
                        case 6:
                            ProtoReader.checkWireType(i5, 0, i6);
                            readMessage.readVarint();
                            break;
                        case 7:
                            ProtoReader.checkWireType(i5, 2, i6);
                            arrayList2.add(readMessage.readString());
                            break;
                        case 8:
                            ProtoReader.checkWireType(i5, 0, i6);
                            readMessage.readVarint();
                            break;
                        case 9:
                            ProtoReader.checkWireType(i5, 2, i6);
                            arrayList5.add(readMessage.readString());
                            break;
                        default:
                            readMessage.skipField(i6);
                            break;
                    }
                }
                // Constructor order: field 1 value, field 2 string, the field 3 pairs, field 7
                // strings, field 9 strings, field 4 records, field 5 blocks. Fields 6 and 8 are
                // read and dropped.
                indexedEntry = new IndexedEntry(i4, str, arrayList, arrayList2, arrayList5, arrayList3, arrayList4);
            }
        }
    }

    /**
     * Follows the Set.equals contract: the same object is equal, and any other Set is equal when
     * sizes match and this set contains all of its elements.
     */
    public static boolean setsEqual(Set set, Object obj) {
        if (set != obj) {
            if (obj instanceof Set) {
                Set set2 = (Set) obj;
                try {
                    if (set.size() == set2.size() && set.containsAll(set2)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Does nothing for a view that is already VISIBLE; otherwise fades alpha from 0 to 1 over 200
     * ms with listener mode 2.
     */
    public static void showWithFade(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeAnimation.setDuration(200);
        fadeAnimation.addListener(new VisibilityAnimatorListener(view, 2));
        fadeAnimation.start();
    }

    public static void hideWithFade(int i, View view) {
        // Only bit 0 of i matters: i=1 or 3 gives 200 ms, and i=0 or 2 gives 100 ms. An invisible
        // view is left alone.
        long j = (i & 1) != 0 ? 200L : 100L;
        if (view.getVisibility() == View.VISIBLE) {
            ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            fadeAnimation.setDuration(j);
            fadeAnimation.addListener(
                    new VisibilityAnimatorListener(
                            view,
                                    3
                    )
            );
            fadeAnimation.start();
        }
    }

    /**
     * Filters a set lazily through a view. Filtering an already filtered set merges the predicates
     * over the original set instead of stacking views, and sorted input keeps its sorted view
     * type.
     */
    public static FilteredSet transformSet(Set set, com.google.common.base.Predicate predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filteredSet = (FilteredSet) sortedSet;
                com.google.common.base.Predicate predicate2 = filteredSet.predicate;
                predicate2.getClass();

                // The existing predicate comes first in the composite, so new filters are tested
                // only against elements that passed earlier ones, just as nested views would do.
                return new FilteredSortedSet((SortedSet) filteredSet.unfiltered, new CompositePredicate(Arrays.asList(predicate2, predicate)));
            }
            return new FilteredSortedSet(sortedSet, predicate);
        }
        boolean z = set instanceof FilteredSet;

        if (z) {
            FilteredSet filteredSet2 = (FilteredSet) set;
            com.google.common.base.Predicate predicate3 = filteredSet2.predicate;
            predicate3.getClass();

            return new FilteredSet(filteredSet2.unfiltered, new CompositePredicate(Arrays.asList(predicate3, predicate)));
        }
        // A plain set is wrapped directly; requireNonNull makes a null set fail here instead of on
        // first use.
        return new FilteredSet(Objects.requireNonNull(set), predicate);
    }

    /**
     * Returns the lifecycle's single coroutine scope, creating it on first use. The
     * AtomicReference in the lifecycle's binding holds it, so concurrent callers all end up with
     * the same instance.
     */
    public static final LifecycleScope getLifecycleScope(HasLifecycle hasLifecycle) {
        hasLifecycle.getClass();
        Lifecycle lifecycle = hasLifecycle.getLifecycle();
        lifecycle.getClass();
        DescriptionBinding descriptionBinding = lifecycle.binding;

        while (true) {
            // Fast path: once a scope has been installed, it is returned without building
            // anything.
            LifecycleScope existingScope = (LifecycleScope) ((AtomicReference) descriptionBinding.holder).get();
            if (existingScope != null) {
                return existingScope;
            }
            NoRetryPolicy retryPolicy = CollectionUtils4.create();

            ScreenRecordingScope defaultScope = RecordingDispatchers.DEFAULT;

            CoroutineContext scopeContext = retryPolicy.plus(MainDispatcherHolder.dispatcher.immediate);
            // The scope runs on the main immediate dispatcher combined with the context from
            // CollectionUtils4.create().
            LifecycleScope lifecycleScope = new LifecycleScope(lifecycle, scopeContext);
            AtomicReference atomicReference = (AtomicReference) descriptionBinding.holder;
            // Publish the new scope only if no other thread installed one first.
            do {
                if (atomicReference.compareAndSet(null, lifecycleScope)) {
                    ScreenRecordingScope launchScope = RecordingDispatchers.DEFAULT;
                    // Only the thread whose compareAndSet succeeds launches the scope's startup
                    // coroutine, so it starts once. A thread that loses the race leaves the inner
                    // loop, and the outer loop returns the winner's scope.
                    CoroutineLaunchers.launch(lifecycleScope, MainDispatcherHolder.dispatcher.immediate, null, new CoroutineLambda(lifecycleScope, null, 6), 2);
                    return lifecycleScope;
                }
            } while (atomicReference.get() == null);
        }
    }

    /**
     * Computes a packet's duration from the Opus TOC byte b and, for count code 3, the second byte
     * b2. The result is the frame count times the per-frame duration in microseconds.
     */
    public static long opusFrameDuration(byte b, byte b2) {
        int i;
        int i2 = b & 255;
        // The low two bits give the frame count: code 0 means 1 frame, codes 1 and 2 mean 2, and
        // code 3 takes the count from the low six bits of b2.
        int i3 = b & 3;
        if (i3 != 0) {
            i = 2;
            if (!(i3 == 1 || i3 == 2)) {
                i = b2 & 63;
            }
        } else {
            i = 1;
        }
        // The top five bits give the configuration, 0..31: 16 and above gives 2500 << (config &
        // 3), 12 to 15 gives 10000 or 20000, and lower values give 10000, 20000, 40000 or 60000.
        int i5 = i2 >> 3;
        int i6 = i5 & 3;
        if (i5 >= 16) {
            i6 = 2500 << i6;
        } else if (i5 >= 12) {
            i6 = 10000 << (i5 & 1);
        } else if (i6 == 3) {
            i6 = 60000;
        } else {
            i6 = 10000 << i6;
        }
        // Example b = 0x78: config 15 gives 10000 << 1 = 20000, count code 0 gives 1 frame, result
        // 20000.
        return ((long) i) * ((long) i6);
    }

    /**
     * Tries the activity's own parent intent first, then falls back to the parent name declared in
     * the manifest; each failed lookup yields null.
     */
    public static Intent getNavigateUpIntent(ActivityHost activityHost) {
        Intent parentActivityIntent = activityHost.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityIntentFor;
        try {
            // A NameNotFoundException for the activity itself is logged and turned into null
            // instead of being thrown.
            parentActivityIntentFor = getParentActivityName(activityHost, activityHost.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.logError(e);
            return null;
        }
        if (parentActivityIntentFor == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(activityHost, parentActivityIntentFor);
        try {
            // A parent that has no parent of its own gets a main launcher intent
            // (Intent.makeMainActivity); otherwise a plain intent naming the component is
            // returned.
            if (getParentActivityName(activityHost, componentName2) == null) {
                return Intent.makeMainActivity(componentName2);
            }
            Intent intent = new Intent();
            intent.setComponent(componentName2);
            return intent;
        } catch (PackageManager.NameNotFoundException unused) {
            // A parent name that the package manager does not know is logged with the manifest
            // value and yields null.
            io.sentry.android.core.SentryLogcatAdapter.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityIntentFor + "' in manifest");
            return null;
        }
    }

    /**
     * Same resolution as getNavigateUpIntent but for any component, and a NameNotFoundException
     * reaches the caller.
     */
    public static Intent getParentActivityIntentFor(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // The parent is resolved in the given component's package, not in the package of context.
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        Intent intent = new Intent();
        intent.setComponent(componentName2);
        return intent;
    }

    /**
     * Reads the activity's parent from its manifest entry. The flag value depends on whether the
     * SDK level is at least 29, and an unknown component makes getActivityInfo throw
     * NameNotFoundException.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);

        String parentActivityName = activityInfo.parentActivityName;
        // The parentActivityName attribute wins; the meta-data entry is read only when it is
        // absent.
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the application's package.
        if (string.charAt(0) == '.') {
            // Example: with package "a.b", the value ".Settings" becomes "a.b.Settings".
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * Reads alpha through ViewAlphaHelper until it throws NoSuchMethodError once, then switches
     * every later call to View.getAlpha.
     */
    public float getAlphaCompat(View view) {
        if (viewAlphaSupported) {
            try {
                return ViewAlphaHelper.getAlphaValue(view);
            } catch (NoSuchMethodError e) {
                viewAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Writes alpha the same way: after the first NoSuchMethodError the static flag sends every
     * later call straight to View.setAlpha.
     */
    public void setAlphaCompat(View view, float f) {
        if (viewAlphaSupported) {
            try {
                ViewAlphaHelper.setAlphaValue(view, f);
                return;
            } catch (NoSuchMethodError e) {
                viewAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    /**
     * Ignores the result, so subclasses that need it must override this method.
     */
    @Override
    public void onResult(Object obj) {
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 12 delegates to getContent(), which must not return null on that path; every
        // other kind prints the default Object text.
        switch (this.kind) {
            case 12:
                return getContent().toString();
            default:
                return super.toString();
        }
    }

    /**
     * Supplied by subclasses; toString reads it only when kind is 12.
     */
    public abstract Object getContent();
}
