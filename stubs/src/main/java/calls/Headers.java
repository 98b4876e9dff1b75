// Stand-in for the retrofit-style @Headers annotation: fixed "Name: value" headers of a method.
package calls;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
    String[] value();
}
