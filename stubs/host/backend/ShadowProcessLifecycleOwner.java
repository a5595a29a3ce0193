/*
 * Host fix for lifecycle-process's ProcessLifecycleOwner (the app's foreground and background) under
 * Robolectric: a device starts each process with a fresh owner, while Robolectric keeps the one
 * static owner across the tests of a JVM, so a later test's application would see the earlier
 * tests' activities as still in the foreground. Each application's start (attach, from the
 * library's start-up, which Start.Runner runs again for each test) begins with a fresh owner's state.
 * Registered in src/test/resources/robolectric.properties.
 */
package backend;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(ProcessLifecycleOwner.class)
public class ShadowProcessLifecycleOwner {

    @RealObject
    private ProcessLifecycleOwner owner;

    @Implementation
    protected void attach$lifecycle_process_release(Context context) throws ReflectiveOperationException {
        set("startedCounter", 0);
        set("resumedCounter", 0);
        set("pauseSent", true);
        set("stopSent", true);
        set("registry", new LifecycleRegistry(owner));
        reflector(Owner.class, owner).attach$lifecycle_process_release(context);
    }

    private void set(String name, Object value) throws ReflectiveOperationException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    @ForType(ProcessLifecycleOwner.class)
    interface Owner {
        @Direct
        void attach$lifecycle_process_release(Context context);
    }
}
