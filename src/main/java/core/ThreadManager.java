package core;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

import annotation.BindView;

/**
 * The view injector: fills the {@link BindView} fields of a holder or a screen with the views of
 * those ids.
 */
public final class ThreadManager {

    private static final ThreadManager INJECTOR = new ThreadManager();

    private ThreadManager() {
    }

    public static ThreadManager viewInjector() {
        return INJECTOR;
    }

    /** Fills the fields of the screen; called before its content is set, it fills them again once it is laid out. */
    public void inject(final Activity activity) {
        final View root = activity.getWindow().getDecorView();
        inject(activity, root);
        root.post(new Runnable() {
            @Override
            public void run() {
                inject(activity, root);
            }
        });
    }

    /** Fills each @BindView field of target (and its superclasses) with the view of that id under root. */
    public void inject(Object target, View root) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind == null) {
                    continue;
                }
                View view = root.findViewById(bind.value());
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
