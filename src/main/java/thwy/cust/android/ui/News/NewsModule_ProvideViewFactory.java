/*
 * Supplies the news view by asking the module on each get call. A null result throws a
 * NullPointerException with a message rather than being returned.
 */
package thwy.cust.android.ui.News;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideViewFactory
    implements Factory<NewsContract.View2> {
  private final NewsModule module;

  public NewsModule_ProvideViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsContract.View2> create(NewsModule module) {
    return new NewsModule_ProvideViewFactory(module);
  }
}
