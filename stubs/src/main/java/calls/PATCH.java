// Stand-in for the retrofit-style @PATCH annotation, read at run time by calls.ServiceInvocationHandler.
package calls;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PATCH {
    String value();
}
