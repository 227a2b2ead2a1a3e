package thwy.cust.android.ui.Base;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import callback.RequestCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the main screen's tabs: messages, progress and permissions go through the hosting
 * screen; requests end with the fragment's view.
 */
public class BaseFragment extends Fragment implements BaseView {

    private final CompositeDisposable subscription = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        subscription.clear();
        super.onDestroyView();
    }

    public void addRequest(Observable<String> request, final RequestCallback callback) {
        subscription.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onNext, callback::onError, callback::onComplete, callback::onSubscribe));
    }

    @Override
    public void showMsg(String msg) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showMsg(msg);
        } else if (getContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).setProgressVisible(visible);
        }
    }

    @Override
    public void requestPermission(String permission, Consumer<Boolean> callback) {
        ((BaseView) getActivity()).requestPermission(permission, callback);
    }
}
