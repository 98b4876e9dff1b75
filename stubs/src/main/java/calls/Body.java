// Stand-in for the retrofit-style @Body annotation: the parameter is sent as JSON.
package calls;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Body {
}
