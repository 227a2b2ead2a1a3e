package adapter;

import android.content.Context;

/**
 * Replies to one comment: the comment rows without a link to further replies.
 */
public class CommentAdapter extends ReviewAdapter {

    public CommentAdapter(Context context, OnCommentClickListener listener) {
        super(context, listener);
        showFollow = false;
    }

    public interface OnCommentClickListener extends ReviewAdapter.ReviewListener {
    }
}
