/*
 * Wraps the activity_face_tip layout, exposing its title bar, photo image and upload text as typed
 * fields. Views reach it through the inflate overloads or bind: bind checks the layout tag, then
 * the constructor collects the six views with mapBindings, casts them and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the instance
 * lock, which they set, test and clear respectively.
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

public class FaceTipBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Five ids fill slots 1 to 5; with the root in slot 0, this gives the count of 6 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.tv_title_left, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_photo, 4);
    sViewsWithIds.put(R.id.upload, 5);
  }
  // views
  @NonNull
  public final android.widget.ImageView ivPhoto;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout rlTitle;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvTitleLeft;
  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * A non-zero value means a rebind is pending; the constructor resets it to 1 through
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FaceTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each index read below must hold the view type it is cast to, or construction fails with a
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.ivPhoto = (android.widget.ImageView) bindings[4];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Dropping the layout tag means bind cannot wrap this same root a second time.
    this.rootLayout.setTag(null);
    this.rlTitle = (android.widget.RelativeLayout) bindings[1];
    this.tvTitle = (android.widget.TextView) bindings[3];
    this.tvTitleLeft = (android.widget.TextView) bindings[2];
    this.tvUpload = (android.widget.TextView) bindings[5];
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
        // True from construction until executeBindings next clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, since no variables exist; true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flag in one locked step keeps a concurrent invalidateAll from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static FaceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FaceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil choosing the class tied to activity_face_tip.
    return (FaceTipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_face_tip, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FaceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FaceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_face_tip, null, false), bindingComponent);
  }
  @NonNull
  public static FaceTipBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FaceTipBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Refuses views from any other layout, or with no tag, with a RuntimeException that shows the
    // tag found.
    if (!"layout/activity_face_tip_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FaceTipBinding(bindingComponent, view);
  }
}
