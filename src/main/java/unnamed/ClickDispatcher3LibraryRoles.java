/*
 * Dispatches a click to one of many unrelated handlers: the constructor stores an integer kind and
 * an untyped target, and onClick switches on the kind, casts the target to the type that branch
 * expects and acts on it. Branches cover dismissing dialogs, clearing or unmasking text fields,
 * toggling settings, Media3 player controls such as fullscreen and track selection, navigating up,
 * copying an email to the clipboard and opening the pricing screen for a muscle. Both fields are
 * final, so one instance always runs the same branch on the same object. A kind paired with the
 * wrong target type fails only at click time, with a ClassCastException from the cast.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.sms_confirmation.SmsConfirmationView;
import air.com.musclemotion.ui.offline.PostureOfflineFragment;
import air.com.musclemotion.ui.posture.PostureFragment;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.ui.settings.faq.FaqFragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.folioreader.ui.activity.SearchActivity;
import com.folioreader.ui.activity.SearchActivity$toolbarOnLayoutChangeListener$1;
import com.google.android.material.card.MaterialCardView;
import java.util.ArrayList;
import java.util.List;

/**
 * The click branches that were merged into ClickDispatcher3 and that nothing in the build creates:
 * copies of library listeners (Material's clear-text end icon, Media3's player controls and its
 * settings rows, FolioReader's search toolbar) and app roles whose screens or creators are not in
 * the build (kind 1 the anatomy search sheet, 25 the save-to-folder sheet's back button, ...).
 * This file stays out of the build; ClickDispatcher3 keeps the filter list's kinds 14 and 15.
 */
public final class ClickDispatcher3LibraryRoles implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 11, 13, 16 to 23 and 25 to 28 have their own cases, and
     * any other value, including 12, 14, 15, 24 or a negative number, falls through to default,
     * which requires a SubMuscleHolder target.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its runtime type must match the cast in the
     * case for kind.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Serves as the false value of the masked flag in case 17.
        int notMasked = 0;
        // Stays null unless case 9 finds a FullscreenHost parent, so the later null check turns
        // any other parent into a no-op.
        FullscreenHost host = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((OrganizationAlertDialogFragment) target).dismiss();
                return;
            case 1:
                ((ModelSearchControllerLibraryRoles) target).onSearchClick();
                return;
            case 2:
                {
                    SettingsToggle toggle = (SettingsToggle) target;
                    // A disabled toggle ignores the click entirely.
                    if (toggle.settings.enabled) {
                        toggle.toggle();
                    }
                    return;
                }
            case 3:
                {
                    ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                    EditText editText = delegate.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        // Focus is moved back to the field only when the clicked icon itself holds
                        // focus, so it does not land on the icon after the text is cleared.
                        if (view.hasFocus()) {
                            delegate.editText.requestFocus();
                        }
                        if (text != null) {
                            text.clear();
                        }
                        // Runs after the clear, so it sees the emptied text.
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 4:
                {
                    DropdownHolder holder = (DropdownHolder) target;
                    PopupWindow window = holder.popupWindow;
                    // The first click has no window yet and builds it through
                    // createPopupWindow(true) instead of showing it; later clicks reuse the same
                    // window.
                    if (window != null) {
                        // 8388613 is Gravity.END
                        window.showAsDropDown((ImageView) holder.binding.menuButton, 0, 0, 8388613);
                    } else {
                        holder.createPopupWindow(true);
                    }
                    return;
                }
            case 5:
                ((MenuHandler) target).onMenuClick();
                return;
            case 6:
                {
                    FoldersViewModel viewModel = ((DownloadsFoldersViewModel) target).getViewModel();
                    // Launches the ViewModelAction tagged 10 in a coroutine on the folders view
                    // model.
                    CoroutineLauncher.launch(viewModel, new ViewModelAction(viewModel, null, 10));
                    return;
                }
            case 7:
                ((ClickableController) target).handleClick();
                return;
            case 8:
                {
                    ErrorDialogFragment dialog = (ErrorDialogFragment) target;
                    Bundle bundle = Bundles.empty();
                    // The bundle is empty, so only the request key key_request_error_dialog
                    // identifies the event; the dialog is dismissed after it.
                    dialog.getParentFragmentManager().f0(bundle, "key_request_error_dialog");
                    dialog.dismiss();
                    return;
                }
            case 9:
                {
                    androidx.fragment.app.Fragment parentFragment = ((FullImageFragment) target).getParentFragment();
                    // Any other parent type, or no parent, leaves host null and the click does
                    // nothing.
                    if (parentFragment instanceof FullscreenHost) {
                        host = (FullscreenHost) parentFragment;
                    }
                    if (host != null) {
                        host.toggleFullscreen();
                    }
                    return;
                }
            case 10:
                {
                    HolderAdapterPair pair = (HolderAdapterPair) ((MainListAdapter) target).clickTarget;
                    ExerciseFilterViewHolder holder = (ExerciseFilterViewHolder) pair.holder;
                    ExerciseFilterItem item = holder.item;
                    // A holder not yet bound to an item ignores the click.
                    if (item != null) {
                        DiffListAdapter adapter = (ExerciseFilterAdapter) pair.adapter;
                        List currentList = adapter.differ.currentList;
                        // The edit is made on a copy, so the adapter's current list stays
                        // unchanged until the new list is submitted.
                        ArrayList list = new ArrayList<>(currentList);
                        ExerciseFilterItem updated = ExerciseFilterItem.copy(item, false, false, 15);
                        list.set(holder.getBindingAdapterPosition(), updated);
                        int bindingAdapterPosition = holder.getBindingAdapterPosition();
                        // The callback receives the same position and the holder, together with
                        // the tag 1.
                        adapter.submitList(list, new PositionCallback(bindingAdapterPosition, holder, 1));
                    }
                    return;
                }
            case 11:
                {
                    NavigationExt.findNavController((FaqFragment) target).navigateUp();
                    return;
                }
            case 13:
                {
                    QuestionsCardBinding binding = ((StillHaveQuestionsViewHolder) target).binding;
                    CharSequence text = ((TextView) binding.emailText).getText();
                    // The clip is plain text labelled Email and holds exactly what the card's
                    // email text view shows.
                    Object systemService = ((MaterialCardView) binding.root).getContext().getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Email", text));
                    return;
                }
            case 16:
                ((AppCompatEditText) ((InputFieldBinding) target).input).setCursorVisible(true);
                return;
            case 17:
                {
                    PasswordToggle toggle = (PasswordToggle) target;
                    TextView editText = toggle.editText;
                    if (editText != null) {
                        // Read before the transformation changes and restored afterwards, so
                        // toggling leaves the cursor where it was; for example a cursor after the
                        // fifth character stays there when the password is unmasked. A value of -1
                        // means no selection and is not restored.
                        int selectionEnd = editText.getSelectionEnd();
                        TextView current = toggle.editText;
                        // 1 when the field currently masks its text, else 0; 1 removes the mask
                        // and 0 applies it, so each click flips visibility.
                        int masked = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod ? 1
                                : notMasked;
                        TextView field = toggle.editText;
                        if (masked != 0) {
                            field.setTransformationMethod(null);
                        } else {
                            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            ((EditText) toggle.editText).setSelection(selectionEnd);
                        }
                        // Runs after the switch so it sees the new masked state.
                        toggle.refreshIconState();
                    }
                    return;
                }
            case 18:
                androidx.media3.ui.c controls = (androidx.media3.ui.c) target;
                boolean wasFullScreen = controls.l1;
                // Always the inverse of wasFullScreen, so the comparison below always holds and
                // every click flips the state.
                boolean fullScreen = !wasFullScreen;
                String normalDescription = controls.h1;
                Drawable normalDrawable = controls.f1;
                String fullScreenDescription = controls.g1;
                Drawable fullScreenDrawable = controls.e1;
                if (wasFullScreen != fullScreen) {
                    controls.l1 = fullScreen;
                    ImageView imageView = controls.z0;
                    if (imageView != null) {
                        // Switching on shows the fullScreen drawable and description; switching
                        // off restores the normal pair. For example, wasFullScreen false gives
                        // fullScreen true and fullScreenDrawable.
                        if (!wasFullScreen) {
                            imageView.setImageDrawable(fullScreenDrawable);
                            imageView.setContentDescription(fullScreenDescription);
                        } else {
                            imageView.setImageDrawable(normalDrawable);
                            imageView.setContentDescription(normalDescription);
                        }
                    }
                    // The second button is updated the same way, so both buttons always show the
                    // same state.
                    ImageView minimalImageView = controls.A0;
                    if (minimalImageView != null) {
                        if (!wasFullScreen) {
                            minimalImageView.setImageDrawable(fullScreenDrawable);
                            minimalImageView.setContentDescription(fullScreenDescription);
                        } else {
                            minimalImageView.setImageDrawable(normalDrawable);
                            minimalImageView.setContentDescription(normalDescription);
                        }
                    }
                    PlaybackToggleListener playbackToggleListener = controls.k1;
                    if (playbackToggleListener != null) {
                        // The listener is told the new state, true when entering fullscreen; with
                        // no listener the flip still happens.
                        playbackToggleListener.onToggle(fullScreen);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                {
                    androidx.media3.ui.c owner = ((TrackSelectionHolder) target).controls;
                    PlaybackPlayer player = owner.i1;
                    // Acts only when a player is attached and reports command 29 available;
                    // otherwise the click does nothing.
                    if (player != null && player.isCommandAvailable(29)) {
                        TrackSelectionConfig parameters = owner.i1.getTrackSelectionParameters();
                        PlaybackPlayer currentPlayer = owner.i1;
                        String deviceName = PlatformInfo.deviceName;
                        // Clears overrides for track type 1 and re-enables that type, rebuilding
                        // the parameters from the current ones so other settings are kept.
                        currentPlayer.setTrackSelectionParameters(
                                parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                        SettingsListAdapter settingsAdapter = owner.h0;
                        String string = owner.getResources().getString(R.string.exo_track_selection_auto);
                        // Entry 1 of subTexts matches the row at position 1 in case 20, the track
                        // row, which now shows the automatic choice.
                        settingsAdapter.subTexts[1] = string;
                        owner.m0.dismiss();
                    }
                    return;
                }
            case 20:
                {
                    SettingsRowHolder holder = (SettingsRowHolder) target;
                    androidx.media3.ui.c owner = holder.controls;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    View anchor = owner.B0;
                    // Position 0 uses the speed adapter and position 1 the track adapter, both
                    // with the same anchor; any other row, including -1 for an unbound holder,
                    // takes the dismiss branch.
                    if (bindingAdapterPosition == 0) {
                        PlaybackSpeedAdapter speedAdapter = owner.i0;
                        owner.e(speedAdapter, anchor);
                    } else if (bindingAdapterPosition == 1) {
                        TrackSelectionHolder trackAdapter = owner.k0;
                        owner.e(trackAdapter, anchor);
                    } else {
                        owner.m0.dismiss();
                    }
                    return;
                }
            case 21:
                {
                    androidx.media3.ui.c owner = ((TrackSelectionHolder) target).controls;
                    PlaybackPlayer player = owner.i1;
                    // Same guard as case 19.
                    if (player != null && player.isCommandAvailable(29)) {
                        TrackSelectionConfig parameters = owner.i1.getTrackSelectionParameters();
                        // Clears type 3 overrides and the text language, role and flag
                        // preferences; unlike case 19, no row subtext is changed.
                        owner.i1.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(3)
                                .clearTextLanguages().clearTextRoles().clearTextFlags().build());
                        owner.m0.dismiss();
                    }
                    return;
                }
            case 22:
                {
                    PlaybackControlsAnimator animator = (PlaybackControlsAnimator) target;
                    // Runs for every click on this listener; views other than the two overflow
                    // buttons only reset the timer.
                    animator.resetHideTimer();
                    if (view.getId() == R.id.exo_overflow_show) {
                        animator.overflowShowAnimator.start();
                    } else if (view.getId() == R.id.exo_overflow_hide) {
                        animator.overflowHideAnimator.start();
                    }
                    return;
                }
            case 23:
                {
                    NavigationExt.findNavController((PostureFragment) target).navigateUp();
                    return;
                }
            case 25:
                {
                    SaveToFolderSheet sheet = (SaveToFolderSheet) target;
                    androidx.fragment.app.FragmentManager childFragmentManager = sheet.getChildFragmentManager();
                    // pops the child back stack
                    childFragmentManager.popBackStack();
                    SheetBinding binding = sheet.binding;
                    if (binding != null) {
                        ((MMToolbar) binding.toolbar).setTitle(R.string.save_and_add_to_folder);
                    }
                    return;
                }
            case 26:
                {
                    SavedFoldersViewModel viewModel = ((SavedCollectionsViewModel) target).getViewModel();
                    // Launches the ViewModelAction tagged 23 on the saved folders view model.
                    CoroutineLauncher.launch(viewModel, new ViewModelAction(viewModel, null, 23));
                    return;
                }
            case 27:
                // Delegates to the library's static helper with the activity and the clicked view.
                SearchActivity$toolbarOnLayoutChangeListener$1.a((SearchActivity) target, view);
                return;
            case 28:
                {
                    View confirmationView = (SmsConfirmationView) target;
                    int layoutMode = SmsConfirmationView.LAYOUT_MODE;
                    // The keyboard is shown only if the view actually accepts focus.
                    if (confirmationView.requestFocus()) {
                        KeyboardUtils.showKeyboard(confirmationView);
                    }
                    return;
                }
            default:
                {
                    SubMuscleHolder holder = (SubMuscleHolder) target;
                    MuscleItem muscle = holder.muscle;
                    // A holder with no muscle ignores the click.
                    if (muscle != null) {
                        MuscleClickHandler clickHandler = holder.listener.clickHandler;
                        MuscleListCallback callback = ((SubMuscleAdapter) clickHandler.adapter).callback;
                        String muscleId = muscle.id;
                        JointOverviewFragment fragment = (JointOverviewFragment) callback.fragment;
                        // Fills the shared analytics state before tracking; sourceScreen depends
                        // on whether the view model was opened from search.
                        AnalyticsState.trigger = AnalyticsScreen.ITEM_LOCK;
                        AnalyticsState.itemType = AnalyticsItemType.MUSCLE;
                        AnalyticsState.sourceScreen = fragment.getViewModel().openedFromSearch ? AnalyticsScreen.SEARCH
                                : AnalyticsScreen.ANATOMY_3D_MODEL;
                        AnalyticsState.itemId = muscleId;
                        String name = AnalyticsState.itemName = muscle.name;
                        String id = muscle.id;
                        boolean locked = muscle.isLocked;
                        // Tracked under the joint screen with the muscle's name, id and lock flag.
                        AnalyticsTracker.trackLockedItemClick(AnalyticsScreen.JOINT, name, id, locked, null, null);
                        // Stored before navigating, so the selection is kept even when the
                        // activity or router below is missing and no navigation happens.
                        fragment.getViewModel().selectedMuscleId = muscleId;
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            NavRouter router = ActivityNav.findNavController(activity);
                            if (router != null) {
                                // The trigger marks the joint overview muscle as the entry point;
                                // 14 is passed unchanged to the constructor.
                                PricingScreenTriggerData data = new PricingScreenTriggerData(PricingEntryPointTrigger.JOINT_OVERVIEW_MUSCLE,
                                        null, null, null, 14, null);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("triggerData", data);
                                // Opens the pricing destination with the trigger data under the
                                // key triggerData.
                                router.navigate(R.id.pricingFragment, bundle, null);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The argument order is target, then kind.
     */
    public ClickDispatcher3LibraryRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
