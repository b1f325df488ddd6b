/*
 * Handles page changes in the video pager of an IntroductionVideoCardView. When the page changes
 * it stops the player of the newly selected page. It passes the previous page's playing state to
 * that player, shows or hides the title and read-more views, and records the position. The shared
 * BooleanRef tells the next selection to keep the card's stored controllerVisible value instead of
 * asking the previous player. The flag is reset after one use.
 */
package unnamed;

import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView;

import android.view.View;
import android.widget.TextView;

public final class IntroductionPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {

    public final IntroductionVideoCardView cardView;
    public final kotlin.jvm.internal.Ref.BooleanRef pageState;

    public IntroductionPageListener(IntroductionVideoCardView cardView, kotlin.jvm.internal.Ref.BooleanRef pageState) {
        this.cardView = cardView;
        this.pageState = pageState;
    }

    @Override
    public void onPageSelected(int state) {
        LayoutIntroductionVideoBinding binding = cardView.binding;

        // Negative positions are ignored and leave all state unchanged.
        if (state < 0) return;

        androidx.fragment.app.Fragment fragment = IntroductionVideoCardView.findCurrentFragment(cardView);
        PlayerControls newPlayer = fragment instanceof PlayerControls ? (PlayerControls) fragment : null;
        // Only a real change of page stops the found player. Reselecting the current position
        // leaves it alone.
        if (cardView.currentItemPosition != state && newPlayer != null) {
            newPlayer.stop();
        }
        boolean isShuffle = cardView.controllerVisible;
        // currentItemPosition still holds the previous page here, because it is updated only at
        // the end. The value read is whether the previous page's player was playing.
        if (!pageState.element) {
            androidx.fragment.app.Fragment fragment2 = cardView.getFragmentAt(cardView.currentItemPosition);
            PlayerControls play = fragment2 instanceof PlayerControls ? (PlayerControls) fragment2 : null;
            if (play != null) {
                isShuffle = play.isPlaying();
            }
            cardView.controllerVisible = isShuffle;
        } else {
            pageState.element = false;
        }
        if (newPlayer != null) {
            newPlayer.setShuffle(isShuffle);
        }
        // Positions past the list get an empty title, which hides both text views.
        String title = state < cardView.introVideos.size() ? ((IntroductionPage) cardView.introVideos.get(state)).getTitle() : "";
        if (title.length() > 0) {
            TextView txtTitle = binding.tvDescription;
            txtTitle.setVisibility(View.VISIBLE);
            binding.tvReadMore.setVisibility(View.VISIBLE);
            txtTitle.setText(title);
            // Posting defers these calls to the view's message queue, so they run after this
            // callback returns.
            binding.root.post(txtTitle::requestLayout);
            // The description starts collapsed for each new page.
            txtTitle.post(() -> cardView.updateDescriptionState(0L, true));
        } else {
            binding.tvDescription.setVisibility(View.GONE);
            binding.tvReadMore.setVisibility(View.GONE);
        }
        cardView.currentItemPosition = state;
    }
}
