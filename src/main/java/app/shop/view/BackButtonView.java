/*
 * One setter, which BackButtonPresenter calls with View.VISIBLE or View.INVISIBLE.
 */
package app.shop.view;

public interface BackButtonView {
    void setIvBackVisible(int visible);
}
