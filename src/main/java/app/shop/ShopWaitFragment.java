/*
 * Shop screen that only inflates the fragment_shop_wait layout and keeps its binding; it has no
 * presenter, listeners or requests, and newInstance() returns a fresh instance with no arguments.
 */
package app.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentShopWaitBinding;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseFragment;

public class ShopWaitFragment extends BaseFragment {

    private FragmentShopWaitBinding binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_wait, container, false);
        return binding.getRoot();
    }

    public static ShopWaitFragment newInstance() {
        return new ShopWaitFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only the base-class work runs; nothing is wired to the layout.
        super.onActivityCreated(savedInstanceState);
    }
}
