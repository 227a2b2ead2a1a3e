package android.databinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemAdsBinding;
import thwy.cust.android.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Every layout the mapper knows inflates and binds to its binding class, every bound view set. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyMappedLayoutBindsWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> bound = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            View root = inflater.inflate(id, new FrameLayout(RuntimeEnvironment.getApplication()), false);
            ViewDataBinding binding = DataBindingUtil.bind(root);
            assertNotNull(layout.getName(), binding);
            for (Field view : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            bound.add(layout.getName());
        }
        assertTrue(bound.toString(), bound.size() >= 193);
    }

    @Test
    public void aViewWithAnotherLayoutsTagIsRefused() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_ads, null, false);
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_about);
            fail("bound a view of item_ads as activity_about");
        } catch (IllegalArgumentException expected) {
        }
        try {
            ItemAdsBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
            fail("bound a view without the layout's tag");
        } catch (RuntimeException expected) {
        }
    }
}
