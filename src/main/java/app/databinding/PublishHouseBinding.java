/*
 * Gives typed access to every input of the activity_zzcz form: nine EditText fields, five selector
 * rows with five matching text views, a RecyclerView, a submit text and a title bar. The
 * constructor reads all twenty-four views from one mapBindings call, using the slot table in the
 * static block. bind checks the root's tag before construction, and each inflate overload ends
 * either in bind or in DataBindingUtil. No variables or observed fields exist, so the dirty flag
 * guarded by the instance lock is the only state, and a rebind merely clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * activity_zzcz 布局的绑定类
 */
public class PublishHouseBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots follow the order of these puts, 1 to 24, with 0 left for the root. The constructor reads
   * the fields in another order, so any change here must be matched there: ed_address at 8 is
   * addressEdit, and tv_submit at 24 is submitText.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(thwy.cust.android.R.id.rl_title, 1);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 2);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_title, 3);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_title, 4);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_commName, 5);
    sViewsWithIds.put(thwy.cust.android.R.id.ll_select_qy, 6);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_select_qy, 7);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_address, 8);
    sViewsWithIds.put(thwy.cust.android.R.id.ll_select_hx, 9);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_select_hx, 10);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_mj, 11);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_floor, 12);
    sViewsWithIds.put(thwy.cust.android.R.id.ll_select_zxcd, 13);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_select_zxcd, 14);
    sViewsWithIds.put(thwy.cust.android.R.id.ll_select_fwlx, 15);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_select_fwlx, 16);
    sViewsWithIds.put(thwy.cust.android.R.id.ll_select_lift, 17);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_select_lift, 18);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_price, 19);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_lxr, 20);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_phone, 21);
    sViewsWithIds.put(thwy.cust.android.R.id.ed_xqms, 22);
    sViewsWithIds.put(thwy.cust.android.R.id.rv_image, 23);
    sViewsWithIds.put(thwy.cust.android.R.id.tv_submit, 24);
  }
  /**
   * Begins with all bits set so that a new binding reports pending work; invalidateAll then sets
   * only 0x1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final EditText addressEdit;
  @NonNull
  public final EditText commNameEdit;
  @NonNull
  public final EditText floorEdit;
  @NonNull
  public final EditText contactNameEdit;
  @NonNull
  public final EditText areaEdit;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final EditText priceEdit;
  @NonNull
  public final EditText titleEdit;
  @NonNull
  public final EditText descriptionEdit;
  @NonNull
  public final LinearLayout selectFwlxLayout;
  @NonNull
  public final LinearLayout selectHxLayout;
  @NonNull
  public final LinearLayout selectLiftLayout;
  @NonNull
  public final LinearLayout selectQyLayout;
  @NonNull
  public final LinearLayout selectZxcdLayout;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final RecyclerView imageList;
  @NonNull
  public final TextView fwlxText;
  @NonNull
  public final TextView hxText;
  @NonNull
  public final TextView liftText;
  @NonNull
  public final TextView qyText;
  @NonNull
  public final TextView zxcdText;
  @NonNull
  public final TextView submitText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView titleLeftText;

  public PublishHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Twenty-five slots: the root plus the twenty-four ids above.
    final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.addressEdit = (android.widget.EditText) bindings[8];
    this.commNameEdit = (android.widget.EditText) bindings[5];
    this.floorEdit = (android.widget.EditText) bindings[12];
    // Field names differ from some ids, so the table decides what each field holds: ed_lxr at 20
    // is contactNameEdit, and ed_mj at 11 is areaEdit.
    this.contactNameEdit = (android.widget.EditText) bindings[20];
    this.areaEdit = (android.widget.EditText) bindings[11];
    this.phoneEdit = (android.widget.EditText) bindings[21];
    this.priceEdit = (android.widget.EditText) bindings[19];
    this.titleEdit = (android.widget.EditText) bindings[4];
    this.descriptionEdit = (android.widget.EditText) bindings[22];
    // Each selector row id is followed in the table by its tv_select id: ll_select_fwlx at 15 and
    // tv_select_fwlx at 16 give selectFwlxLayout and fwlxText.
    this.selectFwlxLayout = (android.widget.LinearLayout) bindings[15];
    this.selectHxLayout = (android.widget.LinearLayout) bindings[9];
    this.selectLiftLayout = (android.widget.LinearLayout) bindings[17];
    this.selectQyLayout = (android.widget.LinearLayout) bindings[6];
    this.selectZxcdLayout = (android.widget.LinearLayout) bindings[13];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Mapping is done, so the root's layout tag is cleared; bind on this same view will then
    // throw.
    this.rootLayout.setTag(null);
    this.titleLayout = (android.widget.RelativeLayout) bindings[1];
    // Cast to the support library RecyclerView; a different class in slot 23 throws
    // ClassCastException.
    this.imageList = (android.support.v7.widget.RecyclerView) bindings[23];
    this.fwlxText = (android.widget.TextView) bindings[16];
    this.hxText = (android.widget.TextView) bindings[10];
    this.liftText = (android.widget.TextView) bindings[18];
    this.qyText = (android.widget.TextView) bindings[7];
    this.zxcdText = (android.widget.TextView) bindings[14];
    this.submitText = (android.widget.TextView) bindings[24];
    this.titleText = (android.widget.TextView) bindings[3];
    this.titleLeftText = (android.widget.TextView) bindings[2];
    setRootTag(root);
    // Runs after every field is set, marking flag 0 dirty and scheduling the first rebind.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x1 under the lock, then requests a rebind outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while any flag bit remains, that is from construction or invalidateAll until
   * executeBindings.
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

  /**
   * With no cases in the switch, every reported field change returns false and causes no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Swaps the flags to 0 under the lock; the form views are left untouched because nothing is
   * bound to them.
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
  public static PublishHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates activity_zzcz through DataBindingUtil into the given parent, attaching only when
   * asked, and casts the result.
   */
  @NonNull
  public static PublishHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PublishHouseBinding)DataBindingUtil.<PublishHouseBinding>inflate(inflater, thwy.cust.android.R.layout.activity_zzcz, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PublishHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and does not attach, then hands the view to bind for the tag check.
   */
  @NonNull
  public static PublishHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(thwy.cust.android.R.layout.activity_zzcz, null, false), bindingComponent);
  }
  @NonNull
  public static PublishHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PublishHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any root whose tag is not exactly this string, null included, makes bind throw a
    // RuntimeException naming the tag it found.
    if (!"layout/activity_zzcz_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PublishHouseBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): variable._all
    flag mapping end*/
}
