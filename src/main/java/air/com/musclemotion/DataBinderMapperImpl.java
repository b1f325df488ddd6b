/*
 * Maps this module's three data-bound layouts to their binding classes for androidx data binding.
 * A static SparseIntArray turns an R.layout id into a small local constant. getDataBinder uses
 * that constant plus the root view's tag, which must equal "layout/<name>_0", to choose which
 * binding to build. getLayoutId resolves a tag back to its R.layout id, convertBrIdToString turns
 * a BR id into a property name, and collectDependencies adds the base adapters mapper so its
 * bindings are found as well.
 */
package air.com.musclemotion;

import air.com.musclemotion.databinding.BasePricingPlanFragmentBindingImpl;
import air.com.musclemotion.databinding.PlansTypeSelectorViewBindingImpl;
import air.com.musclemotion.databinding.PricingFeaturesItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_BASEPRICINGPLANFRAGMENT = 1;

  private static final int LAYOUT_PLANSTYPESELECTORVIEW = 2;

  private static final int LAYOUT_PRICINGFEATURESITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.base_pricing_plan_fragment, LAYOUT_BASEPRICINGPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.plans_type_selector_view, LAYOUT_PLANSTYPESELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.pricing_features_item, LAYOUT_PRICINGFEATURESITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and falls through to return null, leaving it to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEPRICINGPLANFRAGMENT: {
          // Only the _0 variant of each layout is accepted; any other tag throws with the layout
          // name and the tag received.
          if ("layout/base_pricing_plan_fragment_0".equals(tag)) {
            return new BasePricingPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_pricing_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANSTYPESELECTORVIEW: {
          if ("layout/plans_type_selector_view_0".equals(tag)) {
            return new PlansTypeSelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plans_type_selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICINGFEATURESITEM: {
          if ("layout/pricing_features_item_0".equals(tag)) {
            return new PricingFeaturesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pricing_features_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Checks only that the first view of a known layout has a tag, so for every input it either
   * throws or returns null and never builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array guarantees that views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout" for both a null tag and an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/pricing_features_item_0" gives R.layout.pricing_features_item, while
    // "layout/pricing_features_item_1" is not a key, so the null becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id outside 0 to 17.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR ids 0 to 17 and their property names, where 0 is "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerBottom");
      sKeys.put(2, "bannerChangeListener");
      sKeys.put(3, "bannerLog");
      sKeys.put(4, "bannerWithoutBotton");
      sKeys.put(5, "billedInfo");
      sKeys.put(6, "defaultPricingModel");
      sKeys.put(7, "featureModel");
      sKeys.put(8, "planChangeListener");
      sKeys.put(9, "pricingModel");
      sKeys.put(10, "pricingPlansModel");
      sKeys.put(11, "selectorView");
      sKeys.put(12, "tariffListItem");
      sKeys.put(13, "textButtonBannerBottom");
      sKeys.put(14, "textDescriptionBannerBottom");
      sKeys.put(15, "textDescriptionBannerTop");
      sKeys.put(16, "textTittleBannerTop");
      sKeys.put(17, "urlBuyNow");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Maps each accepted tag to its layout resource id, the reverse of the tag checks in
   * getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/base_pricing_plan_fragment_0", air.com.musclemotion.R.layout.base_pricing_plan_fragment);
      sKeys.put("layout/plans_type_selector_view_0", air.com.musclemotion.R.layout.plans_type_selector_view);
      sKeys.put("layout/pricing_features_item_0", air.com.musclemotion.R.layout.pricing_features_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
