/*
 * Dagger-style factory that returns the view held by a MainModule. get() rejects a null view with
 * a NullPointerException that carries the non-@Nullable message.
 */
package thwy.cust.android.ui.Main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<MainContract.MainView> {

    private final MainModule module;

    public MainViewFactory(MainModule module) {
        this.module = module;
    }

    @Override public MainContract.MainView get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainContract.MainView> create(MainModule module){
        return new MainViewFactory(module);
    }
}
