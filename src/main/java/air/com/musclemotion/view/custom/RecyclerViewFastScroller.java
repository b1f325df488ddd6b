/*
 * Builds a vertical column of letter views from a list of AlphabetItem, one view per item, each
 * taking an equal share of the height. A tap scrolls the attached RecyclerView so that the item's
 * position sits at the top. Each scroll asks the list's adapter, as a BubbleTextGetter, for the
 * header text of the first visible row and bolds the matching letter, updating each item's
 * isActive flag. Taps and scroll marking act only once setRecyclerView has attached a list.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.entities.AlphabetItem;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The search list's alphabet index: one letter per section, down the side of the list. A tap on
 * a letter scrolls the list to the section; scrolling the list marks the letter of the section
 * on top (the adapter tells it through BubbleTextGetter).
 */
public class RecyclerViewFastScroller extends LinearLayout {

    public interface BubbleTextGetter {
        String getTextToShowInBubble(int pos);

        String getCurrentHeaderText(int pos);
    }

    private RecyclerView recyclerView;
    private List<AlphabetItem> alphabet;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            markCurrentSection();
        }
    };

    public RecyclerViewFastScroller(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // When a new list is attached, the listener is removed from the old one so it stops
        // marking letters for that list.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setUpAlphabet(List<AlphabetItem> alphabet) {
        this.alphabet = alphabet;
        removeAllViews();
        // A null alphabet leaves the column empty, and scrolling marks nothing until a new
        // alphabet is set.
        if (alphabet == null) {
            return;
        }
        for (AlphabetItem item : alphabet) {
            TextView letter = new TextView(getContext());
            letter.setText(item.word);
            letter.setGravity(Gravity.CENTER);
            // The first bold state comes from each item's isActive flag, which markCurrentSection
            // later overwrites.
            letter.setTypeface(null, item.isActive ? Typeface.BOLD : Typeface.NORMAL);
            letter.setOnClickListener(v -> scrollTo(item));
            // A height of 0 with weight 1 splits the column evenly: 26 letters in a 520 px column
            // get 20 px each.
            addView(letter, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        }
    }

    private void scrollTo(AlphabetItem item) {
        // Offset 0 puts the section's row at the very top. With no list or no LinearLayoutManager,
        // a tap does nothing.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(item.position, 0);
        }
    }

    private void markCurrentSection() {
        // Without an alphabet, a LinearLayoutManager, or an adapter that implements
        // BubbleTextGetter, the letters are left as they are.
        if (alphabet == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                || !(recyclerView.getAdapter() instanceof BubbleTextGetter)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        String current = ((BubbleTextGetter) recyclerView.getAdapter()).getCurrentHeaderText(first);
        // Letters and views are paired by index, stopping at the shorter of the two lists. A
        // letter whose word equals the current header becomes active and bold, every other letter
        // is cleared, and a null header clears them all.
        for (int i = 0; i < alphabet.size() && i < getChildCount(); i++) {
            AlphabetItem item = alphabet.get(i);
            item.isActive = item.word != null && item.word.equals(current);
            ((TextView) getChildAt(i)).setTypeface(null, item.isActive ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
