/*
 * Gives one object several unrelated roles: a JSON-logic evaluator with its truthiness rule, a
 * JobScheduler upload scheduler, a login user-id sender and error reporter, Java-to-Kotlin type
 * transforms, a formatted logger and a nested map builder. The three untyped fields hold different
 * objects in each role, and each method casts them to what that role expects. Which constructor
 * was used therefore decides which methods can run; calling a method of another role fails on its
 * casts. In the JSON-logic role, register and evaluateJsonLogic share the operator registry and a
 * lazily built evaluator, which register discards so that the next evaluation rebuilds it. The
 * type transforms recurse into each other: transformJavaType sends classifier types to
 * resolveClassifierType and arrays to transformArrayType, and both call transformJavaType back for
 * arguments and components.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import air.com.musclemotion.posture.R;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.FacebookException;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonSyntaxException;
import io.github.jamsesso.jsonlogic.ast.JsonLogicParseException;
import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Adler32;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The library roles that were merged into ClearableInputCardBinding: a JSON-logic evaluator (its
 * operations and truthiness), Google Datatransport's upload scheduler, Facebook's error reports and user-id
 * sender, Kotlin reflection's Java type transforms, a formatted logger and a JSON map builder. The served
 * libraries hold them and nothing in the app calls them, so this file stays out of the build.
 */
public final class ClearableInputCardBindingLibraryRoles implements UploadScheduler, Cancellable, ViewHolderBase, StoreProvider, ResultCallback
{
    /**
     * Role-dependent: the parsed-expression cache for JSON logic, a Context for scheduling, a
     * Bundle for the user-id send, the card store, a ResolverContext for type transforms, a
     * LogSink for logging, or the target or Class from the later constructors.
     */
    public Object primary;
    /**
     * Role-dependent: the operator registry, an EventStore, the login handler, the card state, a
     * type-parameter resolver, the log tag, the root map for putEntry, or a method array.
     */
    public Object secondary;
    /**
     * Role-dependent: the cached evaluator, a SchedulerConfig, a LoginRequest, a multi-map, a
     * Subscription, an upper-bound eraser, a list of map frames, the log prefix, or a single
     * method.
     */
    public Object tertiary;


    /**
     * Sets up the JSON-logic role: primary becomes the cache of parsed expressions and secondary
     * becomes the registry of operations keyed by operator name.
     */
    public ClearableInputCardBindingLibraryRoles() {
        this.primary = new ConcurrentHashMap();
        this.secondary = new ConcurrentHashMap();
        // The maps must exist before the first register, because register puts into secondary; an
        // operation registered later under the same operator name replaces an earlier one.
        this.register(MathOperations.add);
        this.register(MathOperations.subtract);
        this.register(MathOperations.multiply);
        this.register(MathOperations.divide);
        this.register(MathOperations.modulo);
        this.register(MathOperations.min);
        this.register(MathOperations.max);
        this.register(NumericComparisonOperations.greaterThan);
        this.register(NumericComparisonOperations.greaterOrEqual);
        this.register(NumericComparisonOperations.lessThan);
        this.register(NumericComparisonOperations.lessOrEqual);
        this.register(IfOperations.ifOperation);
        this.register(IfOperations.ternary);
        this.register(EqualityAndStringOperations.equality);
        this.register(ArrayAndInequalityOperations.inequality);
        this.register(EqualityAndStringOperations.strictEquality);
        this.register(ArrayAndInequalityOperations.strictInequality);
        this.register(MissingAndNotOperations.not);
        this.register(MissingAndNotOperations.doubleNot);
        this.register(ArrayAndLogicOperations.and);
        this.register(ArrayAndLogicOperations.or);
        this.register(LogOperations.log);
        this.register(ArrayAndInequalityOperations.map);
        this.register(ArrayAndInequalityOperations.filter);
        this.register(ArrayAndInequalityOperations.reduce);
        this.register(ArrayAndInequalityOperations.all);
        this.register(ArrayAndLogicOperations.some);
        this.register(ArrayAndLogicOperations.none);
        this.register(EqualityAndStringOperations.merge);
        this.register(EqualityAndStringOperations.membership);
        this.register(EqualityAndStringOperations.concatenate);
        this.register(EqualityAndStringOperations.substring);
        this.register(MissingAndNotOperations.missingAll);
        this.register(MissingAndNotOperations.missingSome);
    }

    /**
     * Truthiness of JSON-logic values: null is false, a Boolean is itself, numbers are true unless
     * zero or NaN, and strings, collections and arrays are true unless empty; any other object is
     * true. For example 0.0 and "" are false, while "0" and a list holding a single 0 are true.
     */
    public static boolean isTruthy(final Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof Boolean) {
            return (Boolean)o;
        }
        if (o instanceof Number) {
            // NaN must be caught here because NaN != 0.0 holds, so the final comparison would call
            // it true; infinities come out true either way.
            if (o instanceof Double) {
                final Double d = (Double)o;
                if (d.isNaN()) {
                    return false;
                }
                if (d.isInfinite()) {
                    return true;
                }
            }
            // A Float NaN turns into a double NaN, so it needs the same early check.
            if (o instanceof Float) {
                final Float f = (Float)o;
                if (f.isNaN()) {
                    return false;
                }
                if (f.isInfinite()) {
                    return true;
                }
            }
            // Other numbers such as Integer or Long compare through doubleValue, so 0 and 0L are
            // false and -1 is true.
            return ((Number)o).doubleValue() != 0.0;
        }
        if (o instanceof String) {
            return !((String)o).isEmpty();
        }
        if (o instanceof Collection) {
            return !((Collection)o).isEmpty();
        }
        // Arrays are not Collections, so their length is read reflectively; this also covers
        // primitive arrays such as int[].
        if (o.getClass().isArray()) {
            return Array.getLength(o) > 0;
        }
        return true;
    }

    /**
     * Schedules a job that runs JobInfoSchedulerService for this context; n is the attempt number,
     * and b forces scheduling even when a matching job is pending. It needs primary to be a
     * Context, secondary an EventStore and tertiary a SchedulerConfig.
     */
    @Override
    public void scheduleUpload(final TransportContext transportContext, final int n, final boolean b) {
        final SchedulerConfig config = (SchedulerConfig)this.tertiary;
        final Context context = (Context)this.primary;
        final ComponentName componentName = new ComponentName(context, JobInfoSchedulerService.class);
        final JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
        // The job id is a checksum of package name, backend, priority and extras.
        final Adler32 adler32 = new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        adler32.update(transportContext.backendName.getBytes(Charset.forName("UTF-8")));
        // The priority enters the checksum as its four-byte integer, so the same context always
        // hashes to the same id and a new schedule replaces the pending job with that id.
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        final Priority priority = transportContext.priority;
        adler32.update(buffer.putInt(PriorityMapping.toInt(priority)).array());
        final byte[] extrasBytes = transportContext.extras;
        if (extrasBytes != null) {
            adler32.update(extrasBytes);
        }
        // Adler32 gives an unsigned 32-bit value in a long; the cast keeps its low 32 bits, so the
        // id may be negative.
        final int jobId = (int)adler32.getValue();
        // Unless b forces it, a pending job with this id that already has an attempt number of at
        // least n stops the call. A lower number ends the search and the job is rescheduled:
        // pending attempt 2 with n 1 returns, pending attempt 0 with n 1 schedules again.
        if (!b) {
            for (final JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                final int int1 = jobInfo.getExtras().getInt("attemptNumber");
                if (jobInfo.getId() == jobId) {
                    if (int1 >= n) {
                        Logger3.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    break;
                }
            }
        }
        // The backend's next-call time feeds the delay, which the config derives from the
        // priority, this time and the attempt number.
        final long nextCallTime = ((EventStore)this.secondary).getNextCallTime(transportContext);
        final JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, n));
        // Constraint flags come from the config of this priority: unmetered requires network type
        // 2, and anything else requires network type 1, any connection.
        final Set flags = ((ConfigValue)config.configs.get(priority)).flags;
        if (flags.contains(ConstraintType.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        }
        else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(ConstraintType.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(ConstraintType.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The extras let the job rebuild its context and carry the attempt number that the
        // pending-job check reads back; the extras bytes travel as Base64 with default flags.
        final PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", n);
        extras.putString("backendName", transportContext.backendName);
        extras.putInt("priority", PriorityMapping.toInt(priority));
        if (extrasBytes != null) {
            extras.putString("extras", Base64.encodeToString(extrasBytes, 0));
        }
        builder.setExtras(extras);
        // These fill the format's %s and four %d slots in order: context, job id, delay, next-call
        // time and attempt.
        final Object[] args = { transportContext, jobId, config.getScheduleDelay(priority, nextCallTime, n), nextCallTime, n };
        final String tag = Logger3.tag("JobInfoScheduler");
        // The message is only formatted when the tag is loggable at DEBUG (3).
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", args));
        }
        jobScheduler.schedule(builder.build());
    }
    
    /**
     * Schedules without forcing, so a pending job for this context at attempt n or later is left
     * in place.
     */
    @Override
    public void scheduleUploadAttempt(final TransportContext transportContext, final int n) {
        this.scheduleUpload(transportContext, n, false);
    }
    
    /**
     * Adds n under key s in the HashMap held in tertiary. The first value is stored bare, a second
     * turns the entry into a LinkedList of both, and later ones are appended: adding 1, 2 and 3
     * under "a" stores 1, then [1, 2], then [1, 2, 3]. A null n stored first counts as absent, so
     * the next add replaces it.
     */
    public void addToMultiMap(final String s, final Integer n) {
        final Object value = ((HashMap)this.tertiary).get(s);
        if (value == null) {
            ((HashMap)this.tertiary).put(s, n);
        }
        else if (value instanceof List) {
            ((List)value).add(n);
        }
        else {
            final LinkedList list = new LinkedList();
            list.add(value);
            list.add(n);
            ((HashMap)this.tertiary).put(s, list);
        }
    }
    
    /**
     * Cancels the job of the Subscription held in tertiary.
     */
    public void cancel() {
        ((Subscription)this.tertiary).job.cancel();
    }
    
    /**
     * In the store-provider role the card state sits in secondary and the store in primary.
     */
    @Override
    public State getState() {
        return (CardState)this.secondary;
    }
    
    @Override
    public Store getStore() {
        return (CardStore)this.primary;
    }
    
    /**
     * Copies the object's "id" into the Bundle in primary and completes the LoginRequest in
     * tertiary through the handler in secondary. A null object puts a null user id and still
     * completes.
     */
    @Override
    public void addUserIdAndSend(final JSONObject jsonObject) {
        final Bundle bundle = (Bundle)this.primary;
        final TokenLoginHandler handler = (TokenLoginHandler)this.secondary;
        try {
            String string;
            if (jsonObject != null) {
                string = jsonObject.getString("id");
            }
            else {
                string = null;
            }
            bundle.putString("com.facebook.platform.extra.USER_ID", string);
            handler.complete((LoginRequest)this.tertiary, bundle);
        }
        catch (JSONException ex) {
            final LoginCoordinator coordinator = handler.getCoordinator();
            final LoginRequest request = handler.getCoordinator().pendingRequest;
            final String message = ex.getMessage();
            final ArrayList list = new ArrayList();
            list.add("Caught exception");
            if (message != null) {
                list.add(message);
            }
            coordinator.finish(new LoginOutcome(request, 3, null, null, TextUtils.join(": ", list), null));
        }
    }
    
    /**
     * Stores the operation under its operator name and drops the cached evaluator, so the next
     * evaluation builds one over the updated registry.
     */
    public void register(final LogicOperation operation) {
        ((ConcurrentHashMap)this.secondary).put(operation.getOperatorName(), operation);
        this.tertiary = null;
    }
    
    /**
     * Ends the coordinator's pending login request with code 3 and the text "Caught exception",
     * plus ": " and the message when there is one; a null exception gives the bare text.
     */
    @Override
    public void reportException(final FacebookException ex) {
        final LoginHandler handler = (TokenLoginHandler)this.secondary;
        final LoginCoordinator coordinator = handler.getCoordinator();
        final LoginRequest request = handler.getCoordinator().pendingRequest;
        final String message = (ex != null) ? ex.getMessage() : null;
        final ArrayList list = new ArrayList();
        list.add("Caught exception");
        if (message != null) {
            list.add(message);
        }
        coordinator.finish(new LoginOutcome(request, 3, null, null, TextUtils.join(": ", list), null));
    }
    
    /**
     * Parses s once and caches the tree by the exact string, then evaluates it against the data
     * map with "$" as the root path.
     */
    public Object evaluateJsonLogic(final String s, final HashMap hashMap) throws JsonLogicParseException, JsonLogicEvaluationException {
        final ConcurrentHashMap cache = (ConcurrentHashMap)this.primary;
        if (!cache.containsKey(s)) {
            LogicNode node;
            try {
                // Invalid JSON surfaces as JsonLogicParseException with the syntax error as its
                // cause; nothing is cached for that string, so a later call parses it again.
                node = LogicNodeParser.parse(JsonParsing.parse(s), "$");
            }
            catch (JsonSyntaxException root) {
                throw new JsonLogicParseException(root);
            }
            cache.put(s, node);
        }
        // The evaluator is built from the registry on first use after construction or after any
        // register.
        if ((SearchActionHandler)this.tertiary == null) {
            this.tertiary = new SearchActionHandler((ConcurrentHashMap)this.secondary);
        }
        return ((SearchActionHandler)this.tertiary).evaluate((LogicNode)cache.get(s), hashMap, "$");
    }

    /**
     * Turns a Java classifier type into a simple Kotlin type. It finds the type constructor (a
     * mapped or resolved class for a Java class, or a resolved type parameter), chooses
     * nullability, and builds the arguments as erased projections, mapped arguments or error
     * types. An unresolved type parameter returns null, and an unresolvable class ends in
     * unresolvedConstructor, which throws.
     */
    public SimpleTypeModel resolveClassifierType(final JavaClassifierTypeModel javaType, final TypeAttrs attrs, final SimpleTypeModel previous) {
        final int usage = attrs.usage;
        final int flexibility = attrs.flexibility;
        final boolean forAnnotation = attrs.forAnnotation;
        final ResolverContext context = (ResolverContext)this.primary;
        final ResolverComponents components = (ResolverComponents)context.components;
        TypeAttributes attributes;
        // Attributes are taken from previous when it has them; otherwise they are built from the
        // Java type's own annotations.
        if (previous == null || (attributes = previous.getAttributes()) == null) {
            attributes = AttributeFactory.fromAnnotations(new LazyAnnotations(context, javaType, false));
        }
        final ClassifierModel classifier = javaType.getClassifier();
        if (classifier == null) {
            this.unresolvedConstructor(javaType);
            throw null;
        }
        TypeConstructorModel constructor;
        if (classifier instanceof JavaClassModel) {
            final JavaClassModel javaClass = (JavaClassModel)classifier;
            final QualifiedName fqName = javaClass.getFqName();
            ClassModel classModel;
            // Inside an annotation, java.lang.Class is looked up in the reflection scope under the
            // capitalized name of the first reflection property. When it is not found,
            // missingClasses supplies a class with that name in the reflect package.
            if (forAnnotation && fqName.equals(JavaTypeNames.javaLangClass)) {
                final ReflectionTypes reflectionTypes = (ReflectionTypes)components.reflectionTypes;
                final PropertyRef property = ReflectionTypes.properties[0];
                final SimpleName name = SimpleName.identifier(Capitalization.capitalize(property.getName()));
                final ResolvedClassifier resolved = ((MemberScopeModel)reflectionTypes.scope.getValue()).findClassifier(name, LookupSource.FROM_REFLECTION);
                if (resolved instanceof ClassModel) {
                    classModel = (ClassModel)resolved;
                }
                else {
                    classModel = null;
                }
                if (classModel == null) {
                    final MissingClasses missingClasses = reflectionTypes.missingClasses;
                    final QualifiedName reflectPackage = ReflectNames.reflectPackage;
                    classModel = missingClasses.classFor(new ClassIdentifier(reflectPackage, name), ListFactory.listOf(1));
                }
            }
            else {
                // Other Java names are mapped to Kotlin built-ins; a read-only collection result
                // may then be swapped for its mutable counterpart.
                final BuiltInsModel builtIns = ((ModuleModel)components.module).getBuiltIns();
                final ClassIdentifier kotlinId = JavaToKotlinMapper.mapJavaToKotlin(fqName);
                if (kotlinId != null) {
                    classModel = builtIns.findClass(kotlinId.asQualifiedName());
                }
                else {
                    classModel = null;
                }
                if (classModel != null) {
                    final UnsafeQualifiedName unsafeName = DescriptorNames.unsafeNameOf(classModel);
                    final HashMap readOnlyToMutable = JavaToKotlinMapper.readOnlyToMutable;
                    if (readOnlyToMutable.containsKey(unsafeName)) {
                        // Except with flexibility 3 or usage 1, the swap needs a super-bounded
                        // last argument (such as List<? super T>) and a last parameter on the
                        // mutable class whose variance is neither 0 nor 3. With flexibility 3 or
                        // usage 1 the mutable class is used whenever a mapping exists.
                        if (flexibility != 3 && usage != 1) {
                            final JavaTypeModel lastArgument = (JavaTypeModel)CollectionsKt.lastOrNull(javaType.getTypeArguments());
                            WildcardTypeModel wildcard;
                            if (lastArgument instanceof WildcardTypeModel) {
                                wildcard = (WildcardTypeModel)lastArgument;
                            }
                            else {
                                wildcard = null;
                            }
                            if (wildcard != null && wildcard.getBound() != null && !wildcard.isExtends()) {
                                final UnsafeQualifiedName readOnlyName = DescriptorNames.unsafeNameOf(classModel);
                                final String prefix = JavaToKotlinMapper.prefix;
                                final QualifiedName mutableName = (QualifiedName)readOnlyToMutable.get(readOnlyName);
                                if (mutableName == null) {
                                    ArgumentErrors.fail("Given class ", classModel, " is not a read-only collection");
                                    return null;
                                }
                                final List mutableParameters = DescriptorUtils.builtInsOf(classModel).findClass(mutableName).getTypeConstructor().getParameters();
                                final TypeParameterModel lastParameter = (TypeParameterModel)CollectionsKt.lastOrNull(mutableParameters);
                                if (lastParameter != null) {
                                    final int variance = lastParameter.getVariance();
                                    if (variance != 0 && variance != 3) {
                                        classModel = CollectionMapping.toMutable(classModel);
                                    }
                                }
                            }
                        }
                        else {
                            classModel = CollectionMapping.toMutable(classModel);
                        }
                    }
                }
            }
            // A class without a mapping falls back to the class resolver; a missing class or a
            // missing constructor ends in unresolvedConstructor.
            if (classModel == null) {
                classModel = ((ClassResolver)components.classResolver).resolveClass(javaClass);
            }
            if (classModel == null) {
                this.unresolvedConstructor(javaType);
                throw null;
            }
            constructor = classModel.getTypeConstructor();
            if (constructor == null) {
                this.unresolvedConstructor(javaType);
                throw null;
            }
        }
        else {
            // A classifier that is neither a Java class nor a type parameter fails through
            // StateErrors; a type parameter the resolver cannot find leaves the constructor null,
            // so the result is null.
            if (!(classifier instanceof JavaTypeParameterModel)) {
                StateErrors.fail(classifier, "Unknown classifier kind: ");
                return null;
            }
            final TypeParameterModel parameter = ((TypeParameterResolver)this.secondary).resolveTypeParameter((JavaTypeParameterModel)classifier);
            if (parameter != null) {
                constructor = parameter.getTypeConstructor();
            }
            else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        boolean nullable;
        // The type is non-null for flexibility 3, inside an annotation, or for usage 1, and
        // nullable otherwise.
        if (flexibility == 3 || forAnnotation || usage == 1) {
            nullable = false;
        }
        else {
            nullable = true;
        }
        // If previous already has this constructor and the type is not raw, a nullable result is
        // previous made nullable, which skips rebuilding the arguments.
        if (Intrinsics.areEqual(previous != null ? previous.getConstructor() : null, constructor) && !javaType.isRaw() && nullable) {
            return previous.withNullability(true);
        }
        // Raw types and missing type arguments erase every parameter of the constructor.
        boolean eraseArguments;
        if (!javaType.isRaw()) {
            // For example, a List written with no arguments erases its one parameter, while a
            // class with no parameters and no arguments erases nothing.
            if (javaType.getTypeArguments().isEmpty()) {
                final Collection constructorParameters = constructor.getParameters();
                eraseArguments = !constructorParameters.isEmpty();
            }
            else {
                eraseArguments = false;
            }
        }
        else {
            eraseArguments = true;
        }
        final List parameters = constructor.getParameters();
        List list;
        if (eraseArguments) {
            final ArrayList projections = new ArrayList(Iterables.sizeOrDefault(parameters, 10));
            list = projections;
            for (final TypeParameterModel parameter : (List<TypeParameterModel>)parameters) {
                Projection projection;
                // A parameter whose bounds refer back to it becomes a star projection; any other
                // gets a lazily computed erased bound through the eraser in tertiary.
                if (TypeUtils.hasRecursiveBounds(parameter, null, attrs.visitedParameters)) {
                    projection = Projections.starProjection(parameter, attrs);
                }
                else {
                    final StorageManager storageManager = (StorageManager)components.storageManager;
                    final ErasedBoundComputation computation = new ErasedBoundComputation(this, parameter, attrs, constructor, javaType);
                    final LazyType lazyType = new LazyType(storageManager, computation);
                    projection = ProjectionComputer.compute(parameter, TypeAttrs.copy(attrs, 0, javaType.isRaw(), null, null, 59), (UpperBoundEraser)this.tertiary, lazyType);
                }
                projections.add(projection);
            }
        }
        else if (parameters.size() == javaType.getTypeArguments().size()) {
            final IndexedIterable indexed = CollectionUtils.withIndex(javaType.getTypeArguments());
            final ArrayList projections = new ArrayList(Iterables.sizeOrDefault(indexed, 10));
            final Iterator iterator = indexed.iterator();
            while (true) {
                final IndexingIterator indexing = (IndexingIterator)iterator;
                if (!indexing.source.hasNext()) {
                    break;
                }
                final IndexedItem item = (IndexedItem)indexing.next();
                final int index = item.index;
                final JavaTypeModel argument = (JavaTypeModel)item.value;
                final TypeParameterModel parameter = (TypeParameterModel)parameters.get(index);
                final TypeAttrs argumentAttrs = TypeAttrFactory.create(2, false, null, 7);
                Projection projection;
                // A wildcard keeps its bound only if the parameter's variance is 1 or equals the
                // wildcard's (3 for extends, 2 for super); a mismatch or an unbounded wildcard
                // gives a star projection.
                if (argument instanceof WildcardTypeModel) {
                    final WildcardTypeModel wildcard = (WildcardTypeModel)argument;
                    final ConcreteJavaType bound = wildcard.getBound();
                    int variance;
                    if (wildcard.isExtends()) {
                        variance = 3;
                    }
                    else {
                        variance = 2;
                    }
                    if (bound != null && (parameter.getVariance() == 1 || variance == parameter.getVariance())) {
                        if (wildcard.getBound() == null) {
                            AssertionErrors.fail("Nullability annotations on unbounded wildcards aren't supported");
                            return null;
                        }
                        // Find the first annotation on the wildcard that is a known nullability annotation.
                        AnnotationModel nullabilityAnnotation = null;
                        search:
                        for (final Iterator annotations = new LazyAnnotations(context, wildcard, false).iterator(); annotations.hasNext(); ) {
                            final AnnotationModel annotation = (AnnotationModel)annotations.next();
                            for (final QualifiedName name : NullabilityAnnotations.names) {
                                if (Intrinsics.areEqual(annotation.getFqName(), name)) {
                                    nullabilityAnnotation = annotation;
                                    break search;
                                }
                            }
                        }
                        // The bound is transformed with fresh attributes, and any nullability
                        // annotation found on the wildcard is added to its annotations before the
                        // projection is built with the wildcard's variance.
                        KotlinTypeModel boundType = this.transformJavaType(bound, TypeAttrFactory.create(2, false, null, 7));
                        if (nullabilityAnnotation != null) {
                            final ArrayList boundAnnotations = CollectionsKt.plus(boundType.getAnnotations(), nullabilityAnnotation);
                            boundType = TypeUtils.replaceAnnotations(boundType, boundAnnotations.isEmpty() ? AnnotationDefaults.empty : new CompositeAnnotations(boundAnnotations, 0));
                        }
                        projection = TypeUtils.createProjection(boundType, variance, parameter);
                    }
                    else {
                        projection = Projections.starProjection(parameter, argumentAttrs);
                    }
                }
                else {
                    // A non-wildcard argument becomes a kind-1 projection over its transformed
                    // type.
                    final KotlinTypeModel argumentType = this.transformJavaType(argument, argumentAttrs);
                    projection = new SimpleProjection(1, argumentType);
                }
                projections.add(projection);
            }
            list = CollectionsKt.toList(projections);
        }
        else {
            final ArrayList projections = new ArrayList(Iterables.sizeOrDefault(parameters, 10));
            final Iterator iterator = parameters.iterator();
            while (iterator.hasNext()) {
                final NamedModel named = (TypeParameterModel)iterator.next();
                final String[] names = new String[1];
                names[0] = named.getName().asString();
                final ErrorTypeModel errorType = ErrorTypes.create(ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, names);
                projections.add(new SimpleProjection(1, errorType));
            }
            list = CollectionsKt.toList(projections);
        }
        return TypeUtils.simpleType(attributes, constructor, list, nullable);
    }

    /**
     * Always throws: it reads the classifier's qualified name, then throw null raises a
     * NullPointerException, and callers also throw null after calling it.
     */
    public TypeConstructorModel unresolvedConstructor(final JavaClassifierTypeModel javaType) {
        final Object root = QualifiedName.root;
        javaType.getClassifierQualifiedName();
        throw null;
    }
    
    /**
     * Logs at level 1 through the LogSink in primary, under the tag in secondary. The arguments
     * are formatted and the throwable's stack trace is appended after a newline, but only when
     * isLoggable holds.
     */
    public void logWithThrowable(String string, final Throwable t, final Object... args) {
        if (this.isLoggable()) {
            string = this.formatMessage(string, args);
            if (t != null) {
                final StringBuilder q = StringBuilders.of(string, "\n");
                final StringWriter out = new StringWriter();
                t.printStackTrace(new PrintWriter(out));
                string = q.append(out.toString()).toString();
            }
            System.currentTimeMillis();
            ((LogSink)this.primary).log(1, (String)this.secondary, string);
        }
    }
    
    /**
     * Logs at level 4 with no isLoggable check; t must be non-null, because its stack trace is
     * printed unconditionally.
     */
    public void logError(String formatMessage, final Throwable t) {
        formatMessage = this.formatMessage(formatMessage);
        final StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        formatMessage = formatMessage + "\n" + out.toString();
        System.currentTimeMillis();
        ((LogSink)this.primary).log(4, (String)this.secondary, formatMessage);
    }
    
    /**
     * True only when LevelOrdinals gives the sink's level an ordinal of at most 0.
     */
    public boolean isLoggable() {
        return LevelOrdinals.ordinalOf(((LogSink)this.primary).getLevel()) <= 0;
    }
    
    /**
     * With no open frame in the tertiary list the entry goes into the root map in secondary;
     * otherwise it goes into the entries of the frame that Util.fromEnd picks from that list.
     */
    public void putEntry(final Object o, final Object o2) {
        final ArrayList list = (ArrayList)this.tertiary;
        if (list.isEmpty()) {
            ((Map)this.secondary).put(o, o2);
        }
        else {
            ((MapFrame)Util.fromEnd(1, list)).entries.put(o, o2);
        }
    }
    
    /**
     * String.format runs only when arguments are given, so a message with a literal % and no
     * arguments passes through unchanged; "sent %d" with 3 gives "sent 3". A prefix in tertiary is
     * joined in front with " - ".
     */
    public String formatMessage(String s, final Object... args) {
        final String prefix = (String)this.tertiary;
        if (args.length > 0) {
            s = String.format(s, args);
        }
        if (prefix == null) {
            return s;
        }
        return Util.concat(prefix, " - ", s);
    }

    /**
     * Maps a Java array. A primitive component gives the built-in primitive array with the array's
     * annotations added; any other component is transformed and wrapped in an Array. Inside an
     * annotation the type is returned as it is, with variance 3 for a vararg and 1 otherwise.
     * Elsewhere it becomes flexible, from a non-null lower bound to a nullable upper bound whose
     * array variance is 3.
     */
    public UnwrappedTypeModel transformArrayType(final JavaArrayTypeModel arrayType, final TypeAttrs attrs, final boolean isVararg) {
        final ResolverContext context = (ResolverContext)this.primary;
        final ResolverComponents components = (ResolverComponents)context.components;
        final boolean forAnnotation = attrs.forAnnotation;
        final ConcreteJavaType componentType = arrayType.getComponentType();
        PrimitiveJavaType primitive;
        if (componentType instanceof PrimitiveJavaType) {
            primitive = (PrimitiveJavaType)componentType;
        }
        else {
            primitive = null;
        }
        PrimitiveKind type;
        if (primitive != null) {
            type = primitive.getType();
        }
        else {
            type = null;
        }
        final LazyAnnotations annotations = new LazyAnnotations(context, arrayType, true);
        if (type != null) {
            final KotlinTypeModel primitiveArray = ((ModuleModel)components.module).getBuiltIns().primitiveArrayType(type);
            final AnnotationsModel[] parts = { primitiveArray.getAnnotations(), annotations };
            final KotlinTypeModel annotated = TypeUtils.replaceAnnotations(primitiveArray, new CompositeAnnotations(parts));
            final SimpleTypeModel simple = (SimpleTypeModel)annotated;
            if (forAnnotation) {
                return simple;
            }
            return TypeUtils.flexibleType(simple, simple.withNullability(true));
        }
        final KotlinTypeModel elementType = this.transformJavaType(componentType, TypeAttrFactory.create(2, forAnnotation, null, 6));
        if (forAnnotation) {
            final int variance = isVararg ? 3 : 1;
            return ((ModuleModel)components.module).getBuiltIns().arrayType(variance, elementType, annotations);
        }
        return TypeUtils.flexibleType(((ModuleModel)components.module).getBuiltIns().arrayType(1, elementType, annotations), ((ModuleModel)components.module).getBuiltIns().arrayType(3, elementType, annotations).withNullability(true));
    }

    /**
     * Dispatches on the kind of Java type: a primitive maps to its built-in type, or to Unit when
     * its kind is null. Arrays go to transformArrayType, a wildcard becomes its bound's type or
     * nullable Any when unbounded, null also gives nullable Any, and any other kind fails.
     */
    public KotlinTypeModel transformJavaType(final JavaTypeModel javaType, final TypeAttrs attrs) {
        final ResolverComponents components = (ResolverComponents)((ResolverContext)this.primary).components;
        if (javaType instanceof PrimitiveJavaType) {
            final PrimitiveKind type = ((PrimitiveJavaType)javaType).getType();
            SimpleTypeModel simple;
            if (type != null) {
                simple = ((ModuleModel)components.module).getBuiltIns().primitiveType(type);
            }
            else {
                simple = ((ModuleModel)components.module).getBuiltIns().unitType();
            }
            return simple;
        }
        if (javaType instanceof JavaClassifierTypeModel) {
            final JavaClassifierTypeModel classifierType = (JavaClassifierTypeModel)javaType;
            // A classifier type is flexible unless it sits in an annotation or has usage 1. A type
            // that is neither raw nor flexible resolves once; any other resolves a lower bound
            // first, then an upper bound with the lower passed as previous.
            final boolean flexible = !attrs.forAnnotation && attrs.usage != 1;
            final boolean raw = classifierType.isRaw();
            final ErrorKind kind = ErrorKind.UNRESOLVED_JAVA_CLASS;
            if (!raw && !flexible) {
                final SimpleTypeModel simple = this.resolveClassifierType(classifierType, attrs, null);
                if (simple != null) {
                    return simple;
                }
                return ErrorTypes.create(kind, classifierType.getPresentableText());
            }
            final SimpleTypeModel lower = this.resolveClassifierType(classifierType, TypeAttrs.copy(attrs, 3, false, null, null, 61), null);
            // If either bound fails to resolve, the result is an unresolved-class error type
            // carrying the type's presentable text.
            if (lower == null) {
                return ErrorTypes.create(kind, classifierType.getPresentableText());
            }
            final SimpleTypeModel upper = this.resolveClassifierType(classifierType, TypeAttrs.copy(attrs, 2, false, null, null, 61), lower);
            if (upper == null) {
                return ErrorTypes.create(kind, classifierType.getPresentableText());
            }
            // A raw type keeps both bounds in a RawTypeModel; any other type becomes a flexible
            // type from lower to upper.
            if (raw) {
                final RawTypeModel rawType = new RawTypeModel(lower, upper, 0);
                TypeChecker.instance.isSubtype(lower, upper);
                return rawType;
            }
            return TypeUtils.flexibleType(lower, upper);
        }
        if (javaType instanceof JavaArrayTypeModel) {
            return this.transformArrayType((JavaArrayTypeModel)javaType, attrs, false);
        }
        if (javaType instanceof WildcardTypeModel) {
            final ConcreteJavaType bound = ((WildcardTypeModel)javaType).getBound();
            if (bound != null) {
                return this.transformJavaType(bound, attrs);
            }
            return ((ModuleModel)components.module).getBuiltIns().nullableAnyType();
        }
        if (javaType == null) {
            return ((ModuleModel)components.module).getBuiltIns().nullableAnyType();
        }
        Failures.failWithValue(javaType, "Unsupported type: ");
        return null;
    }
    
    /**
     * Logs at level 3 with no isLoggable check.
     */
    public void logDebug(String formatMessage) {
        formatMessage = this.formatMessage(formatMessage);
        System.currentTimeMillis();
        ((LogSink)this.primary).log(3, (String)this.secondary, formatMessage);
    }
    
    /**
     * Reflection role: holds a target, an array of methods and a single method in the three
     * fields.
     */
    public ClearableInputCardBindingLibraryRoles(final ReflectionTarget target, final Method[] array, final Method method) {
        this.primary = target;
        this.secondary = array;
        this.tertiary = method;
    }
    
    /**
     * Map-building role: tertiary starts as an empty frame list, so putEntry writes to the root
     * map in secondary while that list stays empty.
     */
    public ClearableInputCardBindingLibraryRoles(final Class type, final Map map) {
        this.tertiary = new ArrayList();
        this.primary = type;
        this.secondary = map;
    }

    /**
     * Leaves all three fields null; the int argument is never read.
     */
    public ClearableInputCardBindingLibraryRoles(final int unused) {
    }
}
