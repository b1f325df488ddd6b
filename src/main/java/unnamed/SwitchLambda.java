/*
 * Packs thirty deferred computations into one zero-argument function. The constructor stores a
 * case index and two untyped values, and invoke switches on the index and casts both values to
 * what that branch expects. Branches 0, 2 and 5 build new objects, 1 goes through Resolver.create,
 * 3 finds one function or constructor by JVM signature, and 4 and 15 rebuild lists of type
 * projections or type nodes. Branch 6 acts only for its effect, and 7 returns what the argument's
 * initializer yields. Every branch from 8 on, the default included, returns a view-model provider
 * factory, preferring the lazily fetched store owner's over the receiver fragment's.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.collections.MyCollectionsFragment;
import air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordFragment;
import air.com.musclemotion.ui.login.LoginFragment;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment;
import air.com.musclemotion.ui.posture.PostureFragment;
import air.com.musclemotion.ui.posture.posture_sub_categories.PostureSubCategoriesFragment;
import air.com.musclemotion.ui.pricing.PosturePricingFragment;
import air.com.musclemotion.ui.sale_popup.SalePopupFragment;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment;
import air.com.musclemotion.ui.settings.more_apps.MoreAppsFragment;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;
import air.com.musclemotion.ui.theory.most_viewed.MostViewedVideosFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Deferred computation whose body is chosen by {@code caseIndex} and works on {@code receiver} and {@code argument}. */
public final class SwitchLambda extends Lambda implements Function0 {
    /**
     * Picks the branch invoke runs: 0 through 28 have their own cases, and any other value,
     * negative ones included, falls to the default, which expects a SelectionFragment receiver.
     */
    public final int caseIndex;
    /**
     * Typed as Object because each case casts it differently; a receiver that does not match the
     * index fails with ClassCastException only when invoke runs, since the constructor does no
     * checking.
     */
    public final Object receiver;
    /**
     * Second input, also cast per case; case 4 is the one branch that tests it for null, while
     * cases 3, 6, 7 and 8 onward dereference it, so a null there throws.
     */
    public final Object argument;

    /**
     * Passes arity 0 to Lambda to match Function0 and stores the three values unchecked; nothing
     * here is mutated later, so the same instance can be invoked repeatedly.
     */
    public SwitchLambda(int caseIndex, Object receiver, Object argument) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }


    /**
     * Returns the chosen branch's result as Object, so callers cast it to whatever that branch
     * produces; case 6 always returns null.
     */
    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // Fallback result for cases 4 and 15: case 4 returns it untouched when there are no
        // projections, and case 15 substitutes it for a null type list before mapping.
        Iterable nullExpected = EmptyListHolder.EMPTY;
        // Starts null on every call and is set only by a view-model branch whose store owner is a
        // ViewModelOwner; left null, it sends the factory lookup to the fragment.
        ViewModelOwner viewModelOwner = null;
        Object receiver = this.receiver;
        Object argument = this.argument;
        switch (caseIndex) {
            // Wraps the owner's resolution request and the argument source into an
            // ObservableValue, with a ComponentContext built from the same owner.
            case 0 -> {
                Object observableValue = ObservableValue.Companion;
                ViewModelOwner2 viewModelOwner2 = (ViewModelOwner2) receiver;
                ResolutionRequest level = viewModelOwner2.getRequest();
                // getClass on a null reference throws NullPointerException, so a missing request
                // fails here rather than inside the ObservableValue constructor.
                level.getClass();
                // The argument is cast to CollectionSource on this line, so an argument of another
                // type fails here.
                return new ObservableValue(level, (CollectionSource) argument, new ComponentContext(viewModelOwner2, 25));
            }
            case 1 -> {
                ObservableValue annotationDescriptor = (ObservableValue) receiver;
                ResolutionRequest erasedBound = annotationDescriptor.getHolder().request;
                SourceParamDefaults.Companion.getClass();
                SourceParams javaParameter = SourceParamDefaults.DEFAULT;
                CollectionSource javaTypeParameter = (CollectionSource) argument;
                ResolutionRequest classDescriptor = annotationDescriptor.getHolder().request;

                // Resolves the holder's request with the default source parameters and a
                // UseCaseHolder pairing the argument source with that same request, then returns
                // the unwrapped result of create.
                return Resolver.create(erasedBound, javaParameter, new UseCaseHolder(javaTypeParameter, classDescriptor)).unwrap();
            }
            // Builds a replacement SaveBottomSheet with the receiver's scope and params, a rebuilt
            // binding and the argument as its logger; nothing on the receiver is modified.
            case 2 -> {
                SaveBottomSheet saveBottomSheet = (SaveBottomSheet) receiver;
                Logger2 logger2 = (Logger2) argument;
                Object object = SaveBottomSheet.Companion;
                ExercisesBinding binding = saveBottomSheet.binding;

                // The cast assumes the binding's use cases are a PositiveEventsStatusUseCaseImpl;
                // any other implementation throws ClassCastException here.
                PositiveEventsStatusUseCaseImpl interactorInstance = (PositiveEventsStatusUseCaseImpl)
                        binding.useCases;


                // A fresh use-case object built from the listed fields means the new binding holds
                // its own instance rather than the receiver's.
                PositiveEventsStatusUseCaseImpl useCases = new PositiveEventsStatusUseCaseImpl(interactorInstance.a, interactorInstance.b, interactorInstance.c, interactorInstance.d, interactorInstance.e, interactorInstance.f, interactorInstance.h, interactorInstance.i, interactorInstance.j, interactorInstance.k, interactorInstance.l, interactorInstance.m, interactorInstance.n, interactorInstance.o, interactorInstance.p, interactorInstance.q, interactorInstance.r, interactorInstance.s, interactorInstance.t, interactorInstance.u, interactorInstance.v, interactorInstance.w);

                Object object2 = ExercisesBinding.Companion;
                Serializer analyticsClass = (Serializer) binding.serializer;
                LazyHolder analyticsMethod = (LazyHolder) binding.lazyValue;
                // The serializer and lazy value come from the old binding; only the use-case
                // object is new.
                ExercisesBinding exececisesBinding = new ExercisesBinding(useCases, analyticsClass, analyticsMethod);
                Scope scope = saveBottomSheet.getScope();
                // Null check on the receiver's scope via getClass before it is handed to the new
                // sheet.
                scope.getClass();
                RequestParams requestParams = saveBottomSheet.params;
                return new SaveBottomSheet(exececisesBinding, scope, requestParams, logger2);
            }
            // Finds the one member of the receiver's class whose JVM signature text equals the
            // receiver's signature, looked up under the argument name; for example name "foo" and
            // signature "(I)V" against overloads foo(I)V and foo(J)V returns the first, while zero
            // or two matches throw.
            case 3 -> {
                PropertyContainer propertyContainer = (PropertyContainer) receiver;
                ClassDefinition classDef = propertyContainer.classDefinition;
                String name = (String) argument;
                String desc = propertyContainer.signature;

                // Both are null-checked with getClass before the lookup, so a missing class or
                // signature fails up front.
                classDef.getClass();
                desc.getClass();

                // The special name <init> selects the class's constructors, copied to a list; any
                // other name selects the functions registered under that name.
                Iterable members = name.equals("<init>") ? CollectionHelpers.toList(classDef.getConstructors()) : classDef.getFunctions(NameFactory.of(name));
                List matching = new ArrayList();
                Iterator iterator = members.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Annotatable functionDescriptor = (Annotatable) element;
                    // Intrinsics.areEqual compares null-safely, so a member whose signature text
                    // is null does not match the non-null desc.
                    if (Intrinsics.areEqual(Signatures.of(functionDescriptor).text(), desc)) {
                        matching.add(element);
                    }
                }
                // Anything but exactly one match is an error, so an unknown signature and an
                // ambiguous one both end here.
                if (matching.size() != 1) {
                    String allFunctionsStringForDebug = CollectionHelpers.joinToString(members, "\n", null, null, MemberRenderer.INSTANCE, 30);
                    // The message names the function, its signature and the class, then lists
                    // every candidate member one per line, or says no members were found when that
                    // rendered list is empty.
                    String message = AnalyticsLogger.builderOf("Function '", name, "' (JVM signature: ", desc, ") not resolved in ").append(classDef)
                            .append(':').append(allFunctionsStringForDebug.length() == 0 ? " no members found" : "\n" + allFunctionsStringForDebug).toString();
                    throw new Unreachable(message);
                }
                // The size check above leaves exactly one element for single to return.
                return (Annotatable) CollectionHelpers.single(matching);
            }
            // Converts the receiver's source-type projections into Variance values in the same
            // order, each non-default one wrapping its type in a new ItemType2.
            case 4 -> {
                ItemType2 itemType2 = (ItemType2) receiver;
                List type = itemType2.sourceType.getProjections();
                // An empty projection list skips all work and returns the empty fallback, so no
                // lazy holder is created.
                if (!type.isEmpty()) {
                    ItemType2Lambda lazyHolder = new ItemType2Lambda(itemType2, 0);
                    // One lazy holder is built per invoke and shared by every per-index key
                    // created in the loop.
                    LazyHolder get2 = AppUtils2LibraryRoles.createFlowCollector(LazyMode.PUBLICATION, lazyHolder);
                    Function0 function2 = (Function0) argument;
                    List mm = new ArrayList(SizeHelpers.sizeOrDefault(type, 10));
                    Iterator iterator = type.iterator();
                    int i = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            nullExpected = mm;
                            break;
                        }
                        int i2 = i;
                        i++;
                        Object element = iterator.next();
                        // i2 is the current index and i the next; with more elements than an int
                        // can index, the counter wraps negative and the overflow helper is called.
                        if (i2 < 0) {
                            ArrayUtils3.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection typeProjection = (TypeProjection) element;
                        Variance projection;
                        // Default projections map straight to Variance.DEFAULT and get no
                        // ItemType2 or key.
                        if (typeProjection.isDefault()) {
                            projection = Variance.DEFAULT;
                        } else {
                            Object unusedCompanion = ItemType2.Companion;
                            TypeRef kotlinType = typeProjection.getType();
                            kotlinType.getClass();
                            // A key carrying this element's index and the shared lazy holder is
                            // attached only when the argument function is non-null; otherwise the
                            // wrapped type gets a null key.
                            ItemType2Lambda2 key = function2 != null ? new ItemType2Lambda2(itemType2, i2, 0, get2) : null;
                            ItemType2 obj4 = new ItemType2(kotlinType, key);

                            // The projection kind's ordinal chooses the variance, 0 giving
                            // INVARIANT, 1 IN and 2 OUT; for example an out-projected argument at
                            // index 1 becomes Variance(OUT, ItemType2(type, key for index 1)).
                            switch (AnalyticsLogger.ordinalOf(typeProjection.getProjectionKind())) {
                                case 0 -> {
                                    Object it2_1 = Variance.DEFAULT;
                                    projection = new Variance(Kind.INVARIANT, obj4);
                                }
                                case 1 -> {
                                    Object unusedIn_1 = Variance.DEFAULT;
                                    projection = new Variance(Kind.IN, obj4);
                                }
                                case 2 -> {
                                    Object unusedOut_1 = Variance.DEFAULT;
                                    projection = new Variance(Kind.OUT, obj4);
                                }
                                // Any other ordinal goes to WhenErrors.noBranchMatched, and if
                                // that call returns the method returns null, dropping the partly
                                // built list.
                                default -> {
                                    WhenErrors.noBranchMatched();
                                    return null;
                                }
                            }
                        }
                        mm.add(projection);
                    }
                }
                // Returns either the filled list or, with no projections, the empty fallback set
                // at the top.
                return nullExpected;

            }
            // Wraps the receiver holder's binding together with the argument descriptor in a new
            // LambdaWrapper.
            case 5 -> {
                Object unusedG = LambdaWrapper.Companion;
                ViewModelOwner2Holder viewModelOwner2Holder = (ViewModelOwner2Holder) receiver;
                return new LambdaWrapper(viewModelOwner2Holder.binding, (ListenableDescriptor) argument);
            }
            // Calls accept on the Checked value in the receiver's use-case field b with the
            // argument tree's node value, then returns null because only the call's effect
            // matters.
            case 6 -> {
                ((Checked) ((PositiveEventsStatusUseCaseImpl) ((ExercisesBinding) receiver).useCases).b).accept(((EmptyTree) argument).node.value);
                return null;
            }
            // Gets its result by calling the argument's initializer directly, null-checks the
            // receiver and that result with getClass, and returns the result cast to TypeRef, so a
            // value that is not a TypeRef throws; the receiver is only checked.
            case 7 -> {
                CollectionSourceFilter kotlinType2 = (CollectionSourceFilter) receiver;
                final Annotated2 invoke = (Annotated2) ((LazyLambda) argument).initializer.invoke();
                kotlinType2.getClass();
                invoke.getClass();
                return (TypeRef) invoke;
            }
            // Resolves the view-model provider factory for a LoginFragment: reading the argument
            // forces its lazy value, and if that store owner is a ViewModelOwner with a non-null
            // default factory that factory wins, otherwise the fragment's own default factory is
            // returned; cases 9 to 28 and the default repeat this with other fragment types.
            case 8 -> {
                ViewModelStoreSource viewModelStoreOwner = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                // A store owner that is not a ViewModelOwner leaves viewModelOwner null, which
                // sends the lookup straight to the fragment.
                if ((viewModelStoreOwner instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                // The assignment inside the condition calls the owner's factory getter once and
                // reuses the value, so the fragment is used either when the source is no
                // ViewModelOwner or when the owner's factory is null.
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((LoginFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // Same lookup as case 8 with a MoreAppsFragment as the fallback receiver; the lazy
            // argument is forced even when its owner ends up unused.
            case 9 -> {
                ViewModelStoreSource viewModelStoreOwner2 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner2 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner2;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((MoreAppsFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // Uses MostViewedVideosFragment as the fallback; getValue runs before any fragment
            // access, so a failing lazy initializer throws even though the fragment alone could
            // have supplied a factory.
            case 10 -> {
                ViewModelStoreSource viewModelStoreOwner3 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner3 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner3;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((MostViewedVideosFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // Uses MuscleExercisesFragment as the fallback; the receiver is cast only when the
            // owner offers no factory, so a wrong receiver type surfaces only on that path.
            case 11 -> {
                ViewModelStoreSource viewModelStoreOwner4 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner4 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner4;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((MuscleExercisesFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // MuscularOverviewFragment fallback, with the owner's factory preferred whenever it is
            // non-null.
            case 12 -> {
                ViewModelStoreSource viewModelStoreOwner5 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner5 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner5;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((MuscularOverviewFragment) receiver).getDefaultViewModelProviderFactory();
            }
            // MyCollectionsFragment fallback; for example, an owner that is a ViewModelOwner but
            // returns a null factory yields the collections fragment's factory.
            case 13 -> {
                ViewModelStoreSource viewModelStoreOwner6 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner6 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner6;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((MyCollectionsFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // MyProfileFragment fallback; the fragment's factory is returned as is, without a null
            // test.
            case 14 -> {
                ViewModelStoreSource viewModelStoreOwner7 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner7 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner7;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((MyProfileFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // Reads the receiver's lazily held type list and returns a new list with each TypeNode
            // passed through withFilter using the argument, keeping order and producing one entry
            // per input.
            case 15 -> {
                Iterable types = (List) ((ModuleHolder) receiver).types.getValue();
                // A null list is treated as empty, and the result is then a new empty ArrayList
                // rather than the shared fallback, because the mapped list always replaces it
                // below.
                if (types == null) {
                    types = nullExpected;
                }
                CollectionSourceFilter newNullability = (CollectionSourceFilter) argument;
                Iterable iterable = types;


                ArrayList arrayList = new ArrayList(SizeHelpers.sizeOrDefault(iterable, 10));
                Iterator iterator2 = iterable.iterator();
                while (iterator2.hasNext()) {
                    TypeNode kotlinType3 = (TypeNode) iterator2.next();
                    arrayList.add(kotlinType3.withFilter(newNullability));
                }

                nullExpected = arrayList;

                return nullExpected;
            }
            // OneTimeOfferFragment fallback for the same two-step factory lookup.
            case 16 -> {
                ViewModelStoreSource viewModelStoreOwner8 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner8 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner8;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((OneTimeOfferFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // Fallback receiver is OneTimeOfferVideoFragment2; only the cast type differs from
            // case 16.
            case 17 -> {
                ViewModelStoreSource viewModelStoreOwner9 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner9 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner9;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((OneTimeOfferVideoFragment2) receiver).getDefaultViewModelProviderFactory();

            }
            // OfferPageFragment fallback; instanceof is false for null, so a null lazy value also
            // falls through to the fragment.
            case 18 -> {
                ViewModelStoreSource viewModelStoreOwner10 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner10 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner10;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((OfferPageFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // OverlayFragment fallback; viewModelOwner is a local reset to null on each invoke, so
            // an earlier call cannot leave an owner behind for this one.
            case 19 -> {
                ViewModelStoreSource viewModelStoreOwner11 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner11 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner11;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((OverlayFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // PlaybackSpeedDialogFragment fallback, following the same rules as case 8.
            case 20 -> {
                ViewModelStoreSource viewModelStoreOwner12 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner12 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner12;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((PlaybackSpeedDialogFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // PostureFragment fallback.
            case 21 -> {
                ViewModelStoreSource viewModelStoreOwner13 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner13 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner13;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((PostureFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // PosturePricingFragment fallback.
            case 22 -> {
                ViewModelStoreSource viewModelStoreOwner14 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner14 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner14;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((PosturePricingFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // PostureSubCategoriesFragment fallback.
            case 23 -> {
                ViewModelStoreSource viewModelStoreOwner15 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner15 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner15;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((PostureSubCategoriesFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // ProfileAndSettingsFragment fallback.
            case 24 -> {
                ViewModelStoreSource viewModelStoreOwner16 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner16 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner16;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((ProfileAndSettingsFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // RatingFragment fallback.
            case 25 -> {
                ViewModelStoreSource viewModelStoreOwner17 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner17 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner17;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((RatingFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // ReEnterPasswordDialog fallback.
            case 26 -> {
                ViewModelStoreSource viewModelStoreOwner18 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner18 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner18;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((ReEnterPasswordDialog) receiver).getDefaultViewModelProviderFactory();

            }
            // RestorePasswordFragment fallback.
            case 27 -> {
                ViewModelStoreSource viewModelStoreOwner19 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner19 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner19;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((RestorePasswordFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // SalePopupFragment fallback, the last numbered case.
            case 28 -> {
                ViewModelStoreSource viewModelStoreOwner20 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner20 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner20;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((SalePopupFragment) receiver).getDefaultViewModelProviderFactory();

            }
            // Catches every index outside 0 to 28 with SelectionFragment as the fallback receiver,
            // so an out-of-range index does not fail at dispatch, only at the SelectionFragment
            // cast when the owner has no factory.
            default -> {
                ViewModelStoreSource viewModelStoreOwner21 = (ViewModelStoreSource) ((LazyHolder) argument).getValue();
                if ((viewModelStoreOwner21 instanceof ViewModelOwner)) {
                    viewModelOwner = (ViewModelOwner) viewModelStoreOwner21;
                }
                ViewModelFactory defaultViewModelProviderFactory;
                return (viewModelOwner != null && (defaultViewModelProviderFactory = viewModelOwner.getDefaultViewModelProviderFactory()) != null) ? defaultViewModelProviderFactory : ((SelectionFragment) receiver).getDefaultViewModelProviderFactory();

            }
        }
    }
}
