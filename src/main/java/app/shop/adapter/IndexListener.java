/*
 * Callback that receives the new index each time it changes.
 */
package app.shop.adapter;

public interface IndexListener {
    void onIndexChanged(int index);
}
