/*
 * Four constructors fill the same eight untyped Object fields, and each use casts them back to the
 * role its constructor gave them. One constructor takes the views of an introduction video card.
 * Another reads calendar item styles and a Paint from the theme. A third holds a model definition
 * for build(). The fourth wires an anatomy search sheet onto a ModelSearchController's views. On a
 * search instance, submitSearch reads the typed text and hands it to trackSearch, which sends a
 * "3D Model Search" event only for a new, non-empty query. clearSearchFocus then hides the
 * keyboard and the sheet.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.core.view.WindowInsetsCompat;
import air.com.musclemotion.App;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;
import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import org.json.JSONObject;

/**
 * The roles that were merged into ModelSearchController and that nothing creates: the introduction
 * video card holder, Material's calendar styles, a model builder (build) and the anatomy search
 * sheet controller (its screen is not in this tree). This file stays out of the build;
 * ModelSearchController keeps the view holder the filter list uses.
 */
public final class ModelSearchControllerLibraryRoles implements SearchCallbacks, ViewHolderBase {
  /**
   * Shared zero-length array that build() returns when the property list is empty but inputView or
   * holder is set, so no new array is made on each call.
   */
  public static final ModelProperty[] EMPTY_ARRAY = new ModelProperty[0];
  /**
   * The only final field, and its meaning depends on the constructor: the card view, a calendar
   * item style, the model definition, or the ModelSearchController whose views every search method
   * casts.
   */
  public final Object parent;
  public Object container;
  /**
   * Holds a Group, a calendar style, the property list that build() reads, or the bottom sheet
   * that clearSearchFocus hides.
   */
  public Object behavior;
  /**
   * Holds an image view, a calendar style, the filtered-property array that build() checks, or the
   * MainListAdapter of the result list.
   */
  public Object adapter;
  public Object inputView;
  public Object searchView;
  /**
   * On a search instance this is never assigned, so the dismiss callback in clearSearchFocus stays
   * null unless set from outside.
   */
  public Object callback;
  public Object holder;

  public ModelSearchControllerLibraryRoles(IntroductionVideoCardView cardView, TabLayout tabLayout, Group group, ImageView imageView,
      IntroductionVideoCardView cardView2, TextView textView, TextView textView2, TextView textView3, ViewPager2 viewPager) {
    this.parent = cardView;
    this.container = tabLayout;
    this.behavior = group;
    this.adapter = imageView;
    this.inputView = textView;
    this.searchView = textView2;
    this.callback = textView3;
    this.holder = viewPager;
  }

  /**
   * The theme attribute is resolved to a style, and its styleable array is read by index. Seven
   * resource ids become calendar item styles, and the default color of the color list at index 7
   * paints the Paint kept in holder.
   */
  public ModelSearchControllerLibraryRoles(Context context) {
    TypedArray array = context.obtainStyledAttributes(AttributeResolver.resolveOrThrow(context, R.attr.materialCalendarStyle,
        com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data, CalendarStyleables.materialCalendar);
    this.parent = CalendarItemStyles.create(array.getResourceId(4, 0), context);
    this.callback = CalendarItemStyles.create(array.getResourceId(2, 0), context);
    this.container = CalendarItemStyles.create(array.getResourceId(3, 0), context);
    this.behavior = CalendarItemStyles.create(array.getResourceId(5, 0), context);
    ColorStateList colorStateList = ViewUtils2.getColorStateList(context, array, 7);
    this.adapter = CalendarItemStyles.create(array.getResourceId(9, 0), context);
    this.inputView = CalendarItemStyles.create(array.getResourceId(8, 0), context);
    this.searchView = CalendarItemStyles.create(array.getResourceId(10, 0), context);
    Paint paint = new Paint();
    this.holder = paint;
    paint.setColor(colorStateList.getDefaultColor());
    // Returns the pooled TypedArray, so it must come after every read from the array.
    array.recycle();
  }

  /**
   * The property list starts empty, so build() returns null until inputView or holder is set or
   * properties are added.
   */
  public ModelSearchControllerLibraryRoles(ModelDefinition modelDefinition) {
    this.behavior = Collections.EMPTY_LIST;
    this.parent = modelDefinition;
  }

  /**
   * With a null controller, every view step below is skipped, but the list adapter is still
   * created, the two coroutines still launch and the sheet is still configured.
   */
  public ModelSearchControllerLibraryRoles(ModelSearchController modelSearchController, AnatomySearchViewModel viewModel, BottomSheetBehavior bottomSheetBehavior, LifecycleBoundObserver lifecycleBoundObserver) {
    this.parent = modelSearchController;
    this.container = viewModel;
    this.behavior = bottomSheetBehavior;
    // Runs before any listener is attached, so the sheet starts hidden and the keyboard down;
    // callback is still null here, so no dismiss callback fires.
    clearSearchFocus();
    if (modelSearchController != null) {
      View rootView = ((FrameLayout) modelSearchController.parent).getRootView();
      if (rootView != null) {
        // API 30 and later install an insets listener on the root view; older versions apply the
        // root view's insets in applySearchInsets.
        if (Build.VERSION.SDK_INT >= 30) {
          ViewCompat.setInsetsListener(rootView, new InsetsListener(this, rootView));
        } else {
          androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> applySearchInsets(insets));
        }
      }
    }
    MainListAdapter listAdapter = new MainListAdapter(new TaskDispatcher3(this, 4), (byte) 0);
    this.adapter = listAdapter;
    if (modelSearchController != null) {
      ((RecyclerView) modelSearchController.callback).setAdapter(listAdapter);
    }
    if (modelSearchController != null) {
      Resources resources = ((FrameLayout) modelSearchController.parent).getResources();
      // Without resources, all three sizes fall back to 0.
      int dimensionPixelSize = resources != null ? resources.getDimensionPixelSize(R.dimen._3sdp) : 0;
      RecyclerView recyclerView = (RecyclerView) modelSearchController.callback;
      Drawable drawable = recyclerView.getContext().getDrawable(R.drawable.scroll_bar_dark_selector);
      Drawable drawable2 = recyclerView.getContext().getDrawable(R.drawable.line);
      if (drawable != null && drawable2 != null) {
        TintResources tintResources = new TintResources(recyclerView);
        // The bounds rectangle is created only if missing, then sized to a thumb width of _3sdp
        // and a height of 0.
        if (((Rect) tintResources.bounds) == null) {
          tintResources.bounds = new Rect();
        }
        ((Rect) tintResources.bounds).set(0, 0, dimensionPixelSize, 0);
        tintResources.thumbDrawable = drawable;
        tintResources.trackDrawable = drawable2;
        // The custom scrollbar is applied only when both drawables load; if either is missing, the
        // list keeps its default scrollbar.
        tintResources.apply();
      }
      int dimensionPixelSize2 = resources != null ? resources.getDimensionPixelSize(R.dimen._14sdp) : 0;
      int dimensionPixelSize3 = resources != null ? resources.getDimensionPixelSize(R.dimen._7sdp) : 0;
      ((RecyclerView) modelSearchController.callback).addItemDecoration(new SpacingDecoration(dimensionPixelSize2, dimensionPixelSize3, 0));
    }
    AsyncListAdapter asyncListAdapter = (MainListAdapter) this.adapter;
    if (asyncListAdapter != null) {
      // An empty list is submitted so the results start empty before any search runs.
      asyncListAdapter.submitList(EmptyList.INSTANCE);
    }
    if (modelSearchController != null) {
      TextInputLayout textInputLayout = (TextInputLayout) modelSearchController.holder;
      View findViewById = textInputLayout.findViewById(R.id.text_input_end_icon);
      Drawable background = findViewById != null ? findViewById.getBackground() : null;
      RippleDrawable rippleDrawable = background instanceof RippleDrawable ? (RippleDrawable) background : null;
      if (rippleDrawable != null) {
        // The ripple of the field's end icon gets a transparent color and radius 0, so a tap on it
        // shows no ripple.
        rippleDrawable.setColor(ColorStateList.valueOf(textInputLayout.getContext().getColor(R.color.transparent)));
        rippleDrawable.setRadius(0);
      }
    }
    // A single holder is shared by the posted task and the text watcher, so both read and write
    // the same flag.
    BooleanHolder pendingFlag = new BooleanHolder();
    if (modelSearchController != null) {
      ((TextInputEditText) modelSearchController.adapter).post(new TaskDispatcher(9, this, pendingFlag));
    }
    if (modelSearchController != null) {
      ((TextInputEditText) modelSearchController.adapter).addTextChangedListener(new SearchTextWatcher(pendingFlag, this));
    }
    if (modelSearchController != null) {
      ((TextInputEditText) modelSearchController.adapter).setOnEditorActionListener(new EditorActionListener(this, 0));
    }
    // Both coroutines are tied to the same lifecycle observer and differ only in their last
    // argument, 0 or 1.
    CoroutineBuilders.launch(lifecycleBoundObserver, null, null, new StartupObserverCoroutine(this, null, 0), 3);
    CoroutineBuilders.launch(lifecycleBoundObserver, null, null, new StartupObserverCoroutine(this, null, 1), 3);
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.skipCollapsed = true;
    }
    if (modelSearchController != null) {
      ((CustomRippleMaterialButton) modelSearchController.behavior).setOnClickListener(new ClickDispatcher3LibraryRoles(this, 1));
    }
    if (modelSearchController != null) {
      ((FrameLayout) modelSearchController.parent).setOnClickListener(new ClickListener(0));
    }
    if (modelSearchController != null) {
      FrameLayout frameLayout = (FrameLayout) modelSearchController.parent;
      WeakHashMap weakHashMap2 = ViewCompat.tags;
      WindowInsetsCompat rootWindowInsets = RootWindowInsets.getRootWindowInsets(frameLayout);
      InsetBounds inset;
      // The bottom of the type-2 insets, or 0 when the view has no root window insets yet (for
      // example, before it is attached).
      int i2 = (rootWindowInsets == null || (inset = rootWindowInsets.impl.getInsets(2)) == null) ? 0 : inset.bottom;
      ConstraintLayout bookmarksSearchLayout = (ConstraintLayout) modelSearchController.container;
      // Only the bottom padding changes; the left, top and right padding are copied from the
      // current values.
      bookmarksSearchLayout.setPadding(bookmarksSearchLayout.getPaddingLeft(), bookmarksSearchLayout.getPaddingTop(), bookmarksSearchLayout.getPaddingRight(), i2);
    }
  }

  /**
   * Insets of the search sheet on API levels below 30: the description layout is laid out again
   * for the keyboard and navigation bar heights, and the cursor shows only while the keyboard is
   * up. The insets are returned unconsumed, so child views still receive them.
   */
  public WindowInsetsCompat applySearchInsets(WindowInsetsCompat insets) {
    // With the keyboard closed, imeBottom is 0, so the cursor is hidden; with a keyboard 800 px
    // tall, the layout task gets 800 and the cursor shows.
    int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
    int navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
    ModelSearchController parentCtl = (ModelSearchController) this.parent;
    ((ConstraintLayout) parentCtl.container).post(new BoneDescriptionLayoutTask(this, imeBottom, navBottom));
    ((TextInputEditText) parentCtl.adapter).setCursorVisible(imeBottom > 0);
    return insets;
  }

  /**
   * Converts the property list to an array and applies access settings. For example, an empty list
   * with inputView and holder null gives null. Three properties with a two-element filtered array
   * throw IllegalStateException.
   */
  public ModelSearchResult build() {
    ModelProperty[] properties;
    if (this.behavior == null || ((List) this.behavior).isEmpty()) {
      if (((ButtonsBinding) this.inputView) == null && ((ValueSpec) this.holder) == null) {
        return null;
      }
      properties = EMPTY_ARRAY;
    } else {
      // The list is copied into a new array, so later changes to the list do not reach the result.
      properties = (ModelProperty[]) ((List) this.behavior).toArray(new ModelProperty[((List) this.behavior).size()]);
      // Property members are touched only when CAN_OVERRIDE_ACCESS_MODIFIERS is enabled; each one
      // receives whether OVERRIDE_PUBLIC_ACCESS_MODIFIERS is enabled.
      if (((ResponseSpec) this.container).isEnabled(AccessFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
        for (ModelProperty property : properties) {
          ResponseSpecBase spec = (ResponseSpec) this.container;
          property.member.setMemberAccessible(spec.isEnabled(AccessFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
      }
    }
    ModelProperty[] filteredProperties = (ModelProperty[]) this.adapter;
    if (filteredProperties != null && filteredProperties.length != ((List) this.behavior).size()) {
      throw new IllegalStateException(String.format("Mismatch between `properties` size (%d), `filteredProperties` (%s): should have as many (or `null` for latter)", Integer.valueOf(((List) this.behavior).size()), Integer.valueOf(((ModelProperty[]) this.adapter).length)));
    }
    ButtonsBinding buttons = (ButtonsBinding) this.inputView;
    // Unlike the properties, the member of buttons.secondary is set whether or not
    // CAN_OVERRIDE_ACCESS_MODIFIERS is enabled.
    if (buttons != null) {
      ResponseSpecBase spec2 = (ResponseSpec) this.container;
      ((AbstractMemberWrapper) buttons.secondary).setMemberAccessible(spec2.isEnabled(AccessFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }
    if (((AbstractMemberWrapper) this.callback) != null && ((ResponseSpec) this.container).isEnabled(AccessFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
      ((AbstractMemberWrapper) this.callback).setMemberAccessible(((ResponseSpec) this.container).isEnabled(AccessFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }
    // The result pairs the definition's bean description with this builder and both arrays; the
    // filtered array may be null.
    return new ModelSearchResult(((ModelDefinition) this.parent).beanDescription, this, properties, (ModelProperty[]) this.adapter);
  }

  /**
   * A missing controller or missing text becomes "", which trackSearch ignores, but focus is still
   * cleared.
   */
  public void submitSearch() {
    String str;
    ModelSearchController modelSearchController = (ModelSearchController) this.parent;
    Editable text = modelSearchController != null ? ((TextInputEditText) modelSearchController.adapter).getText() : null;
    if (text == null || (str = text.toString()) == null) {
      str = "";
    }
    trackSearch(new SearchQuery(str, null, null, null));
    clearSearchFocus();
  }

  /**
   * Clears focus, hides the keyboard through the field's window token, makes the sheet hideable,
   * requests state 5 and finally tells any dismiss callback false, in that order.
   */
  public void clearSearchFocus() {
    ModelSearchController modelSearchController = (ModelSearchController) this.parent;
    if (modelSearchController != null) {
      ((TextInputEditText) modelSearchController.adapter).clearFocus();
    }
    if (modelSearchController != null) {
      TextInputEditText textInputEditText = (TextInputEditText) modelSearchController.adapter;
      Object systemService = textInputEditText.getContext().getSystemService("input_method");
      // getClass() on the service throws NullPointerException if the system returns no input
      // method manager, before the cast is reached.
      systemService.getClass();
      ((InputMethodManager) systemService).hideSoftInputFromWindow(textInputEditText.getWindowToken(), 0);
    }
    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.setHideable(true);
    }
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.setState(5);
    }
    SearchDismissCallback dismissCallback = (SearchDismissCallback) this.callback;
    if (dismissCallback != null) {
      dismissCallback.invoke(Boolean.FALSE);
    }
  }

  /**
   * Only starts a fade transition on the root frame, so the layout changes that follow animate; it
   * changes no visibility itself.
   */
  public void dismissSearchPanel() {
    ModelSearchController modelSearchController = (ModelSearchController) this.parent;
    if (modelSearchController != null) {
      TransitionManagerCompat.beginTransition((FrameLayout) modelSearchController.parent, new FadeTransition());
    }
  }

  /**
   * Repeats are skipped by comparing the query with the view model's last one. Typing "femur"
   * twice sends one event, and an empty term sends none. A property that fails to go in is logged,
   * and the event is still sent with what was put.
   */
  public void trackSearch(SearchQuery searchQuery) {
    String str2 = searchQuery.term;
    AnatomySearchViewModel viewModel = (AnatomySearchViewModel) this.container;
    if (!searchQuery.equals(viewModel.lastQuery) && str2.length() != 0) {
      JSONObject jSONObject = new JSONObject();
      try {
        jSONObject.put("Search Term", str2);
        ItemType itemType = searchQuery.itemType;
        if (itemType != null) {
          jSONObject.put("Item Type", itemType.value);
        }
        String str3 = searchQuery.itemId;
        if (str3 != null) {
          jSONObject.put("Item ID", str3);
        }
        String str4 = searchQuery.itemName;
        if (str4 != null) {
          jSONObject.put("Item Name", str4);
        }
      } catch (Exception e) {
        App app = App.instance;
        if (app != null) {
          AnalyticsLogger.logError("track3dModelSearch() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
        }
      }
      App app2 = App.instance;
      if (app2 != null) {
        app2.getMixpanelManager().trackEvent(jSONObject, "3D Model Search");
      }
      // Updated even when no App exists and nothing was sent, so the same query is not tried
      // again.
      viewModel.lastQuery = searchQuery;
    }
  }
}
