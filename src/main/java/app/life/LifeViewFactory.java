/*
 * Dagger factory that supplies the LifeView held by a LifeModule. get and provideInstance ask the
 * module on every call and throw a NullPointerException with a message if it returns null.
 */
package app.life;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeViewFactory implements Factory<LifeContract.LifeView> {
    private final LifeModule module;

    @Override
    public LifeContract.LifeView get() {
        return provideInstance();
    }

    public LifeViewFactory(LifeModule module) {
        this.module = module;
    }

    public LifeContract.LifeView provideInstance() {
        return Preconditions.checkNotNull(module.provideLifeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LifeContract.LifeView> create(LifeModule module) {
        return new LifeViewFactory(module);
    }
}
