/*
 * Exposes the cancel and open text views of the dialog_bluetooth layout, found once when the
 * binding is built. bind checks the root's tag and then calls the constructor, which maps the
 * views, attaches itself to the root and marks itself dirty. The flag word is the only mutable
 * state, and invalidateAll, hasPendingBindings and executeBindings read and write it under the
 * instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * dialog_bluetooth 布局的绑定类
 */
public class BluetoothDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * tv_cancel gets slot 1 and tv_open slot 2; these slots are the indexes the constructor reads
   * back.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(thwy.cust.android.R.id.tv_cancel, 1);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_open, 2);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView openText;

  public BluetoothDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root at 0 plus the two ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelText = (android.widget.TextView) bindings[1];
    this.openText = (android.widget.TextView) bindings[2];
    // Stores this binding on the root view so it can be looked up from that view; this comes after
    // the root's layout tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the flags with the single bit 0x1 instead of adding to them, then asks the base class
   * to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction or invalidateAll until executeBindings has cleared the flags.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /**
   * Uses DataBindingUtil's default component; the parent supplies layout parameters, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static BluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BluetoothDialogBinding)DataBindingUtil.<BluetoothDialogBinding>inflate(inflater, thwy.cust.android.R.layout.dialog_bluetooth, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BluetoothDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(thwy.cust.android.R.layout.dialog_bluetooth, null, false), bindingComponent);
  }
  @NonNull
  public static BluetoothDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BluetoothDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects with a RuntimeException, naming the tag found, any view whose tag is not exactly
    // this string.
    if (!"layout/dialog_bluetooth_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BluetoothDialogBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): variable._all
    flag mapping end*/
}
