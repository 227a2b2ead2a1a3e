/*
 * Declares the user-detail Dagger component: ActivityModule and UserDetailModule supply bindings,
 * AppComponent supplies the rest, and it exposes activity injection and presenter creation.
 */
package thwy.cust.android.ui.UserDetail;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.BaseComponent;
import thwy.cust.android.ui.Base.PerActivity;

@Component(modules = { ActivityModule.class, UserDetailModule.class }, dependencies = AppComponent.class)
@PerActivity
public interface UserDetailComponent extends BaseComponent {
  void inject(UserDetailActivity user);

  UserDetailPresenter getPresenter();
}
