/*
 * Holds the state for a sub-muscle screen. It reads the sub-muscle id, part id and presentation
 * mode from the saved arguments, exposes the loaded sub-muscle as a read-only StateFlow alongside
 * loading and validity flags, and starts a collection task at construction. getRequestTag returns
 * the fixed tag string.
 */
package unnamed;

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class SubMuscleViewModel extends BaseRequestViewModel {
   public final LogManager logger;
   public final BoneSyncUseCases repository;
   public final AnatomyContentRepository navigator;
   public final String tag;
   public final FolderItemUseCases analytics;
   public final MutableStateFlow<SubMuscleResult> subMuscle;
   public final StateFlow<SubMuscleResult> selectedSubMuscle;
   public final MutableStateFlow isLoading;
   public final MutableStateFlow isValid;
   public final String subMuscleId;
   public final String partId;
   public final PresentationContext isModeBottomSheet;

   public SubMuscleViewModel(LogManager logger, androidx.lifecycle.SavedStateHandle savedArguments, BoneSyncUseCases repository, AnatomyContentRepository navigator, FolderItemUseCases analytics) {
      super(logger);

      // Only logger, savedArguments and navigator are null-checked; repository and analytics are
      // stored as given.
      logger.getClass();
      savedArguments.getClass();
      navigator.getClass();
      this.logger = logger;
      this.repository = repository;
      this.navigator = navigator;
      this.analytics = analytics;
      this.tag = "CreateFolderViewModel";
      MutableStateFlow<SubMuscleResult> subMuscleFlow = StateFlowKt.MutableStateFlow(null);
      this.subMuscle = subMuscleFlow;
      // selectedSubMuscle is the read-only view of subMuscle and stays null until the sub-muscle is loaded.
      this.selectedSubMuscle = FlowKt.asStateFlow(subMuscleFlow);

      Boolean initialValue = Boolean.FALSE;
      this.isLoading = StateFlowKt.MutableStateFlow(initialValue);
      this.isValid = StateFlowKt.MutableStateFlow(initialValue);
      // Missing arguments fall back to an empty id or PresentationContext.DEFAULT, so these fields
      // are never null; a value of the wrong type would fail the cast with ClassCastException.
      String subMuscleIdArg = (String) savedArguments.get("subMuscleId");
      this.subMuscleId = subMuscleIdArg == null ? "" : subMuscleIdArg;
      String partIdArg = (String) savedArguments.get("partId");
      this.partId = partIdArg == null ? "" : partIdArg;
      PresentationContext presentationContext = (PresentationContext) savedArguments.get("isModeBottomSheet");
      this.isModeBottomSheet = presentationContext == null ? PresentationContext.DEFAULT : presentationContext;
      // Launched last, after every field is assigned, so the task sees the ids and flows already
      // set.
      launchCollection(new ViewModelTask(this, null, 6));
   }

   @Override
   public final String getRequestTag() {
      return this.tag;
   }
}
