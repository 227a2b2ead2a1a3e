/*
 * Shows a variant of the life screen that sets up only the three-column life info grid in a
 * pull-to-refresh layout, with its own layout and binding type. Like LifeFragment, it builds its
 * presenter through DaggerLifeComponent with itself as the LifeView. It forwards resumes,
 * pull-to-refresh and grid taps to that presenter and loads the life list through addRequest. The
 * neighbour list, chat and agree methods of the contract do nothing in this screen.
 */
package app.life;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import app.community.CommunityApi;
import app.databinding.LifeNewFragmentBinding;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import lifeinfo.LifeAdapter;
import community.NeighbourAdapter;

import callback.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Life.LifeInfoBean;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

public class LifeNewFragment extends BaseFragment implements NeighbourAdapter.NeighbourListener, LifeAdapter.LifeListener, LifeContract.LifeView {
    /**
     * Set in onCreateView, which runs before onActivityCreated, so the binding exists when the
     * presenter starts.
     */
    private LifeNewFragmentBinding binding;

    private LifeComponent presenter;
    private LifeContract.LifePresenter presenterView;
    private NeighbourAdapter neighbourAdapter;
    private LifeAdapter lifeAdapter;
    private MainActivity activity;

    public static LifeNewFragment newInstance() {
        LifeNewFragment fragment = new LifeNewFragment();
        return fragment;
    }

    public LifeNewFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a MainActivity, whose AppComponent the Builder requires; otherwise the
        // cast throws.
        activity = (MainActivity) getActivity();
        // Registering this fragment through LifeModule makes it the view the presenter calls back.
        presenter = DaggerLifeComponent.builder()
                .baseComponent(activity.getAppComponent())
                .lifeModule(new LifeModule(this))
                .build();
        presenterView = presenter.lifePresenter();//必须实例化
        // presenterView is needed by onResume, pull-to-refresh and grid taps, all of which come
        // after this method in the fragment lifecycle.
        presenterView.start();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_life_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void initList() {
        // Life entries are laid out three per row.
        lifeAdapter = new LifeAdapter(activity,this);
        GridLayoutManager manager = new GridLayoutManager(activity,3);
        binding.lifeView.setLayoutManager(manager);
        binding.lifeView.setAdapter(lifeAdapter);
    }

    @Override
    public void initRefresh() {
        binding.refresh.setSunStyle(true);
        // Pulling down reloads through presenterView.onResume, as a screen resume does. The
        // load-more gesture keeps the listener's default behaviour.
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenterView.onResume();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    @Override
    public void loadLifeList() {
        addRequest(new CommunityApi().getLifeList(), new RequestCallback() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onRawResponse(String data) {
                // Result must be the string "true" for data to be parsed as a LifeInfoBean list
                // and handed to the presenter. Otherwise data is shown as the message, and a
                // missing key or bad JSON shows the parse-failure text.
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.getString("Result").equals("true")){
                        Gson gson = new Gson();
                        List<LifeInfoBean> list = gson.fromJson(json.getString("data"),new TypeToken<List<LifeInfoBean>>(){}.getType());

                        presenterView.onLifeListLoaded(list);

                    }else {
                        showMsg(json.getString("data"));
                    }
                } catch (JSONException e) {
                    showMsg("数据解析失败");
                }
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String err) {
                showMsg(err);
            }

            @Override
            protected void onFinish() {
                // Hides the progress indicator from onStart and ends both refresh animations, so
                // the pull-down gesture completes.
                setProgressVisible(false);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setupChatButton() {

    }

    @Override
    public void showLifeList(List<LifeInfoBean> list) {
        lifeAdapter.setItems(list);
    }

    @Override
    public void showNeighbourList(List<NeighbourBean> list) {
        neighbourAdapter.setItems(list);
    }

    @Override
    public void openWebPage(String heading, String url) {
        Intent intent = new Intent();
        // SINGLE_TOP avoids a second MyWebViewActivity when one is already on top. heading and url
        // travel as extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, MyWebViewActivity.class);
        intent.putExtra("heading", heading);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void openMiniProgram(LifeInfoBean item) {
        // Needs WeChat installed. The SDK handle is created with the configured app id, and the
        // request opens the release build of the mini program at the item's path. Without WeChat,
        // a prompt is shown instead.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.getAppId());
        boolean isPaySupported = api.isWXAppInstalled();
        if (isPaySupported) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = item.getMiniUserName(); // 填小程序原始id
            req.path = item.getContentUrl();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            showMsg("请安装微信");
        }
    }

    @Override
    public void openPostDetail(NeighbourBean item) {
        Intent intent = new Intent();
        // Each post field goes under a fixed extra key, so a renamed key must be matched where the
        // extras are read.
        intent.setClass(activity, PostDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("infoId", item.getID());
        intent.putExtra("userPic", item.getUserPic());
        intent.putExtra("userName", item.getUserName());
        intent.putExtra("userId", item.getUserID());
        intent.putExtra("imgs", item.getImages());
        intent.putExtra("time", item.getPubDate());
        intent.putExtra("agreeCount", item.getAgreeCount());
        intent.putExtra("readCount", item.getReadCount());
        intent.putExtra("isAgree", item.getIsAgree());
        intent.putExtra("commentCount", item.getCommentCount());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume is handed to the presenter, the same call pull-to-refresh makes.
        presenterView.onResume();
    }

    @Override
    public void loadNeighbourPage(String infoId, int pageIndex, final String token) {

    }

    @Override
    public void loadNeighbourList(String key, String cId, String tag, int pageIndex, int pageSize, int agreeCount) {

    }

    @Override
    public void openChatBar() {

    }

    @Override
    public void openLifeDetail(LifeInfoBean item) {
        // Grid taps are forwarded to the presenter's openLifeInfo.
        presenterView.openLifeInfo(item);
    }

    @Override
    public void onClickListener(NeighbourBean item) {

    }

    @Override
    public void onAgreeClick(NeighbourBean item, int adapterPosition) {

    }


}
