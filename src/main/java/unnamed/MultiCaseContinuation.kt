/*
 * Packs many callback bodies into one Function1 object. target and items hold whatever the chosen
 * body captured, typed as Any?, and each branch of invoke casts them and the argument p1 back to
 * the types it needs. If switchId and the stored values do not match, the error appears only as a
 * ClassCastException when invoke runs. The bodies cover indexed config lookup, annotation
 * applicability, future completion, class and enum-entry resolution, activity results, zoom
 * animation frames, and session replay and span bookkeeping.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

// Several single-argument callbacks share this class; switchId picks the behaviour.
class MultiCaseContinuation(
    val switchId: Int,
    val target: Any?,
    val items: Any?,
) : Function1<Any?, Any?> {

    /**
     * Always builds case 4. scope and flag are dropped, and the list is stored in items, which
     * case 4 never reads.
     */
    constructor(
        scope: EnclosingScope,
        target: ResolvableDescriptor,
        items: List<*>,
        flag: Boolean,
    ) : this(4, target, items)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (switchId) {

        // Returns the config for index p1. An entry in the holder's map wins, then the array
        // element, then ModuleConfig.DEFAULT. With no map entry and a three-element array, index 5
        // yields DEFAULT.
        0 -> {
            val index = (p1 as Number).toInt()
            val holder = target as MapHolder?
            val cached = if (holder != null) holder.map.get(index) as ModuleConfig? else null
            cached ?: (items as Array<ModuleConfig>).getOrElse(index) {
                ModuleConfig.DEFAULT
            }
        }

        1 -> {
            val resolver = target as NullabilityResolver
            val owner = (items as ServiceBundle2).owner
            val annotation = p1 as Node2

            // An annotation counts as applicable in three cases. It is marked. It is a qualifier
            // that applies to all, or the resolver is working on type parameter bounds. Or the
            // owner type passes TypeChecks and the annotation's allowed-targets argument lists
            // TYPE. Anything else gives false.
            if (annotation is MarkedNode && annotation.isMarked()) {
                true
            } else if (annotation is QualifierNode &&
                (annotation.appliesToAll || resolver.applicability == ApplicabilityType.TYPE_PARAMETER_BOUNDS)
            ) {
                true
            } else if (owner != null && TypeChecks.isApplicable(owner as QualifiedType)) {
                resolver.typeSystem()
                // accepted only when the allowed targets name TYPE
                val targets = AnnotationValues.argument(annotation, ArgumentNames.ALLOWED_TARGETS)
                targets != null && AnnotationValues.enumNames(targets, false).any { it == "TYPE" }
            } else {
                false
            }
        }

        2 -> {
            val error = p1 as Throwable?
            val completer = target as FutureCompleter
            // A null error means success, so the completer gets the deferred value's completed
            // result.
            if (error != null) {
                // On cancellation the completer is marked as attempted and the delegate is
                // cancelled with interruption. The future, tag and cancellation-future references
                // are cleared only if that cancel call returns true.
                if (error is CancellationException) {
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else {
                    completer.setException(error)
                }
            } else {
                completer.set((items as DeferredValue).completed())
            }
            Unit
        }

        // Builds an enum entry only for names found in the binding's entries map; unknown names
        // give null. The annotations are passed wrapped in a LazyAnnotationList built over the
        // owner and the matching entry.
        3 -> {
            val name = p1 as SymbolName
            val binding = target as ButtonsBinding
            val entry = (binding.entries as LinkedHashMap<*, *>)[name]
            if (entry != null) {
                val owner = items as SerializedClass
                val context = owner.context
                EnumEntryFactory.create(
                    (context.components as DeserializationParts).storage,
                    owner,
                    name,
                    binding.memberNames as MemberNames,
                    LazyAnnotationList(
                        (context.components as DeserializationParts).storage,
                        MultiCaseSupplier(15, owner, entry),
                    ),
                    SourceMarkers.NONE,
                )
            } else {
                null
            }
        }

        // Ignores p1, resolves the target for its side effect and returns null.
        4 -> {
            (target as ResolvableDescriptor).resolve()
            null
        }

        5 -> {
            val name = p1 as SymbolName
            val scope = items as JavaMemberIndex
            val member = target as NamedMember
            // If the member itself has the requested name, the result is just that member.
            // Otherwise the derived members come first, followed by the named members from the
            // index.
            if (member.name == name) {
                listOf(member)
            } else {
                val named = JavaMemberIndex.namedMembers(scope, name)
                JavaMemberIndex.derivedMembers(scope, name) + named
            }
        }

        // Looks the name up in three tiers and stops at the first tier that knows it: nested class
        // names, then generated class names, then enum entries. A name in none of them yields
        // null.
        6 -> {
            val name = p1 as SymbolName
            val context = items as ExercisesBinding
            val scope = target as JavaMemberIndex
            val nestedNames = scope.nestedClassNames
            val owner = scope.ownerClass
            if ((nestedNames.invoke() as Set<*>).contains(name)) {
                val finder = (context.components as PositiveEventsStatusUseCaseImpl).classFinder as ClassFinder
                // The owner must have a descriptor key; a null key throws NullPointerException
                // here.
                val nestedKey = DescriptorKeys.keyOf(owner)!!.nested(name)
                val sourceClass = scope.sourceClass
                val found = finder.findClass(ClassRequest(nestedKey, sourceClass, 2))
                if (found != null) {
                    LoadedClass(context, owner, found, null).also {
                        ((context.components as PositiveEventsStatusUseCaseImpl).classRegistry as ClassRegistry)
                            .register(it)
                    }
                } else {
                    null
                }
            } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
                val generated = buildList<Any?> {
                    ((context.components as PositiveEventsStatusUseCaseImpl).nestedClassGenerator as NestedClassGenerator)
                        .generate(context, owner, name, this)
                }
                // The generator may add any number of classes for the name. None gives null, one
                // is returned, and two or more raise an error that lists them.
                when (generated.size) {
                    0 -> null
                    1 -> generated.single()
                    else -> error("Multiple classes with same name are generated: $generated")
                }
            } else {
                val field = (scope.enumEntryMap.invoke() as Map<*, *>)[name] as FieldSource?
                if (field != null) {
                    val components = context.components as PositiveEventsStatusUseCaseImpl
                    val entryNames = (components.storage as LazyStorage).lazyValue(ScopeLambda(scope, 2))
                    EnumEntryFactory.create(
                        components.storage as LazyStorage,
                        scope.ownerClass,
                        name,
                        entryNames,
                        LazyAnnotations.of(context, field),
                        (components.sourceFactory as SourceFactory).sourceOf(field),
                    )
                } else {
                    null
                }
            }
        }

        // Resolves a class inside a package. A known source class is looked up by source;
        // otherwise the lookup uses the package path plus the requested name. Both lookups use the
        // scope's metadata version.
        7 -> {
            val request = p1 as LookupRequest
            val scope = target as PackageMemberScope
            val fragment = scope.packageFragment
            val key = ClassKey(fragment.packagePath, request.name)
            val source = request.sourceClass
            val context = items as ExercisesBinding
            val components = context.components as PositiveEventsStatusUseCaseImpl
            val hit = if (source != null) {
                (components.classLookup as ClassLookup).findBySource(source, PackageMemberScope.metadataVersion(scope))
            } else {
                (components.classLookup as ClassLookup).findByKey(key, PackageMemberScope.metadataVersion(scope))
            }
            val classFile = hit?.value as MetadataHolder2?
            val fileKey = if (classFile != null) ClassRefKeys.keyOf(classFile.classRef) else null
            // nested or local class files are not resolved here
            if (fileKey == null || fileKey.relativePath.parent().isRoot() && !fileKey.isLocal) {
                // MissingLookup stays the result when there was no class file, or when a
                // CLASS-kind file yields no class data or no cached descriptor. Any other header
                // kind becomes SyntheticLookup and resolves to null.
                var result: ClassLookupResult = MissingLookup
                if (classFile != null) {
                    if (classFile.header.kind == HeaderKind.CLASS) {
                        val deserializer =
                            (scope.context.components as PositiveEventsStatusUseCaseImpl).deserializer as ClassDeserializer
                        val classData = deserializer.readClassData(classFile)
                        val descriptor = if (classData == null) {
                            null
                        } else {
                            val cache = deserializer.components().classCache
                            val cacheKey = ClassRefKeys.keyOf(classFile.classRef)
                            cache.loader.invoke(CacheKey(cacheKey, classData)) as QueryHolder?
                        }
                        if (descriptor != null) {
                            result = FoundLookup(descriptor)
                        }
                    } else {
                        result = SyntheticLookup
                    }
                }
                when (result) {
                    is FoundLookup -> result.descriptor
                    is SyntheticLookup -> null
                    is MissingLookup -> {
                        // On a miss, this falls back to the caller's source class or to a finder
                        // search by key. The result is accepted only if its qualified path is not
                        // root and its parent equals this package's path, so a class from another
                        // package gives null.
                        val found = source
                            ?: (components.classFinder as ClassFinder).findClass(ClassRequest(key, null, 4))
                        val path = found?.qualifiedPath()
                        if (found != null && path != null && !path.isRoot() && path.parent() == fragment.packagePath) {
                            LoadedClass(context, fragment, found, null).also {
                                (components.classRegistry as ClassRegistry).register(it)
                            }
                        } else {
                            null
                        }
                    }
                }
            } else {
                null
            }
        }

        8 -> {
            val result = p1 as ResultEnvelope
            val code = result.resultCode
            // A resultCode of -1 is Activity.RESULT_OK. Only then is the result forwarded with its
            // data to the handler under RequestCodes.of(1). Any other code, including a cancel,
            // finishes the activity.
            if (code == -1) {
                (target as ResultForwarder).handler().deliver(RequestCodes.of(1), code, result.data)
            } else {
                (items as FragmentActivity).finish()
            }
            Unit
        }

        9 -> {
            val builder = p1 as ZoomTargetBuilder
            val animator = items as ValueAnimator
            val update = target as ZoomTarget
            // Copies one animation frame into the zoom builder. A NaN zoom in the update leaves
            // the builder's zoom and overZoom untouched.
            val zoomMissing = update.zoom.isNaN()
            val overPan = update.overPan

            if (!zoomMissing) {
                val zoom = animator.getAnimatedValue("zoom") as Float
                val overZoom = update.overZoom
                builder.zoom = zoom
                builder.overZoom = overZoom
            }

            // Absolute pan takes precedence over scaled pan. Each branch clears the other field so
            // only one is set. With neither set, the builder's pan fields stay as they were.
            if (update.pan != null) {
                val x = animator.getAnimatedValue("panX") as Float
                val y = animator.getAnimatedValue("panY") as Float
                val point = PanPoint(x, y)
                builder.scaledPan = null
                builder.pan = point
                builder.relativePan = false
                builder.overPan = overPan
            } else if (update.scaledPan != null) {
                val x = animator.getAnimatedValue("panX") as Float
                val y = animator.getAnimatedValue("panY") as Float
                builder.scaledPan = ScaledPanPoint(x, y)
                builder.pan = null
                builder.relativePan = false
                builder.overPan = overPan
            }
            // Pivot and notifyChange are copied on every frame, whichever values animate.
            val pivotX = update.pivotX
            val pivotY = update.pivotY
            builder.pivotX = pivotX
            builder.pivotY = pivotY
            builder.notifyChange = update.notifyChange
            Unit
        }

        // Drains strategy.x from the front, passing each entry with strategy.u to j.a, and sleeps
        // 100 ms after each one, including the last. The calling thread is blocked during this
        // drain, so three queued entries cost at least 300 ms, and an empty queue adds no pause.
        10 -> {
            val segment = p1 as io.sentry.android.replay.capture.l
            val strategy = target as io.sentry.android.replay.capture.g
            val pending = strategy.x
            val scopes = strategy.u

            // flush queued segments first, pausing between them
            var queued = (if (pending.isEmpty()) null else pending.removeAt(0)) as io.sentry.android.replay.capture.j?
            while (queued != null) {
                io.sentry.android.replay.capture.j.a(queued, scopes)
                queued = (if (pending.isEmpty()) null else pending.removeAt(0)) as io.sentry.android.replay.capture.j?
                Thread.sleep(100L)
            }

            // The new segment is handled after the queue. items is invoked only when the segment
            // is of type j; other segment types are ignored.
            if (segment is io.sentry.android.replay.capture.j) {
                io.sentry.android.replay.capture.j.a(segment, scopes)
                (items as io.sentry.android.replay.q).invoke(segment.a.m0)
            }
            Unit
        }

        11 -> {
            val event = p1 as io.sentry.rrweb.b
            // Keeps an event only when its T is at least the date's millisecond value. With a date
            // of 1000, an event with T 1000 is added and one with T 999 is dropped.
            if (event.T >= (target as Date).time) {
                (items as ArrayList<Any?>).add(event)
            }
            Unit
        }

        12 -> {
            val segment = p1 as io.sentry.android.replay.capture.l
            val strategy = target as io.sentry.android.replay.capture.p
            // Handles the segment like case 10 but without draining a queue. It then calls
            // strategy.b(-1) and io.sentry.q.l on the file in items, in that order.
            if (segment is io.sentry.android.replay.capture.j) {
                io.sentry.android.replay.capture.j.a(segment, strategy.u)
            }

            strategy.b(-1)

            io.sentry.q.l(items as File)
            Unit
        }

        else -> {
            // Every id not matched above records two things on the span. The target string goes
            // under "domain_name". When the list is non-empty, the addresses joined with the
            // default ", " separator go under "dns_addresses".
            val span = p1 as io.sentry.p1
            span.q(target as String, "domain_name")

            val addresses = items as List<Any?>
            if (addresses.isNotEmpty()) {
                span.q(
                    addresses.joinToString(transform = io.sentry.okhttp.c.T as (Any?) -> CharSequence),
                    "dns_addresses",
                )
            }
            Unit
        }
    }
}
