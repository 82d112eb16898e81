/*
 * Turns a layout resource id or a view tag into a binding for one of four layouts. getDataBinder
 * first maps the resource id to a local case number, then checks the root view's tag against the
 * expected "layout/<name>_0" string before it builds the matching *BindingImpl. getLayoutId goes
 * the other way, from tag to resource id, and convertBrIdToString names a BR id. Adding a layout
 * means adding it to both lookups and to the switch.
 */
package com.weltanix.myapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltanix.myapplication.databinding.AiuiPlayerControllerBindingImpl;
import com.weltanix.myapplication.databinding.ChatFragmentBindingImpl;
import com.weltanix.myapplication.databinding.ChatItemBindingImpl;
import com.weltanix.myapplication.databinding.HttpTestFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's four data binding layouts to their *BindingImpl classes, as the data binding
 * compiler emits it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AIUIPLAYERCONTROLLER = 1;

  private static final int LAYOUT_CHATFRAGMENT = 2;

  private static final int LAYOUT_CHATITEM = 3;

  private static final int LAYOUT_HTTPTESTFRAGMENT = 4;

  /**
   * Keyed by R.layout id. The values start at 1 because SparseIntArray.get returns 0 for a missing
   * key, and the caller reads 0 as "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiui_player_controller, LAYOUT_AIUIPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item, LAYOUT_CHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.http_test_fragment, LAYOUT_HTTPTESTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.chat_item this gives 3 and selects the ChatItemBindingImpl case. An unknown
    // layout gives 0, skips every branch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view without a tag fails even when its layout
      // is known.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_AIUIPLAYERCONTROLLER: {
          // Only the "_0" tag is accepted. A known layout whose root carries any other tag throws
          // instead of returning null.
          if ("layout/aiui_player_controller_0".equals(tag)) {
            return new AiuiPlayerControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aiui_player_controller is invalid. Received: " + tag);
        }
        case LAYOUT_CHATFRAGMENT: {
          if ("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_CHATITEM: {
          if ("layout/chat_item_0".equals(tag)) {
            return new ChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
        }
        case LAYOUT_HTTPTESTFRAGMENT: {
          if ("layout/http_test_fragment_0".equals(tag)) {
            return new HttpTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for http_test_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the four.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, whatever the views or the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A missing tag and an unknown tag both yield 0, the same "no layout" value that
    // getDataBinder's lookup uses. For example, "layout/chat_fragment_0" gives
    // R.layout.chat_fragment, while "layout/foo_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For 4 this returns "player"; ids outside 0 to 6 get null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that its bindings are consulted alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that the table is built only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "msg");
      sKeys.put(3, "playState");
      sKeys.put(4, "player");
      sKeys.put(5, "state");
      sKeys.put(6, "testdata");
    }
  }

  /**
   * Built lazily, like InnerBrLookup. Its keys are the same tag strings that getDataBinder checks,
   * so the two must be kept in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/aiui_player_controller_0", R.layout.aiui_player_controller);
      sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
      sKeys.put("layout/chat_item_0", R.layout.chat_item);
      sKeys.put("layout/http_test_fragment_0", R.layout.http_test_fragment);
    }
  }
}
