package thwy.cust.android.ui.Config;

import eu.i_2;

@eu.h_2
public class ConfigModule implements ConfigContract.Model{
    private ConfigContract.View2 view;
    public ConfigModule(ConfigContract.View2 view) {
        this.view = view;
    }
    @i_2
    public ConfigContract.View2 provideView()
    {
        // Always the same instance that was passed to the constructor.
        return this.view;
    }
}
