package callback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one CommunityApi reply. The server answers {"Result":"true"|"false","data":...}: the
 * whole text goes to onRawResponse, then onData gets whether Result is "true" and the data (the
 * server's message when it refused). A failed call goes to onFailure; onFinish always ends it.
 */
public abstract class RequestCallback implements Observer<String> {

    @Override
    public final void onSubscribe(Disposable d) {
        onStart();
        onRequestStart();
    }

    @Override
    public final void onNext(String raw) {
        onRawResponse(raw);
        boolean success;
        Object data;
        try {
            JSONObject reply = new JSONObject(raw);
            success = "true".equalsIgnoreCase(reply.optString("Result"));
            data = reply.opt("data");
        } catch (JSONException e) {
            onFailure(e, false, "数据解析失败");
            return;
        }
        onData(success, data == null || data == JSONObject.NULL ? "" : data);
    }

    @Override
    public final void onError(Throwable e) {
        boolean onNet = e instanceof IOException;
        onFailure(e, onNet, onNet ? "网络连接失败,请检查网络" : "请求失败: " + e.getMessage());
        onFinish();
    }

    @Override
    public final void onComplete() {
        onFinish();
    }

    /** Called when the request starts. */
    protected void onStart() {
    }

    /** Called when the request starts, before it is sent. */
    protected void onRequestStart() {
    }

    /** The reply text as it came. */
    protected void onRawResponse(String raw) {
    }

    protected void onData(boolean success, Object data) {
    }

    protected void onFailure(Throwable e, boolean onNet, String msg) {
    }

    protected void onFinish() {
    }
}
