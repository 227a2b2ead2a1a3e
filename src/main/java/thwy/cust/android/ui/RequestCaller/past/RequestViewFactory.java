/*
 * Dagger factory that wraps RequestModule.provideView and rejects a null view with
 * NullPointerException.
 */
package thwy.cust.android.ui.RequestCaller.past;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestViewFactory implements Factory<RequestContract.View2> {
  private final RequestModule module;

  public RequestViewFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public RequestContract.View2 get() {
    // Returns the module's view through the same null check each time; it does not cache its own
    // copy.
    return provideView();
  }

  public RequestContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a factory for {@link RequestContract.View2}. */
  public static Factory<RequestContract.View2> create(RequestModule module) {
    return new RequestViewFactory(module);
  }
}
