package adapter;

import android.content.Context;

import thwy.cust.android.bean.Select.CommunityBean;

/**
 * List of communities to choose from: the rows of MyCommunityAdapter with none marked as current;
 * a tap on a row reports its community to the listener.
 */
public class CommunityAdapter extends MyCommunityAdapter {

    public CommunityAdapter(Context context, final OnSelectCommunityListener listener) {
        super(context, new OnMyCommunityListener() {
            @Override
            public void onMyCommunity(CommunityBean communityBean) {
                listener.onSelectCommunity(communityBean);
            }
        }, null);
    }

    public interface OnSelectCommunityListener {
        void onSelectCommunity(CommunityBean communityBean);
    }
}
