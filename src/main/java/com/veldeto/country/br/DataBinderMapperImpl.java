/*
 * Links eight layout resources to their data-binding classes and turns binding-property ids into
 * names. A static table first turns a layout resource id into an internal code from 1 to 8.
 * getDataBinder switches on that code, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId does the reverse, turning
 * a tag string into a resource id through InnerLayoutIdLookup. collectDependencies returns two
 * further mappers from imported packages, and convertBrIdToString reads InnerBrLookup.
 */
package com.veldeto.country.br;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldeto.country.br.databinding.ActivityQListBindingImpl;
import com.veldeto.country.br.databinding.ActivityQReadBindingImpl;
import com.veldeto.country.br.databinding.ActivityQWriteBindingImpl;
import com.veldeto.country.br.databinding.ActivityThemeBindingImpl;
import com.veldeto.country.br.databinding.ActivityZoomBindingImpl;
import com.veldeto.country.br.databinding.FragmentCountryBindingImpl;
import com.veldeto.country.br.databinding.FragmentSearchBindingImpl;
import com.veldeto.country.br.databinding.FragmentZoomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the id is
   * not one of these eight layouts; the check internalId > 0 depends on this.
   */
  private static final int LAYOUT_ACTIVITYQLIST = 1;
  private static final int LAYOUT_ACTIVITYQREAD = 2;
  private static final int LAYOUT_ACTIVITYQWRITE = 3;
  private static final int LAYOUT_ACTIVITYTHEME = 4;
  private static final int LAYOUT_ACTIVITYZOOM = 5;
  private static final int LAYOUT_FRAGMENTCOUNTRY = 6;
  private static final int LAYOUT_FRAGMENTSEARCH = 7;
  private static final int LAYOUT_FRAGMENTZOOM = 8;
  /**
   * The capacity of 8 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_list, LAYOUT_ACTIVITYQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_read, LAYOUT_ACTIVITYQREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_write, LAYOUT_ACTIVITYQWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zoom, LAYOUT_FRAGMENTZOOM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for exactly the two mappers it adds.
    ArrayList<DataBinderMapper> list = new ArrayList<>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for a key it does not hold. For example, 0 gives "_all", 22
    // gives "uri", and 23 gives null.
    return InnerBrLookup.names.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_zoom gives 8 and reaches the last case, while a layout id
    // missing from the table gives 0 and skips to return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      Object tag = view.getTag();
      // A root view with no tag throws before any case is tried, even for a known layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (internalId) {
        case LAYOUT_ACTIVITYQLIST:
          // The constant goes on the left so that a tag of any other value or type fails the
          // comparison instead of throwing from equals. The message includes the received tag.
          if (!"layout/activity_q_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_q_list is invalid. Received: " + tag);
          }
          return new ActivityQListBindingImpl(component, view);
        case LAYOUT_ACTIVITYQREAD:
          if (!"layout/activity_q_read_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_q_read is invalid. Received: " + tag);
          }
          return new ActivityQReadBindingImpl(component, view);
        case LAYOUT_ACTIVITYQWRITE:
          if (!"layout/activity_q_write_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_q_write is invalid. Received: " + tag);
          }
          return new ActivityQWriteBindingImpl(component, view);
        case LAYOUT_ACTIVITYTHEME:
          if (!"layout/activity_theme_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
          }
          return new ActivityThemeBindingImpl(component, view);
        case LAYOUT_ACTIVITYZOOM:
          if (!"layout/activity_zoom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
          }
          return new ActivityZoomBindingImpl(component, view);
        case LAYOUT_FRAGMENTCOUNTRY:
          if (!"layout/fragment_country_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
          }
          return new FragmentCountryBindingImpl(component, view);
        case LAYOUT_FRAGMENTSEARCH:
          if (!"layout/fragment_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          return new FragmentSearchBindingImpl(component, view);
        case LAYOUT_FRAGMENTZOOM:
          if (!"layout/fragment_zoom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_zoom is invalid. Received: " + tag);
          }
          return new FragmentZoomBindingImpl(component, view);
        // This can't be reached with the current table, which stores only the codes 1 to 8.
        default:
          break;
      }
    }
    // A null result means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.layoutIds.get(tag);
    // For example, "layout/fragment_search_0" gives R.layout.fragment_search, while
    // "layout/fragment_search_1" is not a key and gives 0.
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-view form, the only check is that views[0] has a tag when the layout is known.
    // Every path that does not throw returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * As a nested holder class, this map is filled only when layoutIds is first used, on the first
   * getLayoutId call. Its keys must match the tag strings checked in getDataBinder character for
   * character.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(8);

    static {
      layoutIds.put("layout/activity_q_list_0", R.layout.activity_q_list);
      layoutIds.put("layout/activity_q_read_0", R.layout.activity_q_read);
      layoutIds.put("layout/activity_q_write_0", R.layout.activity_q_write);
      layoutIds.put("layout/activity_theme_0", R.layout.activity_theme);
      layoutIds.put("layout/activity_zoom_0", R.layout.activity_zoom);
      layoutIds.put("layout/fragment_country_0", R.layout.fragment_country);
      layoutIds.put("layout/fragment_search_0", R.layout.fragment_search);
      layoutIds.put("layout/fragment_zoom_0", R.layout.fragment_zoom);
    }
  }

  /**
   * This is filled on the first convertBrIdToString call. The keys run 0 to 22 without gaps, which
   * matches the capacity of 23.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> names = new SparseArray<>(23);

    static {
      names.put(0, "_all");
      names.put(1, "album");
      names.put(2, "background");
      names.put(3, "buttonBackground");
      names.put(4, "buttonDrawableOnly");
      names.put(5, "buttonGravity");
      names.put(6, "buttonText");
      names.put(7, "buttonTextColor");
      names.put(8, "imageCountFormat");
      names.put(9, "isAlbumOpened");
      names.put(10, "isOpened");
      names.put(11, "isSelected");
      names.put(12, "items");
      names.put(13, "media");
      names.put(14, "mediaCountText");
      names.put(15, "selectType");
      names.put(16, "selectedAlbum");
      names.put(17, "selectedNumber");
      names.put(18, "showButton");
      names.put(19, "showZoom");
      names.put(20, "text");
      names.put(21, "textColor");
      names.put(22, "uri");
    }
  }
}
