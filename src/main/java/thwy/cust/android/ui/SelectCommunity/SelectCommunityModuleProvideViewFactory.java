/*
 * Adapts SelectCommunityModule into a Factory for View2. Every get calls the module's provideView
 * and throws NullPointerException with a message when the module returns null. The constructor and
 * create only store the module.
 */
package thwy.cust.android.ui.SelectCommunity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCommunityModuleProvideViewFactory
        implements Factory<SelectCommunityContract.View2> {
    private final SelectCommunityModule module;

    public SelectCommunityModuleProvideViewFactory(SelectCommunityModule module) {
        this.module = module;
    }

    @Override
    public SelectCommunityContract.View2 get() {
        return provideView();
    }

    public SelectCommunityContract.View2 provideView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectCommunityContract.View2> create(SelectCommunityModule module) {
        return new SelectCommunityModuleProvideViewFactory(module);
    }
}
