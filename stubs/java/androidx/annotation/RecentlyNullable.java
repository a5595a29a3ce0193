/*
 * Stand-in for the platform annotation androidx.annotation.RecentlyNullable (part of the Android SDK's compile
 * stubs, which neither Robolectric's android-all nor Maven Central ships). Play-services-style code marks
 * parameters and results with it; it carries no behaviour.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
public @interface RecentlyNullable {
}
