/*
 * Exposes the title text, close image, camera and select rows, and OK button of the dialog_camera
 * layout as typed final fields. Views are found once in the constructor from the slot table below,
 * after bind has checked the root's tag. A single dirty flag, guarded by the instance lock,
 * records whether a rebind is pending, and a rebind only clears it.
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
import android.widget.TextView;

/**
 * dialog_camera 布局的绑定类
 */
public class CameraDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 5 hold the five ids in this order; slot 0 belongs to the root and is not listed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(thwy.cust.android.R.id.tv_title, 1);
    sViewsWithIds.put(thwy.cust.android.R.id.iv_close, 2);
    sViewsWithIds.put(thwy.cust.android.R.id.ll_camera, 3);
    sViewsWithIds.put(thwy.cust.android.R.id.ll_select, 4);
    sViewsWithIds.put(thwy.cust.android.R.id.bt_ok, 5);
  }
  /**
   * All bits are set at creation; invalidateAll narrows this to 0x1 and executeBindings to 0.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final Button okButton;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final LinearLayout cameraLayout;
  @NonNull
  public final LinearLayout selectLayout;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView titleText;

  public CameraDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots: the root plus five ids. Tracing one: ll_select was put at 4, so bindings[4] is
    // cast to LinearLayout and stored as selectLayout; a view of another type there would throw
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.okButton = (android.widget.Button) bindings[5];
    this.closeImage = (android.widget.ImageView) bindings[2];
    this.cameraLayout = (android.widget.LinearLayout) bindings[3];
    this.selectLayout = (android.widget.LinearLayout) bindings[4];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is dropped after mapping, so bind on this same view would now throw.
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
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
   * Empties the flags under the lock; with no variables and no observed fields there is nothing
   * else to update.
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
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates dialog_camera into the optional parent and returns the binding, which
   * is cast to this class.
   */
  @NonNull
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CameraDialogBinding)DataBindingUtil.<CameraDialogBinding>inflate(inflater, thwy.cust.android.R.layout.dialog_camera, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With a null parent and no attaching, root layout attributes that need a parent are not
   * applied; the new view then goes through bind's tag check.
   */
  @NonNull
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(thwy.cust.android.R.layout.dialog_camera, null, false), bindingComponent);
  }
  @NonNull
  public static CameraDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CameraDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/dialog_camera_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CameraDialogBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): variable._all
    flag mapping end*/
}
