// Stand-in for EasyPermissions' AfterPermissionGranted: marks the method that asks for the permissions of the
// given request code. Results reach the host through the framework, so nothing here calls it again.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
