/*
 * Exposes the title bar and a DropDownMenu widget from the activity_zzcz_list layout as typed
 * fields, found once when the binding is built. Callers obtain it through inflate, which inflates
 * the layout, or through bind, which wraps a view that is already inflated and checks its tag
 * first. Apart from the views, the only state is a dirty flag word guarded by the instance lock,
 * set by invalidateAll and cleared by executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * activity_zzcz_list 布局的绑定类
 */
public class DropDownListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * rl_title, tv_title_left, tv_title and dropDownMenu take slots 1 to 4; slot 0 stays the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(thwy.cust.android.R.id.rl_title, 1);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 2);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_title, 3);
    sViewsWithIds.put(thwy.cust.android.R.id.dropDownMenu, 4);
  }
  /**
   * Nonzero from the start, so a fresh binding counts as having pending bindings.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final com.yyydjk.library.DropDownMenu dropDownMenu;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView titleLeftText;

  public DropDownListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots, the root plus four ids; dropDownMenu at 4 is read into the field of the same
    // name.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // This cast needs the view in slot 4 to be the library's DropDownMenu or a subclass of it,
    // otherwise it throws ClassCastException.
    this.dropDownMenu = (com.yyydjk.library.DropDownMenu) bindings[4];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the layout tag after mapping means a second bind on this view fails the tag check.
    this.rootLayout.setTag(null);
    this.titleLayout = (android.widget.RelativeLayout) bindings[1];
    this.titleText = (android.widget.TextView) bindings[3];
    this.titleLeftText = (android.widget.TextView) bindings[2];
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

  /**
   * The switch has no cases, so every field change returns false and never requests a rebind.
   */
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
  @NonNull
  public static DropDownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DropDownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil with the activity_zzcz_list layout and casts the binding it
    // returns.
    return (DropDownListBinding)DataBindingUtil.<DropDownListBinding>inflate(inflater, thwy.cust.android.R.layout.activity_zzcz_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DropDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DropDownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(thwy.cust.android.R.layout.activity_zzcz_list, null, false), bindingComponent);
  }
  @NonNull
  public static DropDownListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DropDownListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged exactly with this string is accepted; anything else, null included,
    // throws RuntimeException.
    if (!"layout/activity_zzcz_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DropDownListBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): variable._all
    flag mapping end*/
}
