package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.TriStateCheckBox;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;

import android.os.Bundle;

import android.view.View;

/**
 * Each instance handles one kind of click, chosen by kind: 8 a FAQ question, 9 and 10 the filter
 * tree's rows, 15 the profile's cancel-auto-renewal button, 24 a theory sub-chapter. The kinds
 * nothing creates are in SwitchClickListenerUncalledRoles. The types of payload and context depend
 * on kind, so a pair that doesn't match its kind throws ClassCastException only when the view is
 * clicked.
 */
public final class SwitchClickListener implements View.OnClickListener {
   public final int kind;
   public final Object payload;
   public final Object context;

   public SwitchClickListener(int i, Object obj, Object obj2) {
      this.kind = i;
      this.payload = obj;
      this.context = obj2;
   }

   @Override
    public final void onClick(View view) {
      int kind = this.kind;
      // Both start empty. Case 5 sends this empty id when deselecting a folder. The default case
      // falls back to this empty text when the speed button or its text is missing.
      String str = "";
      CharSequence text = str;
      Object context = this.context;
      Object payload = this.payload;
      // Kinds 1 to 27 have their own cases. Every other value reaches the default case. (Kinds 0
      // and 28, video clicks of an action/video screen whose view models open videos, are created
      // nowhere in this tree and went.)
      switch (kind) {
         case 8: {
            FaqAdapter adapter = (FaqAdapter) payload;
            QuestionItem item = (QuestionItem) context;
            adapter.listener.onQuestionClick(item);
            return;
         }
         case 9: {
            FilterTreeAdapter adapter = (FilterTreeAdapter) payload;
            AdapterData data = (AdapterData) context;
            adapter.setSelectedId(data.getId());
            // Redraws every row, because both the old and the new selected rows change appearance.
            adapter.notifyDataSetChanged();
            return;
         }
         case 10: {
            CheckBoxHolder holder = (CheckBoxHolder) payload;
            DispatchCallback callback = (DispatchCallback) context;
            ((TriStateCheckBox) holder.binding.container).toggle();
            // The box is toggled first, so the callback sees the new state. view must not be null.
            view.getClass();
            callback.invoke(view);
            return;
         }
         case 12: {
            CategoryViewHolder holder = (CategoryViewHolder) payload;
            ViewHolderAdapter adapter = (ViewHolderAdapter) context;
            InterestedItem item = holder.selectedItem;
            if (item != null) {
               // The position can be RecyclerView.NO_POSITION (-1) while the holder is being
               // unbound.
               adapter.listener.invoke(item, holder.getBindingAdapterPosition());
            }
            return;
         }
         case 15: {
            MyProfileFragment fragment = (MyProfileFragment) payload;
            ConfirmCallback callback = (ConfirmCallback) context;
            String str2 = fragment.getString(R.string.auto_renewal_dialog_message);
            str2.getClass();
            String str3 = fragment.getString(R.string.auto_renewal_dialog_title);
            str3.getClass();
            String str4 = fragment.getString(R.string.cancel);
            str4.getClass();
            String str5 = fragment.getString(R.string.continue_btn);
            str5.getClass();

            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();

            // The dialog reads these keys, so the key strings must match on both sides.
            Bundle bundleG = StringUtils.bundleOf("title_key", str3, "message_key", str2);
            bundleG.putString("cancel_button_text_key", str4);
            bundleG.putString("confirm_button_text_key", str5);

            confirmationDialogFragment.setArguments(bundleG);

            // Arguments were set just above, so this is non-null. The styled message is left
            // explicitly null.
            Bundle arguments2 = confirmationDialogFragment.getArguments();
            if (arguments2 != null) {
               arguments2.putCharSequence("stylable_message_key", null);
            }
            // The dialog is shown on the child fragment manager, and its result comes back under
            // "confirmation_result".
            confirmationDialogFragment.show(fragment.getChildFragmentManager(), "ModernConfirmationDialog");
            // Tied to the view lifecycle, so the listener is removed when the view is destroyed.
            fragment.getChildFragmentManager()
               .setFragmentResultListener("confirmation_result", fragment.getViewLifecycleOwner(), (requestKey, result) -> {
                  if (result.getBoolean(ConfirmationDialogFragment.CONFIRMATION_CONFIRM_RESULT)) {
                     callback.onConfirmed();
                  }
               });
            return;
         }
         case 24: {
            TheorySubChapterAdapter adapter = (TheorySubChapterAdapter) payload;
            ContentGroup contentGroup = (ContentGroup) context;
            adapter.presenter.invoke(contentGroup.id);
            return;
         }
         default:
            // Only kinds 8, 9, 10, 12 and 24 are created; the others are in SwitchClickListenerUncalledRoles.
            return;
      }
   }
}
