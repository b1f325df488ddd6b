/*
 * Adapts a one-argument callback: each instance pairs a receiver object with a case number, and
 * invoke() casts the receiver and the incoming record to the types that case expects, then acts on
 * them. The cases cover item clicks that track analytics and then navigate or open a paywall,
 * two-pass database reads that build book and FAQ results, credential errors handed to an
 * executor, popup and preference bookkeeping, playback speed, app launching and subscription
 * button state. Both fields are final and set only by the constructors, so one instance runs the
 * same branch on every call. The caller must pair a receiver of the right type with the case
 * number, because nothing checks the pairing before invoke() casts.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.common.pricing.PlanType;
import air.com.musclemotion.data.local.entity.book.BookEntity;
import air.com.musclemotion.data.local.entity.book.BookResult;
import air.com.musclemotion.data.local.entity.faq.FaqEntity;
import air.com.musclemotion.data.local.entity.faq.FaqResult;
import air.com.musclemotion.data.remote.response.login.PaidStatus;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;
import air.com.musclemotion.ui.posture.posture_sub_categories.PostureSubCategoriesFragment;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.ui.settings.more_apps.MoreAppsFragment;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Dispatches invoke() to one of several callbacks, selected by switching_field.
public final class SpeedAdapterFactory implements ResultMapper {

    /**
     * Picks the branch in invoke(); 0 to 28 each have a case, and any other value runs the default
     * pricing-button branch.
     */
    public final int switching_field;
    /**
     * Receiver for the chosen branch, cast on each call; a receiver of the wrong type for
     * switching_field fails with ClassCastException only when invoke() runs, not at construction.
     */
    public final Object speed;

    /**
     * The caller supplies both halves of the pairing; obj must match the type that case number
     * casts to.
     */
    public SpeedAdapterFactory(Object obj, int i) {
        this.switching_field = i;
        this.speed = obj;
    }

    /**
     * Always selects case 23, which completes completableHolder with null; the callback argument
     * is not kept in any field.
     */
    public SpeedAdapterFactory(CompletableHolder completableHolder, ValueCallback callback) {
        this.switching_field = 23;
        this.speed = completableHolder;
    }

    /**
     * Most cases return Unit.INSTANCE. Cases 5 and 14 return null when their table is empty, and case 17
     * always returns null.
     */
    @Override
    public final Object invoke(Object record) {
        // Each case casts speed and record near its start, so a wrongly typed record usually fails
        // before that case has changed any state.
        switch (this.switching_field) {
            case 0:
                final SimpleVideoPlaybackService simpleVideoPlaybackService = (SimpleVideoPlaybackService) this.speed;
                // Guards against an element that is the collection itself, which would otherwise
                // print itself; every other element, null included, goes through String.valueOf,
                // so null becomes "null".
                return record == simpleVideoPlaybackService ? "(this Collection)" : String.valueOf(record);
            case 1:
                final RuleRegistry ruleRegistry = (RuleRegistry) this.speed;
                final JsonLogicRule jsonLogicRule = (JsonLogicRule) record;
                // getClass() dereferences the record so a null record throws NullPointerException
                // here; the same pattern recurs in most cases below.
                jsonLogicRule.getClass();
                // The rule is registered under the first entry of the registry's own items;
                // CollectionsKt.first throws NoSuchElementException when items is empty.
                ruleRegistry.register(jsonLogicRule, (String) CollectionsKt.first(ruleRegistry.items));
                return Unit.INSTANCE;
            case 2:
                final AlternativeExercisesSheet alternativeExercisesSheet = (AlternativeExercisesSheet) this.speed;
                final ItemPreview itemPreview = (ItemPreview) record;
                itemPreview.getClass();
                final String itemId = itemPreview.itemId;
                final String exerciseId = itemPreview.exerciseId;
                final String theoryId = itemPreview.theoryId;
                // The connectivity dependency must be set before a click arrives; if it is null
                // the case ends in the uninitialized-property exception further down instead of
                // returning.
                final ConnectivityUtil connectivityUtil = alternativeExercisesSheet.dependencyHolder;
                if (connectivityUtil != null) {
                    // When offline nothing is tracked, selected or opened; only the error dialog
                    // in the else branch is shown.
                    if (connectivityUtil.isInternetAvailable2()) {
                        final Set<String> selectedIds = alternativeExercisesSheet.getViewModel().selectedIds;
                        String selectedId;
                        // With the flag on, a non-empty theory id wins, then the exercise id, then
                        // an empty string; with it off, itemId is used. E.g. theoryId "" and
                        // exerciseId "e1" gives "e1"; both null gives "".
                        if (FeatureFlags.alwaysEnabled) {
                            if (theoryId != null && theoryId.length() != 0) {
                                selectedId = theoryId;
                            } else if (exerciseId == null) {
                                selectedId = "";
                            } else {
                                selectedId = exerciseId;
                            }
                        } else {
                            selectedId = itemId;
                        }
                        final String generalTheoryId = itemPreview.generalTheoryId;
                        // The id joins the view model's selected set before any tracking or
                        // navigation, even when it is the empty string.
                        selectedIds.add(selectedId);
                        final String generalExerciseId = itemPreview.generalExerciseId;
                        // A non-empty general exercise id is tracked as an exercise click;
                        // otherwise a non-empty general theory id is tracked as a video click, and
                        // that happens only when the exercise state currently holds a value.
                        if (generalExerciseId.length() > 0) {
                            if (FeatureFlags.alwaysEnabled) {
                                MixpanelEvents.trackTheorySectionExerciseClickWithDefaults(EntryPoint.PREPARATORY_EXERCISES, itemPreview.generalExerciseId, itemPreview.name, itemPreview.isLocked, ChapterNameResolver.resolveName(itemPreview.section), itemPreview.categoryName, itemPreview.subcategoryName, null, 896);
                            } else {
                                MixpanelEvents.trackExerciseClick2(EntryPoint.ALTERNATIVE_EXERCISES, itemPreview.generalExerciseId, itemPreview.name, itemPreview.isLocked, null, null, null, null, null, 2032);
                            }
                        } else if (generalTheoryId != null && generalTheoryId.length() != 0) {
                            final ExerciseDetailsState exerciseDetailsState = (ExerciseDetailsState) alternativeExercisesSheet.getViewModel().exerciseState.stateFlow.getValue();
                            if (exerciseDetailsState != null) {
                                MixpanelEvents.trackVideoClick2(EntryPoint.PREPARATORY_EXERCISES, generalTheoryId, itemPreview.name, false, itemPreview.categoryName, itemPreview.subcategoryName, null, null, null, null, null, exerciseDetailsState.exerciseId, exerciseDetailsState.exerciseName, itemPreview.section, 18368);
                            }
                        }
                        // Paid items go to the pricing screen instead of their content: the entry
                        // point, lock type, source id and name are written into static
                        // PricingFragment fields first, and the item is kept as the pending
                        // exercise.
                        if (itemPreview.isPaid) {
                            PricingFragment.sharedTrackerA = EntryPoint.ITEM_LOCK;
                            // Lock type is EXERCISE when a general exercise id exists and VIDEO
                            // otherwise; the source id follows the same choice, falling back to
                            // the general theory id.
                            PricingFragment.sharedTrackerB = ((generalExerciseId.length() > 0) ? ItemLockType.EXERCISE : ItemLockType.VIDEO);
                            PricingFragment.sharedTrackerC = EntryPoint.EXERCISES;
                            PricingFragment.sharedSourceA = ((generalExerciseId.length() != 0) ? generalExerciseId : generalTheoryId);
                            PricingFragment.sharedSourceB = itemPreview.name;
                            alternativeExercisesSheet.getViewModel().pendingExercise = new PricingTrigger(null, null, itemPreview, 3);
                            final FragmentActivity activity = alternativeExercisesSheet.getActivity();
                            final i27 findOwnerScope;
                            // Without an activity or an owner scope the pricing navigation is
                            // skipped with no message, yet the static fields and pending exercise
                            // set above stay in place.
                            if (activity != null && (findOwnerScope = AppUtils3.findOwnerScope(activity)) != null) {
                                final PricingEntryPointTrigger trigger = PricingEntryPointTrigger.EXERCISE_DETAILS_ALTERNATIVE_EXERCISE;
                                final Bundle bundle = new Bundle();
                                bundle.putParcelable("triggerData", new PricingScreenTriggerData(trigger, null, null, null, 14, null));
                                findOwnerScope.c(R.id.pricingFragment, bundle, null);
                            }
                        } else if (exerciseId != null && exerciseId.length() != 0) {
                            String detailsId;
                            if (FeatureFlags.alwaysEnabled) {
                                if (theoryId != null && theoryId.length() != 0) {
                                    detailsId = theoryId;
                                } else if (exerciseId == null) {
                                    detailsId = "";
                                } else {
                                    detailsId = exerciseId;
                                }
                            } else {
                                detailsId = itemId;
                            }
                            if (detailsId.length() > 0) {
                                NavHostFragment.findNavController(alternativeExercisesSheet).navigate(R.id.ExerciseDetailsFragment, RowType.of(detailsId, null, null, alternativeExercisesSheet.getViewModel().filters, alternativeExercisesSheet.getViewModel().muscleId, null, 414), null);
                            }
                        } else {
                            // Remaining items are treated as videos and play only when both the
                            // asset URL and the view model's current section are non-empty;
                            // otherwise the click does nothing beyond tracking and selection.
                            final String currentSection = alternativeExercisesSheet.getViewModel().currentSection;
                            VideoPresentationContext videoPresentationContext;
                            // Anatomy mode changes only the presentation context handed to the
                            // video screen, not the video data.
                            if (alternativeExercisesSheet.getViewModel().isAnatomyMode()) {
                                videoPresentationContext = VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS;
                            } else {
                                videoPresentationContext = VideoPresentationContext.DEFAULT;
                            }
                            final String assetUrl = itemPreview.assetUrl;
                            if (assetUrl != null && assetUrl.length() != 0 && currentSection.length() > 0) {
                                final VideoData videoData = new VideoData(itemPreview.assetUrl, itemPreview.itemId, currentSection, false, null, itemPreview.audioUrl, itemPreview.subtitlesUrl, "exercise", null, itemPreview.section, null, null, null, null, false, null, null, 130328, null);
                                NavHostFragment.findNavController(alternativeExercisesSheet).navigate(R.id.videoFragment, StringListConverter.buildVideoArguments(CollectionsKt.listOf(videoData), "exercise", itemPreview.name, videoPresentationContext, 0, 472), null);
                            }
                        }
                        // Whichever branch ran above, a parent of type ExerciseDetailsFragment is
                        // asked to close its bottom sheet; with any other parent, or none, nothing
                        // is closed.
                        final Fragment parentFragment = alternativeExercisesSheet.getParentFragment();
                        ExerciseDetailsFragment exerciseDetailsFragment = null;
                        if (parentFragment instanceof ExerciseDetailsFragment) {
                            exerciseDetailsFragment = (ExerciseDetailsFragment) parentFragment;
                        }
                        if (exerciseDetailsFragment != null) {
                            exerciseDetailsFragment.closeBottomSheet();
                        }
                    } else {
                        String offlineMessage = alternativeExercisesSheet.getString(R.string.exercise_offline_error);
                        offlineMessage.getClass();
                        String okText = alternativeExercisesSheet.getString(R.string.ok);
                        ErrorFragment errorFragment = new ErrorFragment();
                        // The offline message and the OK text are passed as dialog arguments with
                        // a null title, and the dialog is shown through the sheet's child fragment
                        // manager.
                        Bundle args = StringUtils.createArgs("key_message", offlineMessage, "key_title", null);
                        args.putString("key_button_close_text", okText);
                        errorFragment.setArguments(args);
                        errorFragment.show(alternativeExercisesSheet.getChildFragmentManager(), "error_dialog_fragment_tag");
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when the connectivity dependency is null; the helper throws, so the
                // line after it does not run.
                Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
                throw null;
            case 3:
                final ClickHandler clickHandler = (ClickHandler) this.speed;
                final ContextHolder clickContextHolder = (ContextHolder) record;
                clickContextHolder.getClass();
                // Replaces the holder's listener with one bound to the click handler; any earlier
                // listener is overwritten, not chained.
                clickContextHolder.listener = new DescriptionBinding(clickHandler, 3);
                return Unit.INSTANCE;
            case 4:
                final ModelSearchController modelSearchController = (ModelSearchController) this.speed;
                final TrainingState trainingState = (TrainingState) record;
                trainingState.getClass();
                final String modelId = trainingState.modelId;
                // Focus is cleared before the query text is read; the text falls back to an empty
                // string when there is no parent controller or its field holds no text.
                modelSearchController.clearSearchFocus();
                String searchText = "";
                final ModelSearchController parent = (ModelSearchController) modelSearchController.parent;
                if (parent != null) {
                    // The parent's adapter field is expected to be the text field itself; another
                    // type throws ClassCastException here.
                    final Editable text = ((TextInputEditText) parent.adapter).getText();
                    if (text != null) {
                        final String textValue = text.toString();
                        if (textValue != null) {
                            searchText = textValue;
                        }
                    }
                }
                final List markers = JointMarkers.markers;
                // A null model id throws here, after focus has already been cleared.
                modelId.getClass();
                ItemLockType type;
                // The first sca.X test that passes picks the lock type, in the order bone, joint,
                // then the dot test for a muscle part; a non-empty id that passes none is MUSCLE,
                // and an empty id that fails the bone and joint tests gives a null type.
                if (sca.X(modelId, "bone", false)) {
                    type = ItemLockType.BONE;
                }
                else if (sca.X(modelId, "joint", false)) {
                    type = ItemLockType.JOINT;
                }
                else if (modelId.length() > 0) {
                    if (sca.X(modelId, ".", false)) {
                        type = ItemLockType.MUSCLE_PART;
                    }
                    else {
                        type = ItemLockType.MUSCLE;
                    }
                }
                else {
                    type = null;
                }
                // Joint ids are tracked under their "jointHead" form.
                final String trackedId = sca.X(modelId, "joint", false) && !sca.X(modelId, "jointHead", false)
                        ? "jointHead".concat(modelId.substring(sca.j0(6, modelId, "_") + 1)) : modelId;
                // trackSearch receives the search text, lock type, adjusted id and the state's
                // name, while the listener afterwards gets the unchanged training state, not the
                // adjusted id.
                modelSearchController.trackSearch(new SearchParams(searchText, type, trackedId, trainingState.name));
                final SearchListener searchListener = (SearchListener) modelSearchController.listener;
                if (searchListener != null) {
                    searchListener.invoke(trainingState);
                }
                return Unit.INSTANCE;
            case 5:
                final BookLoader bookLoader = (BookLoader) this.speed;
                final SQLiteConnection supportDatabase = (SQLiteConnection) record;
                bookLoader.getClass();
                // Reads the book table in two passes over one cursor: the first collects each
                // non-null id once as a key for an empty list, loadItems fills those lists, and
                // after the reset the first row alone becomes the result.
                final Cursor3 query = supportDatabase.query("SELECT * FROM BookEntity");
                try {
                    final int idIndex = b82.v(query, "id");
                    final int bookUrlIndex = b82.v(query, "book_url");
                    final sx itemsById = new sx(0);
                    while (query.moveToNext()) {
                        String key;
                        if (query.isNull(idIndex)) {
                            key = null;
                        } else {
                            key = query.getString(idIndex);
                        }
                        // Repeated ids keep the list made on their first appearance, and rows with
                        // a null id add no key.
                        if (key != null && !itemsById.containsKey(key)) {
                            itemsById.put(key, new ArrayList());
                        }
                    }
                    query.reset();
                    // loadItems runs only after every key exists, so each list it fills is already
                    // in the map when the row is matched to it.
                    bookLoader.loadItems(supportDatabase, itemsById);
                    Object result = null;
                    // Only one row is turned into a result; an empty table leaves result null,
                    // which is what the case returns.
                    if (query.moveToNext()) {
                        String id;
                        if (query.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = query.getString(idIndex);
                        }
                        String bookUrl;
                        if (query.isNull(bookUrlIndex)) {
                            bookUrl = null;
                        } else {
                            bookUrl = query.getString(bookUrlIndex);
                        }
                        final BookEntity bookEntity = new BookEntity(id, bookUrl);
                        String key;
                        if (query.isNull(idIndex)) {
                            key = null;
                        } else {
                            key = query.getString(idIndex);
                        }
                        ArrayList items;
                        // A non-null id takes its list from the map; a null id gets a new empty
                        // list instead of a lookup.
                        if (key != null) {
                            items = (ArrayList) itemsById.get(key);
                        }
                        else {
                            items = new ArrayList();
                        }
                        result = new BookResult(bookEntity, items);
                    }
                    return result;
                }
                finally {
                    // The cursor is closed on the normal return and also when a loader or read
                    // throws.
                    query.close();
                }
            case 6:
                final ScreenPresenter screenPresenter = (ScreenPresenter) this.speed;
                final ContextHolder presenterContextHolder = (ContextHolder) record;
                presenterContextHolder.getClass();
                presenterContextHolder.listener = new CustomExerciseUseCase(screenPresenter, 15);
                return Unit.INSTANCE;
            case 7:
                final CredentialHandler credentialHandler = (CredentialHandler) this.speed;
                final GetCredentialException credentialException = (GetCredentialException) record;
                credentialException.getClass();
                // The exception is passed to a callback run through the handler's executor instead
                // of being handled in this call.
                credentialHandler.getExecutor().execute(new CredentialCallback(credentialHandler, credentialException, 1));
                return Unit.INSTANCE;
            case 8:
                final CredentialResultHandler credentialResultHandler = (CredentialResultHandler) this.speed;
                final GetCredentialException resultCredentialException = (GetCredentialException) record;
                resultCredentialException.getClass();
                // Same hand-off as the case above, using the result handler and its own callback
                // type.
                credentialResultHandler.getExecutor().execute(new CredentialErrorCallback(credentialResultHandler, resultCredentialException, 2));
                return Unit.INSTANCE;
            case 9:
                final SyncViewModel syncViewModel = (SyncViewModel) this.speed;
                // The lazy database holder is read before the record is cast, so the close check
                // below runs whatever the record is.
                final LazyHolder databaseLazy = syncViewModel.databaseLazy;
                final Throwable error = (Throwable) record;
                // A null error leaves the loading state untouched, but the close step below still
                // runs.
                if (error != null) {
                    syncViewModel.loadingState.setState(new LoadingState(error));
                }
                // close() is called only when the holder reports it is initialized, so a database
                // that was never created is not created just to be closed.
                if (databaseLazy.isInitialized()) {
                    ((ContentRepository) databaseLazy.getValue()).close();
                }
                return Unit.INSTANCE;
            // Sets the error handler's ignoreErrors flag and ignores the record.
            case 10:
                ((ErrorHandler) this.speed).ignoreErrors = true;
                return Unit.INSTANCE;
            case 11:
                final ChapterList list = (ChapterList) this.speed;
                final ContextHolder chapterContextHolder = (ContextHolder) record;
                chapterContextHolder.getClass();
                chapterContextHolder.listener = new CustomExerciseUseCase(list, 25);
                return Unit.INSTANCE;
            case 12:
                final FullImageFragment fullImageFragment = (FullImageFragment) this.speed;
                final ContextHolder imageContextHolder = (ContextHolder) record;
                imageContextHolder.getClass();
                imageContextHolder.listener = new StateHolder5(fullImageFragment, 24);
                return Unit.INSTANCE;
            case 13:
                final ExercisesFragment exercisesFragment = (ExercisesFragment) this.speed;
                final PopupViewModel popupViewModel = (PopupViewModel) record;
                popupViewModel.getClass();
                // A popup flagged to show is either stored for later or shown; one not flagged
                // replaces any stored popup with an empty PopupViewModel(false, null).
                if (popupViewModel.shouldShow) {
                    final a27 backStackEntry = NavHostFragment.findNavController(exercisesFragment).b.f();
                    // Store the popup for later while the sale popup is shown or no products are loaded yet.
                    if (backStackEntry != null && backStackEntry.T.a == R.id.salePopupFragment
                            || ((Collection<?>) exercisesFragment.getViewModel().products.stateFlow.getValue()).isEmpty()) {
                        exercisesFragment.getViewModel().salePopup = popupViewModel;
                    } else {
                        // Otherwise the popup is shown from a runnable posted on the fragment's
                        // view; with no view, the popup is neither shown nor stored.
                        final View view = exercisesFragment.getView();
                        if (view != null) {
                            view.post(new TaggedDispatchRunnable(24, popupViewModel, exercisesFragment));
                        }
                    }
                }
                else {
                    exercisesFragment.getViewModel().salePopup = new PopupViewModel(false, null);
                }
                return Unit.INSTANCE;
            case 14:
                final FaqLoader faqLoader = (FaqLoader) this.speed;
                final SQLiteConnection faqDatabase = (SQLiteConnection) record;
                faqLoader.getClass();
                // Same two-pass shape as the book case, but limited to one row and with three
                // maps, all keyed by the same id column and each filled by its own loader.
                final Cursor3 faqQuery = faqDatabase.query("SELECT * FROM FaqEntity LIMIT 1");
                try {
                    final int idIndex = b82.v(faqQuery, "id");
                    final int verticalIdIndex = b82.v(faqQuery, "vertical_id");
                    final int languageIdIndex = b82.v(faqQuery, "language_id");
                    final sx firstById = new sx(0);
                    final sx secondById = new sx(0);
                    final sx thirdById = new sx(0);
                    while (faqQuery.moveToNext()) {
                        String firstKey;
                        if (faqQuery.isNull(idIndex)) {
                            firstKey = null;
                        } else {
                            firstKey = faqQuery.getString(idIndex);
                        }
                        if (firstKey != null && !firstById.containsKey(firstKey)) {
                            firstById.put(firstKey, new ArrayList());
                        }
                        String secondKey;
                        if (faqQuery.isNull(idIndex)) {
                            secondKey = null;
                        } else {
                            secondKey = faqQuery.getString(idIndex);
                        }
                        if (secondKey != null && !secondById.containsKey(secondKey)) {
                            secondById.put(secondKey, new ArrayList());
                        }
                        String thirdKey;
                        if (faqQuery.isNull(idIndex)) {
                            thirdKey = null;
                        } else {
                            thirdKey = faqQuery.getString(idIndex);
                        }
                        if (thirdKey != null && !thirdById.containsKey(thirdKey)) {
                            thirdById.put(thirdKey, new ArrayList());
                        }
                    }
                    // All three maps are filled only after the key pass, in the order first,
                    // second, third.
                    faqQuery.reset();
                    faqLoader.loadFirst(faqDatabase, firstById);
                    faqLoader.loadSecond(faqDatabase, secondById);
                    faqLoader.loadThird(faqDatabase, thirdById);
                    Object result = null;
                    // With no row the result stays null; otherwise the entity is built from id,
                    // vertical id and language id and paired with the three lists found under its
                    // id, or three new empty lists when the id is null.
                    if (faqQuery.moveToNext()) {
                        String id;
                        if (faqQuery.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = faqQuery.getString(idIndex);
                        }
                        String verticalId;
                        if (faqQuery.isNull(verticalIdIndex)) {
                            verticalId = null;
                        } else {
                            verticalId = faqQuery.getString(verticalIdIndex);
                        }
                        String languageId;
                        if (faqQuery.isNull(languageIdIndex)) {
                            languageId = null;
                        } else {
                            languageId = faqQuery.getString(languageIdIndex);
                        }
                        final FaqEntity faqEntity = new FaqEntity(id, verticalId, languageId);
                        String firstKey;
                        if (faqQuery.isNull(idIndex)) {
                            firstKey = null;
                        } else {
                            firstKey = faqQuery.getString(idIndex);
                        }
                        ArrayList firstItems;
                        if (firstKey != null) {
                            firstItems = (ArrayList) firstById.get(firstKey);
                        }
                        else {
                            firstItems = new ArrayList();
                        }
                        String secondKey;
                        if (faqQuery.isNull(idIndex)) {
                            secondKey = null;
                        } else {
                            secondKey = faqQuery.getString(idIndex);
                        }
                        ArrayList secondItems;
                        if (secondKey != null) {
                            secondItems = (ArrayList) secondById.get(secondKey);
                        }
                        else {
                            secondItems = new ArrayList();
                        }
                        String thirdKey;
                        if (faqQuery.isNull(idIndex)) {
                            thirdKey = null;
                        } else {
                            thirdKey = faqQuery.getString(idIndex);
                        }
                        ArrayList thirdItems;
                        if (thirdKey != null) {
                            thirdItems = (ArrayList) thirdById.get(thirdKey);
                        }
                        else {
                            thirdItems = new ArrayList();
                        }
                        result = new FaqResult(faqEntity, firstItems, secondItems, thirdItems);
                    }
                    return result;
                }
                finally {
                    // The cursor is closed even when one of the three loaders throws.
                    faqQuery.close();
                }
            case 15:
                final SessionDataSerializer sessionDataSerializer = (SessionDataSerializer) this.speed;
                final CorruptionException ex = (CorruptionException) record;
                ex.getClass();
                // Logs the corruption as a warning under the sessions tag, then recovers instead
                // of rethrowing.
                io.sentry.android.core.SentryLogcatAdapter.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                // The returned value is a fresh cr9 built from the serializer's default provider,
                // with the other two arguments null.
                return new cr9(sessionDataSerializer.defaultProvider.get(null), null, null);
            case 16:
                // Wraps the factory and the incoming host in a new SessionFactory with first
                // argument 1; no other state changes.
                return new SessionFactory(1, (SessionSettings_Factory) this.speed, (ScreenHost) record);
            case 17:
                final ShownPopupTracker shownPopupTracker = (ShownPopupTracker) this.speed;
                final BooleanHolder2 booleanHolder2 = (BooleanHolder2) record;
                final PrefKey fallbackKey = ShownPopupTracker.fallbackKey;
                final Map snapshot = booleanHolder2.getMap();
                final Map entries = booleanHolder2.map;
                long keptCount = 0L;
                // Set-valued keys keep only the current key if they contain it and are removed otherwise;
                // the number of kept keys is stored under the fallback key.
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    final PrefKey key = (PrefKey) entry.getKey();
                    final Set storedKeys = (Set) entry.getValue();
                    // The current key is formatted from System.currentTimeMillis() again for each
                    // entry. E.g. with entries A={k1, cur} and B={k1}, A becomes {cur}, B is
                    // removed, and the fallback key stores 1.
                    final String currentKey = shownPopupTracker.formatKey(System.currentTimeMillis());
                    if (!storedKeys.contains(currentKey)) {
                        key.getClass();
                        booleanHolder2.refresh();
                        entries.remove(key);
                        continue;
                    }
                    final Object[] elements = {currentKey};
                    final HashSet set = new HashSet<>(1);
                    final Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!set.add(element)) {
                        ArgumentChecks.failWith(element, "duplicate element: ");
                        return null;
                    }
                    // The kept entry is stored as an unmodifiable one-element set holding just the
                    // current key.
                    booleanHolder2.put(key, Collections.unmodifiableSet(set));
                    keptCount += 1L;
                }
                // With no kept keys the fallback key is removed rather than stored as 0.
                if (keptCount == 0L) {
                    fallbackKey.getClass();
                    booleanHolder2.refresh();
                    entries.remove(fallbackKey);
                }
                else {
                    booleanHolder2.put(fallbackKey, keptCount);
                }
                return null;
            case 18:
                final HowManyClientsFragment howManyClientsFragment = (HowManyClientsFragment) this.speed;
                final Integer count = (Integer) record;
                count.getClass();
                final BaseRequestViewModel repository = howManyClientsFragment.getViewModel();
                // The chosen count is passed to a FetchFunction launched through the view model's
                // launchCollection.
                repository.launchCollection(new FetchFunction(repository, count, null, 6));
                return Unit.INSTANCE;
            case 19:
                final HiltPostureMainActivity cacheOwner = (HiltPostureMainActivity) this.speed;
                // Unboxing a null record throws NullPointerException here, before anything is
                // logged.
                final boolean premiumStatusChanged = (boolean) record;
                cacheOwner.getLogger().log("MainActivity", "checkUserPaymentStatus() -> isUserPremiumStatusChanged: " + premiumStatusChanged, null);
                // A changed premium status reloads configuration through a flow collection; an
                // unchanged one clears the subscription, and the UI is refreshed in both branches.
                if (premiumStatusChanged) {
                    final MainViewModel mainViewModel = cacheOwner.getViewModel();
                    BaseRequestViewModel.startFlowCollection(mainViewModel, new ConfigLoadingContinuation(mainViewModel, null, 1));
                }
                else {
                    cacheOwner.clearSubscription();
                }
                cacheOwner.refreshUi();
                return Unit.INSTANCE;
            case 20:
                // Delegates to the resolver; a null record is passed through as a null Integer.
                return ((IntResolver) this.speed).resolve((Integer) record);
            case 21:
                final MoreAppsFragment moreAppsFragment = (MoreAppsFragment) this.speed;
                final MoreAppItem moreAppItem = (MoreAppItem) record;
                moreAppItem.getClass();
                final String packageName = moreAppItem.packageName;
                // Whether the app is installed is judged by whether a launch intent comes back;
                // with no context, package manager or intent the app counts as not installed and
                // the store page is opened.
                final Context context = moreAppsFragment.getContext();
                PackageManager packageManager = null;
                if (context != null) {
                    packageManager = context.getPackageManager();
                }
                Intent launchIntentForPackage;
                if (packageManager != null) {
                    launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                }
                else {
                    launchIntentForPackage = null;
                }
                final x66 logger = moreAppsFragment.logger;
                // A logger that was never set throws here, before anything is tracked or opened.
                if (logger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logger");
                    throw null;
                }
                logger.k("MoreAppsFragment", "isAppInstalled() -> is app " + packageName + " installed - " + (launchIntentForPackage != null), null);
                final String title = moreAppItem.title;
                // The launch intent is looked up a second time before starting; if that lookup
                // yields nothing, the fallback log line is written and the store page is opened
                // instead.
                if (launchIntentForPackage != null) {
                    MoreAppsFragment.trackAppClick2(title, AppClickSource.APP);
                    final Context launchContext = moreAppsFragment.getContext();
                    if (launchContext != null) {
                        final PackageManager launchPackageManager = launchContext.getPackageManager();
                        if (launchPackageManager != null) {
                            final Intent launchIntent = launchPackageManager.getLaunchIntentForPackage(packageName);
                            if (launchIntent != null) {
                                // FLAG_ACTIVITY_NEW_TASK makes the other app's activity start in
                                // its own task.
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                final Context startContext = moreAppsFragment.getContext();
                                if (startContext != null) {
                                    startContext.startActivity(launchIntent);
                                }
                                // Returns once a launch intent is found, even if the context is
                                // gone by the time startActivity would run, so the store fallback
                                // is skipped then.
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    final x66 fallbackLogger = moreAppsFragment.logger;
                    if (fallbackLogger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    fallbackLogger.k("MoreAppsFragment", "openApp() -> launch intent is NULL for ".concat(packageName), null);
                    moreAppsFragment.openStore2(packageName);
                }
                else {
                    MoreAppsFragment.trackAppClick2(title, AppClickSource.STORE);
                    moreAppsFragment.openStore2(packageName);
                }
                return Unit.INSTANCE;
            case 22:
                final CoroutineFactory coroutineFactory = (CoroutineFactory) this.speed;
                final File file = (File) record;
                file.getClass();
                // Pairs the factory's context with the given file; a null file throws at the
                // getClass() check before the pair is built.
                return new ContextFile(coroutineFactory.context, file);
            case 23:
                ((CompletableHolder) this.speed).complete(null);
                return Unit.INSTANCE;
            case 24:
                final OneTimeOfferFragment oneTimeOfferFragment = (OneTimeOfferFragment) this.speed;
                final PaywallUi paywallUi = (PaywallUi) record;
                paywallUi.getClass();
                // Any paywall UI record triggers the back handling; its contents are read only for
                // the null check.
                oneTimeOfferFragment.onBackClick2();
                return Unit.INSTANCE;
            case 25:
                final PlaybackSpeedDialogFragment playbackSpeedDialogFragment = (PlaybackSpeedDialogFragment) this.speed;
                final String speedLabel = (String) record;
                speedLabel.getClass();
                final VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) playbackSpeedDialogFragment.viewModelDelegate.getValue();
                // Speed is 1.0 for the normal label or for any label that does not parse. E.g. if
                // sca.A0 returns "1.5" the speed is 1.5f; if it returns "abc", parseFloat throws
                // and the speed is 1.0f.
                final float defaultSpeed = 1.0f;
                final String playback_speed_normal = videoPlayerViewModel.previewTracker.getString(R.string.playback_speed_normal);
                float playbackSpeed;
                try {
                    if (!speedLabel.equals(playback_speed_normal)) {
                        playbackSpeed = Float.parseFloat(sca.A0(speedLabel, " "));
                    }
                    else {
                        playbackSpeed = defaultSpeed;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    playbackSpeed = defaultSpeed;
                }
                // The speed is saved to the repository before the player is updated, so it is
                // stored even when no player exists yet.
                videoPlayerViewModel.previewRepository.setSpeed(playbackSpeed);
                final VideoPlayerPresenter player = videoPlayerViewModel.player;
                if (player != null) {
                    player.setPlaybackSpeed(playbackSpeed);
                }
                // The dialog is dismissed only after the speed has been applied.
                playbackSpeedDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 26:
                final LabelProvider labelProvider = (LabelProvider) this.speed;
                final int index = (int) record;
                // index must be valid for both names and getItem, or an index exception is thrown;
                // e.g. names[2] "Pace" with label "Fast" yields "Pace: Fast".
                return labelProvider.names[index] + ": " + labelProvider.getItem(index).getLabel();
            case 27:
                final PricingViewModel pricingViewModel = (PricingViewModel) this.speed;
                final boolean reloaded = (boolean) record;
                pricingViewModel.logger.log(pricingViewModel.tag, "initIAPsProducts -> products reloaded - " + reloaded + '.');
                // Reloaded products restart the flow collection; otherwise products are loaded
                // directly, and the reload flag is logged first in both cases.
                if (reloaded) {
                    BaseRequestViewModel.startFlowCollection(pricingViewModel, new ContentLoader2(pricingViewModel, null, 11));
                }
                else {
                    pricingViewModel.loadProducts();
                }
                return Unit.INSTANCE;
            case 28:
                final PostureSubCategoriesFragment postureSubCategoriesFragment = (PostureSubCategoriesFragment) this.speed;
                final PostureSubCategory postureSubCategory = (PostureSubCategory) record;
                postureSubCategory.getClass();
                final i27 subCategoriesNavController = NavHostFragment.findNavController(postureSubCategoriesFragment);
                // The subcategories destination id is passed alongside the target destination to
                // navigateIfCurrentDefaults.
                final Integer currentDestinationId = R.id.postureSubCategoriesFragment;
                final String categoryId = postureSubCategory.id;
                final String section = postureSubCategoriesFragment.getViewModel().section;
                final String categoryName = postureSubCategory.title;
                // The chosen subcategory's id and title travel as categoryId and categoryName,
                // with the view model's section; subCategoryId and searchQuery are explicitly
                // null.
                final Bundle arguments = new Bundle();
                arguments.putString("categoryId", categoryId);
                arguments.putString("categoryName", categoryName);
                arguments.putString("subCategoryId", null);
                arguments.putString("section", section);
                arguments.putString("searchQuery", null);
                NavigationExtensions.navigateIfCurrentDefaults(subCategoriesNavController, currentDestinationId, R.id.theorySectionSubCategoriesFragment, arguments, null, 8);
                return Unit.INSTANCE;
            default:
                // Any switching_field outside 0 to 28 lands here, and speed must then be a
                // PricingFragment.
                final PricingFragment pricingFragment = (PricingFragment) this.speed;
                final SubscriptionOption subscriptionOption = (SubscriptionOption) record;
                subscriptionOption.getClass();
                final SubscriptionDomain domain = subscriptionOption.domain;
                String buttonText;
                // The promotion label is used only for a yearly plan that has a promotion while
                // the view model reports one active; every other option shows the screen name.
                if (domain.planType == PlanType.YEARLY && subscriptionOption.hasPromotion && pricingFragment.getViewModel().isPromotionActive()) {
                    final PromoInfo promoInfo = pricingFragment.getViewModel().promoInfo;
                    if (promoInfo != null) {
                        buttonText = promoInfo.label;
                    }
                    else {
                        buttonText = null;
                    }
                }
                else {
                    buttonText = pricingFragment.getScreenName();
                }
                final LayoutBinding binding = pricingFragment.binding;
                if (binding != null) {
                    // Null text falls back to "Subscribe Now"; e.g. a yearly promoted option with
                    // no promo info shows "Subscribe Now". With no binding the text is not set.
                    binding.rippleButton.setText(buttonText == null ? "Subscribe Now" : buttonText);
                }
                final PaidStatus paidStatus = pricingFragment.getViewModel().getPaidStatus();
                final PlanType planType = domain.planType;
                String billingType;
                // Plan types other than the three listed give a null billing type.
                switch (planType) {
                    case YEARLY:
                        billingType = PaidStatus.Companion.getBILLING_YEARLY();
                        break;
                    case MONTHLY:
                        billingType = PaidStatus.Companion.getBILLING_MONTHLY();
                        break;
                    case THREE_YEARS:
                        billingType = PaidStatus.Companion.getBILLING_THREE_MONTH();
                        break;
                    default:
                        billingType = null;
                        break;
                }
                final LayoutBinding buttonBinding = pricingFragment.binding;
                if (buttonBinding != null) {
                    final View rippleButton = buttonBinding.rippleButton;
                    final boolean postureInAllTopics = FeatureFlags.postureInAllTopics;
                    // The button is disabled for the plan the user is already billed on.
                    rippleButton.setEnabled(!Intrinsics.areEqual(paidStatus != null ? paidStatus.getBilling() : null, billingType));
                }
                return Unit.INSTANCE;
        }
    }
}
