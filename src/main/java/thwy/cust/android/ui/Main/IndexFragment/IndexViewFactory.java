/*
 * Dagger factory that returns the view held by an IndexModule. If the module holds null,
 * Preconditions.checkNotNull throws with the given message, so consumers never receive a null
 * view.
 */
package thwy.cust.android.ui.Main.IndexFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import thwy.cust.android.ui.Main.IndexFragment.IndexContract.IndexView;

public final class IndexViewFactory implements Factory<IndexView> {
  private final IndexModule module;

  public IndexViewFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public IndexView get() {
    return provideView();
  }

  public IndexView provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexView> create(IndexModule module) {
    return new IndexViewFactory(module);
  }
}
