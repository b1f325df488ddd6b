/*
 * Turns a flat list of workout rows into RecyclerView views: a description header, an empty
 * placeholder, superset and circuit group headers, and entity rows that show an exercise, a rest
 * period or a text note. getItemViewType refines each ENTITY_ITEM by its entity's type string,
 * onCreateViewHolder inflates a matching holder, and onBindViewHolder casts the holder back by the
 * same type to fill it. A footer slot past the end of the list is added once the list holds real
 * content, and both type lookup and binding treat position == items.size() as that slot. Entity
 * rows are clickable only while a WorkoutItemSelectListener is set.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.view.IWorkoutVA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.WorkoutUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;

import java.util.List;

/**
 * Subclasses pick the item type and implement the four layout hooks; the list, the select
 * listener, the cached group colors and all binding live here.
 */
public abstract class WorkoutItemsAdapter<Item extends WorkoutItemsAdapter.WorkoutAdapterItem>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type codes shared by getItemViewType, onCreateViewHolder and the type field of each
   * WorkoutAdapterItem; rest rows use the literal 6, which has no constant here.
   */
  public static final int FOOTER = 1;
  public static final int ENTITY_ITEM = 2;
  public static final int SUPERSET_HEADER = 3;
  public static final int CIRCUIT_HEADER = 4;
  public static final int EXERCISE_TYPE = 5;
  public static final int TEXT_TYPE = 7;
  public static final int HEADER = 8;
  public static final int EMPTY_VIEW_TYPE = 12;

  /**
   * Null until setItems is first called; getItemCount reports zero rows in that case.
   */
  public List<Item> items;
  public Context context;

  @Nullable
  public IWorkoutVA view;

  /**
   * When null, entity rows are bound as not clickable and without a ripple foreground.
   */
  private WorkoutItemSelectListener workoutItemSelectListener;

  /**
   * -1 marks the color as not yet resolved; getCircuitColor and getSupersetColor fill these on
   * first use.
   */
  @ColorInt
  private int circuitColor = -1;
  @ColorInt
  private int supersetColor = -1;

  public WorkoutItemsAdapter(final Context context, @Nullable final IWorkoutVA view) {
    this.view = view;
    this.context = context;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

    // Each type code maps to exactly one holder class, and onBindViewHolder relies on that pairing
    // when it casts.
    if (viewType == EMPTY_VIEW_TYPE) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.workout_item_empty_view, parent, false);
      return new EmptyTypeViewHolder(view);
    }

    if (viewType == HEADER) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.workout_item_description_layout, parent, false);
      return new HeaderViewHolder(view);
    }

    // The footer holder is built through its own Builder instead of being inflated here.
    if (viewType == FOOTER) {
      return new FooterViewHolder.Builder(parent).build();
    }

    if (viewType == SUPERSET_HEADER) {
      // The subclass hook runs first, then the fixed layout named below is inflated.
      getMultiHeaderLayoutResId();
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.workout_multiple_header_simple, parent, false);
      return new SupersetHeaderHolder(view);
    }

    if (viewType == CIRCUIT_HEADER) {
      getMultiHeaderLayoutResId();
      View
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_multiple_header_simple, parent, false);
      return new CircuitHeaderHolder(view);
    }

    if (viewType == EXERCISE_TYPE) {
      getExerciseItemLayoutResId();
      final View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.exercise_item_bottom_sheet, parent, false);
      return new WorkoutExerciseViewHolder(view);
    }

    // rest item
    if (viewType == 6) {
      // Reached for code 6, which getItemViewType returns for entities whose type is "rest".
      getRestItemLayoutResId();
      View
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_rest_item_simple, parent, false);
      return new WorkoutRestHolder(view);
    }

    // Fallback: TEXT_TYPE rows, and ENTITY_ITEM rows whose entity type matched none of the switch
    // cases in getItemViewType, both get the text holder.
    getTextItemLayoutResId();
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item_bottom_sheet, parent, false);
    return new WorkoutTextViewHolder(view);
  }

  @SuppressLint("NotifyDataSetChanged")
  public void setItems(final List<Item> items) {
    // The list is kept by reference, not copied, and everything is redrawn because no diff between
    // old and new lists is computed.
    this.items = items;
    notifyDataSetChanged();
  }

  public List<Item> getItems() {
    return items;
  }

  public void setWorkoutItemSelectListener(final WorkoutItemSelectListener workoutItemSelectListener) {
    this.workoutItemSelectListener = workoutItemSelectListener;
  }

  @LayoutRes
  public abstract void getMultiHeaderLayoutResId();

  @LayoutRes
  public abstract void getExerciseItemLayoutResId();

  @LayoutRes
  public abstract void getRestItemLayoutResId();

  @LayoutRes
  public abstract void getTextItemLayoutResId();

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    // The footer slot sits one past the last item (see getItemCount) and has nothing to bind.
    if (position == items.size()) {
      return;
    }
    final WorkoutAdapterItem item = this.items.get(position);

    // Each branch casts holder to the class onCreateViewHolder made for the same type code, so
    // item.type and getItemViewType must stay in step or the cast throws ClassCastException.
    if (item.type == HEADER) {
      WorkoutAdapterDescriptionHeaderItem headerItem = (WorkoutAdapterDescriptionHeaderItem) item;
      ((HeaderViewHolder) holder).descriptionView.setText(headerItem.description);
    } else if (item.type == EMPTY_VIEW_TYPE) {
      //nothing to set here
    } else {
      // Every remaining holder class extends BaseWorkoutViewHolder, so this cast holds for group
      // headers and entity rows alike.
      final BaseWorkoutViewHolder baseHolder = (BaseWorkoutViewHolder) holder;

      if (item.type == SUPERSET_HEADER) {
        SupersetHeaderHolder holder1 = (SupersetHeaderHolder) holder;
        // Group headers use the same cached colors as the rows inside their group.
        holder1.itemView.setBackgroundColor(getSupersetColor());
        holder1.title.setText(item.title);
      } else if (item.type == CIRCUIT_HEADER) {
        CircuitHeaderHolder holder1 = (CircuitHeaderHolder) holder;
        holder1.itemView.setBackgroundColor(getCircuitColor());
        holder1.title.setText(item.title);
      } else if (item.type == ENTITY_ITEM) {

        final WorkoutItemEntity entity = item.getWorkoutItemEntity();

        // Holders are recycled, so both branches set clickability and the ripple explicitly;
        // without the else branch a reused holder would keep the click state of the row it showed
        // before.
        if (workoutItemSelectListener != null) {
          baseHolder.itemView.setClickable(true);
          baseHolder.itemView.setFocusable(true);

          // View.setForeground on a plain View exists only from API 23, hence the version check.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            baseHolder.itemView.setForeground(ContextCompat.getDrawable(context, R.drawable.ripple_effect_for_dark_bg_rectangle));
          }

          // The lambda captures this row's entity, so each rebind replaces it with the new row's
          // entity.
          baseHolder.itemView
              .setOnClickListener(v -> onItemSelected(entity, v));
        } else {
          baseHolder.itemView.setClickable(false);
          baseHolder.itemView.setFocusable(false);

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            baseHolder.itemView.setForeground(null);
          }
        }

        if (entity.getType().equals("exercise")) {
          final WorkoutExerciseViewHolder holder1 = (WorkoutExerciseViewHolder) baseHolder;
          colorExerciseItemBackground(baseHolder, item);
          holder1.titleView.setText(entity.getName());
          holder1.setsTextView.setText(item.getSetsInfo());

          // The expandable sets section appears only when the entity has at least one set; with a
          // null or empty list all three toggle views are hidden.
          if (entity.getSets() != null && entity.getSets().size() > 0) {
            holder1.detailedSetsView.setVisibility(View.VISIBLE);
            holder1.detailedSetsIcon.setVisibility(View.VISIBLE);
            holder1.detailedSetsClickView.setVisibility(View.VISIBLE);

            // The open state lives on the item, not the holder, so it survives scrolling and
            // rebinds; a tap only flips it and redraws this holder without notifying the adapter.
            holder1.detailedSetsClickView.setOnClickListener(v -> {
              item.setSetsListOpened(!item.isSetsListOpened());
              updateSetsVisibility(holder1, item);
            });

            // A new layout manager and SetsAdapter are attached on every bind of this row.
            initSetsList(holder1.setsRecycler, entity.getSets());
          } else {
            holder1.detailedSetsView.setVisibility(View.GONE);
            holder1.detailedSetsIcon.setVisibility(View.GONE);
            holder1.detailedSetsClickView.setVisibility(View.GONE);
          }

          // Runs on every bind so the icon and the sets recycler match item.isSetsListOpened()
          // even in a recycled holder.
          updateSetsVisibility(holder1, item);

          // The spinner stays until one of the Glide callbacks below or the empty-URL branch hides
          // it.
          holder1.progressBar.setVisibility(View.VISIBLE);

          final String imageUrl = entity.getThumbUrl();
          // A null or empty URL skips Glide and shows the placeholder icon at once.
          if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(holder1.imageView.getContext())
                .load(imageUrl)
                .apply(AppUtils.createRequestOptions()
                    .error(R.drawable.ic_play_circle_outline_white_24dp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .listener(new RequestListener<Drawable>() {
                  // Sets the fallback icon, hides the spinner and logs the URL; returning false
                  // lets Glide continue its own failure handling with the error drawable from the
                  // options.
                  @Override
                  public boolean onLoadFailed(@Nullable final GlideException e, final Object model,
                                              final Target<Drawable> target, final boolean isFirstResource) {
                    holder1.imageView.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                    holder1.progressBar.setVisibility(View.GONE);
                    Logger.e("WorkoutItemsAdapter",
                        "onLoadFailed; imageUrl - " + imageUrl + " ; error message - " + (e != null ? e.getMessage() : "null"));
                    return false;
                  }

                  // Returning false lets Glide also deliver the drawable to the target after the
                  // image is set and the spinner hidden here.
                  @Override
                  public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target,
                                                 final DataSource dataSource, final boolean isFirstResource) {
                    holder1.imageView.setImageDrawable(resource);
                    holder1.progressBar.setVisibility(View.GONE);
                    return false;

                  }
                })
                .into(holder1.imageView);
          } else {
            holder1.imageView.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
            holder1.progressBar.setVisibility(View.GONE);
          }

        } else if (entity.getType().equals("rest")) {
          final WorkoutRestHolder holder1 = (WorkoutRestHolder) baseHolder;
          // notifyRestItem changes the duration and rebinds this row, which reformats it here.
          holder1.timeView.setText(WorkoutUtils.getTimeName(context, entity.getDuration()));
        } else if (entity.getType().equals("text")) {
          final WorkoutTextViewHolder holder1 = (WorkoutTextViewHolder) baseHolder;
          colorExerciseItemBackground(baseHolder, item);
          holder1.textView.setText(entity.getText());
        }

      }
    }
  }

  /**
   * Forwards the tapped row's entity to the registered listener.
   */
  private void onItemSelected(final WorkoutItemEntity entity, final View v) {
    workoutItemSelectListener.workoutItemSelected(entity);
  }

  /**
   * Circuit membership wins when both flags are set; rows in no group get an explicit transparent
   * background so a recycled holder drops its previous group color.
   */
  private void colorExerciseItemBackground(final BaseWorkoutViewHolder holder,
                                           final WorkoutAdapterItem item) {
    if (item.inCircuit) {
      holder.itemView.setBackgroundColor(getCircuitColor());
    } else if (item.inSuperset) {
      holder.itemView.setBackgroundColor(getSupersetColor());
    } else {
      holder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  @ColorInt
  private int getCircuitColor() {
    // Read from resources once and cached; a color whose int value is -1 (opaque white) equals the
    // sentinel and would be read again on each call.
    if (circuitColor == -1) {
      circuitColor = ContextCompat.getColor(context, R.color.circuit_item_background);
    }
    return circuitColor;
  }

  @ColorInt
  private int getSupersetColor() {
    // Same lazy lookup as getCircuitColor, for the superset background.
    if (supersetColor == -1) {
      supersetColor = ContextCompat.getColor(context, R.color.superset_item_background);
    }
    return supersetColor;
  }

  private void initSetsList(final RecyclerView setsRecycler, final RealmList<SetEntity> sets) {
    setsRecycler.setLayoutManager(new LinearLayoutManager(context));
    setsRecycler.setAdapter(new SetsAdapter(sets, context));
  }

  /**
   * Only the icon image and the recycler's visibility change; the item's flag decides both.
   */
  private void updateSetsVisibility(final WorkoutExerciseViewHolder holder, final WorkoutAdapterItem item) {
    if (item.isSetsListOpened()) {
      holder.detailedSetsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove_white));
      holder.setsRecycler.setVisibility(View.VISIBLE);
    } else {
      holder.detailedSetsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_white));
      holder.setsRecycler.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemViewType(final int position) {
    // This position is the footer slot that getItemCount adds.
    if (position == items.size()) {
      return FOOTER;
    } else {
      int type = items.get(position).type;

      // Only ENTITY_ITEM rows are refined: "rest" gives 6, "text" gives TEXT_TYPE, "exercise"
      // gives EXERCISE_TYPE, and any other string keeps ENTITY_ITEM.
      if (type == ENTITY_ITEM) {
        String entityType = items.get(position).getWorkoutItemEntity().getType();
        switch (entityType) {
          case "rest":
            return 6;
          case "text":
            return TEXT_TYPE;
          case "exercise":
            return EXERCISE_TYPE;
          default:
            return type;
        }
      } else {
        return type;
      }
    }
  }

  @Override
  public int getItemCount() {
    if (items == null) {
      return 0;
    }
    final int size = items.size();

    // The footer is added when there are more than two items, or exactly two and the second is not
    // the empty placeholder (&& binds before ||). Example: [HEADER, EMPTY] gives 2 with no footer,
    // [HEADER, exercise] gives 3 with the footer at position 2, and a single item gives 1.
    if (size > 2 || size == 2 && items.get(1).getType() != EMPTY_VIEW_TYPE) {
      return size + 1;
    } else {
      return size;
    }
  }

  /**
   * Edits the text only when the first item is the description header; with no items or another
   * first row the call does nothing.
   */
  public void updateDescription(final String text) {
    if (items != null && items.size() > 0) {
      final WorkoutAdapterItem firstItem = items.get(0);
      if (firstItem.type == HEADER) {
        ((WorkoutAdapterDescriptionHeaderItem) firstItem).description = text;
        notifyItemChanged(0);
      }
    }
  }

  /**
   * Linear scan that sets the duration on the first row whose entity id equals restId and rebinds
   * only that position. It matches by id alone, skips rows without an entity, and changes nothing
   * when no id matches.
   */
  public void notifyRestItem(final String restId, final int duration) {
    for (int i = 0; i < items.size(); i++) {
      final WorkoutAdapterItem item = items.get(i);
      final WorkoutItemEntity entity = item.entity;
      if (entity != null && entity.getId().equals(restId)) {
        item.getWorkoutItemEntity().setDuration(duration);
        notifyItemChanged(i);
        break;
      }
    }
  }

  /**
   * Same scan as notifyRestItem, setting the entity's text instead of its duration.
   */
  public void notifyTextExerciseItem(final String exerciseId, final String text) {
    for (int i = 0; i < items.size(); i++) {
      final WorkoutAdapterItem item = items.get(i);
      final WorkoutItemEntity entity = item.entity;
      if (entity != null && entity.getId().equals(exerciseId)) {
        item.getWorkoutItemEntity().setText(text);
        notifyItemChanged(i);
        break;
      }
    }
  }

  /**
   * One row of the list: type holds a view type code, entity is set only by the entity factories,
   * and the group fields are filled by the prepare factories below.
   */
  public static class WorkoutAdapterItem {

    public int type;
    public String title;
    /**
     * index is set only by the superset and circuit factories; multiple by the circuit factory or
     * setMultiple.
     */
    private int index;
    public String setsInfo;
    public boolean inCircuit;
    public boolean inSuperset;
    private int multiple;
    /**
     * Set only on group header items, by prepareSupersetItem and prepareCircuitItem.
     */
    public int groupSize;
    public boolean collapsed;
    public WorkoutItemEntity entity;

    private boolean editable;
    /**
     * UI state of the expandable sets section, flipped by the toggle in onBindViewHolder.
     */
    private boolean setsListOpened;

    public WorkoutAdapterItem(int type) {
      this.type = type;
    }


    public WorkoutAdapterItem(int type, WorkoutItemEntity entity) {
      this.type = type;
      this.entity = entity;
    }

    /**
     * Checks the entity's type string, not the row's view type, so it is false for every row
     * without an entity.
     */
    public boolean isRest() {
      return entity != null && "rest".equals(entity.getType());
    }

    /**
     * True only for superset and circuit group headers, not for the HEADER description row.
     */
    public boolean isHeader() {
      return type == SUPERSET_HEADER || type == CIRCUIT_HEADER;
    }

    public int getType() {
      return type;
    }

    public int getGroupSize() {
      return groupSize;
    }

    public boolean isSuperSet() {
      return type == SUPERSET_HEADER;
    }

    public boolean isCircuit() {
      return type == CIRCUIT_HEADER;
    }

    public boolean isInGroup() {
      return inSuperset || inCircuit;
    }

    /**
     * Clears both flags, so colorExerciseItemBackground gives the row a transparent background on
     * its next bind.
     */
    public void ungroup() {
      inSuperset = false;
      inCircuit = false;
    }

    public static WorkoutAdapterItem prepareSupersetItem(String title, int groupSize, int index) {
      WorkoutAdapterItem item = new WorkoutAdapterItem(SUPERSET_HEADER);
      item.groupSize = groupSize;
      item.title = title;
      item.index = index;
      return item;
    }

    public static WorkoutAdapterItem prepareCircuitItem(String title, int groupSize, int multiple, int index) {
      WorkoutAdapterItem item = new WorkoutAdapterItem(CIRCUIT_HEADER);
      item.multiple = multiple;
      item.groupSize = groupSize;
      item.title = title;
      item.index = index;
      return item;
    }

    /**
     * setsInfo stays null when the entity has no sets list; exercise rows show it as their sets
     * text.
     */
    public static WorkoutAdapterItem prepareEntityItem(final Context context, final WorkoutItemEntity entity) {
      WorkoutAdapterItem it = new WorkoutAdapterItem(ENTITY_ITEM, entity);
      RealmList<SetEntity> sets = entity.getSets();
      if (sets != null) {
        it.setsInfo = WorkoutUtils.prepareSetsInfo(context, sets);
      }
      return it;
    }

    /**
     * Same as prepareEntityItem plus the group flags; with both true the row takes the circuit
     * color.
     */
    public static WorkoutAdapterItem prepareEntityItemGrouped(final Context context,
                                                              final WorkoutItemEntity entity,
                                                              final boolean inSuperset,
                                                              final boolean inCircuit) {
      WorkoutAdapterItem item = prepareEntityItem(context, entity);
      item.inCircuit = inCircuit;
      item.inSuperset = inSuperset;
      return item;
    }

    public static WorkoutAdapterItem prepareEmptyItem() {
      return new WorkoutAdapterItem(EMPTY_VIEW_TYPE);
    }

    public WorkoutItemEntity getWorkoutItemEntity() {
      return entity;
    }

    public int getMultiple() {
      return multiple;
    }

    public void setMultiple(int multiple) {
      this.multiple = multiple;
    }

    public boolean isEditable() {
      return editable;
    }

    public void setEditable(boolean editable) {
      this.editable = editable;
    }

    public String getSetsInfo() {
      return setsInfo;
    }

    public boolean isSetsListOpened() {
      return setsListOpened;
    }

    public void setSetsListOpened(boolean setsListOpened) {
      this.setsListOpened = setsListOpened;
    }

    public int getIndex() {
      return index;
    }
  }

  /**
   * The description row; binding sets only the description text, and updateDescription edits it in
   * place.
   */
  public static class WorkoutAdapterDescriptionHeaderItem extends WorkoutAdapterItem {

    public String description;
    public boolean showSetAutoLoadsBtn;

    public WorkoutAdapterDescriptionHeaderItem(int type, String description, boolean showSetAutoLoadsBtn) {
      super(type);
      this.description = description;
      this.showSetAutoLoadsBtn = showSetAutoLoadsBtn;
    }

    /**
     * Always uses the HEADER type, which is what lets onBindViewHolder cast the item to this
     * class.
     */
    public static WorkoutAdapterDescriptionHeaderItem prepareDescriptionHeaderSection(final String description,
                                                                                      final boolean withSetsAutoLoads) {
      return new WorkoutAdapterDescriptionHeaderItem(HEADER, description, withSetsAutoLoads);
    }
  }

  public interface DragListener<Item> {
    void onDragged(List<Item> items);
  }

  /**
   * The binding in this adapter fills only descriptionView; the two buttons are looked up but left
   * as inflated.
   */
  public static class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView descriptionView;
    public MaterialButton setAutoLoadsBtn;
    public MaterialButton setAutoLoadsNonActiveBtn;

    public HeaderViewHolder(@NonNull final View itemView) {
      super(itemView);
      descriptionView = itemView.findViewById(R.id.descriptionView);
      setAutoLoadsBtn = itemView.findViewById(R.id.setAutoLoadsBtn);
      setAutoLoadsNonActiveBtn = itemView.findViewById(R.id.setAutoLoadsNonActiveBtn);
    }
  }


  public static class EmptyTypeViewHolder extends RecyclerView.ViewHolder {

    public EmptyTypeViewHolder(@NonNull final View view) {
      super(view);
    }
  }

  /**
   * Parent of every holder bound through the generic branch of onBindViewHolder; dragBtn and
   * checkbox are null when the inflated layout lacks those ids, as findViewById returns null then.
   */
  public static class BaseWorkoutViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    public ImageView checkbox;
    @Nullable
    public ImageView dragBtn;

    public BaseWorkoutViewHolder(@NonNull final View itemView) {
      super(itemView);
      dragBtn = itemView.findViewById(R.id.dragBtn);
      checkbox = itemView.findViewById(R.id.checkbox);
    }

  }

  public static class WorkoutRestHolder extends BaseWorkoutViewHolder {

    public TextView timeView;

    public WorkoutRestHolder(@NonNull final View itemView) {
      super(itemView);
      timeView = itemView.findViewById(R.id.timeView);
    }

  }

  /**
   * Views are looked up once in the constructor and reused on every rebind of a recycled holder.
   */
  public static class WorkoutExerciseViewHolder extends BaseWorkoutViewHolder {

    public ImageView imageView;
    public TextView setsTextView;
    public TextView detailedSetsView;
    public ImageView detailedSetsIcon;
    public RecyclerView setsRecycler;
    public ProgressBar progressBar;
    public View detailedSetsClickView;
    public TextView titleView;

    public WorkoutExerciseViewHolder(@NonNull final View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.image);
      progressBar = itemView.findViewById(R.id.progress);
      titleView = itemView.findViewById(R.id.title);
      setsTextView = itemView.findViewById(R.id.setsTextView);
      detailedSetsView = itemView.findViewById(R.id.detailedSets);
      detailedSetsIcon = itemView.findViewById(R.id.detailedSetsIcon);
      detailedSetsClickView = itemView.findViewById(R.id.detailedSetsClickView);
      setsRecycler = itemView.findViewById(R.id.setsRecycler);
    }
  }

  public static class WorkoutTextViewHolder extends BaseWorkoutViewHolder {

    public TextView textView;

    public WorkoutTextViewHolder(@NonNull final View itemView) {
      super(itemView);
      textView = itemView.findViewById(R.id.textView);
    }

  }

  /**
   * Extends the base holder so the BaseWorkoutViewHolder cast in onBindViewHolder also succeeds
   * for group headers.
   */
  public static class CircuitHeaderHolder extends BaseWorkoutViewHolder {

    public TextView title;

    public CircuitHeaderHolder(@NonNull final View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.title);
    }
  }

  public static class SupersetHeaderHolder extends BaseWorkoutViewHolder {

    public TextView title;

    public SupersetHeaderHolder(@NonNull final View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.title);
    }
  }

  /**
   * Receives the entity of a tapped entity row; rows read the listener only when bound, so setting
   * it affects rows bound afterwards.
   */
  public interface WorkoutItemSelectListener {

    void workoutItemSelected(WorkoutItemEntity item);

  }

}
