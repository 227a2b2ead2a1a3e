package contract;

import android.content.Intent;

/**
 * Contact form of a group-purchase order: name and phone, handed back to the order screen.
 */
public interface ContactInfoContract {

    interface View {
        void initTitleBar();
        void initListener();
        void initContent(String name, String phone);
    }

    interface Presenter {
        /** Shows the "Name" and "Phone" the order screen passed. */
        void readIntent(Intent intent);
    }
}
