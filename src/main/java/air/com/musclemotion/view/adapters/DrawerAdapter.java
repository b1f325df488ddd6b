/*
 * Backs the navigation drawer list: each DrawerItem becomes a selectable, not-selectable, search
 * or divider row, and outside offline mode one extra social-links row follows the items.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout and wires
 * row clicks, and onBindViewHolder fills it. Row clicks go through processItemClick, which moves
 * the highlighted id, tells the OnDrawerItemSelected listener and rebinds the list. Social icon
 * clicks reach the OnSocialClickListener as a Socials constant. setItems, showAllItems and
 * showOfflineItems replace the list and the offline flag together.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends InflaterAdapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; only the socials and search codes are public.
     */
    private static final int TYPE_SELECTABLE = 0;
    private static final int TYPE_NOT_SELECTABLE = 1;
    private static final int TYPE_DIVIDER = 2;
    public static final int TYPE_SOCIALS = 3;
    public static final int TYPE_SEARCH = 4;

    /**
     * Highlight colours resolved once from the constructor's context: yellow for the selected
     * row's text and icon, selected_drawer for its background.
     */
    private final int yellowColor;
    private final int selectedDrawerColor;
    private OnSocialClickListener onSocialClickListener;
    /**
     * When true the social-links row is left out, so positions map one to one onto items.
     */
    private boolean isOfflineMode;
    private List<DrawerItem> items;
    private OnDrawerItemSelected itemSelectedListener;
    /**
     * Id of the highlighted row, compared with DrawerItem.getId() on every bind of a selectable
     * row.
     */
    private int selectedId;

    /**
     * The list is kept by reference, and isOfflineMode starts false, so the socials row shows
     * until setItems says otherwise.
     */
    public DrawerAdapter(@NonNull Context context, List<DrawerItem> items, int selectedId) {
        this.items = items;
        this.selectedId = selectedId;
        yellowColor = ContextCompat.getColor(context, R.color.yellow);
        selectedDrawerColor = ContextCompat.getColor(context, R.color.selected_drawer);
    }

    /**
     * The three row click handlers ignore the holder and act only on the position ClickHolder
     * reports.
     */
    private void clickSelectable(RecyclerView.ViewHolder holder, int position) {
        processItemClick(position);
    }

    private void clickNotSelectable(RecyclerView.ViewHolder holder, int position) {
        processItemClick(position);
    }

    private void clickSearch(RecyclerView.ViewHolder holder, int position) {
        processItemClick(position);
    }

    private void clickFacebook(View view) {
        selectSocial(Socials.FACEBOOK);
    }

    private void clickInstagram(View v) {
        selectSocial(Socials.INSTAGRAM);
    }

    private void clickPinterest(View view) {
        selectSocial(Socials.PINTEREST);
    }

    private void clickYoutube(View v) {
        selectSocial(Socials.YOUTUBE);
    }

    /**
     * Fills text and icon only; the gray styling set in the NotSelectableHolder constructor is
     * left as is.
     */
    private void processBindNotSelectable(RecyclerView.ViewHolder holder, DrawerItem item) {
        NotSelectableHolder notSelectableHolder = (NotSelectableHolder) holder;
        notSelectableHolder.textView.setText(item.getTextResource());
        Glide.with(notSelectableHolder.imageView.getContext())
                .load(item.getImageResource())
                .apply(AppUtils.createRequestOptions())
                .thumbnail(0.5f)
                .into(notSelectableHolder.imageView);
    }

    /**
     * Search rows take no data from the item; the cast fails at once if the holder is of another
     * type.
     */
    private void processBindSearch(RecyclerView.ViewHolder holder, DrawerItem item) {
        SearchHolder notSearchHolder = (SearchHolder) holder;
    }

    private void processBindSelectable(RecyclerView.ViewHolder holder, DrawerItem item) {
        SelectableHolder selectableHolder = (SelectableHolder) holder;

        selectableHolder.textView.setText(item.getTextResource());
        // The alert badge shows only for items flagged isNewAlert and uses GONE otherwise, so it
        // takes no space.
        selectableHolder.alertIcon.setVisibility(item.isNewAlert() ? View.VISIBLE : View.GONE);
        // Glide loads the image resource with the shared request options, first showing a
        // half-size thumbnail.
        Glide.with(selectableHolder.imageView.getContext())
                .load(item.getImageResource())
                .apply(AppUtils.createRequestOptions())
                .thumbnail(0.5f)
                .into(selectableHolder.imageView);

        // Both branches set all three colours because holders are recycled: a row highlighted
        // earlier must be reset to white and transparent when rebound for another item.
        if (selectedId == item.getId()) {
            selectableHolder.textView.setTextColor(yellowColor);
            selectableHolder.imageView.setColorFilter(yellowColor);
            selectableHolder.item.setBackgroundColor(selectedDrawerColor);
        } else {
            selectableHolder.textView.setTextColor(Color.WHITE);
            selectableHolder.imageView.setColorFilter(Color.WHITE);
            selectableHolder.item.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Listeners are reattached on every bind; each lambda only forwards the tapped view to its
     * click handler.
     */
    private void processBindSocials(RecyclerView.ViewHolder holder) {
        SocialsHolder notSelectableHolder = (SocialsHolder) holder;
        notSelectableHolder.facebook.setOnClickListener(v -> clickFacebook(v));
        notSelectableHolder.insta.setOnClickListener(v -> clickInstagram(v));
        notSelectableHolder.piterest.setOnClickListener(v -> clickPinterest(v));
        notSelectableHolder.youtube.setOnClickListener(v -> clickYoutube(v));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void processItemClick(int position) {
        // Positions at or past the list size are ignored without notifying anyone.
        if (items.size() > position) {
            DrawerItem item = items.get(position);
            // Only selectable items, which include search items, move the highlight; a
            // not-selectable item still reaches the listener but leaves selectedId unchanged.
            if (item.isSelectable()) {
                selectedId = item.getId();
            }
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(item);
            }
            // The whole list is rebound so both the old and the new highlighted rows repaint.
            notifyDataSetChanged();
        }
    }

    private void selectSocial(int socialType) {
        if (onSocialClickListener != null) {
            onSocialClickListener.onSocialSelected(socialType);
        }
    }

    /**
     * A null list counts as one row, a lone socials row in online mode. Example: 7 items give 8
     * rows online and 7 offline.
     */
    @Override
    public int getItemCount() {
        // outside offline mode one extra row holds the social links
        return items != null ? isOfflineMode ? items.size() : items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (!isOfflineMode) {
            // The socials check comes first: a null list, or the position just past the last item,
            // is the socials row; offline mode skips this check and reads items directly.
            if (items == null || position == items.size()) {
                return TYPE_SOCIALS;
            }
        }

        DrawerItem item = items.get(position);
        // Order matters: a divider wins over every other flag, search rows must also be
        // selectable, and anything not selectable, search or not, becomes a not-selectable row.
        if (item.isDivider()) {
            return TYPE_DIVIDER;
        } else if (item.isSelectable() && !item.isSearch()) {
            return TYPE_SELECTABLE;
        } else if (item.isSelectable() && item.isSearch()) {
            return TYPE_SEARCH;
        } else {
            return TYPE_NOT_SELECTABLE;
        }
    }

    public List<DrawerItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, and the item is fetched only after the socials
        // row, which has no item, has returned.
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_SOCIALS) {
            processBindSocials(holder);
            return;
        }
        DrawerItem item = items.get(position);


        switch (itemViewType) {
            case TYPE_SELECTABLE:
                processBindSelectable(holder, item);
                break;
            case TYPE_DIVIDER:
                break;
            case TYPE_SEARCH:
                processBindSearch(holder, item);
                break;
            case TYPE_NOT_SELECTABLE:
                processBindNotSelectable(holder, item);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The clickable kinds share ClickHolder, so one setItemClickListener call wires each;
        // divider and socials holders get no row click.
        ClickHolder holder;
        View view;
        switch (viewType) {
            case TYPE_SELECTABLE:
                view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
                holder = new SelectableHolder(view);
                holder.setItemClickListener(this::clickSelectable);
                return holder;
            case TYPE_NOT_SELECTABLE:
                view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
                holder = new NotSelectableHolder(view);
                holder.setItemClickListener(this::clickNotSelectable);
                return holder;
            case TYPE_DIVIDER:
                view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_divider, parent, false);
                return new DividerHolder(view);
            case TYPE_SOCIALS:
                view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_drawer_socials, parent, false);
                return new SocialsHolder(view);
            case TYPE_SEARCH:
                view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_drawer_search, parent, false);
                holder = new SearchHolder(view);
                holder.setItemClickListener(this::clickSearch);
                return holder;
        }
        // Reached only for a view type this switch does not list; getItemViewType produces none.
        return null;
    }

    public void setItemSelectedListener(OnDrawerItemSelected itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<DrawerItem> items, boolean isOfflineMode) {
        this.isOfflineMode = isOfflineMode;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnSocialClickListener(OnSocialClickListener onSocialClickListener) {
        this.onSocialClickListener = onSocialClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public void showAllItems(List<DrawerItem> drawerItems) {
        setItems(drawerItems, false);
    }

    /**
     * Keeps the drawerItems whose id appears in itemIds, in drawerItems order; the order and
     * duplicates of itemIds have no effect. Example: ids [5, 2] over items with ids 1, 2, 5 keep 2
     * then 5, shown without a socials row.
     */
    public void showOfflineItems(List<Integer> itemIds, List<DrawerItem> drawerItems) {
        List<DrawerItem> offlineItems = new ArrayList<>();
        for (DrawerItem drawerItem : drawerItems) {
            if (itemIds.contains(drawerItem.getId())) {
                offlineItems.add(drawerItem);
            }
        }
        setItems(offlineItems, true);
    }

    public interface OnSocialClickListener {
        void onSocialSelected(int type);
    }

    public interface OnDrawerItemSelected {
        void onItemSelected(DrawerItem item);
    }

    public static class DividerHolder extends RecyclerView.ViewHolder {

        public DividerHolder(View view) {
            super(view);
        }
    }

    /**
     * Reuses the selectable layout and bindings but styles the row once at creation: gray text and
     * icon, no forced caps.
     */
    public static class NotSelectableHolder extends SelectableHolder {

        public NotSelectableHolder(View view) {
            super(view);
            textView.setAllCaps(false);
            int color = ContextCompat.getColor(view.getContext(), R.color.gray);
            textView.setTextColor(color);
            imageView.setColorFilter(color);
        }
    }

    public static class SearchHolder extends ClickHolder {
        public SearchHolder(View view) {
            super(view);
        }
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so NotSelectableHolder can use them
     * as soon as its super call returns.
     */
    public static class SelectableHolder extends ClickHolder {
        @BindView(R.id.item)
        @SuppressLint("NonConstantResourceId")
        public View item;
        @BindView(R.id.text)
        @SuppressLint("NonConstantResourceId")
        public TextView textView;
        @BindView(R.id.image)
        @SuppressLint("NonConstantResourceId")
        public ImageView imageView;
        @BindView(R.id.alertIcon)
        @SuppressLint("NonConstantResourceId")
        public ImageView alertIcon;

        public SelectableHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class SocialsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.insta)
        @SuppressLint("NonConstantResourceId")
        public View insta;
        @BindView(R.id.youTube)
        @SuppressLint("NonConstantResourceId")
        public View youtube;
        @BindView(R.id.facebook)
        @SuppressLint("NonConstantResourceId")
        public View facebook;
        @BindView(R.id.pinterest)
        @SuppressLint("NonConstantResourceId")
        public View piterest;

        public SocialsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Codes passed to OnSocialClickListener.onSocialSelected, one per social icon.
     */
    public static class Socials {
        public static final int INSTAGRAM = 1;
        public static final int YOUTUBE = 2;
        public static final int FACEBOOK = 3;
        public static final int PINTEREST = 4;
    }
}
