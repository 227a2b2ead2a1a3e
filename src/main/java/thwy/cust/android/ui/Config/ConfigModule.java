/*
 * This Dagger module supplies the settings view it was constructed with to anything that needs a
 * ConfigContract.View2.
 */
package thwy.cust.android.ui.Config;

import dagger.Provides;

@dagger.Module
public class ConfigModule implements ConfigContract.Model{
    private ConfigContract.View2 view;
    public ConfigModule(ConfigContract.View2 view) {
        this.view = view;
    }
    @Provides
    public ConfigContract.View2 provideView()
    {
        return this.view;
    }
}
