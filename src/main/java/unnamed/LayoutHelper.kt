/*
 * Pairs an abstract helper type with a companion of standalone static utilities. Subclasses supply
 * the abstract swipe, margin, offset and type hooks. The one concrete method, bind, resolves a
 * handle and passes it to createHelper. The companion's functions do not depend on each other
 * much: JSON parsing that maps reader failures to Gson exceptions, range-checked system
 * properties, navigation guards, window flags, recursive deletion, media-type parsing, type
 * expansion, proxy creation and callback-to-coroutine bridges. The companion's one mutable field
 * is the nullable executorService; registerMeasurementListener also stores a listener instance.
 */
package unnamed

import androidx.navigation.NavOptions
import air.com.musclemotion.posture.R
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.suspendCoroutine

public abstract class LayoutHelper {

  /**
   * Resolves the request first, then builds the helper for the request's raw type from that
   * handle. The result carries the constant 22, the handle and the helper.
   */
  public open fun bind(request: TypeRequest, resolver: TypeResolver, context: ResolutionContext): ResolvedBinding {
    val handle = resolver.resolve(request, context)
    return ResolvedBinding(22, handle, createHelper(request.rawType, handle))
  }

  public abstract fun matchesVelocity(velocity: Float): Boolean

  public abstract fun isPastEdge(view: View): Boolean

  public abstract fun isSwipeSignificant(dx: Float, dy: Float): Boolean

  public abstract fun createHelper(type: Class<*>, handle: TypeHandle): LayoutHelper

  public abstract fun handleFor(type: Class<*>): TypeHandle

  public abstract fun shouldHide(view: View, velocity: Float): Boolean

  public abstract fun applyMargin(params: ViewGroup.MarginLayoutParams, value: Int)

  public abstract fun applyMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

  public abstract fun marginOf(params: ViewGroup.MarginLayoutParams): Int

  public abstract fun fractionAt(position: Int): Float

  public abstract fun filter(key: String, items: List<*>): List<*>

  public abstract fun oppositeMarginOf(params: ViewGroup.MarginLayoutParams): Int

  public abstract fun getMinOffset(): Int

  public abstract fun getMaxOffset(): Int

  public abstract fun getHiddenOffset(): Int

  public abstract fun getExpandedOffset(): Int

  public abstract fun getOuterEdge(view: View): Int

  public abstract fun getParentSize(parent: CoordinatorLayout): Int

  public abstract fun getEdge(): Int

  public companion object {
    /**
     * Mutable and null until something assigns it, so readers must handle null.
     */
    @JvmField
    public var executorService: ExecutorService? = null

    /**
     * One shared object created with the companion, available for callers to synchronize on.
     */
    @JvmField
    public val lock: Any = Any()

    @JvmField
    public val typeRefinerCapability: CapabilityKey = CapabilityKey("KotlinTypeRefiner", 4)

    @JvmField
    public val anchorProviderCapability: CapabilityKey = CapabilityKey("ResolutionAnchorProvider", 4)

    // The flag may be bound at most once; when it is not bound the fix counts as disabled.
    @JvmStatic
    public fun isFragmentGetContextFixDisabled(context: Context): Boolean {
      val flags = EntryPointLookup.get(context, FragmentFlagsEntryPoint::class.java).disableGetContextFixFlags()
      // The check fails when two or more values are bound, so the code below sees either none or
      // exactly one.
      StateChecks.checkState(flags.elementCount <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
      if (flags.isEmpty()) {
        return true
      }
      // With one binding its value decides directly, so a bound false leaves the fix enabled.
      return flags.iterator().next() as Boolean
    }

    @JvmStatic
    public fun hasAnatomyFragment(controller: AppNavController): Boolean {
      // Presence is judged only by whether the lookup throws; any exception, not just a
      // missing-entry one, yields false.
      try {
        controller.backStack.getEntry(R.id.AnatomyFragment)
        return true
      } catch (e: Exception) {
        return false
      }
    }

    // UTF-8 continuation bytes lie in 0x80..0xBF, which is -128..-65 as a signed byte.
    @JvmStatic
    public fun isNotContinuationByte(value: Byte): Boolean {
      // Example: 0xC3 is -61 as a byte and returns true, while 0xA9 is -87 and returns false.
      // Every byte from 0 to 127 returns true.
      return value > -65
    }

    @JvmStatic
    public fun collectFragments(provider: FragmentProvider, name: QualifiedName): ArrayList<Any?> {
      // A new list is made on each call, so the caller owns the result; filling it is delegated to
      // collectFragmentsInto.
      val list = ArrayList<Any?>()
      collectFragmentsInto(provider, name, list)
      return list
    }

    @JvmStatic
    public fun parseJson(json: String): JsonNode {
      val reader = StringReader(json)
      try {
        val jsonReader = JsonTokenReader(reader)
        val element = parseTree(jsonReader)
        // After one tree is read, the next token must equal 10 or the input is rejected. A
        // JsonNullNode result skips this check.
        if (element !is JsonNullNode && jsonReader.peekToken() != 10) {
          throw JsonSyntaxException("Did not consume the entire document.")
        }
        return element
      } catch (e: MalformedJsonException) {
        throw JsonSyntaxException(e)
      } catch (e: NumberFormatException) {
        throw JsonSyntaxException(e)
      } catch (e: IOException) {
        throw JsonIOException(e)
      }
    }

    @JvmStatic
    public fun parseTree(reader: JsonTokenReader): JsonNode {
      // The mode is saved before it changes: a reader in mode 2 is parsed in mode 1. The finally
      // block restores the saved mode whether parsing succeeds or throws.
      val strictness = reader.strictnessMode
      if (strictness == 2) {
        reader.strictnessMode = 1
      }
      try {
        return JsonNodeParser.parse(reader)
      } catch (e: StackOverflowError) {
        throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
      } catch (e: OutOfMemoryError) {
        throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
      } finally {
        reader.setStrictness(strictness)
      }
    }

    @JvmStatic
    public fun navigateFrom(
      controller: AppNavController,
      currentDestinationId: Int?,
      actionId: Int,
      args: Bundle? = null,
      options: NavOptions? = null,
    ) {
      // Navigation runs only when the expected destination equals the current one. Example:
      // expecting 5 while on 5 navigates, and expecting 5 while on 7 does nothing. Passing null
      // navigates only when the back stack has no current entry.
      val entry = controller.backStack.currentEntry()
      if (currentDestinationId == (if (entry != null) entry.destination.id else null)) {
        controller.navigate(actionId, args, options)
      }
    }

    @JvmStatic
    public fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
      // Level 35 is tested first because it also passes the 30 test. Below 30 the legacy flags are
      // edited in place: cleared when the decor should fit, set otherwise.
      val sdk = Build.VERSION.SDK_INT
      if (sdk >= 35) {
        WindowDecorCompat.applyApi35(window, decorFitsSystemWindows)
        return
      }
      if (sdk >= 30) {
        WindowDecorCompat.applyApi30(window, decorFitsSystemWindows)
        return
      }
      val decorView = window.decorView
      val systemUiVisibility = decorView.systemUiVisibility
      // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
      decorView.systemUiVisibility =
        if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
    }

    @JvmStatic
    public fun systemPropertyLong(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
      // A SecurityException while reading is treated like an absent property, so the default is
      // returned.
      val value: String? = try {
        System.getProperty(propertyName)
      } catch (e: SecurityException) {
        null
      }
      // The default is returned without the range check, so it may lie outside minValue..maxValue.
      if (value == null) {
        return defaultValue
      }
      val parsed = value.toLongOrNull()
        ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
      // Both bounds are inclusive. Example with range 1..10: "10" returns 10, "11" throws, and
      // "abc" has already thrown as unrecognized.
      if (minValue <= parsed && parsed <= maxValue) {
        return parsed
      }
      throw IllegalStateException("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
    }

    // Bit 8 of flags selects Int.MAX_VALUE as the upper bound instead of 2097150.
    @JvmStatic
    public fun systemPropertyInt(defaultValue: Int, flags: Int, propertyName: String): Int {
      // Example: flags 8 allows values up to Int.MAX_VALUE, and flags 0 caps them at 2097150. The
      // lower bound is always 1, so a property of "0" throws. The final toInt cannot overflow
      // because maxValue already fits an Int.
      val maxValue = if ((flags and 8) != 0) Int.MAX_VALUE else 2097150
      return systemPropertyLong(defaultValue.toLong(), 1L, maxValue.toLong(), propertyName).toInt()
    }

    @JvmStatic
    public fun namedDescriptor(source: DescriptorSource, name: String): NamedDescriptor {
      // The name passes through unchanged, and the source is wrapped in a DescriptorAdapter.
      return NamedDescriptor(name, DescriptorAdapter(source))
    }

    @JvmStatic
    public fun signatureOf(method: Method): String {
      val name = method.name
      // Parameter descriptors are joined with no separator inside parentheses, and the return
      // descriptor follows. For example, a method foo with parameter descriptors P1 and P2 and
      // return descriptor R gives foo(P1P2)R.
      val parameters = method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") {
        TypeDescriptors.describe(it)
      }
      return name + parameters + TypeDescriptors.describe(method.returnType)
    }

    // Runs every collected clean-up; the first failure is rethrown with later ones suppressed.
    @JvmStatic
    public suspend fun runAndCleanUp(items: List<*>, updater: DataUpdater) {
      // Starts empty and is passed into the update step. Clean-ups run only after updateData
      // returns, one at a time in list order, and none run if updateData throws.
      val cleanUps = ArrayList<suspend () -> Unit>()
      updater.updateData(ApplyItemsStep(items, cleanUps, null, 2))
      var failure: Throwable? = null
      for (cleanUp in cleanUps) {
        try {
          cleanUp()
        } catch (e: Throwable) {
          if (failure == null) {
            failure = e
          } else {
            failure.addSuppressed(e)
          }
        }
      }
      if (failure != null) {
        throw failure
      }
    }

    @JvmStatic
    public fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
      // Bounds are checked before order. Example with size 4: (3, 1) is within bounds and reaches
      // illegalArgument, while (2, 5) and (-1, 2) go to outOfBounds. That call receives size
      // separately from the partly built message.
      if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
          return
        }
        Failures.illegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
      }
      IndexFailures.outOfBounds(
        size,
        StringBuilder("fromIndex: ").append(fromIndex).append(", toIndex: ").append(toIndex).append(", size: "),
      )
    }

    @JvmStatic
    public fun collectFragmentsInto(provider: FragmentProvider, name: QualifiedName, list: ArrayList<Any?>) {
      // A collecting provider appends straight into the caller's list. Any other provider returns
      // its fragments, which addAll copies in.
      if (provider is CollectingFragmentProvider) {
        provider.collectFragments(name, list)
        return
      }
      list.addAll(provider.getFragments(name))
    }

    @JvmStatic
    public fun combineInto(
      continuation: Continuation<Any?>,
      sink: FlowSink,
      arrayFactory: ArrayFactory,
      transform: CombineTransform,
      sources: Array<FlowSource>,
    ): Any? {
      val block = CombineBlock(null, sink, arrayFactory, transform, sources)
      // The scoped coroutine wraps the caller's continuation and context. It is passed twice to
      // the start call, together with the block.
      val coroutine = ScopedCoroutine(continuation, continuation.context)
      val result = CoroutineHelpers.startUndispatched(coroutine, true, coroutine, block)
      // The suspension marker is returned unchanged so the caller suspends too. Any completed
      // value is discarded and Unit is returned instead.
      if (result === COROUTINE_SUSPENDED) {
        return result
      }
      return Unit
    }

    // Returns null when a type constructor repeats, which marks a cycle.
    @JvmStatic
    public fun expandUnderlyingType(type: TypeTerm, visited: HashSet<Any?>): TypeTerm? {
      val operations = TypeOperations
      // Each constructor seen is added to visited and never removed. Reaching one again anywhere
      // in the recursion returns null, which also stops a cycle.
      val constructor = operations.constructorOf(type)
      if (visited.add(constructor)) {
        val parameter = TypeQueries.typeParameterOf(constructor)
        // Not a type parameter: a type that is not a value class is returned unchanged, and a
        // value class is expanded through its underlying type.
        if (parameter == null) {
          var result = type
          if (TypeQueries.isValueClass(constructor)) {
            // Only a ConcreteType can supply an underlying type; any other term goes to
            // illegalState.
            val underlying: PlainType? = if (type is ConcreteType) {
              UnderlyingTypes.of(type)
            } else {
              Failures.illegalState("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
            }
            if (underlying == null) {
              return null
            }
            val expanded = expandUnderlyingType(underlying, visited) ?: return null
            // For a nullable value class, nullability is carried over. A wrapper over a non-null,
            // non-primitive type yields that type made nullable. A wrapper over a primitive or an
            // already nullable type leaves result as the value class type itself.
            if (!TypeQueries.isNullable(type)) {
              return expanded
            }
            if (!TypeQueries.isNullable(expanded) &&
              (expanded !is SimpleTypeRef || !TypeQueries.isPrimitive(expanded))
            ) {
              result = operations.nullableOf(expanded)
            }
          }
          return result
        }
        // A type parameter is replaced by its upper bound, which must come from a
        // TypeParameterRef, and the bound is then expanded in turn.
        val bound: ConcreteType = if (parameter is TypeParameterRef) {
          TypeQueries.upperBoundOf(parameter)
        } else {
          Failures.illegalState("ClassicTypeSystemContext couldn't handle: $parameter, ${parameter::class}")
        }
        val expanded = expandUnderlyingType(bound, visited)
        if (expanded != null) {
          val boundIsValueLike = TypeQueries.isValueClass(operations.constructorOf(bound)) ||
            (bound is SimpleTypeRef && TypeQueries.isPrimitive(bound))
          // Three conditions return the nullable bound rather than the expansion: the bound
          // expands to a primitive, this use is nullable, and the bound is a value class or
          // primitive.
          if (expanded is SimpleTypeRef && TypeQueries.isPrimitive(expanded) &&
            TypeQueries.isNullable(type) && boundIsValueLike
          ) {
            return operations.nullableOf(bound)
          }
          // Otherwise a marked-nullable use makes a non-null expansion nullable. In all other
          // cases the expansion is returned as is.
          if (!TypeQueries.isNullable(expanded) && type is SimpleTypeRef && TypeQueries.isMarkedNullable(type)) {
            return operations.nullableOf(expanded)
          }
          return expanded
        }
      }
      return null
    }

    @JvmStatic
    public fun createMapProxy(type: Class<*>, values: Map<*, *>, methods: List<*>): Any {
      // Both functions are wrapped in LazyValue and handed to the handler along with the map and
      // the method list.
      val mapBound = LazyValue(MapBoundFunction(values, 6))
      val classBound = LazyValue(ClassMapFunction(4, type, values))
      // Proxy.newProxyInstance requires type to be an interface visible from its class loader and
      // throws IllegalArgumentException otherwise. The proxy implements only that one interface.
      return Proxy.newProxyInstance(
        type.classLoader,
        arrayOf(type),
        MapInvocationHandler(type, values, classBound, mapBound, methods),
      )
    }

    // Deletes everything below the directory; the first failure is rethrown after the loop.
    @JvmStatic
    public fun deleteContents(store: FileStore, directory: StorePath) {
      // A directory that cannot be listed because it is missing ends the call quietly. Only the
      // contents are deleted here, never the directory itself.
      val children: List<StorePath> = try {
        store.list(directory)
      } catch (e: FileNotFoundException) {
        return
      }
      var failure: IOException? = null
      for (child in children) {
        try {
          // A subdirectory is emptied by recursion before its own delete. If that recursion
          // throws, the child's delete is skipped and the loop continues.
          if (store.metadataOf(child).isDirectory) {
            deleteContents(store, child)
          }
          store.delete(child)
        } catch (e: IOException) {
          // Only the first IOException is kept and later ones are dropped, so every child is still
          // attempted before the failure is thrown.
          if (failure == null) {
            failure = e
          }
        }
      }
      if (failure != null) {
        throw failure
      }
    }

    @JvmStatic
    public suspend fun runForKey(executor: KeyedExecutor, key: String) {
      executor.execute(key, KeyedAction(6))
    }

    @JvmStatic
    public fun parseMediaType(value: String): MediaTypeInfo {
      // The type/subtype pattern must match at index 0. Both parts are lowercased with
      // Locale.ROOT, so results do not depend on the default locale.
      val match = MediaTypeInfo.typeSubtypePattern.matchAt(0, value)
      if (match != null) {
        val type = match.groupValues()[1].lowercase(Locale.ROOT)
        val subtype = match.groupValues()[2].lowercase(Locale.ROOT)
        val parameters = ArrayList<String>()
        var end = match.range().last
        var start = 0
        while (true) {
          // Each parameter match starts one character past the end of the previous match. Reaching
          // the end of value returns the parsed result.
          start = end + 1
          if (start >= value.length) {
            return MediaTypeInfo(value, parameters.toTypedArray(), type, subtype)
          }
          // A parameter that does not match stops the loop, and the error below quotes value from
          // that start index.
          val parameter = MediaTypeInfo.parameterPattern.matchAt(start, value) ?: break
          val groups = parameter.groups
          val name = groups.get(1)?.value
          // A match without a name group consumes its text and adds nothing.
          if (name == null) {
            end = parameter.range().last
            continue
          }
          var parameterValue = groups.get(2)?.value
          // The value comes from group 2, or from group 3 when group 2 is absent. A group-2 value
          // in single quotes loses them only when longer than 2: 'abc' becomes abc, while ''
          // stays.
          if (parameterValue == null) {
            parameterValue = groups.get(3)!!.value
          } else if (parameterValue.startsWith('\'') && parameterValue.endsWith('\'') && parameterValue.length > 2) {
            parameterValue = parameterValue.substring(1, parameterValue.length - 1)
          }
          // Names and values alternate in one list, so each even index holds a name and the next
          // index holds its value.
          parameters.add(name)
          parameters.add(parameterValue)
          end = parameter.range().last
        }
        throw IllegalArgumentException("Parameter is not formatted correctly: \"${value.substring(start)}\" for: \"$value\"")
      }
      // Reached only when no type/subtype matches at the start of value.
      Failures.illegalArgument("No subtype found for: \"$value\"")
    }

    @JvmStatic
    public suspend fun loadResource(context: Context, request: ResourceRequest): Any? = when (request) {
      is PrimaryResourceRequest -> suspendCoroutine<Any?> { continuation ->
        PrimaryResourceLoader(context, request.key).load(PrimaryLoadCallback(continuation, 11))
      }
      is SecondaryResourceRequest -> suspendCoroutine<Any?> { continuation ->
        SecondaryResourceLoader(context, request.key).load(SecondaryLoadCallback(continuation, 20))
      }
    }

    // Registers the shared listener for "com.parse.bolts.measurement_event" broadcasts once.
    @JvmStatic
    public fun registerMeasurementListener(context: Context) {
      // An existing instance ends the call early. The getInstance results here and at the end are
      // not used.
      if (MeasurementEventListener.getInstance() != null) {
        MeasurementEventListener.getInstance()
        return
      }
      val listener = MeasurementEventListener(context)
      val crashingObjects = CrashGuard.crashingObjects
      // Registration is skipped when the class or this new listener appears in crashingObjects. A
      // throwable inside is reported against the listener, and one outside against the class.
      if (!crashingObjects.contains(MeasurementEventListener::class.java)) {
        try {
          if (!crashingObjects.contains(listener)) {
            try {
              val broadcasts = LocalBroadcasts.getInstance(listener.appContext as Context)
              broadcasts.registerReceiver(listener, IntentFilter("com.parse.bolts.measurement_event"))
            } catch (e: Throwable) {
              CrashGuard.handleThrowable(listener, e)
            }
          }
        } catch (e: Throwable) {
          CrashGuard.handleThrowable(MeasurementEventListener::class.java, e)
        }
      }
      // The class check is repeated before storing, and storing does not depend on whether
      // registration succeeded.
      if (!CrashGuard.crashingObjects.contains(MeasurementEventListener::class.java)) {
        try {
          MeasurementEventListener.instance = listener
        } catch (e: Throwable) {
          CrashGuard.handleThrowable(MeasurementEventListener::class.java, e)
        }
      }
      MeasurementEventListener.getInstance()
    }

    @JvmStatic
    public fun isFragmentsEmpty(provider: FragmentProvider, name: QualifiedName): Boolean {
      // Without the fast path, the fragments are fully collected into a new list only to test
      // emptiness.
      if (provider is CollectingFragmentProvider) {
        return provider.isEmpty(name)
      }
      return collectFragments(provider, name).isEmpty()
    }
  }
}
