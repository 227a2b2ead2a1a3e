/*
 * Shows one submitted suggestion and its reply. The screen hands its launch intent to the
 * presenter, which calls back into this activity to set up the title bar, image grid and
 * listeners, and then to fetch the record. Fetch and rating requests go through addRequest. Their
 * callbacks toggle the progress indicator, show error text and pass parsed results back to the
 * presenter, which decides what the view shows. A successful rating submit makes the presenter
 * fetch the record again, so the screen shows the rating as stored on the server.
 */
package thwy.cust.android.ui.ReplyDetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import java.util.List;

import app.community.CommunityApi;
import app.databinding.LayoutAikaReplyDetailBinding;
import com.google.gson.reflect.TypeToken;
import callback.RequestCallback;
import imageselect.ImageAdapter;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Opinion.AikaReplyBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class ReplyDetailActivity extends BaseActivity implements ReplyDetailView {
    /**
     * Typed as the presenter interface; onCreate assigns the concrete ReplyDetailPresenter.
     */
    private ReplyDetailPresenter2 presenter;
    /**
     * Created only in initRecycleView, so setImageList depends on the presenter having called
     * initRecycleView first.
     */
    private ImageAdapter adapter;
    private LayoutAikaReplyDetailBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();

        // The binding must exist before loadIntent, because the presenter's callbacks write into
        // its views straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_aika_reply_detail);
        presenter = new ReplyDetailPresenter(this);

        // If the intent has no reply id or no community is stored, the presenter returns after a
        // message. None of the init methods then run, so the back icon and the click listeners are
        // never set.
        presenter.loadIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so a 20dp square is
        // set here first.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitle.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initRecycleView() {
        adapter = new ImageAdapter(this);

        // Three columns, so five images fill one full row and two cells of a second.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        binding.rvImages.setLayoutManager(layoutManager);
        binding.rvImages.setHasFixedSize(true);
        binding.rvImages.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the grid moves with its parent instead of scrolling on
        // its own.
        binding.rvImages.setNestedScrollingEnabled(false);
        binding.rvImages.setAdapter(adapter);
    }

    @Override
    public void setImageList(List<String> images) {
        adapter.setImages(images);
    }

    @Override
    public void initListener() {
        // The title text carries the back icon, so tapping it closes the screen.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the bar asks for confirmation before the current rating is sent. Cancelling
        // sends nothing and leaves the bar's value as it is.
        binding.ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ReplyDetailActivity.this);
                builder.setTitle("提示");
                builder.setMessage("确定要评价吗？");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The raw float is passed on; the presenter rejects values of 0 or less
                        // and above 5, and rounds the rest.
                        presenter.onRatingSelected(binding.ratingBar.getRating());
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.show();
            }
        });
    }

    @Override
    public void getReplyDetail(String commID, String communityID, String id) {
        // Sends commID, the community id and the reply id. The spinner is shown at request start
        // and hidden in onFinish.
        addRequest(new CommunityApi().getProposalInfo(commID, communityID, id), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);
                if (success) {
                    Gson gson = new Gson();
                    TypeToken<?> typeToken = new TypeToken<List<AikaReplyBean>>() {
                    };
                    // The payload's string form is parsed as a JSON array of AikaReplyBean; the
                    // presenter uses only its first element.
                    List<AikaReplyBean> list = gson.fromJson(data.toString(), typeToken.getType());

                    presenter.showReply(list);
                } else {
                    // On an unsuccessful response the payload text itself is shown as the message.
                    ReplyDetailActivity.this.showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMessage) {
                ReplyDetailActivity.this.showMsg(errorMessage);
            }

            @Override
            protected void onRequestStart() {
                ReplyDetailActivity.this.setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                ReplyDetailActivity.this.setProgressVisible(false);
            }
        });
    }

    @Override
    public void setSubmitDate(String submitDate) {
        binding.tvSubmitDate.setText(submitDate);
    }

    @Override
    public void setSubmitContent(String submitContent) {
        binding.tvSubmitContent.setText(submitContent);
    }

    @Override
    public void setReplyVisibility(int replyVisibility) {
        binding.llReply.setVisibility(replyVisibility);
    }

    @Override
    public void setRatingVisibility(int ratingVisibility) {
        binding.llRating.setVisibility(ratingVisibility);
    }

    @Override
    public void setReplyDate(String replyDate) {
        binding.tvReplyDate.setText(replyDate);
    }

    @Override
    public void setReplyContent(String replyContent) {
        binding.tvReplyContent.setText(replyContent);
    }

    @Override
    public void setRatingBarIsIndicator(boolean isIndicator) {
        binding.ratingBar.setIndicator(isIndicator);
    }

    @Override
    public void setRating(float rating) {
        binding.ratingBar.setRating(rating);
    }

    @Override
    public void submitRating(final String replyID, int rating, String communityID, String ctID) {
        // The rating is already a whole number here, because the presenter rounds it.
        addRequest(new CommunityApi().setProposalEvaluation(replyID, rating, communityID, ctID), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                super.onData(success, data);

                if (success) {
                    // On success the response text is passed on; the presenter shows it as a
                    // message and fetches the record again.
                    presenter.reloadReply(data.toString());
                } else {
                    ReplyDetailActivity.this.showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMessage) {
                ReplyDetailActivity.this.showMsg(errorMessage);
            }

            @Override
            protected void onRequestStart() {
                ReplyDetailActivity.this.setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                ReplyDetailActivity.this.setProgressVisible(false);
            }
        });
    }
}
