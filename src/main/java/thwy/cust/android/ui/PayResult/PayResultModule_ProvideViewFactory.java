/*
 * Adapts PayResultModule.provideView to a Factory. get delegates to provideView, which returns the
 * module's view or throws a NullPointerException with the given message if the module returns
 * null. The static create builds one from a module.
 */
package thwy.cust.android.ui.PayResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayResultModule_ProvideViewFactory implements Factory {
    private final PayResultModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public PayResultModule_ProvideViewFactory(PayResultModule module) {
        this.module = module;
    }

    public PayResultContract.View2 provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayResultContract.View2> create(PayResultModule module) {
        return new PayResultModule_ProvideViewFactory(module);
    }
}
