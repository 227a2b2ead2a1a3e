/*
 * Wraps the activity_fl_open layout with typed fields for its eight views that have ids, plus a
 * private reference to the root. bind checks the root's layout tag, and the constructor fills all
 * nine slots with mapBindings before casting them into fields. invalidateAll sets a shared dirty
 * flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it, all
 * under the instance lock.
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

import thwy.cust.android.R;

public class FlOpenBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Eight ids get slots 1 to 8 and the root keeps slot 0, giving the count of 9 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_left, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_retry, 3);
    sViewsWithIds.put(R.id.iv_open, 4);
    sViewsWithIds.put(R.id.iv_remote, 5);
    sViewsWithIds.put(R.id.rl_code, 6);
    sViewsWithIds.put(R.id.iv_code, 7);
    sViewsWithIds.put(R.id.rl_remote, 8);
  }
  // views
  @NonNull
  public final android.widget.ImageView ivCode;
  @NonNull
  public final android.widget.RelativeLayout ivOpen;
  @NonNull
  public final android.widget.ImageView ivRemote;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout rlCode;
  @NonNull
  public final android.widget.TextView rlRemote;
  @NonNull
  public final android.widget.TextView tvRetry;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvTitleLeft;

  /**
   * Any non-zero value means work is pending; the constructor's invalidateAll call sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FlOpenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The casts follow the slot order from sViewsWithIds: ivOpen is cast to RelativeLayout and
    // rlRemote to TextView, and a view of another type in any slot throws a ClassCastException
    // here.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.ivCode = (android.widget.ImageView) bindings[7];
    this.ivOpen = (android.widget.RelativeLayout) bindings[4];
    this.ivRemote = (android.widget.ImageView) bindings[5];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // With the layout tag cleared, a later bind on this same view throws.
    this.rootLayout.setTag(null);
    this.rlCode = (android.widget.RelativeLayout) bindings[6];
    this.rlRemote = (android.widget.TextView) bindings[8];
    this.tvRetry = (android.widget.TextView) bindings[3];
    this.tvTitle = (android.widget.TextView) bindings[2];
    this.tvTitleLeft = (android.widget.TextView) bindings[1];
    // Stores this binding on the root so it can be looked up from the view.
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
    // Nothing is kept, since there are no variables; every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The locked swap clears pending work, so hasPendingBindings returns false until the next
      // invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static FlOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FlOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil maps activity_fl_open to a binding class, and this cast assumes it is this
    // one.
    return (FlOpenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_fl_open, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FlOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FlOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the returned view is the layout root, which bind then checks.
    return bind(inflater.inflate(R.layout.activity_fl_open, null, false), bindingComponent);
  }
  @NonNull
  public static FlOpenBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FlOpenBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the activity_fl_open layout tag passes; a different or null tag throws with the tag in
    // the message.
    if (!"layout/activity_fl_open_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FlOpenBinding(bindingComponent, view);
  }
}
