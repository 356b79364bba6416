/*
 * Maps four data-bound layouts to their generated binding classes. LAYOUT_IDS and LAYOUT_TAGS are
 * parallel arrays, so one index ties together a layout id, the tag its root view must carry, and
 * the binding class that getDataBinder builds for it. getDataBinder checks the view's tag before
 * building the binding, and getLayoutId maps the other way, from a tag to a layout id.
 */
package com.landevan.uctati.mobilemuslim;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DoaListItemBindingImpl;
import app.binding.NoteListItemBindingImpl;
import app.binding.Recycler1ViewBindingImpl;
import app.binding.Recycler3ViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The same index is used in LAYOUT_TAGS and in getDataBinder's switch, so reordering one array
   * without the others builds the wrong binding.
   */
  private static final int[] LAYOUT_IDS = {R.layout.doa_list_items, R.layout.note_list_items, R.layout.recycler1_view, R.layout.recycler3_view};

  private static final String[] LAYOUT_TAGS = {"layout/doa_list_items_0", "layout/note_list_items_0", "layout/recycler1_view_0", "layout/recycler3_view_0"};

  private static final String[] BR_KEYS = {"_all", "item", "note"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (int index = 0; index < LAYOUT_IDS.length; index++) {
      if (LAYOUT_IDS[index] != layoutId) {
        continue;
      }
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Rejects a view whose tag names another layout, e.g. the id of doa_list_items paired with
      // the tag layout/note_list_items_0.
      if (!LAYOUT_TAGS[index].equals(tag)) {
        throw new IllegalArgumentException("The tag for " + LAYOUT_TAGS[index] + " is invalid. Received: " + tag);
      }
      // Index 3 is the only case left, so default builds the recycler3_view binding.
      switch (index) {
        case 0: return new DoaListItemBindingImpl(component, view);
        case 1: return new NoteListItemBindingImpl(component, view);
        case 2: return new Recycler1ViewBindingImpl(component, view);
        default: return new Recycler3ViewBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-bound layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int index = 0; index < LAYOUT_TAGS.length; index++) {
      if (LAYOUT_TAGS[index].equals(tag)) {
        return LAYOUT_IDS[index];
      }
    }
    // 0 marks a tag that is not in the table.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 give null rather than an index exception.
    return localId >= 0 && localId < BR_KEYS.length ? BR_KEYS[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
