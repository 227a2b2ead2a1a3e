/*
 * Gives typed access to the views of the activity_cp_order_eval layout: a title pair, a product
 * image with title and amount texts, an input field and a send button. The constructor resolves
 * the seven id-bearing views into fields through one mapBindings pass over a slot table. Instances
 * come only through the inflate and bind factories, or through a direct constructor call.
 * Pending-rebind state lives in one long that is guarded by the instance lock.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class OrderEvalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button btnSendEval;
    @NonNull
    public final EditText evalContent;
    @NonNull
    public final ImageView goodImage;
    @NonNull
    public final TextView goodAmount;
    @NonNull
    public final TextView goodTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLeft;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_good_img, 3);
        sViewsWithIds.put(R.id.tv_good_title, 4);
        sViewsWithIds.put(R.id.tv_good_amount, 5);
        sViewsWithIds.put(R.id.eval_content, 6);
        sViewsWithIds.put(R.id.btn_send_eval, 7);
    }

    public OrderEvalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // eval_content is mapped to slot 6, so bindings[6] is cast to EditText. If a different
        // widget type sits at that id in the layout, construction fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSendEval = (Button) bindings[7];
        this.evalContent = (EditText) bindings[6];
        this.goodImage = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's marker tag is cleared here after the id mapping, so bind rejects the same
        // view if it is called on it again.
        this.rootLayout.setTag(null);
        this.goodAmount = (TextView) bindings[5];
        this.goodTitle = (TextView) bindings[4];
        this.title = (TextView) bindings[2];
        this.titleLeft = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the constructor leaves
     * the flag at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The super call passed 0 local fields, so no observables are registered, and every change
     * callback reports nothing handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the only effect here, and no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static OrderEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Leaves the tag check to DataBindingUtil. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static OrderEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderEvalBinding>inflate(inflater, R.layout.activity_cp_order_eval, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderEvalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent 	bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cp_order_eval, null, false), bindingComponent);
    }

    @NonNull
    public static OrderEvalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderEvalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view was not inflated from activity_cp_order_eval,
        // and the message includes the tag that did not match.
        if (!"layout/activity_cp_order_eval_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderEvalBinding(bindingComponent, view);
    }

}
