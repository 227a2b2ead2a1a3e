/*
 * Supplies the web view screen's view by asking the module on each get call. If the module returns
 * null, it throws a NullPointerException with a message instead of passing the null on.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWebViewModule_ProvideViewFactory
    implements Factory<MyWebViewContract.View2> {
  private final MyWebViewModule module;

  public MyWebViewModule_ProvideViewFactory(MyWebViewModule module) {
    this.module = module;
  }

  @Override
  public MyWebViewContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWebViewContract.View2> create(MyWebViewModule module) {
    return new MyWebViewModule_ProvideViewFactory(module);
  }
}
