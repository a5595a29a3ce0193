/*
 * Host fix for lifecycle-process's ProcessLifecycleOwner (the app's foreground and background) under
 * Robolectric: a device starts each process with a fresh owner, attached to its application by the
 * library's start-up. Robolectric keeps the one static owner (and the start-up's record that it ran)
 * across the tests of a JVM, so a later test's application would see the earlier tests' activities
 * as still in the foreground. Here, the first look-up from a new application gives a fresh owner's
 * state, attached to that application.
 * Registered in src/test/resources/robolectric.properties.
 */
package backend;

import android.app.ActivityThread;
import android.app.Application;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "androidx.lifecycle.ProcessLifecycleOwner$Companion")
public class ShadowProcessLifecycleOwner {

    private static Application attachedTo;

    @Implementation
    protected LifecycleOwner get() throws ReflectiveOperationException {
        Field instance = ProcessLifecycleOwner.class.getDeclaredField("newInstance");
        instance.setAccessible(true);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) instance.get(null);
        Application app = ActivityThread.currentApplication();
        if (app != null && app != attachedTo) {
            if (attachedTo != null) {
                set(owner, "startedCounter", 0);
                set(owner, "resumedCounter", 0);
                set(owner, "pauseSent", true);
                set(owner, "stopSent", true);
                set(owner, "registry", new LifecycleRegistry(owner));
                owner.attach$lifecycle_process_release(app);
            }
            attachedTo = app;
        }
        return owner;
    }

    private static void set(ProcessLifecycleOwner owner, String name, Object value) throws ReflectiveOperationException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
