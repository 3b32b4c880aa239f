/*
 * Turns Android layout resource ids and view tags into the matching data-binding object for each
 * of the app's twenty-six bound layouts. A call to getDataBinder first narrows the resource id to
 * a private number from 1 to 26 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/<name>_0" string before building the binding class. getLayoutId
 * goes the other way, from tag string back to resource id, and convertBrIdToString turns a
 * bindable-property number into its name. The three lookup tables are static, filled once when
 * their class initializes, and only read afterwards.
 */
package net.brinefen.evmap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.brinefen.evmap.databinding.DetailViewBindingImpl;
import net.brinefen.evmap.databinding.DialogConnectorDetailsHeaderBindingImpl;
import net.brinefen.evmap.databinding.DialogConnectorDetailsItemBindingImpl;
import net.brinefen.evmap.databinding.DialogMultiSelectItemBindingImpl;
import net.brinefen.evmap.databinding.FragmentChargepriceBindingImpl;
import net.brinefen.evmap.databinding.FragmentChargepriceHeaderBindingImpl;
import net.brinefen.evmap.databinding.FragmentFavoritesBindingImpl;
import net.brinefen.evmap.databinding.FragmentFilterBindingImpl;
import net.brinefen.evmap.databinding.FragmentFilterProfilesBindingImpl;
import net.brinefen.evmap.databinding.FragmentMapBindingImpl;
import net.brinefen.evmap.databinding.ItemAutocompleteResultBindingImpl;
import net.brinefen.evmap.databinding.ItemChargepriceBindingImpl;
import net.brinefen.evmap.databinding.ItemChargepriceTagBindingImpl;
import net.brinefen.evmap.databinding.ItemChargepriceVehicleChipBindingImpl;
import net.brinefen.evmap.databinding.ItemConnectorBindingImpl;
import net.brinefen.evmap.databinding.ItemConnectorButtonBindingImpl;
import net.brinefen.evmap.databinding.ItemDetailBindingImpl;
import net.brinefen.evmap.databinding.ItemDetailOpeninghoursBindingImpl;
import net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBindingImpl;
import net.brinefen.evmap.databinding.ItemFavoriteBindingImpl;
import net.brinefen.evmap.databinding.ItemFilterBooleanBindingImpl;
import net.brinefen.evmap.databinding.ItemFilterMultipleChoiceBindingImpl;
import net.brinefen.evmap.databinding.ItemFilterMultipleChoiceLargeBindingImpl;
import net.brinefen.evmap.databinding.ItemFilterProfileBindingImpl;
import net.brinefen.evmap.databinding.ItemFilterSliderBindingImpl;
import net.brinefen.evmap.databinding.MapLayersBindingImpl;

/**
 * Answers the data-binding framework's lookups for this package's layouts; a layout it does not
 * know gets null or 0 rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as "not one of ours". Each of the 26 values must stay unique
   * and match one put in the static block below.
   */
  private static final int LAYOUT_DETAILVIEW = 1;

  private static final int LAYOUT_DIALOGCONNECTORDETAILSHEADER = 2;

  private static final int LAYOUT_DIALOGCONNECTORDETAILSITEM = 3;

  private static final int LAYOUT_DIALOGMULTISELECTITEM = 4;

  private static final int LAYOUT_FRAGMENTCHARGEPRICE = 5;

  private static final int LAYOUT_FRAGMENTCHARGEPRICEHEADER = 6;

  private static final int LAYOUT_FRAGMENTFAVORITES = 7;

  private static final int LAYOUT_FRAGMENTFILTER = 8;

  private static final int LAYOUT_FRAGMENTFILTERPROFILES = 9;

  private static final int LAYOUT_FRAGMENTMAP = 10;

  private static final int LAYOUT_ITEMAUTOCOMPLETERESULT = 11;

  private static final int LAYOUT_ITEMCHARGEPRICE = 12;

  private static final int LAYOUT_ITEMCHARGEPRICETAG = 13;

  private static final int LAYOUT_ITEMCHARGEPRICEVEHICLECHIP = 14;

  private static final int LAYOUT_ITEMCONNECTOR = 15;

  private static final int LAYOUT_ITEMCONNECTORBUTTON = 16;

  private static final int LAYOUT_ITEMDETAIL = 17;

  private static final int LAYOUT_ITEMDETAILOPENINGHOURS = 18;

  private static final int LAYOUT_ITEMDETAILOPENINGHOURSITEM = 19;

  private static final int LAYOUT_ITEMFAVORITE = 20;

  private static final int LAYOUT_ITEMFILTERBOOLEAN = 21;

  private static final int LAYOUT_ITEMFILTERMULTIPLECHOICE = 22;

  private static final int LAYOUT_ITEMFILTERMULTIPLECHOICELARGE = 23;

  private static final int LAYOUT_ITEMFILTERPROFILE = 24;

  private static final int LAYOUT_ITEMFILTERSLIDER = 25;

  private static final int LAYOUT_MAPLAYERS = 26;

  /**
   * Maps R.layout resource ids, which are not small consecutive numbers, to the dense case numbers
   * above so the switch in getDataBinder can branch on them. The initial capacity of 26 equals the
   * number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with its constant. A layout added here also needs a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup, or a lookup in one direction will
    // miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_view, LAYOUT_DETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connector_details_header, LAYOUT_DIALOGCONNECTORDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connector_details_item, LAYOUT_DIALOGCONNECTORDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_select_item, LAYOUT_DIALOGMULTISELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chargeprice, LAYOUT_FRAGMENTCHARGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chargeprice_header, LAYOUT_FRAGMENTCHARGEPRICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_profiles, LAYOUT_FRAGMENTFILTERPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocomplete_result, LAYOUT_ITEMAUTOCOMPLETERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chargeprice, LAYOUT_ITEMCHARGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chargeprice_tag, LAYOUT_ITEMCHARGEPRICETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chargeprice_vehicle_chip, LAYOUT_ITEMCHARGEPRICEVEHICLECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connector, LAYOUT_ITEMCONNECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connector_button, LAYOUT_ITEMCONNECTORBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_openinghours, LAYOUT_ITEMDETAILOPENINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_openinghours_item, LAYOUT_ITEMDETAILOPENINGHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_boolean, LAYOUT_ITEMFILTERBOOLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_multiple_choice, LAYOUT_ITEMFILTERMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_multiple_choice_large, LAYOUT_ITEMFILTERMULTIPLECHOICELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_profile, LAYOUT_ITEMFILTERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_slider, LAYOUT_ITEMFILTERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_layers, LAYOUT_MAPLAYERS);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_map gives
   * 10, the view's tag must then equal "layout/fragment_map_0", and the result is a new
   * FragmentMapBindingImpl over that view. A layoutId not in the table returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which is below every constant, so an unknown layout falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's; a view without
      // a tag then fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals so the tag may be any
      // Object. A tag that is not that exact String, such as "layout/fragment_map_1" for
      // LAYOUT_FRAGMENTMAP, throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILVIEW: {
          // The "_0" suffix is the only variant this case accepts; the same string is a key in
          // InnerLayoutIdLookup, so the two must change together.
          if("layout/detail_view_0".equals(tag)) {
            return new DetailViewBindingImpl(component, view);
          }
          // Reached for any String other than the expected one and for any non-String tag; the
          // message shows the tag's string form.
          throw new IllegalArgumentException("The tag for detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTORDETAILSHEADER: {
          if("layout/dialog_connector_details_header_0".equals(tag)) {
            return new DialogConnectorDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connector_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTORDETAILSITEM: {
          if("layout/dialog_connector_details_item_0".equals(tag)) {
            return new DialogConnectorDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connector_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTISELECTITEM: {
          if("layout/dialog_multi_select_item_0".equals(tag)) {
            return new DialogMultiSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPRICE: {
          if("layout/fragment_chargeprice_0".equals(tag)) {
            return new FragmentChargepriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chargeprice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPRICEHEADER: {
          if("layout/fragment_chargeprice_header_0".equals(tag)) {
            return new FragmentChargepriceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chargeprice_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERPROFILES: {
          if("layout/fragment_filter_profiles_0".equals(tag)) {
            return new FragmentFilterProfilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_profiles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETERESULT: {
          if("layout/item_autocomplete_result_0".equals(tag)) {
            return new ItemAutocompleteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autocomplete_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEPRICE: {
          if("layout/item_chargeprice_0".equals(tag)) {
            return new ItemChargepriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chargeprice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEPRICETAG: {
          if("layout/item_chargeprice_tag_0".equals(tag)) {
            return new ItemChargepriceTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chargeprice_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEPRICEVEHICLECHIP: {
          if("layout/item_chargeprice_vehicle_chip_0".equals(tag)) {
            return new ItemChargepriceVehicleChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chargeprice_vehicle_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONNECTOR: {
          if("layout/item_connector_0".equals(tag)) {
            return new ItemConnectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONNECTORBUTTON: {
          if("layout/item_connector_button_0".equals(tag)) {
            return new ItemConnectorButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connector_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAIL: {
          if("layout/item_detail_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILOPENINGHOURS: {
          if("layout/item_detail_openinghours_0".equals(tag)) {
            return new ItemDetailOpeninghoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_openinghours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILOPENINGHOURSITEM: {
          if("layout/item_detail_openinghours_item_0".equals(tag)) {
            return new ItemDetailOpeninghoursItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_openinghours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERBOOLEAN: {
          if("layout/item_filter_boolean_0".equals(tag)) {
            return new ItemFilterBooleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_boolean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERMULTIPLECHOICE: {
          if("layout/item_filter_multiple_choice_0".equals(tag)) {
            return new ItemFilterMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERMULTIPLECHOICELARGE: {
          if("layout/item_filter_multiple_choice_large_0".equals(tag)) {
            return new ItemFilterMultipleChoiceLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_multiple_choice_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERPROFILE: {
          if("layout/item_filter_profile_0".equals(tag)) {
            return new ItemFilterProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSLIDER: {
          if("layout/item_filter_slider_0".equals(tag)) {
            return new ItemFilterSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLAYERS: {
          if("layout/map_layers_0".equals(tag)) {
            return new MapLayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_layers is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every one of
    // the 26 known cases either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, with the tag read from the first one. A null
   * or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view method; an unknown layoutId skips the tag check and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; for a known layout, a first view without a tag still throws,
      // even though no binding follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for any of the 26 known layouts a tagged first view leads to
      // the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag such as "layout/item_favorite_0" to
   * R.layout.item_favorite. A null tag or an unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested before the map lookup so that a null tag yields 0 directly.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and the next line turns that null into 0 instead
    // of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a bindable id; for example, 22 gives "vm" and 0 gives "_all".
   * SparseArray.get returns null for ids outside 0 to 22, and that null is passed straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the base adapters
   * mapper from the androidx data-binding library; nothing here keeps or reuses it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes a nested holder class on its first use, so this name table is built only
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 matches the entries 0 through 22; the keys are bindable-property numbers
     * and the values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all"; the names from id 1 upward are in alphabetical order with consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "apiName");
      sKeys.put(2, "availability");
      sKeys.put(3, "chargeCards");
      sKeys.put(4, "charger");
      sKeys.put(5, "dayOfWeek");
      sKeys.put(6, "distance");
      sKeys.put(7, "enabled");
      sKeys.put(8, "expanded");
      sKeys.put(9, "filteredAvailability");
      sKeys.put(10, "filteredChargeCards");
      sKeys.put(11, "hours");
      sKeys.put(12, "item");
      sKeys.put(13, "mappedValue");
      sKeys.put(14, "meta");
      sKeys.put(15, "myTariffs");
      sKeys.put(16, "myTariffsAll");
      sKeys.put(17, "predictionData");
      sKeys.put(18, "progress");
      sKeys.put(19, "selectedItem");
      sKeys.put(20, "showingAll");
      sKeys.put(21, "teslaPricing");
      sKeys.put(22, "vm");
    }
  }

  /**
   * Holds the tag-to-resource map for getLayoutId and is initialized only when getLayoutId first
   * reaches it past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 26 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is "layout/" plus
     * the layout name plus "_0", the same string getDataBinder requires as the view tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys must be unique strings, because a repeated put would replace the earlier resource id
      // without any error.
      sKeys.put("layout/detail_view_0", R.layout.detail_view);
      sKeys.put("layout/dialog_connector_details_header_0", R.layout.dialog_connector_details_header);
      sKeys.put("layout/dialog_connector_details_item_0", R.layout.dialog_connector_details_item);
      sKeys.put("layout/dialog_multi_select_item_0", R.layout.dialog_multi_select_item);
      sKeys.put("layout/fragment_chargeprice_0", R.layout.fragment_chargeprice);
      sKeys.put("layout/fragment_chargeprice_header_0", R.layout.fragment_chargeprice_header);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_profiles_0", R.layout.fragment_filter_profiles);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/item_autocomplete_result_0", R.layout.item_autocomplete_result);
      sKeys.put("layout/item_chargeprice_0", R.layout.item_chargeprice);
      sKeys.put("layout/item_chargeprice_tag_0", R.layout.item_chargeprice_tag);
      sKeys.put("layout/item_chargeprice_vehicle_chip_0", R.layout.item_chargeprice_vehicle_chip);
      sKeys.put("layout/item_connector_0", R.layout.item_connector);
      sKeys.put("layout/item_connector_button_0", R.layout.item_connector_button);
      sKeys.put("layout/item_detail_0", R.layout.item_detail);
      sKeys.put("layout/item_detail_openinghours_0", R.layout.item_detail_openinghours);
      sKeys.put("layout/item_detail_openinghours_item_0", R.layout.item_detail_openinghours_item);
      sKeys.put("layout/item_favorite_0", R.layout.item_favorite);
      sKeys.put("layout/item_filter_boolean_0", R.layout.item_filter_boolean);
      sKeys.put("layout/item_filter_multiple_choice_0", R.layout.item_filter_multiple_choice);
      sKeys.put("layout/item_filter_multiple_choice_large_0", R.layout.item_filter_multiple_choice_large);
      sKeys.put("layout/item_filter_profile_0", R.layout.item_filter_profile);
      sKeys.put("layout/item_filter_slider_0", R.layout.item_filter_slider);
      sKeys.put("layout/map_layers_0", R.layout.map_layers);
    }
  }
}
