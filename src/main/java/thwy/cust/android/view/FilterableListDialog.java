/*
 * Shows a full-width dialog anchored to the bottom of the screen with a RecyclerView of users;
 * each row shows a name followed by a full-width colon, then a mobile number. Tapping a row whose
 * number is non-null dismisses the dialog and hands that UserBean to the listener given at
 * construction. The inner adapter is non-static, so its click handlers reach the outer dialog
 * field and listener.
 */
package thwy.cust.android.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import app.databinding.LayoutListDialogBinding;
import app.databinding.LayoutListItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Main.UserBean;

public class FilterableListDialog {

    private Context mContext;
    /**
     * Stored as given without copying, so the adapter reads the caller's list; it must not be null
     * because getItemCount reads its size.
     */
    private ArrayList<UserBean> mItems;
    private Dialog dialog;
    private OnSelectedListener mListener;

    public FilterableListDialog(Context context, ArrayList<UserBean> items, OnSelectedListener listener) {
        mContext = context;
        mItems = items;
        mListener = listener;
    }

    public void showToolDialog() {
        // Each call creates a new Dialog and replaces the field, so the close button and row
        // clicks act on the latest one.
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);

        LayoutListDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.layout_list_dialog,null,false);
        View view = binding.getRoot();
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Without a window the method returns before show, so nothing appears.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // setHasFixedSize tells RecyclerView that item changes will not resize the list itself,
        // which lets it skip some layout passes.
        binding.rvList.setHasFixedSize(true);
        ListAdapter adapter = new ListAdapter(mContext, mItems);

        binding.rvList.setAdapter(adapter);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public interface OnSelectedListener {
        void onItemSelected(UserBean item);
    }

    class ListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private Context mContext;
        private ArrayList<UserBean> mItems;

        ListAdapter(Context context, ArrayList<UserBean> items) {
            mContext = context;
            mItems = items;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent with attachToRoot false, because RecyclerView attaches the
            // row itself; the binding is kept on the holder so onBindViewHolder can cast it back.
            LayoutListItemBinding binding = DataBindingUtil.inflate(LayoutInflater
                    .from(mContext), R.layout.layout_list_item, parent, false);
            BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            LayoutListItemBinding binding = (LayoutListItemBinding) holder.getBinding();
            final UserBean userBean = mItems.get(position);
            final String name = userBean.getUserName();
            binding.tvName.setText(name+"：");
            binding.tvPhone.setText(userBean.getMobileTel());
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 只有手机号不为空的条目才可选择
                    if(userBean.getMobileTel()!=null) {
                        // The dialog is dismissed before the callback runs, and mListener must be
                        // non-null.
                        dialog.dismiss();
                        mListener.onItemSelected(userBean);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
