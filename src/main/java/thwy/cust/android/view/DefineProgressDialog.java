/*
 * A progress dialog whose two-argument constructor applies the CustomProgressDialog style and adds
 * the define_progress_dialog layout as full-size content.
 */
package thwy.cust.android.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import thwy.cust.android.R;

public class DefineProgressDialog extends Dialog {

    private TextView define_progress_msg;
    private String messagee;
    /**
     * Uses the default theme and adds no content view.
     */
    public DefineProgressDialog(Context context) {
        super(context);
    }
    public DefineProgressDialog(Context context, String message) {
        super(context, R.style.CustomProgressDialog);
        this.messagee=message;
        View view=LayoutInflater.from(context).inflate(R.layout.define_progress_dialog,null);
        TextView tvMessage=(TextView) view.findViewById(R.id.tv_message);
        // An empty or null message keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(message)){
            tvMessage.setText(message);
        }
        addContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
