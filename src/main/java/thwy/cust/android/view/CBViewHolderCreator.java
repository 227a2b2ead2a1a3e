package thwy.cust.android.view;

/**
 * Makes a new {@link Holder} for each page of a looping pager.
 */
public interface CBViewHolderCreator<T extends Holder> {

    T createHolder();
}
