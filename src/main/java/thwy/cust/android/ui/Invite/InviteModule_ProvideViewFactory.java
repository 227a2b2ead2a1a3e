/*
 * A Factory that supplies the invite view by calling InviteModule.provideView on each get. It
 * throws NullPointerException if the module returns null, and create is a static shortcut for the
 * constructor.
 */
package thwy.cust.android.ui.Invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteModule_ProvideViewFactory implements Factory<InviteContract.View2> {
  private final InviteModule module;

  public InviteModule_ProvideViewFactory(InviteModule module) {
    this.module = module;
  }

  @Override
  public InviteContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteContract.View2> create(InviteModule module) {
    return new InviteModule_ProvideViewFactory(module);
  }
}
