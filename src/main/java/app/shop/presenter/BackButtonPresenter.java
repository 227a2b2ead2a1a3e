/*
 * Turns a boolean result from the ShopBooleanCallback contract into the visibility of the view's
 * back icon.
 */
package app.shop.presenter;

import android.view.View;

import app.shop.view.BackButtonView;
import shop.contract.ShopBooleanCallback;

public class BackButtonPresenter implements ShopBooleanCallback {

    private BackButtonView view;

    public BackButtonPresenter(BackButtonView backButtonView){
        view = backButtonView;
    }

    @Override
    public void onResult(boolean hasBackButton) {
        if (hasBackButton) {
            view.setIvBackVisible(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so nearby views do
            // not shift when it hides.
            view.setIvBackVisible(View.INVISIBLE);
        }
    }

}
