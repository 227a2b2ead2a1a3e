/*
 * Holds typed references to the views of the activity_face layout, so callers reach them through
 * fields instead of lookups. A view is wrapped either by the inflate overloads or by bind, which
 * checks the root's layout tag and then runs the constructor. The constructor walks the tree once
 * with mapBindings, casts each slot into its field and marks the binding dirty. One dirty flag,
 * guarded by the instance lock, is shared by three methods: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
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

public class FaceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so the 17 ids here take slots 1 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.tv_title_left, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_village, 4);
    sViewsWithIds.put(R.id.ed_name, 5);
    sViewsWithIds.put(R.id.rl_sex_m, 6);
    sViewsWithIds.put(R.id.tv_sex_m, 7);
    sViewsWithIds.put(R.id.iv_sex_m, 8);
    sViewsWithIds.put(R.id.rl_sex_f, 9);
    sViewsWithIds.put(R.id.tv_sex_f, 10);
    sViewsWithIds.put(R.id.iv_sex_f, 11);
    sViewsWithIds.put(R.id.ll_select_relation, 12);
    sViewsWithIds.put(R.id.tv_select_relation, 13);
    sViewsWithIds.put(R.id.iv_photo, 14);
    sViewsWithIds.put(R.id.ck_agree, 15);
    sViewsWithIds.put(R.id.tv_consent, 16);
    sViewsWithIds.put(R.id.upload, 17);
  }
  // views
  @NonNull
  public final android.widget.CheckBox ckAgree;
  @NonNull
  public final android.widget.EditText edName;
  @NonNull
  public final android.widget.ImageView ivPhoto;
  @NonNull
  public final android.widget.ImageView ivSexF;
  @NonNull
  public final android.widget.ImageView ivSexM;
  @NonNull
  public final android.widget.LinearLayout llSelectRelation;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout rlSexF;
  @NonNull
  public final android.widget.RelativeLayout rlSexM;
  @NonNull
  public final android.widget.RelativeLayout rlTitle;
  @NonNull
  public final android.widget.TextView tvConsent;
  @NonNull
  public final android.widget.TextView tvSelectRelation;
  @NonNull
  public final android.widget.TextView tvSexF;
  @NonNull
  public final android.widget.TextView tvSexM;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvTitleLeft;
  @NonNull
  public final android.widget.TextView tvVillage;
  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * Bit set of pending changes; the constructor's invalidateAll call replaces the all-ones start
   * value with 1, so a new binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 18 is the root in slot 0 plus the 17 mapped ids; each cast below must match the view
    // type at that slot, or a ClassCastException is thrown here.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.ckAgree = (android.widget.CheckBox) bindings[15];
    this.edName = (android.widget.EditText) bindings[5];
    this.ivPhoto = (android.widget.ImageView) bindings[14];
    this.ivSexF = (android.widget.ImageView) bindings[11];
    this.ivSexM = (android.widget.ImageView) bindings[8];
    this.llSelectRelation = (android.widget.LinearLayout) bindings[12];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that bind checks, so calling bind again on this same root view fails
    // the tag test and throws.
    this.rootLayout.setTag(null);
    this.rlSexF = (android.widget.RelativeLayout) bindings[9];
    this.rlSexM = (android.widget.RelativeLayout) bindings[6];
    this.rlTitle = (android.widget.RelativeLayout) bindings[1];
    this.tvConsent = (android.widget.TextView) bindings[16];
    this.tvSelectRelation = (android.widget.TextView) bindings[13];
    this.tvSexF = (android.widget.TextView) bindings[10];
    this.tvSexM = (android.widget.TextView) bindings[7];
    this.tvTitle = (android.widget.TextView) bindings[3];
    this.tvTitleLeft = (android.widget.TextView) bindings[2];
    this.tvVillage = (android.widget.TextView) bindings[4];
    this.tvUpload = (android.widget.TextView) bindings[17];
    // Tags the root with this binding so the library can find the binding from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 leaves a single dirty bit; the lock pairs with executeBindings, which reads
        // and clears the same field.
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
    // No variables are declared, so nothing is stored and the result is true for any id or value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the read and the reset happen inside one lock, a concurrent invalidateAll either
      // runs before the swap or leaves a fresh non-zero flag afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static FaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id, so this cast holds as long as
    // activity_face maps to this class.
    return (FaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_face, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with no parent and no attach returns the layout root itself, which bind then
    // checks and wraps.
    return bind(inflater.inflate(R.layout.activity_face, null, false), bindingComponent);
  }
  @NonNull
  public static FaceBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FaceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not carrying the activity_face layout tag, a null tag included, with a
    // RuntimeException that shows the tag it found.
    if (!"layout/activity_face_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FaceBinding(bindingComponent, view);
  }
}
