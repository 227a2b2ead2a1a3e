/*
 * Shows the life screen: a three-column grid of life info entries and a neighbour post list that
 * does not scroll itself, both inside a pull-to-refresh layout. It implements the view side of the
 * life contract and both adapters' click listeners. Once the host activity exists, it creates its
 * presenter through DaggerLifeComponent. Clicks, resumes and pull-to-refresh are forwarded to that
 * presenter. Network calls go through addRequest; parsed lists are handed back to the presenter,
 * and errors are shown as messages.
 */
package app.life;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import app.databinding.LifeFragmentBinding;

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
import thwy.cust.android.ui.ChatBar.ChatBarActivity;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

public class LifeFragment extends BaseFragment implements NeighbourAdapter.NeighbourListener, LifeAdapter.LifeListener, LifeContract.LifeView {
    /**
     * Set in onCreateView, which the framework runs before onActivityCreated, so the binding
     * exists by the time the presenter starts.
     */
    private LifeFragmentBinding binding;

    private LifeComponent presenter;
    private LifeContract.LifePresenter presenterView;
    private NeighbourAdapter neighbourAdapter;
    private LifeAdapter lifeAdapter;
    private MainActivity activity;

    public static LifeFragment newInstance() {
        LifeFragment fragment = new LifeFragment();
        return fragment;
    }

    public LifeFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a MainActivity, or this cast throws. Its AppComponent feeds the
        // Builder, and the same reference is the context for the adapters, layout managers and
        // intents.
        activity = (MainActivity) getActivity();
        // LifeModule wraps this fragment as the LifeView, so the presenter the component creates
        // talks back to this instance.
        presenter = DaggerLifeComponent.builder()
                .baseComponent(activity.getAppComponent())
                .lifeModule(new LifeModule(this))
                .build();
        presenterView = presenter.lifePresenter();//必须实例化
        // The fragment's onResume comes after onActivityCreated, so presenterView is already set
        // when the onResume override uses it.
        presenterView.start();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_life, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupChatButton() {
        // A click on tvFreshMore opens ChatBarActivity through openChatBar.
        binding.tvFreshMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChatBar();
            }
        });
    }

    @Override
    public void initList() {
        neighbourAdapter = new NeighbourAdapter(activity,this);
        // Vertical scrolling is turned off for this list, so it does not scroll its rows by
        // itself.
        binding.freshView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.freshView.setAdapter(neighbourAdapter);
        // Rows are separated by the recycler_divider drawable instead of the default divider.
        DividerItemDecoration divider = new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity,R.drawable.recycler_divider));
        binding.freshView.addItemDecoration(divider);

        lifeAdapter = new LifeAdapter(activity,this);
        // Life entries are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(activity,3);
        binding.lifeView.setLayoutManager(manager);
        binding.lifeView.setAdapter(lifeAdapter);
    }

    @Override
    public void initRefresh() {
        binding.refresh.setSunStyle(true);
        // Pulling down reloads through presenterView.onResume, the same path as returning to the
        // screen. The load-more gesture only runs the listener's default behaviour.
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
                // The body is read by hand. Result must be the string "true" for data to be parsed
                // as a list of LifeInfoBean. Any other Result shows data as the error message, and
                // a missing key or invalid JSON shows the parse-failure message.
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
                // Hides the progress indicator shown in onStart and ends both refresh animations,
                // so a pull-down started in initRefresh is closed here.
                setProgressVisible(false);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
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
        // SINGLE_TOP reuses a MyWebViewActivity already at the top of the stack instead of
        // stacking a second one. heading and url are passed as extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, MyWebViewActivity.class);
        intent.putExtra("heading", heading);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void openMiniProgram(LifeInfoBean item) {
        // Launches the item's WeChat mini program through the WeChat open SDK, registered under
        // the configured app id. If WeChat is not installed, a prompt to install it is shown and
        // no request is sent.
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
        intent.setClass(activity, PostDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The post's title, id, author, images, time and counts go into extras under fixed keys,
        // so changing a key here needs the same change where these extras are read.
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
        // Every resume is passed to the presenter; pull-to-refresh and failed agree requests call
        // the same method.
        presenterView.onResume();
    }

    @Override
    public void loadNeighbourPage(String infoId, int pageIndex, final String token) {
        // Sends an agree request for infoId. A rejected or failed request is reported and the
        // lists are reloaded; onFinish resets the refresh layout.
        addRequest(new CommunityApi().agreeInfo(token, infoId, pageIndex), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (!success) {
                    // The message comes from data.toString(), so a rejection is expected to carry
                    // a non-null data value.
                    showMsg(data.toString());
                    presenterView.onResume();
                }
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String err) {
                showMsg(err);
                presenterView.onResume();
            }

            @Override
            protected void onFinish() {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void loadNeighbourList(String key, String cId, String tag, int pageIndex, int pageSize, int agreeCount) {
        // The request is built from key, cId, tag, pageIndex and pageSize.
        addRequest(new CommunityApi().getChatBarList(key, cId, tag, pageIndex,pageSize), new RequestCallback() {
            @Override
            protected void onStart() {
            }

            @Override
            protected void onData(boolean success, Object data) {
                // On success, data is read as JSON text for a list of NeighbourBean and handed to
                // the presenter. A rejection shows data as a message and, unlike the agree
                // request, triggers no reload.
                if (success) {
                    Gson gson = new Gson();
                    List<NeighbourBean> list = gson.fromJson(data.toString(),new TypeToken<List<NeighbourBean>>(){}.getType());

                    presenterView.onNeighbourListLoaded(list);

                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String err) {
                showMsg(err);
            }

            @Override
            protected void onFinish() {
                // loadLifeList and this request both end the refresh animations, so whichever
                // finishes first stops them.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void openChatBar() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, ChatBarActivity.class);
        startActivity(intent);
    }

    @Override
    public void openLifeDetail(LifeInfoBean item) {
        // Grid taps go to the presenter's openLifeInfo instead of being handled here.
        presenterView.openLifeInfo(item);
    }

    @Override
    public void onClickListener(NeighbourBean item) {
        presenterView.openNeighbourPost(item);
    }

    @Override
    public void onAgreeClick(NeighbourBean item, int adapterPosition) {
        // Agree taps reach the presenter together with the row's adapter position.
        presenterView.onAgreeToggled(item,adapterPosition);
    }
}
