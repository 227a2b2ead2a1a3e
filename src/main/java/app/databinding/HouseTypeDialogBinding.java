/*
 * Exposes the close image, the ListView and the OK button of the dialog_fwlx layout as typed final
 * fields. The constructor looks the views up once, and the fields never change afterwards; the
 * binding holds no variables. A flag word under the instance lock tracks whether executeBindings
 * still has to run, and running it just clears the flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * dialog_fwlx 布局的绑定类
 */
public class HouseTypeDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Three ids take slots 1 to 3 after the root at 0; the id named list goes to slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(thwy.cust.android.R.id.iv_close, 1);
    sViewsWithIds.put(thwy.cust.android.R.id.list, 2);
    sViewsWithIds.put(thwy.cust.android.R.id.bt_ok, 3);
  }
  /**
   * Starting at -1 means every bit is set, so the binding is dirty until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final Button okButton;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final ListView listView;
  @NonNull
  private final LinearLayout rootLayout;

  public HouseTypeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root and three ids. bt_ok sits at 3, so bindings[3] becomes okButton, and
    // the list at 2 becomes listView.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.okButton = (android.widget.Button) bindings[3];
    this.closeImage = (android.widget.ImageView) bindings[1];
    this.listView = (android.widget.ListView) bindings[2];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapped, which makes bind on this same view throw
    // afterwards.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock that executeBindings uses, so it never sees a half-done
   * swap.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Copies and zeroes the flags in one locked step; no view is written because nothing is bound.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static HouseTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HouseTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The parent may be null; the view is added to it only when attachToRoot is true.
    return (HouseTypeDialogBinding)DataBindingUtil.<HouseTypeDialogBinding>inflate(inflater, thwy.cust.android.R.layout.dialog_fwlx, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HouseTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HouseTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(thwy.cust.android.R.layout.dialog_fwlx, null, false), bindingComponent);
  }
  @NonNull
  public static HouseTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HouseTypeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/dialog_fwlx_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HouseTypeDialogBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): variable._all
    flag mapping end*/
}
