/*
 * Data-binding mapper for this module, which the binding framework consults by layout id or tag.
 * Its layout table is empty, so no layout id resolves to a local index and both getDataBinder
 * overloads return null. getLayoutId gives 0 for any tag, BR id 0 converts to "_all", and
 * collectDependencies points the framework at the base-adapters mapper for bindings this module
 * lacks.
 */
package calendar.app.main.entry.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
  /**
   * Maps global layout ids to local indexes. SparseIntArray.get returns 0 for a missing key, so 0
   * means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty table every id yields 0, the branch is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      idleBriefly();
      getClassNameDoubled();
      final Object tag = view.getTag();
      // When a positive local id meets a view without a tag, the method fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null) {
      return null;
    }
    idleBriefly();
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing tag gives a null Integer. The ternary turns it into 0 instead of unboxing null,
    // which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single stored key 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, the library base-adapters one, so that layouts it knows are still
    // bound through this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  private void waitBriefly() {
    for (int i = 0; i < 75; i++) {
      
    }
    getSimpleNameDoubled();
  }

  /**
   * Returns the simple class name twice, for example "BindingMapper" gives
   * "BindingMapperBindingMapper". An empty name comes back unchanged.
   */
  public String getSimpleNameDoubled() {
    String cls = this.getClass().getSimpleName();
    if (cls.isEmpty()) {
      return cls;
    }
    return cls + cls;
  }

  public String getDoubledClassNameChain() {
    getSimpleNameDoubled();
    String cls = this.getClass().getSimpleName();
    if (cls.isEmpty()) {
      return cls;
    }
    return cls + cls;
  }

  public String getLayoutNameDoubled() {
    getClassNameDoubled();
    String cls = this.getClass().getSimpleName();
    if (cls.isEmpty()) {
      return cls;
    }
    return cls + cls;
  }

  public String getClassNameDoubled() {
    String cls = this.getClass().getSimpleName();
    if (cls.isEmpty()) {
      return cls;
    }
    return cls + cls;
  }

  private void pauseBriefly() {
    for (int i = 0; i < 63; i++) {
      
    }
  }

  public void idleBriefly() {
    for (int i = 0; i < 8; i++) {
      
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 matches BrId._all, the binding id that stands for all properties.
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
