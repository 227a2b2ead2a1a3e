/*
 * Adapts SelectAllCommunityModule into a Factory for View2. Each get delegates to the module's
 * provideView and throws NullPointerException with a message if the module returns null. Neither
 * the constructor nor create does any work until get is called.
 */
package thwy.cust.android.ui.SelectAllCommunity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAllCommunityModuleProvideViewFactory
        implements Factory<SelectAllCommunityContract.View2> {
    private final SelectAllCommunityModule module;

    public SelectAllCommunityModuleProvideViewFactory(SelectAllCommunityModule module) {
        this.module = module;
    }

    @Override
    public SelectAllCommunityContract.View2 get() {
        return provideView();
    }

    public SelectAllCommunityContract.View2 provideView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectAllCommunityContract.View2> create(SelectAllCommunityModule module) {
        return new SelectAllCommunityModuleProvideViewFactory(module);
    }
}
