/*
 * Dispatches a view click by an integer kind fixed at construction, with two untyped objects whose
 * meaning depends on that kind. Most kinds cast them to a list holder and its adapter or callback,
 * then forward the holder's bound item, doing nothing while that item is null. Other kinds reach
 * fragments, activities or view models directly to start flow collection, navigate up or open a
 * video. The default case opens a playback speed dialog. Both objects are cast without checks, so
 * a kind paired with objects of other types throws ClassCastException on the first click.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;
import air.com.musclemotion.ui.custom.TriStateCheckBox;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.search.SearchFragment;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerControllerViews;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
/**
 * The kinds of SwitchClickListener that nothing in the tree creates (1-7, 11, 13, 14, 16-23, 25-27: clicks of
 * folders, downloads, profile, more-apps, player and other screens, and the playback speed button
 * of the default case; ClickableViewHolder2, the only holder naming kind
 * 4, is itself created nowhere), moved here unchanged.
 */
public final class SwitchClickListenerUncalledRoles implements View.OnClickListener {
   /**
    * Selects the switch case in onClick; it never changes after construction, so one instance
    * always takes the same path.
    */
   public final int kind;
   /**
    * First object handed to the chosen case; its type depends on kind, e.g. an ExerciseHolder for
    * kind 1, a HiltPostureMainActivity for kind 13, a VideoPlayerFragment for the default case.
    */
   public final Object payload;
   /**
    * Second object; for kind 17 it is the speed string, for kind 22 the listener to wrap, for the
    * default case the speed used when the button reads "1 x".
    */
   public final Object context;

   /**
    * Stores the three values unchecked; a kind that does not match the object types only fails
    * when onClick casts them.
    */
   public SwitchClickListenerUncalledRoles(int i, Object obj, Object obj2) {
      this.kind = i;
      this.payload = obj;
      this.context = obj2;
   }

   @Override
    public final void onClick(View view) {
      int kind = this.kind;
      // Shared fallback: kind 5 sends it as the folder id of an already selected folder, and the
      // default case uses it as the speed text when no button text is found.
      String str = "";
      CharSequence text = str;
      Object context = this.context;
      Object payload = this.payload;
      // Kinds 1 to 27 have their own cases. Every other value reaches the default case. (Kinds 0
      // and 28, video clicks of an action/video screen whose view models open videos, are created
      // nowhere in this tree and went.)
      switch (kind) {
         // Reads the muscle group bound to the holder at click time, starts a flow for its id in
         // the detail view model and adds the id to pendingSelectionIds.
         case 1: {
            ExerciseHolder holder = (ExerciseHolder) payload;
            MuscleGroupAdapter adapter = (MuscleGroupAdapter) context;
            ActiveMuscleGroup muscleGroup = holder.boundItem;
            if (muscleGroup != null) {
               ConnectionHolder listener = adapter.listener;
               String str2 = muscleGroup.id;
               ExerciseDetailsFragment fragment = (ExerciseDetailsFragment) listener.target;
               ExerciseDetailsSharedViewModel viewModel = fragment.getViewModel();
               BaseRequestViewModel.startFlowCollection(viewModel, new MultiStepCoroutine(viewModel, str2, null, 26));
               fragment.getViewModel().pendingSelectionIds.add(str2);
            }
            return;
         }
         // The getClass calls throw NullPointerException before selectLetter runs if the builder
         // or the letter is null.
         case 2: {
            MainListAdapter adapter = (MainListAdapter) payload;
            SearchLetter searchLetter = (SearchLetter) context;
            ProductListBuilder builder = (ProductListBuilder) adapter.data;
            String letter = searchLetter.letter;
            builder.getClass();
            letter.getClass();
            SearchFragment.selectLetter((SearchFragment) builder.target, letter);
            return;
         }
         // Forwards the preview to the dispatcher kept as the adapter's data, with no null check
         // on the preview.
         case 3: {
            MainListAdapter adapter = (MainListAdapter ) payload;
            ItemPreview itemPreview = (ItemPreview) context;
            ((TaskDispatcher3) adapter.data).invoke(itemPreview);
            return;
         }
         case 4: {
            ClickableViewHolder2 holder = (ClickableViewHolder2) payload;
            MainListAdapter adapter = (MainListAdapter) context;
            TrainingState trainingState = holder.boundItem;
            if (trainingState != null) {
               ((TaskDispatcher3) adapter.data).invoke(trainingState);
            }
            return;
         }
         // Worked case: an unselected folder with id "a" gives z true and folderId "a"; a selected
         // folder gives z false and the cleared id.
         case 5: {
            CollectionFolder folder = (CollectionFolder) payload;
            MainListAdapter adapter = (MainListAdapter) context;
            boolean z = !folder.selected;
            SearchActionHandler searchActionHandler = (SearchActionHandler) adapter.data;
            // A selected folder is cleared with an empty id
            if (!folder.selected) {
               str = folder.id;
            }
            searchActionHandler.getClass();
            str.getClass();
            SaveToFolderFragment fragment = (SaveToFolderFragment) searchActionHandler.target;
            // While the fragment is not added, neither the view model nor the save button changes,
            // so a late click is ignored.
            if (fragment.isAdded()) {
               SaveToFolderViewModel viewModel = fragment.getViewModel();
               // folderId is assigned before the coroutine starts and before the save button is
               // refreshed.
               viewModel.folderId = str;
               BaseRequestViewModel.startFlowCollection(viewModel, new StateUpdateCoroutine(viewModel, str, z, 9));
               fragment.updateSaveButton();
            }
            return;
         }
         // Same pattern as kinds 7, 11, 18, 19, 25, 26 and 27: read the holder's bound item at
         // click time and pass it, or a value inside it, to a listener, doing nothing while the
         // holder is unbound.
         case 6: {
            ToggleHolder holder = (ToggleHolder) payload;
            PreparatoryVideosAdapter adapter = (PreparatoryVideosAdapter) context;
            ToggleValue toggleValue = holder.boundItem;
            if (toggleValue != null) {
               adapter.listener.invoke(toggleValue);
            }
            return;
         }
         case 7: {
            ActionHolder holder = (ActionHolder) payload;
            ActionListener listener = (ActionListener) context;
            ItemPreview itemPreview = holder.boundItem;
            if (itemPreview != null) {
               listener.callback.invoke(itemPreview);
            }
            return;
         }
         // Only item.value reaches the listener, not the item itself.
         case 11: {
            ClientCountViewHolder holder = (ClientCountViewHolder) payload;
            ClientCountAdapter adapter = (ClientCountAdapter) context;
            HowManyClientsItem item = holder.boundItem;
            if (item != null) {
               adapter.listener.invoke(item.value);
            }
            return;
         }
         // Both objects are given directly, so there is no bound-item check; the download item's
         // id is turned into text before the flow is started.
         case 13: {
            HiltPostureMainActivity owner = (HiltPostureMainActivity) payload;
            DownloadInfo info = (DownloadInfo) context;
            MainViewModel model = owner.getViewModel();
            String id = info.item.id.toString();
            id.getClass();
            BaseRequestViewModel.startFlowCollection(model, new MultiStepCoroutine(model, id, null, 11));
            return;
         }
         case 14: {
            MainListAdapter adapter = (MainListAdapter ) payload;
            MoreAppItem moreAppItem = (MoreAppItem) context;
            ((TaskDispatcher3) adapter.data).invoke(moreAppItem);
            return;
         }
         // Back navigation is left to NavigationUI.navigateUp with this controller and app bar
         // configuration.
         case 16: {
            androidx.navigation.ui.NavigationUI.navigateUp((androidx.navigation.NavController) payload, (androidx.navigation.ui.AppBarConfiguration) context);
            return;
         }
         // The clicked view is not used; the callback receives the speed string fixed at
         // construction.
         case 17: {
            StringCallbackHolder holder = (StringCallbackHolder) payload;
            String speed = (String) context;
            holder.callback.invoke(speed);
            return;
         }
         case 18: {
            OptionHolder holder = (OptionHolder) payload;
            PostureCategoryAdapter adapter = (PostureCategoryAdapter) context;
            OptionValue option = holder.boundItem;
            if (option != null) {
               adapter.listener.invoke(option);
            }
            return;
         }
         case 19: {
            ItemSelectionHolder holder = (ItemSelectionHolder) payload;
            MainListAdapter adapter = (MainListAdapter) context;
            ItemSelection selection = holder.boundItem;
            if (selection != null) {
               LambdaHandler lambdaHandler = (LambdaHandler) adapter.data;
               Object obj = selection.value;
               lambdaHandler.invoke(obj);
            }
            return;
         }
         case 20: {
            // Looks up a result by the header's key; when one is found, openedFromHeader is set on
            // the view model before it is shown, and an unknown key does nothing.
            SearchAdapter adapter = (SearchAdapter) payload;
            HeaderItem headerItem = (HeaderItem) context;
            SearchActionHandler listener = adapter.listener;

            String str6 = headerItem.key;
            SearchFragment searchFragment = (SearchFragment) listener.target;
            SearchResult searchResult = searchFragment.getViewModel().findByKey(str6);
            if(searchResult != null) {
               searchFragment.getViewModel().openedFromHeader = true;
               searchFragment.showResult(searchResult);
            }
            return;
         }
         // Shows the given result directly, without the lookup or the openedFromHeader flag of
         // kind 20.
         case 21: {
            SearchAdapter adapter = (SearchAdapter) payload;
            SearchResult item = (SearchResult) context;
            ((SearchFragment) adapter.listener.target).showResult(item);
            return;
         }
         // The wrapped listener runs first with the same view; if it throws, handleAction(1) is
         // not reached.
         case 22: {
            ClickListenerHolder holder = (ClickListenerHolder) payload;
            View.OnClickListener listenerToWrap = (View.OnClickListener) context;
            listenerToWrap.onClick(view);
            holder.handleAction(1);
            return;
         }
         case 23: {
            JointMovementListFragment fragment = (JointMovementListFragment) payload;
            VideoData videoData = ((VideoData) context);
            String itemId = videoData.getItemId();
            String videoId = videoData.getVideoId();
            String videoUrl = videoData.getVideoUrl();
            String audioUrl = videoData.getAudioUrl();
            String subtitlesUrl = videoData.getSubtitlesUrl();

            // Launches only with a view, then always calls openVideo.
            if(fragment.getView() != null) {
               // getViewLifecycleOwner throws when the fragment has no view, which the check above
               // avoids; the task runs in that owner's lifecycle scope.
               HasLifecycle owner = fragment.getViewLifecycleOwner();
               owner.getClass();
               BuildersKt.launch(CommonUtils.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTaskContinuation(fragment, null, 2));
            }
            fragment.getViewModel().openVideo(itemId, videoId, videoUrl, audioUrl, subtitlesUrl);
            return;
         }
         case 25: {
            NullableHolder holder = (NullableHolder) payload;
            NullableCallback callback = (NullableCallback) context;
            NullableValue nullableValue = holder.boundItem;
            if (nullableValue != null) {
               callback.listener.invoke(nullableValue);
            }
            return;
         }
         case 26: {
            OptionalHolder holder = (OptionalHolder) payload;
            OptionalCallback callback = (OptionalCallback) context;
            OptionalValue optionalValue = holder.boundItem;
            if (optionalValue != null) {
               callback.listener.invoke(optionalValue.value);
            }
            return;
         }
         case 27: {
            UserPersonaViewHolder holder = (UserPersonaViewHolder) payload;
            UserPersonaAdapter callback = (UserPersonaAdapter) context;
            NestedValue nestedValue = holder.boundItem;
            if (nestedValue != null) {
               callback.listener.invoke(nestedValue.value);
            }
            return;
         }
         // Speed shown in the dialog: the button's text, or the shared fallback when controller
         // views, button or text are null; "1 x" is replaced by the given speed. E.g. a button
         // reading "1.5 x" gives "1.5 x", while "1 x" with a given "2 x" gives "2 x".
         default: {
            VideoPlayerFragment fragment = (VideoPlayerFragment) payload;
            String currentSpeed = (String) context;
            String speedText;
            VideoPlayerControllerViews controllerViews = fragment.controllerViews;
            if (controllerViews != null) {
               TextView speedButton = controllerViews.getSpeedButton();
               if (speedButton != null) {
                  CharSequence charSequence = speedButton.getText();
                  if (charSequence != null) {
                     text = charSequence;
                  }
               }
            }

            speedText = text.toString();
            if (Intrinsics.areEqual(speedText, "1 x")) {
               speedText = currentSpeed;
            }

            // Throws NullPointerException before the dialog is built if a "1 x" button text was
            // replaced by a null speed.
            speedText.getClass();

            // The speed travels in the dialog's arguments under key_current_speed, so it is kept
            // when the dialog is recreated.
            PlaybackSpeedDialogFragment dialog = new PlaybackSpeedDialogFragment();
            Bundle args = new Bundle();
            args.putString("key_current_speed", speedText);
            dialog.setArguments(args);
            // Shown in the player fragment's child fragment manager, under a fixed tag.
            dialog.show(fragment.getChildFragmentManager(), "playback_speed_dialog_fragment");
            return;
         }
      }
   }
}

