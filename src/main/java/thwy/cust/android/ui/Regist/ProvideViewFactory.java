/*
 * Wraps RegisterModule.provideView as an injection factory: get delegates to provideView, which
 * returns the module's view and throws if that view is null.
 */
package thwy.cust.android.ui.Regist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProvideViewFactory implements Factory<RegisterContract.View2> {
    private final RegisterModule module;

    public ProvideViewFactory(RegisterModule module) {
        this.module = module;
    }

    @Override
    public RegisterContract.View2 get() {
        return provideView();
    }

    public RegisterContract.View2 provideView() {
        // checkNotNull throws NullPointerException with this message when the module holds a null
        // view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterContract.View2> create(RegisterModule module) {
        return new ProvideViewFactory(module);
    }
}
