/*
 * Shows the faces bound to a room and lets the user remove one or add another. onCreate builds the
 * component and hands the launching Intent to the presenter, which calls back initTitleBar,
 * initListener and initRecycleview. onResume then asks the presenter to load data, and the
 * presenter drives getUserFaces and unBindingFace, whose request callbacks route results back to
 * it. The adapter reports image taps and removals through OnFaceActionListener.
 */
package thwy.cust.android.ui.Face;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import ui.face.adapter.FaceUserAdapter;
import app.community.CommunityApi;
import callback.RequestCallback;
import app.databinding.FaceUserBinding;
import thwy.cust.android.R;
import thwy.cust.android.bean.Face.FaceUserBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.view.SwipeItemLayout;
import util.DensityUtil;

public class FaceListActivity extends BaseActivity implements FaceUserAdapter.OnFaceActionListener, FaceListContract.View2 {

    private FaceListContract.Presenter presenter;

    private FaceUserAdapter adapter;

    private FaceUserBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before the presenter is created, because presenter.init
        // immediately calls methods that touch binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_user);
        FaceListComponent component = DaggerFaceListComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setFaceListModule(new FaceListModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        // Passing the Intent lets the presenter read an optional roomId extra; loading is left to
        // onResume so it reruns each time the screen returns to the foreground.
        presenter.init(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing without bounds, so the back icon is sized to a 20 dp
        // square converted to pixels.
        drawable.setBounds(0,0, (int) DensityUtil.dp2px(this,20),(int) DensityUtil.dp2px(this,20));
        binding.tvTitleLeft.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAddClick();
            }
        });
    }

    @Override
    public void onImageClicked(FaceUserBean faceUserBean) {
        if (faceUserBean.getPhotoUrl().equals("")) return;		//照片不存在

        // SINGLE_TOP reuses a FaceDetaiActivity already at the top of the stack instead of
        // stacking a second one; the URL travels as the photoUrl extra.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("photoUrl",faceUserBean.getPhotoUrl());
        intent.setClass(this, FaceDetaiActivity.class);
        startActivity(intent);
    }

    @Override
    public void initRecycleview() {
        // The activity serves as both the adapter's context and its listener, receiving
        // onImageClicked and remove.
        adapter = new FaceUserAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration=new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.recyclerview_divider_eeeeee));
        binding.recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void getUserFaces(String userId,String commId,String commuId,String roomId) {
        CommunityApi communityApi = new CommunityApi();
        // onRequestStart shows the progress indicator and onFinish hides it. On success the raw
        // data string goes to presenter.onFacesLoaded for parsing. On an unsuccessful response the
        // data is shown as a message, and failures show the callback's message.
        addRequest(communityApi.getUserFaceList(userId, commId, commuId, roomId),new RequestCallback() {

            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success,data);
                if (success){
                    presenter.onFacesLoaded(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String message) {
                showMsg(message);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }
        });

    }

    @Override
    public void setList(List<FaceUserBean> data) {
        // Receives the presenter's parsed list, which is empty rather than null when the response
        // held no list.
        binding.recyclerView.setAdapter(adapter);
        adapter.setFaceUsers(data);
    }

    @Override
    public void setAddr(String addr) {
        binding.tvHouseAddr.setText(addr);
    }

     @Override
    public void unBindingFace(String id, String commid, String communityId, String roomId) {
		 CommunityApi communityApi = new CommunityApi();
		 // A successful result is shown and the list reloads. onFailure shows the error message.
		 addRequest(communityApi.unbindFace(id, commid, communityId, roomId),new RequestCallback(){

             @Override
             protected void onData(boolean success, Object data) {
                 super.onData(success, data);
                 if (success){
                     presenter.onUnbindResult(data.toString());
                 } else {
                     showMsg(data.toString());
                 }
             }

             @Override
             protected void onRequestStart() {
                 setProgressVisible(true);
             }

             @Override
             protected void onFinish() {
                 setProgressVisible(false);
             }

             @Override
             protected void onFailure(Throwable e, boolean isNetworkError, String message) {
                 showMsg(message);
             }
         });
	}

    @Override
    public void toFaceTipActivity() {
        Intent intent = new Intent();
        // Opens the tip screen, which leads on to FaceActivity; this list stays on the stack, and
        // onResume reloads it when the user comes back.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this,FaceTipActivity.class);
        startActivity(intent);
    }

    /**
     * 删除刷脸信息
     */
    @Override
    public void remove(FaceUserBean faceItem) {
        // Called by the adapter; the presenter picks the current community and room and issues
        // unBindingFace.
        presenter.onUnbindClick(faceItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so faces added through the tip and entry screens
        // show up. The presenter's community, user and house fields are filled here before any
        // unbind.
        presenter.loadData();
    }
}
