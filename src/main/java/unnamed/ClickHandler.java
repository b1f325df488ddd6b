/*
 * Click listener for the offline downloads screen whose behaviour is chosen by the action code
 * given at construction. Action 1 resets the search UI and reloads every download, action 0 clears
 * the text and sends an empty search query action, and any other code launches a task on the view
 * model.
 */
package unnamed;

import android.view.View;


public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final DownloadsOfflineFragment owner;

    public ClickHandler(DownloadsOfflineFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DownloadsOfflineFragment fragment = owner;
        switch (action) {
            case 1:
                DownloadsOfflineViewModel vm1 = fragment.getViewModel();
                vm1.loading = false;

                // The binding is fetched again before each step, and each step is skipped when it
                // is null, so a view that has been torn down does not throw.
                DownloadsOfflineBinding binding = fragment.getBinding();
                if (binding != null) {
                    binding.searchView.searchEditText.setCursorVisible(false);
                }

                binding = fragment.getBinding();
                if (binding != null) {
                    binding.buttonCancel.setVisibility(View.GONE);
                }

                binding = fragment.getBinding();
                if (binding != null) {
                    binding.searchView.searchEditText.setText("");
                }

                // The text is cleared and the cancel button hidden before the full list is asked for,
                // then the keyboard is hidden.
                fragment.getViewModel().searchDownloads("");

                fragment.hideKeyboard();
                break;

            case 0:
                binding = fragment.getBinding();
                if (binding != null) {
                    binding.searchView.searchEditText.setText("");
                }

                fragment.getViewModel().setAction(new SearchQueryAction(""));
                break;

            default:
                DownloadsOfflineViewModel vm4 = fragment.getViewModel();
                BaseRequestViewModel.launch(vm4, new SuspendTask2(vm4, null, 8));
                break;
        }
    }
}
