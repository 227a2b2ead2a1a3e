/*
 * Wraps a view tree inflated from the dialog_area layout and gives typed final references to its
 * close image, the private and public text and image pairs, and the OK button. Bind, and the
 * inflate overloads that take no parent, reach the constructor directly; the other inflate
 * overloads hand inflation to DataBindingUtil. The constructor finds every view once through
 * mapBindings. Pending work is kept in one flag word guarded by the instance lock: the constructor
 * marks it dirty and schedules a rebind, and executeBindings later clears it.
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
 * dialog_area 布局的绑定类
 */
public class AreaDialogBinding extends ViewDataBinding {
  /**
   * Null because this layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives each view id a slot in the array that mapBindings fills; slot 0 is the root, so the six
   * ids take slots 1 to 6 and must match the indexes the constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(thwy.cust.android.R.id.iv_close, 1);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_private, 2);
    sViewsWithIds.put(thwy.cust.android.R.id.iv_private, 3);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_public, 4);
    sViewsWithIds.put(thwy.cust.android.R.id.iv_public, 5);
    sViewsWithIds.put(thwy.cust.android.R.id.bt_ok, 6);
  }
  /**
   * Starts with every bit set, so hasPendingBindings already reports true before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final Button okButton;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final ImageView privateImage;
  @NonNull
  public final ImageView publicImage;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView privateText;
  @NonNull
  public final TextView publicText;

  public AreaDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots are the root plus six ids; for example iv_close was put at 1, so bindings[1]
    // becomes closeImage, and bt_ok at 6 becomes okButton.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.okButton = (android.widget.Button) bindings[6];
    this.closeImage = (android.widget.ImageView) bindings[1];
    this.privateImage = (android.widget.ImageView) bindings[3];
    this.publicImage = (android.widget.ImageView) bindings[5];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping is done, so calling bind again on this same view
    // fails the tag check.
    this.rootLayout.setTag(null);
    this.privateText = (android.widget.TextView) bindings[2];
    this.publicText = (android.widget.TextView) bindings[4];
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
   * Takes and clears the flags under the lock, which makes hasPendingBindings false again; no view
   * is changed because nothing is bound.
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
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AreaDialogBinding)DataBindingUtil.<AreaDialogBinding>inflate(inflater, thwy.cust.android.R.layout.dialog_area, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(thwy.cust.android.R.layout.dialog_area, null, false), bindingComponent);
  }
  @NonNull
  public static AreaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AreaDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any view whose tag is not exactly this string, including a null tag, makes this throw a
    // RuntimeException before a binding is built.
    if (!"layout/dialog_area_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AreaDialogBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): variable._all
    flag mapping end*/
}
