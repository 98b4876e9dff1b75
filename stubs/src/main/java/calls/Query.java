// Stand-in for the retrofit-style @Query annotation, read at run time by calls.ServiceInvocationHandler.
package calls;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Query {
    String value();
}
