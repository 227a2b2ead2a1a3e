package adapter;

import android.content.Context;

/**
 * House layouts ("一室一厅" ...) of the lease screen's layout menu, shown as the same grid as the
 * price ranges; a tap marks the cell and reports its text.
 */
public class SizeAdapter extends AmountAdapter {

    public SizeAdapter(Context context, final SizeAdapterListener listener) {
        super(context, new AmountAdapterListener() {
            @Override
            public void onAmountSelected(String size) {
                listener.onSizeSelected(size);
            }
        });
    }

    public interface SizeAdapterListener {
        void onSizeSelected(String size);
    }
}
