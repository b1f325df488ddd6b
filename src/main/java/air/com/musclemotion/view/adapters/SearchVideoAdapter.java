/*
 * Shows a video list with alphabet header rows mixed in, and serves both a sticky header
 * decoration and a fast-scroll bubble. Rows whose type is HEADER_ALPHABET are drawn with the
 * header layout by onCreateViewHolder and onBindViewHolder, and the decoration treats the same
 * rows as headers. Header text comes from an item's alphabet value, and bubble text from the first
 * character of its title. getHeaderPositionForItem walks back to the nearest header, and
 * getCurrentHeaderText builds on that walk.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.view.custom.RecyclerViewFastScroller;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SearchVideoAdapter extends VideoAdapter<SearchVideoItem>
        implements StickHeaderItemDecoration.StickyHeaderInterface, RecyclerViewFastScroller.BubbleTextGetter {

    /**
     * Header rows are marked by item type HEADER_ALPHABET. onCreateViewHolder uses the same value
     * to inflate the header layout.
     */
    @Override
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition).getType() == SearchVideoItem.HEADER_ALPHABET;
    }

    public static class HeaderAlphabetViewHolder extends RecyclerView.ViewHolder {
        public TextView alphabetText;

        public HeaderAlphabetViewHolder(@NonNull View itemView) {
            super(itemView);
            alphabetText = itemView.findViewById(R.id.text);
        }
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Stays 0 when no header is found at or before the position. For example, with a header
        // only at index 1, item 3 checks 3, 2 and then 1, and returns 1. Item 0 in a list with no
        // leading header also returns 0, although that row is not a header.
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);

        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.header_alphabet_item;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView tvAlphabet = header.findViewById(R.id.text);
        tvAlphabet.setText(items.get(headerPosition).getAlphabet());
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        if(pos >= 0 && pos < items.size()){
            String name = items.get(pos).getTitle();
            if (name != null && name.length() >= 1) {
                // Returns one character, so "Squat" gives "S". A null, empty or out-of-range entry
                // falls through to null.
                return name.substring(0, 1);
            }
        }

        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Header holders only get their letter. Every other holder is bound by the base video
        // adapter.
        if(holder instanceof HeaderAlphabetViewHolder) {
            HeaderAlphabetViewHolder hld = (HeaderAlphabetViewHolder) holder;
            hld.alphabetText.setText(items.get(position).getAlphabet());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only HEADER_ALPHABET gets the header layout. Every other view type is created by the
        // base adapter.
        switch (viewType) {
            case SearchVideoItem.HEADER_ALPHABET:
                View viewAlphabetHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_alphabet_item, parent, false);

                return new HeaderAlphabetViewHolder(viewAlphabetHeader);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public String getCurrentHeaderText(int pos) {
        int listSize = items.size();

        if (pos >= 0 && pos < listSize) {
            // Get the header position for the current item
            int headerPos = this.getHeaderPositionForItem(pos);
            if (headerPos >= 0 && headerPos < listSize) {
                // This check is needed because getHeaderPositionForItem falls back to 0 even when
                // item 0 is not a header. In that case no header text is returned.
                if (this.isHeader(headerPos)) {
                    // This is a header
                    return items.get(headerPos).getAlphabet();
                }
            }
        }

        return null; // no header for item
    }

    public SearchVideoAdapter(Activity activity) {
        super(activity);
    }

}
