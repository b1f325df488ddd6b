/*
 * Keeps the state of an exercise list screen: search results and a selection as state flows,
 * one-off events through a shared flow, and the current query and filters. Construction reads the
 * deeplink flag and starts two coroutines at once. Searches run as jobs that refresh can cancel
 * and restart. Choosing an exercise builds a search analytics payload and sends it to the app's
 * tracker only when it differs from the last payload stored.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import air.com.musclemotion.App;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ExercisesSharedViewModel extends ExercisesViewModel {
   /**
    * Last payload built by updateSelectedExercise; it is compared as a string so that repeated
    * identical events are not tracked again.
    */
   public JSONObject lastAnalyticsPayload;
   public final boolean fromDeeplink;
   /**
    * Mutable source behind searchEvents. Its value is the result list that updateSelectedExercise
    * uses for counts and positions.
    */
   public final MutableStateFlow searchResults;
   public final StateFlow searchEvents;
   public final SharedFlow eventChannel;
   public final PlayerPreferences repository;
   /**
    * With no replay and no extra buffer, each emit suspends until every current collector has
    * taken the value; with no collectors the value is dropped.
    */
   public final MutableSharedFlow emitter;
   public PopupViewModel popupState;
   public final String viewModelTag;
   public final LogManager dependencies;
   public final MutableStateFlow selectionState;
   public final ExerciseSearchUseCaseImpl navigationState;
   public final FilterRepository dispatchers;
   public final ResultFetcher filterState;
   public final ContentUpdateUseCaseImpl exerciseEvents;
   public final ContentUpdateUseCaseImpl sessionEvents;
   public Function0 callback;
   /**
    * Search job started by refresh, kept so that the next refresh can cancel it first.
    */
   public Job searchJob;
   /** The first load of the list, cancelled when the screen starts another. */
   public Job loadJob;
   /**
    * Starts empty; refresh searches with it, and the analytics payload reports it.
    */
   public String searchQuery;
   public boolean isFirstLoad;
   public ItemPreview selectedExercise;
   public List allExercises;
   public List visibleExercises;

   public ExercisesSharedViewModel(final LogManager logManager, final FilterRepository filterRepository, final PlayerPreferences playerPreferences, final ContentUpdateUseCaseImpl exerciseUseCase, final ExerciseSearchUseCaseImpl searchUseCase, final ContentUpdateUseCaseImpl sessionUseCase, final ResultFetcher resultFetcher, final ExerciseSearchUseCaseImpl navigationState, final SavedStateHandle savedStateHandle) {
      super(logManager, filterRepository, playerPreferences);
      this.dependencies = logManager;
      this.dispatchers = filterRepository;
      this.repository = playerPreferences;
      this.exerciseEvents = exerciseUseCase;
      this.sessionEvents = sessionUseCase;
      this.filterState = resultFetcher;
      this.navigationState = navigationState;
      this.viewModelTag = "ExercisesSharedViewModel";
      // One empty list serves as the starting value of both flows and both exercise lists.
      final List instance = CollectionsKt.emptyList();
      this.searchResults = StateFlowKt.MutableStateFlow(instance);
      this.searchEvents = FlowKt.asStateFlow(this.searchResults);
      this.selectionState = StateFlowKt.MutableStateFlow(instance);
      this.emitter = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.eventChannel = FlowKt.asSharedFlow(this.emitter);
      this.searchQuery = "";
      this.isFirstLoad = true;
      this.popupState = new PopupViewModel(false, null);
      final Boolean b = (Boolean)savedStateHandle.get("is_from_deeplink");
      // A missing key counts as not opened from a deeplink.
      this.fromDeeplink = ((b != null) ? b : Boolean.FALSE);
      this.visibleExercises = instance;
      this.allExercises = instance;
      // Both coroutines start during construction, before any screen method is called.
      BaseErrorHandlingViewModel.startFlowCollection(this, new LoadFiltersCoroutine(this, null, 1));
      BaseErrorHandlingViewModel.startFlowCollection(this, new ViewModelTask(this, null, 1));
   }

   @Override
   public final String getViewModelTag() {
      return this.viewModelTag;
   }

   @Override
   public final FilterRepository getDispatchers() {
      return this.dispatchers;
   }

   @Override
   public final LogManager getDependencies() {
      return this.dependencies;
   }

   @Override
   public final PlayerPreferences getRepository() {
      return this.repository;
   }

   public final Job searchExercises(final String s, final Function0 booleanType2) {
      // Returns the job without storing it, so only refresh's own calls can be cancelled later by
      // refresh.
      return this.startFlowCollection(new ExerciseSearchCoroutine(this, booleanType2, s, null));
   }

   /**
    * Searches again with the current query and the applied filters; a search still running is
    * cancelled first.
    */
   public final void refresh() {
      if (this.searchJob != null) {
         this.searchJob.cancel(null);
      }
      // refresh passes no callback, so nothing extra runs when this search finishes.
      this.searchJob = this.searchExercises(this.searchQuery, null);
   }

   public final void updateSelectedExercise(final ItemPreview selectedExercise) {
      this.selectedExercise = selectedExercise;
      final List list = (List) this.searchResults.getValue();
      final String searchQuery = this.searchQuery;
      final int size = list.size();
      final String generalExerciseId = (selectedExercise != null) ? selectedExercise.generalExerciseId : null;
      final String name = (selectedExercise != null) ? selectedExercise.name : null;
      // Position is 1-based within the current results: an exercise at index 2 reports 3. One
      // missing from the list gives indexOf -1, which reports 0.
      final Integer value = (selectedExercise != null) ? (list.indexOf(selectedExercise) + 1) : null;
      final Integer value2 = this.getSelectedFilters().size();
      final ArrayList selectedFilters = this.getSelectedFilters();
      // Presized to the filter count, since each filter gives exactly one title.
      final ArrayList duration2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)selectedFilters, 10));
      final Iterator iterator = selectedFilters.iterator();
      while (iterator.hasNext()) {
         duration2.add(((ExerciseFilter)iterator.next()).title);
      }
      final JSONObject buildExerciseSearchJson = MixpanelEvents.buildExerciseSearchJson(searchQuery, size, generalExerciseId, name, value, value2, duration2);
      // Skip tracking when nothing changed since the last sent payload
      if (Intrinsics.areEqual(buildExerciseSearchJson.toString(), String.valueOf(this.lastAnalyticsPayload))) {
         return;
      }
      // The stored payload keeps untrimmed filter titles, so the next comparison is made against
      // these titles, not the trimmed ones sent below.
      this.lastAnalyticsPayload = buildExerciseSearchJson;
      final String searchQuery2 = this.searchQuery;
      final int size2 = list.size();
      final String generalExerciseId2 = (selectedExercise != null) ? selectedExercise.generalExerciseId : null;
      final String name2 = (selectedExercise != null) ? selectedExercise.name : null;
      Integer value3;
      if (selectedExercise != null) {
         value3 = list.indexOf(selectedExercise) + 1;
      } else {
         value3 = null;
      }
      final Integer value4 = this.getSelectedFilters().size();
      final ArrayList selectedFilters2 = this.getSelectedFilters();
      final ArrayList duration3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)selectedFilters2, 10));
      final Iterator iterator2 = selectedFilters2.iterator();
      while (iterator2.hasNext()) {
         // Titles are trimmed of surrounding whitespace only in the payload that is sent.
         duration3.add(StringsKt.trim((CharSequence)((ExerciseFilter)iterator2.next()).title).toString());
      }
      final JSONObject buildExerciseSearchJson2 = MixpanelEvents.buildExerciseSearchJson(searchQuery2, size2, generalExerciseId2, name2, value3, value4, duration3);
      final App instance = App.instance;
      // Without an App instance nothing is tracked, yet lastAnalyticsPayload is already updated,
      // so the same payload is skipped next time.
      if (instance != null) {
         instance.getMixpanelManager().track(buildExerciseSearchJson2, "Exercise Search");
      }
   }
}
