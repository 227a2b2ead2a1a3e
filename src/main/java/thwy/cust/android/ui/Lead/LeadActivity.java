/*
 * Shows a three-page introduction in a ViewPager and leaves it through the enter button or by
 * dragging past the last page, both of which call the presenter's checkLogin. initView,
 * initViewPager and initListener are the SplashView callbacks that build the screen, and
 * initViewPager needs initView to have filled pages first, because the adapter is built from that
 * list. The scroll listener shares the atLastPage and dragging flags across its three callbacks to
 * detect an overscroll at the end. The navigation methods finish this screen after starting the
 * next one.
 */
package thwy.cust.android.ui.Lead;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityLeadBinding;

import app.splash.presenter.SplashPresenterImpl;
import app.splash.view.SplashView;

import splashpresenter.SplashPresenter;

import adapter.LeadPagerAdapter;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;

public class LeadActivity extends BaseActivity implements SplashView {

    private SplashPresenter presenter;
    private ActivityLeadBinding binding;
    private List<View> pages;
    private LeadPagerAdapter adapter;
    private String[] titles;
    /**
     * True while the selected page is the final one; set by onPageSelected, or forced in
     * onPageScrolled when there is only one page, because no selection change fires in that case.
     */
    private boolean atLastPage = false;
    /**
     * True only while the user is actively dragging the pager, so a settling or programmatic
     * scroll that ends on the last page does not leave the guide.
     */
    private boolean dragging = false;
    private int currentPage = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lead);
        presenter = new SplashPresenterImpl(this);


        presenter.init();
    }

    @Override
    public void initView() {
        // A repeated call keeps the existing pages instead of inflating and appending a second
        // set.
        if (pages == null) {
            pages = new ArrayList<>();
            pages.add(LayoutInflater.from(this).inflate(R.layout.activity_view1, null, false));
            pages.add(LayoutInflater.from(this).inflate(R.layout.activity_view2, null, false));
            pages.add(LayoutInflater.from(this).inflate(R.layout.activity_view3, null, false));
        }
    }

    @Override
    public void initViewPager() {
        adapter = new LeadPagerAdapter(pages);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.checkLogin();

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (pages.size() == 1) {
                    atLastPage = true;
                }
                // Dragging past the last page leaves the guide
                if (atLastPage && dragging && positionOffsetPixels == 0) {
                    // Clearing the flag first means one drag triggers checkLogin once, even if
                    // onPageScrolled fires several more times with a zero offset while the finger
                    // stays down.
                    dragging = false;
                    presenter.checkLogin();
                }

            }

            @Override
            public void onPageSelected(int position) {
                atLastPage = position == pages.size() - 1;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle and settling states both clear the flag, so only an active drag counts
                // toward leaving the guide.
                dragging = (state == ViewPager.SCROLL_STATE_DRAGGING);
            }
        });
    }

    @Override
    public void toLoginActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // Finishing removes the guide from the back stack, so Back from the login screen does not
        // show it again.
        finish();
    }

    @Override
    public void toMainActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void exit() {
        finish();
        // After finishing, the whole process is ended, not just this activity.
        System.exit(0);
    }
}
