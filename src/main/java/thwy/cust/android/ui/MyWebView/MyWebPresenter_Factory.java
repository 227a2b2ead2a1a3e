/*
 * Builds a new MyWebPresenter on each get call, using the view the provider returns at that
 * moment, so every call yields a separate presenter.
 */
package thwy.cust.android.ui.MyWebView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyWebPresenter_Factory implements Factory<MyWebPresenter> {
  private final Provider<MyWebViewContract.View2> viewProvider;

  public MyWebPresenter_Factory(Provider<MyWebViewContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MyWebPresenter get() {
    return new MyWebPresenter(viewProvider.get());
  }

  public static Factory<MyWebPresenter> create(Provider<MyWebViewContract.View2> viewProvider) {
    return new MyWebPresenter_Factory(viewProvider);
  }
}
