/*
 * Packs many small no-argument callbacks into one class: the constructor records a case number
 * plus a target and an argument, and invoke() switches on that number to run exactly one body.
 * Most bodies take a lazily held value from the argument and look for a view model factory, first
 * on that value when it is a ViewModelOwner and then on the target. The remaining bodies forward
 * the argument to a stored callback, format a class name with map entries, serialize a message,
 * run feedback or evaluation use cases, or build and initialise a descriptor. The fields are final
 * and set once, so each instance always runs the same body on the same two objects.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionFragment;
import air.com.musclemotion.ui.book.BookFragment;
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;
import air.com.musclemotion.ui.settings.content_preferences.EditContentPreferencesFragment;
import air.com.musclemotion.ui.settings.faq.FaqFragment;
import air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordFragment;

import java.util.Map;

/**
 * Extends Kotlin's Lambda with arity 0 and also implements Callback4, so an instance can be handed
 * to code that expects either type.
 */
public final class ViewModelFactoryLambda extends Lambda implements Callback4 {
    /**
     * Chooses the switch branch in invoke(). Values 0 to 28 have their own case, and any other
     * value, negative ones included, falls to the default branch that builds a descriptor.
     */
    public final int caseIndex;
    /**
     * The object the chosen case acts on. Each case casts it to its own expected type, so pairing
     * it with the wrong caseIndex ends in a ClassCastException when invoke() runs, not at
     * construction.
     */
    public final Object target;
    /**
     * The second input of the case. Depending on caseIndex it is a LazyHolder, a callback
     * argument, a Map, a message, a TrackList, a CompositeMarker, a LazyTypeHolder or a
     * CollectionSource.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, so any mismatch between caseIndex and the
     * object types only shows up once invoke() is called.
     */
    public ViewModelFactoryLambda(final int caseIndex, final Object target, final Object argument) {
        // Arity 0 tells the Kotlin runtime that this lambda takes no parameters, which matches
        // invoke() having none.
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    // Most cases resolve a view model factory: the owner's own default factory if it has one,
    // otherwise the default factory of the target.
    @Override
    public final Object invoke() {
        // Every branch returns directly, so control never falls through from one case into the
        // next.
        switch (this.caseIndex) {
            // Passes the stored argument to the callback held by a CallbackHolder target. The
            // callback's own result is dropped, and Unit.INSTANCE, Kotlin's no-value result, is
            // returned instead.
            case 0: {
                ((CallbackHolder)this.target).callback.invoke(this.argument);
                return Unit.INSTANCE;
            }
            // Same as case 0, except that the target must be a CallbackHolder2.
            case 1: {
                ((CallbackHolder2)this.target).callback.invoke(this.argument);
                return Unit.INSTANCE;
            }
            // Example: if the lazy value is a ViewModelOwner whose default factory is F, then F is
            // returned and the ActionFragment target is never asked. If the value is not a
            // ViewModelOwner, or it returns null, the target's default factory is used.
            case 2: {
                // getValue() runs on each invoke, so the lazy value is realised here if it was not
                // already. The cast to txb throws if the holder carries another type.
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                // A failed instanceof test, including one on a null value, leaves owner null, and
                // that is what sends control to the fallback below.
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                // The assignment inside the test keeps the owner's factory when it is non-null;
                // only a null result triggers the lookup on the target.
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((ActionFragment) this.target).getDefaultViewModelProviderFactory();
                }
                // Casting null is legal, so if both lookups yield null the case returns null
                // instead of throwing.
                return (ViewModelFactory)factory;
            }
            // Same two-step lookup as case 2, with an AlternativeExercisesSheet target as the
            // fallback source.
            case 3: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((AlternativeExercisesSheet) this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Builds a string that starts with '@' and the canonical name of the Class held in
            // target. It then passes the entry set of the Map held in argument to
            // CollectionUtils.joinTo, together with ", ", "(" and ")" and the shared entry
            // formatter.
            case 4: {
                final StringBuilder sb = new StringBuilder();
                sb.append('@');
                // getCanonicalName() returns null for local and anonymous classes, and
                // StringBuilder then appends the four characters of null.
                sb.append(((Class)this.target).getCanonicalName());
                CollectionUtils.joinTo(((Map)this.argument).entrySet(), sb, ", ", "(", ")", EntryFormatter.ENTRY_TO_STRING, 48);
                return sb.toString();
            }
            // Same lookup as case 2; the fallback factory comes from a BoneOverviewFragment
            // target.
            case 5: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((BoneOverviewFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a BookFragment target as the fallback.
            case 6: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((BookFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a ChangePasswordFragment target as the fallback.
            case 7: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((ChangePasswordFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a ServerSettingsDialog target as the fallback; the lookup
            // order is unchanged.
            case 8: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((ServerSettingsDialog) this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a ScreenFragment target as the fallback.
            case 9: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((ScreenFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Reads the annotations from the CompositeMarker argument. It passes them, together
            // with the class key from the binding's lazy classKeyHolder, to the strength positive
            // feedback use case and returns that result unchanged.
            case 10: {
                final FragmentRestorePasswordBinding exerciseHintBinding = (FragmentRestorePasswordBinding)this.target;
                final TrackList annotations = ((CompositeMarker)this.argument).getAnnotations();
                // The nested casts reach through positiveEventsUseCase to its
                // strengthPositiveFeedbackUseCase. If either field holds another type, a
                // ClassCastException is thrown before resolve runs, and the class key holder is
                // read again on every call.
                return ((FeedbackUseCase)((PositiveEventsStatusUseCaseImpl)exerciseHintBinding.positiveEventsUseCase).strengthPositiveFeedbackUseCase).resolve((ClassKey)((LazyHolder)exerciseHintBinding.classKeyHolder).getValue(), annotations);
            }
            // Differs from case 10 only in taking the TrackList straight from argument, with no
            // CompositeMarker in between.
            case 11: {
                final FragmentRestorePasswordBinding exerciseHintBinding = (FragmentRestorePasswordBinding)this.target;
                final TrackList list = (TrackList)this.argument;
                return ((FeedbackUseCase)((PositiveEventsStatusUseCaseImpl)exerciseHintBinding.positiveEventsUseCase).strengthPositiveFeedbackUseCase).resolve((ClassKey)((LazyHolder)exerciseHintBinding.classKeyHolder).getValue(), list);
            }
            // Same lookup as case 2 with a CreateFolderFragment target as the fallback.
            case 12: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((CreateFolderFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a CreateFolderDialogFragment target as the fallback.
            case 13: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((CreateFolderDialogFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a DescriptionFragment target as the fallback.
            case 14: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((DescriptionFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            case 15: {
                // Serializes the IntValueMessage argument with the target's options, using the
                // serializer of the MessageSerializerHolder kept in messageHolder.value, and
                // passes the output through CollectionUtils.toResult. Target is cast twice, but
                // both casts refer to the same SerializationContext.
                return CollectionUtils.toResult(((MessageSerializerHolder)((SerializationContext)this.target).messageHolder.value).serializer.serialize(((SerializationContext)this.target).options, (IntValueMessage)this.argument));
            }
            // Same lookup as case 2 with the xs2 target as the fallback.
            case 16: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((xs2)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a DownloadsOfflineFragment target as the fallback.
            case 17: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((DownloadsOfflineFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with an EditContentPreferencesFragment target as the fallback.
            case 18: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((EditContentPreferencesFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with an ExerciseDetailsFragment2 target; case 20 uses the
            // differently typed ExerciseDetailsFragment.
            case 19: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((ExerciseDetailsFragment2)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            case 20: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((ExerciseDetailsFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with the bc3 target as the fallback.
            case 21: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((bc3)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a FaqFragment target as the fallback.
            case 22: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((FaqFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a ForgotOrChangeCredentialsFragment target as the
            // fallback.
            case 23: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((ForgotOrChangeCredentialsFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a HomeDetailsFragment target as the fallback.
            case 24: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((HomeDetailsFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a HomeFragment target as the fallback.
            case 25: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((HomeFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with a HowManyClientsFragment target as the fallback.
            case 26: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((HowManyClientsFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Same lookup as case 2 with an IntroductionFragment target as the fallback.
            case 27: {
                final txb value = (txb)((LazyHolder)this.argument).getValue();
                Object owner = null;
                if (value instanceof ViewModelOwner) {
                    owner = value;
                }
                Object defaultViewModelProviderFactory = null;
                if (owner != null) {
                    defaultViewModelProviderFactory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
                }
                Object factory;
                if ((factory = defaultViewModelProviderFactory) == null) {
                    factory = ((IntroductionFragment)this.target).getDefaultViewModelProviderFactory();
                }
                return (ViewModelFactory)factory;
            }
            // Uses the same binding type as cases 10 and 11, but through its
            // strengthDailyLaunchesUseCase, which is cast to EvalContext.
            case 28: {
                final FragmentRestorePasswordBinding exerciseHintBinding = (FragmentRestorePasswordBinding)this.target;
                final LazyTypeHolder lazyTypeHolder = (LazyTypeHolder)this.argument;
                // Gets an evaluator, binds it to the owner of the LazyTypeHolder argument and
                // builds the ArgType in a single chain, so no partly bound evaluator is kept.
                final ArgType type = ((EvalContext)((PositiveEventsStatusUseCaseImpl)exerciseHintBinding.positiveEventsUseCase).strengthDailyLaunchesUseCase).evaluator().bind(lazyTypeHolder.owner).build();
                return type;
            }
            // Reached for every caseIndex that has no case of its own. It treats target as a
            // BuiltInClassDescriptorFactory and argument as the CollectionSource.
            default: {
                final BuiltInClassDescriptorFactory builtInClassDescriptorFactory = (BuiltInClassDescriptorFactory)this.target;
                final ValueParameterDecl storage = builtInClassDescriptorFactory.storage;
                // The constructor receives the classDescriptorFactory callback applied to storage,
                // the CLONEABLE_NAME constant, the literals 4 and 2 as passed, the storage
                // elements copied through toList, and the argument as source.
                final SimpleDescriptor simpleDescriptor = new SimpleDescriptor((Serializer)builtInClassDescriptorFactory.classDescriptorFactory.invoke(storage), BuiltInClassDescriptorFactory.CLONEABLE_NAME, 4, 2, CollectionUtils3.toList(storage.elements.asList()), (CollectionSource)this.argument);
                final CollectionSource source = (CollectionSource)this.argument;
                // initialize is called only after construction, because the ResultLambda it
                // receives needs a reference to the descriptor built just above.
                simpleDescriptor.initialize(new ResultLambda(source, simpleDescriptor), Origin.DEFAULT, null);
                // The descriptor is returned only after initialize has returned, so callers get
                // the instance that has already been through that call.
                return simpleDescriptor;
            }
        }
    }
}
