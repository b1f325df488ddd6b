/*
 * Holds five loosely typed fields that its constructors fill in different ways, next to static
 * helpers that work out the nullability of type parameters and their bounds. refresh and
 * setPending schedule state updates on a background handler, with a shared flag posted to the
 * main-thread handler. getCache and resolveAnnotations instead treat backgroundHandler as an
 * ExercisesBinding. Each instance therefore supports only the methods that match the constructor
 * that built it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NullabilityResolver {
    /**
     * Typed as Object because its content depends on the constructor: an application-scoped
     * holder, a TypeOwner, a Context, an image byte array or null.
     */
    public final Object storage;
    public boolean active;
    /**
     * Cast to TaskHandler in refresh and to ExercisesBinding in getCache and resolveAnnotations;
     * the image constructor leaves it null, so those methods cannot be used on such an instance.
     */
    public final Object backgroundHandler;
    public final Object mainHandler;
    /**
     * Changed through setPending, which refreshes only when the value really changes and the
     * resolver is active.
     */
    public boolean pending;

    public NullabilityResolver(Context context, Looper looper, HandlerFactory handlerFactory) {
        // Keeps the application context rather than the context the caller passed in.
        storage = new MultiKindHolderLibraryRoles(context.getApplicationContext());
        this.backgroundHandler = handlerFactory.createHandler(looper, null);
        mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null);
    }

    // Adds the node and, depth first, everything reachable through the lookup.
    public static void collectReachable(Object node, ArrayList result, ChildLookup next) {
        // A node reachable along several paths is added once per path, and a null child list ends
        // that branch.
        result.add(node);
        Iterable children = (Iterable)next.invoke(node);
        if (children != null) {
            for (Object child : children) {
                collectReachable(child, result, next);
            }
        }
    }

    public static cb7 getTypeNullability(TypeParamRef typeParameter) {
        typeParameter.getClass();
        // Only Java type parameters are analyzed; any other kind returns null.
        if (typeParameter instanceof JavaTypeParam) {
            List bounds = ((BoundedTypeParam)typeParameter).getUpperBounds();
            bounds.getClass();

            // If every upper bound is unresolved, there is no basis for a decision and the result
            // is null; an empty bounds list also counts as all unresolved.
            boolean allBoundsUnresolved = true;
            for (Object bound : bounds) {
                if (!BooleanFormatter.isUnresolved((TypeRef) bound)) {
                    allBoundsUnresolved = false;
                    break;
                }
            }
            if (allBoundsUnresolved) {
                return null;
            }

            List stableTypes;
            // When at least one bound has its own known nullability, all bounds are used as they
            // are.
            boolean anyKnown = false;
            for (Object t : bounds) {
                if (getBoundNullability((TypeRef) t) != null) {
                    anyKnown = true;
                    break;
                }
            }
            if (anyKnown) {
                stableTypes = bounds;
            } else {
                // Otherwise only the warning types derived from the bounds are used, and if no
                // bound has one the result is null.
                boolean anyWarning = false;
                for (Object t : bounds) {
                    if (ViewFinder.warningType((EvalResult) t) != null) {
                        anyWarning = true;
                        break;
                    }
                }
                if (!anyWarning) {
                    return null;
                }
                ArrayList warningTypes = new ArrayList<>();
                for (Object t : bounds) {
                    EvalResult warning = ViewFinder.warningType((EvalResult) t);
                    if (warning != null) {
                        warningTypes.add(warning);
                    }
                }
                stableTypes = warningTypes;
            }

            // The result is NULLABLE only when every chosen type is nullable; a single
            // non-nullable type gives NOT_NULL.
            NullabilityLevel nullability = NullabilityLevel.NULLABLE;
            for (Object t : stableTypes) {
                if (!BooleanFormatter.isNullableType((TypeRef) t)) {
                    nullability = NullabilityLevel.NOT_NULL;
                    break;
                }
            }
            // The second argument is true exactly when warning types replaced the original bounds.
            return new cb7(nullability, stableTypes != bounds);
        }
        return null;
    }

    /**
     * Checks the lower bound of a flexible type, or the type itself when it is not flexible: a
     * nullable lower bound means NULLABLE. Otherwise a non-nullable upper bound means NOT_NULL,
     * and a type that is nullable at the top but not at the bottom gives null.
     */
    public static NullabilityLevel getBoundNullability(TypeRef bound) {
        bound.getClass();
        FlexibleTypeRef flexible = BooleanFormatter.asFlexible(bound);
        KotlinTypeImpl bot;
        if (flexible == null || (bot = BooleanFormatter.lowerBound(flexible)) == null) {
            bot = BooleanFormatter.asSimpleType(bound);
            bot.getClass();
        }

        if (BooleanFormatter.isMarkedNullable(bot)) {
            return NullabilityLevel.NULLABLE;
        } else {
            FlexibleTypeRef flexibleTop = BooleanFormatter.asFlexible(bound);
            KotlinTypeImpl top;
            if (flexibleTop == null || (top = BooleanFormatter.upperBound(flexibleTop)) == null) {
                top = BooleanFormatter.asSimpleType(bound);
                top.getClass();
            }
            if (!BooleanFormatter.isMarkedNullable(top)) {
                return NullabilityLevel.NOT_NULL;
            } else {
                return null;
            }
        }
    }

    public AnnotationMerger getCache() {
        return (AnnotationMerger) ((PositiveEventsStatusUseCaseImpl) ((ExercisesBinding) this.backgroundHandler).resolver).merger;
    }

    public void refresh(boolean forceReset, boolean reloadData) {
        TaskHandler scrimHandler = (TaskHandler) this.backgroundHandler;
        // Only a request with both flags set posts a single StateUpdateTask directly.
        if (forceReset && reloadData) {
            scrimHandler.post(new StateUpdateTask(this, forceReset, reloadData, 1));
            return;
        }
        // Otherwise a flag starting at true is shared between a FlagResetTask, posted with
        // postFirst on the main handler, and a ConditionalUpdateTask posted on the background
        // handler.
        AtomicBoolean needReset = new AtomicBoolean(true);
        ((TaskHandler) this.mainHandler).postFirst(new FlagResetTask(2, this, needReset));
        scrimHandler.post(new ConditionalUpdateTask(this, needReset, forceReset, reloadData));
    }

    public void setPending(boolean pending) {
        if (this.pending != pending) {
            this.pending = pending;
            // While inactive, the new value is only stored. While active, the refresh always
            // requests a reset, so true posts a StateUpdateTask and false takes the shared-flag
            // path.
            if (active) {
                refresh(true, pending);
            }
        }
    }

    public ArrayList resolveAnnotations(TypeRef receiver) {
        // The default annotations are computed lazily from the binding and merged with the
        // receiver's own annotations before the walk.
        KotlinLazy value0 = (KotlinLazy) ((ExercisesBinding)this.backgroundHandler).defaultAnnotations;
        AnnotationSet value1 = (AnnotationSet) value0.getValue();

        AnnotationMerger cache1 = getCache();
        receiver.getClass();
        AnnotationSet newAnnotations = cache1.merge(value1, ((EvalResult)receiver).getAnnotations());

        ServiceBundle2 order = new ServiceBundle2(receiver, newAnnotations, null);
        ChildLookup lookup = new ChildLookup(this, 2);
        ArrayList list = new ArrayList<>(1);
        // The list starts with a ServiceBundle2 for the receiver and the merged annotations,
        // followed by everything the ChildLookup reaches from it, depth first.
        collectReachable(order, list, lookup);
        return list;
    }

    public NullabilityResolver(TypeOwner cache, boolean removed, ExercisesBinding positive, QualifierSource removedCallbacks, boolean alwaysDispatchEvents) {
        positive.getClass();
        this.storage = cache;
        this.active = removed;
        this.backgroundHandler = positive;
        this.mainHandler = removedCallbacks;
        this.pending = alwaysDispatchEvents;
    }

    public NullabilityResolver(Context context, String disabledLabel, DatabaseFileUtil positive, boolean negative, boolean
            selectionMode) {
        context.getClass();
        positive.getClass();
        this.storage = context;
        this.mainHandler = disabledLabel;
        this.backgroundHandler = positive;
        this.active = negative;
        this.pending = selectionMode;
    }

    /**
     * With the image constructor, backgroundHandler stays null and pending starts as true.
     */
    public NullabilityResolver(byte[] image, String contentDescription) {
        this.storage = image;
        this.mainHandler = contentDescription;
        this.backgroundHandler = null;
        this.active = false;
        this.pending = true;
    }

    public NullabilityResolver(Exception newValue, boolean containedInAggressive, String delimiter
    ) {
        this.storage = null;
        this.mainHandler = delimiter;
        this.backgroundHandler = newValue;
        this.active = containedInAggressive;
        this.pending = false;
    }
}
